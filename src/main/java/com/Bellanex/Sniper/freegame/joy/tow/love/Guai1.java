/*
 * Defines one enemy type that walks into position, loops a shooting animation that can hurt the
 * player, can be stunned or roll sideways, and plays a death animation before flagging itself for
 * removal. The constructor stores sprites and bounds, rolls starting HP from the current level and
 * sub-level, and builds a frame sequence for each state. upDate advances the frame counter of the
 * current Status and moves the enemy or switches its state. render reads the same Status and
 * counter to pick a bitmap, so each counter must stay inside its sequence between calls. Dj rolls
 * an item drop.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Guai1 extends Guai {

	public Guai1(Bitmap[] _goBitmaps, Bitmap[] _shejiBitmaps,
			Bitmap[] _gundongBitmaps, Bitmap[] _yunBitmaps,Bitmap[] _siBitmaps,
			int _x, int _y, int _vx, int _vy, float _suoX, float _suoY, int _maxUpY,
			int _maxLeftX, int _maxRightX, int _xiaoshiLeftX,
			int _xiaoshiRightX, int _xiaoshiY,int _Status, boolean _fan,int _m) {
		goBitmaps = _goBitmaps;
		shejiBitmaps = _shejiBitmaps;
		gundongBitmaps = _gundongBitmaps;
		yunBitmaps = _yunBitmaps;
		siBitmaps = _siBitmaps;
		x = _x;
		y = _y;
		m=_m;
		vx = _vx;
		vy = _vy;
		suoX = _suoX;
		suoY = _suoY;
		maxUpY = _maxUpY;
		maxLeftX = _maxLeftX;
		maxRightX = _maxRightX;
		xiaoshiLeftX = _xiaoshiLeftX;
		xiaoshiRightX = _xiaoshiRightX;
		xiaoshiY = _xiaoshiY;
		Status = _Status;
		fan = _fan;
		// The starting status is kept so that Status_Go can later choose its exit direction from
		// it, even after Status has changed.
		chushiStatus = Status;
		random = new Random();

		// Hit-box offsets come from the first walking frame, so goBitmaps needs at least one
		// element. For a 300x260 frame, rectX = 60 and rectY = 200.
		rectX = goBitmaps[0].getWidth() / 2 - 90;
		rectY = goBitmaps[0].getHeight() - 60;

		rectW = 114f;
		rectH = 200f;

		BaoTouX = goBitmaps[0].getWidth() / 2 - 110;
		BaoTouY = goBitmaps[0].getHeight();
		BaoTouW = 60;
		BaoTouH = 50;

		ChuShiX = x;
		ChuShiY = y;

		create = false;
			
			// HP is rolled by Level and SmallLevel. For example, level 2, sub-level 4 calls
			// math_random with 180 and 210. Level or sub-level values outside these cases leave HP
			// unassigned here.
			switch (MC.Level) {
			case 1:
				switch (MC.SmallLevel) {
				case 1:
					HP = Tools.math_random(random, 10, 30);
					break;
				case 2:
					HP = Tools.math_random(random, 30, 50);
					break;
				case 3:
					HP = Tools.math_random(random, 50, 70);
					break;
				case 4:
					HP = Tools.math_random(random, 70, 90);
					break;
				case 5:
					HP = Tools.math_random(random, 90, 120);
					break;
				}
				break;
			case 2:

				switch (MC.SmallLevel) {
				case 1:
					HP = Tools.math_random(random, 30, 50);
					break;
				case 2:
					HP = Tools.math_random(random, 50, 70);
					break;
				case 3:
					HP = Tools.math_random(random, 110, 130);
					break;

				case 4:
					HP = Tools.math_random(random, 180, 210);
					break;
				case 5:
					HP = Tools.math_random(random, 240, 270);
					break;
				}
				break;
			case 3:
				switch (MC.SmallLevel) {
				case 1:
					HP = Tools.math_random(random, 180, 210);
					break;
				case 2:
					HP = Tools.math_random(random, 180, 210);
					break;
				case 3:
					HP = Tools.math_random(random, 210, 240);
					break;
				case 4:
					HP = Tools.math_random(random, 210, 230);
					break;
				case 5:
					HP = Tools.math_random(random, 200, 230);
					break;
				}
				break;
			case 4:
				switch (MC.SmallLevel) {
				case 1:
					HP = Tools.math_random(random, 180, 210);
					break;
				case 2:
					HP = Tools.math_random(random, 210, 240);
					break;
				case 3:
					HP = Tools.math_random(random, 240, 270);
					break;
				case 4:
					HP = Tools.math_random(random, 300, 330);
					break;
				case 5:
					HP = Tools.math_random(random, 310, 340);
					break;
				}
				break;

			}
			// Keeps the rolled starting HP after HP itself changes.
			ChuShiHp=HP;

		// Each sequence maps tick to bitmap index, and repeats let one bitmap last several ticks.
		// goFs shows each of six walking bitmaps for two ticks.
		goFs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5 };
		// The 31 entries are mostly 0, with bitmaps 1 or 2 at ticks 9-10, 14-15, 19-20 and 24-25.
		// These line up with the effect spawns in upDate.
		shejiFs = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 
				1, 1, 0, 0, 0, 2, 2, 0, 0, 0, 1, 1, 0, 0, 0, 
				2, 2, 0, 0, 0, 0, 0 };
		gunFs = new int[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 
				3,3, 4, 4, 4 };
		yunFs=new int[]{0,0,0,0,1,1,1,1,2,2,2,2};
		siFs=new int[]{0,0,1,1,2,2,3};
	}

	@Override
	public void render(Canvas canvas, Paint paint) {

		// Position is the world x/y shifted by the map offset. Statuses not listed here draw
		// nothing.
		switch (Status) {
		case Status_Go:
		case Status_GoUp:
		case Status_GoLeft:
		case Status_GoRight:
			Tools.suoBitmap(goBitmaps[goFs[goFi]], x + Map.mapX, y + Map.mapY,
					suoX, suoY, 0f, fan, canvas, paint);
			break;
		case Status_GongJi:
			Tools.suoBitmap(shejiBitmaps[shejiFs[shejiFi]], x + Map.mapX, y
					+ Map.mapY, suoX, suoY, 0f, fan, canvas, paint);
			break;
		case Status_LeftGunDong:
		case Status_RightGunDong:
			Tools.suoBitmap(gundongBitmaps[gunFs[gunFi]], x + Map.mapX, y
					+ Map.mapY, suoX, suoY, 0f, fan, canvas, paint);
			break;
		case Status_Yun:
			Tools.suoBitmap(yunBitmaps[yunFs[yunFi]], x + Map.mapX, y + Map.mapY,
					suoX, suoY, 0f, fan, canvas, paint);
			break;
		case Status_SiWang:
			Tools.suoBitmap(siBitmaps[siFs[siFi]], x + Map.mapX, y + Map.mapY,
					suoX, suoY, 0f, fan, canvas, paint);
			break;
		}

	}

	@Override
	public void upDate(MC gameView) {
		switch (Status) {
		case Status_Go:
			// The counter wraps once it reaches length-1, so goFi stays within 0..10 for the
			// 12-entry goFs.
			goFi++;
			if (goFi >= goFs.length - 1) {
				goFi = 0;

			}
			
			// Movement follows the status the enemy was created with, and xiaoshi is set once it
			// passes that direction's limit.
			switch (chushiStatus) {
			case 1:
				y -= vy;
				if (y > xiaoshiY) {
					xiaoshi = true;
				}
				break;
			case 2:
				x -= vx;
				if (x > xiaoshiRightX) {
					xiaoshi = true;
				}
				break;
			case 3:
				x -= vx;
				if (x < xiaoshiLeftX) {
					xiaoshi = true;
				}
				break;
			}
			
			break;
		case Status_GoUp:// 上下
			goFi++;
			if (goFi >= goFs.length - 1) {
				goFi = 0;
			}
			y += vy;
			// Reaching the vertical limit switches the enemy to attacking.
			if (y < maxUpY) {
				Status = Status_GongJi;
			}
			break;
		case Status_GoLeft:
			goFi++;
			if (goFi >= goFs.length - 1) {
				goFi = 0;

			}
			x += vx;
			// Left and right walks stop at their limits with <= and >=, and the enemy then starts
			// attacking.
			if (x <= maxLeftX) {
				Status = Status_GongJi;
			}
			break;
		case Status_GoRight:
			goFi++;
			if (goFi >= goFs.length - 1) {
				goFi = 0;

			}
			x += vx;
			if (x >= maxRightX) {
				Status = Status_GongJi;
			}
			break;
		case Status_GongJi:
			shejiFi++;

			// The switch sees the value after the increment, so tick 8 is the ninth update of a
			// cycle.
			switch (shejiFi) {
			case 8:
				// On tick 8, a roll above 80 plays one of two shooting sounds, but only while
				// sound effects are on.
				int sound=Tools.math_random(random, 0, 100);
				if(sound>80){
					if(gameView.sheZhi.yinxiao){
						Music.player(Music.NpcSheji[Tools.math_random(random,0,1)]);
					}
				}
				break;
			case 9:
			case 14:
			case 19:
			case 24:
				// Spawns effect type 2 above the enemy, 200 units scaled by suoY, and 0.2 larger
				// than the enemy's own scale.
				gameView.txManager.create(2, x, y - 200 * suoY, suoX+0.2f, suoY+0.2f);
				break;
			case 20:
				// On tick 20 a roll decides whether the shot hits. The threshold drops with level:
				// 90, then 85, then 80 for levels 3 and 4.
				int i=Tools.math_random(random, 0, 100);
				boolean diaoxue=false;
				switch (MC.Level) {
				case 1:
					if(i>=90){
						if(!diaoxue){
							// A hit takes 5 from both HP values, and only PlayerHp1 is clamped at
							// 0. It also raises the AiDa and map.dou flags.
							gameView.ui.PlayerHp-=5;
							gameView.ui.PlayerHp1-=5;
							if(gameView.ui.PlayerHp1<=0){
								gameView.ui.PlayerHp1=0;
							}
							if(!gameView.AiDa){
								gameView.AiDa=true;
							}
							if(!gameView.map.dou){
								gameView.map.dou=true;
							}
							// When PlayerHp reaches 0 or below, the view switches to the failure
							// screen with GuangGao set.
							if(gameView.ui.PlayerHp<=0){
								gameView.shiBai.GuangGao=true;
								gameView.canvasIndex=MC.GAME_SHIBAI;
							}
						}
					}
					break;
				case 2:
					if(i>=85){
						if(!diaoxue){
							gameView.ui.PlayerHp-=5;
							gameView.ui.PlayerHp1-=5;
							if(gameView.ui.PlayerHp1<=0){
								gameView.ui.PlayerHp1=0;
							}
							if(!gameView.AiDa){
								gameView.AiDa=true;
							}
							if(!gameView.map.dou){
								gameView.map.dou=true;
							}
							if(gameView.ui.PlayerHp<=0){
								gameView.shiBai.GuangGao=true;
								gameView.canvasIndex=MC.GAME_SHIBAI;
							}
						}
					}
					break;
				case 3:
					if(i>=80){
						if(!diaoxue){
							gameView.ui.PlayerHp-=5;
							gameView.ui.PlayerHp1-=5;
							if(gameView.ui.PlayerHp1<=0){
								gameView.ui.PlayerHp1=0;
							}
							if(!gameView.AiDa){
								gameView.AiDa=true;
							}
							if(!gameView.map.dou){
								gameView.map.dou=true;
							}
							if(gameView.ui.PlayerHp<=0){
								gameView.shiBai.GuangGao=true;
								gameView.canvasIndex=MC.GAME_SHIBAI;
							}
						}
					}
					break;
				case 4:
					if(i>=80){
						if(!diaoxue){
							gameView.ui.PlayerHp-=5;
							gameView.ui.PlayerHp1-=5;
							if(gameView.ui.PlayerHp1<=0){
								gameView.ui.PlayerHp1=0;
							}
							if(!gameView.AiDa){
								gameView.AiDa=true;
							}
							if(!gameView.map.dou){
								gameView.map.dou=true;
							}
							if(gameView.ui.PlayerHp<=0){
								gameView.shiBai.GuangGao=true;
								gameView.canvasIndex=MC.GAME_SHIBAI;
							}
						}
					}
					break;
				}
				break;

			}

			// The wrap comes after the switch, so tick 30 triggers nothing and render sees only
			// 0..29.
			if (shejiFi >= shejiFs.length - 1) {
				shejiFi = 0;
			}
			break;
		case Status_LeftGunDong:
			gunFi++;
			// Rolling wraps its counter like walking and returns to attacking at the same limits.
			if (gunFi >= gunFs.length - 1) {
				gunFi = 0;
			}
			x += vx;
			if (x <= maxLeftX) {
				Status = Status_GongJi;
			}
			break;
		case Status_RightGunDong:
			gunFi++;
			if (gunFi >= gunFs.length - 1) {
				gunFi = 0;

			}
			x += vx;
			if (x >= maxRightX) {
				Status = Status_GongJi;
			}
			break;
		case Status_Yun:
			yunFi++;
			if(yunFi>=yunFs.length-1){
				// Each full pass through yunFs counts once. After 5 passes the enemy goes back to
				// attacking and the count resets.
				YunCishu++;
				if(YunCishu>=5){
					Status=Status_GongJi;
					YunCishu=0;
				}
				yunFi=0;
			}
			break;			
		case Status_SiWang:
			siFi++;
			if (siFi >= siFs.length - 1) {
				// The death frame holds on the last index, 6. After 10 more updates xiaoshi is
				// set.
				siFi = siFs.length - 1;
				xiaoshiT++;
				if (xiaoshiT >= 10) {
					xiaoshi = true;
					xiaoshiT = 0;
				}
			}
			break;

		}
	}

	@Override
	public void Dj(MC gameView) {
		// One roll sets both whether an item drops and which type. At level 1, DjP 85 falls in the
		// 81-90 band and creates type 0, while 45 or below creates nothing.
		DjP = Tools.math_random(random, 0, 100);
			if(MC.Level==1){
				if (DjP > 45) {
					if (DjP <= 80) {
						gameView.djManager.create(1, x - 10, y - suoY * 100,
								suoX + 0.5f);
					} else if (DjP <= 90) {
						gameView.djManager.create(0, x - 10, y - suoY * 100,
								suoX + 0.5f);
					} else if (DjP <= 100) {
						gameView.djManager.create(2, x - 10, y - suoY * 100,
								suoX + 0.5f);
					}
				}
			}else if(MC.Level==2){
				if (DjP > 40) {
					if (DjP <= 80) {
						gameView.djManager.create(1, x - 10, y - suoY * 100,
								suoX + 0.5f);
					} else if (DjP <= 90) {
						gameView.djManager.create(0, x - 10, y - suoY * 100,
								suoX + 0.5f);
					} else if (DjP <= 100) {
						gameView.djManager.create(2, x - 10, y - suoY * 100,
								suoX + 0.5f);
					}
				}
			}else if(MC.Level==3){
				if (DjP > 35) {
					if (DjP <= 80) {
						gameView.djManager.create(1, x - 10, y - suoY * 100,
								suoX + 0.5f);
					} else if (DjP <= 90) {
						gameView.djManager.create(0, x - 10, y - suoY * 100,
								suoX + 0.5f);
					} else if (DjP <= 100) {
						gameView.djManager.create(2, x - 10, y - suoY * 100,
								suoX + 0.5f);
					}
				}
			}else if(MC.Level==4){
				// Level 4 drops on more rolls and widens the type 0 band to 61-90. Levels other
				// than 1-4 never drop anything.
				if (DjP > 30) {
					if (DjP <= 60) {
						gameView.djManager.create(1, x - 10, y - suoY * 100,
								suoX + 0.5f);
					} else if (DjP <= 90) {
						gameView.djManager.create(0, x - 10, y - suoY * 100,
								suoX + 0.5f);
					} else if (DjP <= 100) {
						gameView.djManager.create(2, x - 10, y - suoY * 100,
								suoX + 0.5f);
					}
				}
			}

	}

}
