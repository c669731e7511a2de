/*
 * Defines an enemy drawn straight in screen coordinates. It fades in and grows while it walks down
 * toward y 491, then alternates between an attack animation and a random wait. When the attack
 * animation finishes, a roll decides whether the player loses HP. On death it is flung upward and
 * falls while the death frames play, then it is flagged to vanish. Starting HP comes from the
 * caller, and Dj may drop a random item type on levels 1 and 2.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Guai3 extends Guai {

	public Guai3(Bitmap[] _goBitmaps, Bitmap[] _shejiBitmaps,
			Bitmap[] _siBitmaps, int _x, int _y, float _vx, float _vy,
			float _suoX, float _suoY,int _HP) {
		random = new Random();
		this.goBitmaps = _goBitmaps;
		this.shejiBitmaps = _shejiBitmaps;
		this.siBitmaps = _siBitmaps;

		// Level 2 of the JiangShi mode picks x at random from math_random(random, 200, 400). The
		// other cases take the given x, and any other mode or level leaves x and y unset here.
		if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
			this.x = _x;
			this.y = _y;
		}else if(MC.Game_MoShi == MC.MoShi_JiangShi){
			if(MC.Level == 1){
				this.x = _x;
				this.y = _y;
			}else if(MC.Level == 2){
				this.x = Tools.math_random(random, 200, 400);
				this.y = _y;
			}
		}

		this.vx = _vx;
		this.vy = _vy;

		this.suoX = _suoX;
		this.suoY = _suoY;
		random = new Random();
		// hit box
		rectX = goBitmaps[0].getWidth() / 2 - 100;
		rectY = goBitmaps[0].getHeight() - 70;
		rectW = 105;
		rectH = 190;
		// head-shot box
		BaoTouX = goBitmaps[0].getWidth() / 2 - 125;
		BaoTouY = goBitmaps[0].getHeight() - 30;
		BaoTouW = 60;
		BaoTouH = 40;

		this.HP = _HP;
		ChuShiHp = HP;

		// animation frame sequences
		this.goFs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5 };

		this.shejiFs = new int[] { 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2,
				2, 3, 3, 3 };

		this.siFs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5 };
		// JiFeiY is the vertical step of the death fling: it starts at -10 (upward) and gains 2
		// per tick.
		JiFeiY = -10;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		// paint.reset() at the end clears the alpha and every other setting, so later drawing with
		// this Paint is not faded.
		paint.setAlpha(Alpha);
		switch (Status) {
		case Status_Go:
			Tools.suoBitmap(goBitmaps[goFs[goFi]], x, y, suoX, suoY, 0, false,
					canvas, paint);
			break;
		case Status_SiWang:
			Tools.suoBitmap(siBitmaps[siFs[siFi]], x, y, suoX, suoY, 0, false,
					canvas, paint);
			break;
		case Status_Deng:
			Tools.suoBitmap(shejiBitmaps[0], x, y, suoX, suoY, 0, false,
					canvas, paint);
			break;
		case Status_GongJi:
			Tools.suoBitmap(shejiBitmaps[shejiFs[shejiFi]], x, y, suoX, suoY,
					0, false, canvas, paint);
			break;
		}
		paint.reset();
	}

	@Override
	public void upDate(MC mc) {

		switch (Status) {
		case Status_Go:
			goFi++;
			if (goFi >= goFs.length - 1) {
				goFi = 0;
			}
			// fade in
			Alpha += 10;
			if (Alpha >= 255) {
				Alpha = 255;
			}
			if(MC.Game_MoShi == MC.MoShi_GuoGuan){
				x += vx;
			}else if(MC.Game_MoShi == MC.MoShi_JiangShi){
				if(MC.Level == 1){
					x += vx;
				}else if(MC.Level == 2){
					// Past x 300 the enemy drifts right at 1.5 per tick and stops at 550, whatever
					// vx is.
					if(x > 300){
						x += 1.5;
						if(x >= 550){
							x=550;
						}
					}else{
						x += vx;
					}
				}
			}
			y += vy;
			// grow while approaching
			if (vy <= 0.8f) {
				suoX += 0.0028f;
				suoY += 0.0028f;
			} else if (vy > 0.8f && vy <= 1.0f) {
				suoX += 0.0030f;
				suoY += 0.0030f;
			} else if (vy > 1.0f && vy <= 2.0f) {
				suoX += 0.0055f;
				suoY += 0.0055f;
			}
			if (suoX >= 1.0f) {
				suoX = 1.0f;
			}
			if (suoY >= 1.0f) {
				suoY = 1.0f;
			}
			// Reaching y 491 snaps the scale to 1.0 and starts the attack.
			if (y >= 491) {
				Status = Status_GongJi;
				suoY = 1.0f;
				suoX = 1.0f;
			}
			break;
		case Status_GongJi:
			shejiFi++;
			// This runs once the attack animation reaches index 18 (length - 1). A roll of 20 or
			// more costs the player 5 HP.
			if (shejiFi >= shejiFs.length - 1) {
				// attack finished: chance to hurt the player
				int det = Tools.math_random(random, 0, 100);
				if (det >= 20) {
					boolean diaoxue = false;
					if (!diaoxue) {
						mc.ui.PlayerHp -= 5;
						mc.ui.PlayerHp1 -= 5;
						if (mc.ui.PlayerHp1 <= 0) {
							mc.ui.PlayerHp1 = 0;
						}
						if (!mc.JiangShiAiDa) {
							mc.JiangShiAiDa = true;
						}
						// JiangShiXueID alternates 1, 2, 1, …: going from 2 to 3 resets it to 1.
						mc.JiangShiXueID++;
						if(mc.JiangShiXueID > 2){
							mc.JiangShiXueID = 1;
						}
						
						if (!mc.map.dou) {
							mc.map.dou = true;
						}
						if (mc.ui.PlayerHp <= 0) {
							mc.shiBai.GuangGao = true;
							mc.canvasIndex = MC.GAME_SHIBAI;
						}
						// The device vibrates for 70 only if vibration is on in the settings.
						if(mc.sheZhi.zhen){
							Tools.Vibrate(mc.mid, 70);
						}
					}
				}
				Status = Status_Deng;

				shejiFi = 0;
			}
			break;
		case Status_SiWang:
			siFi++;
			if (siFi >= siFs.length - 1) {
				xiaoshi = true;
			}
			// The enemy moves by 10, 8, 6, 4 and 2 upward, peaks about 30 above where it died,
			// then falls faster each tick. It is flagged to vanish once siFi reaches 11.
			y+=JiFeiY;
			JiFeiY+=2;
			break;
		case Status_Deng:
			// wait a random time before attacking again
			DengT++;
			// A new threshold is drawn on every tick, so how long the enemy waits before attacking
			// again varies from one wait to the next.
			if (DengT >= Tools.math_random(random, 10, 50)) {
				Status = Status_GongJi;
				DengT = 0;
			}
			break;
		}
	}

	@Override
	public void Dj(MC mc) {
		DjP = Tools.math_random(random, 0, 100);
		// Items drop when the roll is above 80 on level 1 or above 60 on level 2, with the type
		// taken from math_random(random, 0, 2). Other levels drop nothing.
		if (MC.Level == 1) {
			if (DjP > 80) {
				mc.djManager.create(
						Tools.math_random(random, 0, 2), x - 10, y
								- suoY * 100, suoX + 0.5f);
			}
		}else if(MC.Level == 2){
			if (DjP > 60) {
				mc.djManager.create(
						Tools.math_random(random, 0, 2), x - 10, y
								- suoY * 100, suoX + 0.5f);
			}
		}
	}
}
