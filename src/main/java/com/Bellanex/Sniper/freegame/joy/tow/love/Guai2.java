/*
 * Defines an enemy that walks into place, fires in a loop, can roll or be stunned, and plays a
 * death animation, all as a per-tick state machine. upDate advances the frame index for the
 * current Status and can change Status, and render then draws the frame that index selects. Each
 * animation is a table of sprite indices, so a frame stays on screen for several ticks. Starting
 * HP is drawn at random from ranges set by MC.Level and MC.SmallLevel, and Dj rolls an item drop
 * whose odds also depend on the level.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Guai2 extends Guai {

	public Guai2(Bitmap[] _goBitmaps, Bitmap[] _shejiBitmaps,
			Bitmap[] _gundongBitmaps, Bitmap[] _yunBitmaps,
			Bitmap[] _siBitmaps, int _x, int _y, int _vx, int _vy, float _suoX,
			float _suoY, int _maxUpY, int _maxLeftX, int _maxRightX,
			int _xiaoshiLeftX, int _xiaoshiRightX, int _xiaoshiY, int _Status,
			boolean _fan, int _m) {

		this.goBitmaps = _goBitmaps;
		this.shejiBitmaps = _shejiBitmaps;
		this.gundongBitmaps = _gundongBitmaps;
		this.yunBitmaps = _yunBitmaps;
		this.siBitmaps = _siBitmaps;

		this.x = _x;
		this.y = _y;
		this.vx = _vx;
		this.vy = _vy;
		this.m = _m;

		this.suoX = _suoX;
		this.suoY = _suoY;

		this.maxUpY = _maxUpY;
		this.maxLeftX = _maxLeftX;
		this.maxRightX = _maxRightX;

		this.xiaoshiLeftX = _xiaoshiLeftX;
		this.xiaoshiRightX = _xiaoshiRightX;
		this.xiaoshiY = _xiaoshiY;
		this.Status = _Status;
		this.fan = _fan;
		// chushiStatus keeps the starting state so that Status_Go in upDate knows which way to
		// walk back.
		this.chushiStatus = Status;
		random = new Random();
		// hit box
		rectX = goBitmaps[0].getWidth() / 2 - 50;
		rectY = goBitmaps[0].getHeight() - 70;
		rectW = 50;
		rectH = 105;
		// head-shot box
		BaoTouX = goBitmaps[0].getWidth() / 2 - 50;
		BaoTouY = goBitmaps[0].getHeight() - 40;
		BaoTouW = 40;
		BaoTouH = 30;
		// Level and sub-level pick the HP range, e.g. level 2 sub-level 4 uses math_random(random,
		// 180, 210); for a pair outside these cases HP is not assigned here.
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
		// ChuShiHp keeps the starting HP after damage lowers HP.
		ChuShiHp = HP;
		// animation frame sequences
		this.goFs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6 };

		// The non-zero entries sit at indices 9–10 and 19–20 (frame 1) and 14–15 and 24–25 (frame
		// 2), the same ticks on which upDate spawns the shot effects.
		this.shejiFs = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 2,
				2, 0, 0, 0, 1, 1, 0, 0, 0, 2, 2, 0, 0, 0, 0, 0 };

		this.gunFs = new int[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4 };
		this.yunFs = new int[] { 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2 };

		this.siFs = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5 };
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		// Every sprite is placed at x + Map.mapX, y + Map.mapY, so x and y are map coordinates
		// shifted by the map's scroll. A Status with no case here draws nothing.
		switch (Status) {
		case Status_Go:
			Tools.suoBitmap(goBitmaps[goFs[goFi]], x + Map.mapX, y + Map.mapY,
					suoX, suoY, 0, fan, canvas, paint);
			break;
		case Status_GoUp:
			Tools.suoBitmap(goBitmaps[goFs[goFi]], x + Map.mapX, y + Map.mapY,
					suoX, suoY, 0, fan, canvas, paint);
			break;
		case Status_GoLeft:
		case Status_GoRight:
			Tools.suoBitmap(goBitmaps[goFs[goFi]], x + Map.mapX, y + Map.mapY,
					suoX, suoY, 0, fan, canvas, paint);
			break;
		case Status_GongJi:
			Tools.suoBitmap(shejiBitmaps[shejiFs[shejiFi]], x + Map.mapX, y
					+ Map.mapY, suoX, suoY, 0, fan, canvas, paint);
			break;
		case Status_LeftGunDong:
		case Status_RightGunDong:
			Tools.suoBitmap(gundongBitmaps[gunFs[gunFi]], x + Map.mapX, y
					+ Map.mapY, suoX, suoY, 0, fan, canvas, paint);
			break;
		case Status_Yun:
			Tools.suoBitmap(yunBitmaps[yunFs[yunFi]], x + Map.mapX, y
					+ Map.mapY, suoX, suoY, 0, fan, canvas, paint);
			break;
		case Status_SiWang:
			Tools.suoBitmap(siBitmaps[siFs[siFi]], x + Map.mapX, y + Map.mapY,
					suoX, suoY, 0, fan, canvas, paint);
			break;
		}

	}

	@Override
	public void upDate(MC mc) {

		switch (Status) {
		case Status_Go:
			goFi++;
			// The index is reset once it reaches length - 1, so it cycles 0 to length - 2 and the
			// lookup in render stays within the table.
			if (goFi >= goFs.length - 1) {
				goFi = 0;
			}
			// walk back the way it came and vanish once out of range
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
		case Status_GoUp:
			goFi++;
			if (goFi >= goFs.length - 1) {
				goFi = 0;
			}
			y += vy;
			// Switches to shooting once y passes above maxUpY. The left and right states below do
			// the same against maxLeftX and maxRightX.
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
			// shejiFi is incremented before this switch, so each case runs once per 30-tick cycle:
			// the sound roll on tick 8, muzzle effects on ticks 9, 14, 19 and 24, and the damage
			// roll on tick 20.
			switch (shejiFi) {
			case 9:
			case 14:
			case 19:
			case 24:
				// The effect is placed 100 * suoY above the enemy's position and drawn 0.2 larger
				// than the enemy's scale.
				mc.txManager.create(2, x, y - 100 * suoY, suoX + 0.2f, suoY
						+ 0.2f);
				break;
			case 8:
				int det2 = Tools.math_random(random, 0, 100);
				// The sound plays only when the 0–100 roll is above 80, and only if sound effects
				// are on in the settings.
				if (det2 > 80) {
					if (mc.sheZhi.yinxiao) {
						Music.player(Music.NpcSheji[Tools.math_random(random, 0,
								1)]);
					}
				}
				break;
			case 20:
				// chance to hurt the player, higher on later levels
				int det1 = Tools.math_random(random, 0, 100);
				// Thresholds are 90 on level 1, 85 on level 2 and 80 on levels 3 and 4, so a roll
				// of 87 hurts the player on level 2 but not on level 1.
				switch (MC.Level) {
				case 1:
					if (det1 >= 90) {
						boolean diaoxue = false;
						if (!diaoxue) {
							// Both HP values lose 5 and only PlayerHp1 is clamped at 0. The AiDa
							// and map.dou flags are set on every hit, and PlayerHp at or below 0
							// switches the game to the GAME_SHIBAI screen.
							mc.ui.PlayerHp -= 5;
							mc.ui.PlayerHp1 -= 5;
							if (mc.ui.PlayerHp1 <= 0) {
								mc.ui.PlayerHp1 = 0;
							}
							if (!mc.AiDa) {
								mc.AiDa = true;
							}
							if (!mc.map.dou) {
								mc.map.dou = true;
							}
							if (mc.ui.PlayerHp <= 0) {
								mc.shiBai.GuangGao = true;
								mc.canvasIndex = MC.GAME_SHIBAI;
							}
						}
					}
					break;
				case 2:
					if (det1 >= 85) {
						boolean diaoxue = false;
						if (!diaoxue) {
							mc.ui.PlayerHp -= 5;
							mc.ui.PlayerHp1 -= 5;
							if (mc.ui.PlayerHp1 <= 0) {
								mc.ui.PlayerHp1 = 0;
							}
							if (!mc.AiDa) {
								mc.AiDa = true;
							}
							if (!mc.map.dou) {
								mc.map.dou = true;
							}
							if (mc.ui.PlayerHp <= 0) {
								mc.shiBai.GuangGao = true;
								mc.canvasIndex = MC.GAME_SHIBAI;
							}
						}
					}
					break;
				case 3:
					if (det1 >= 80) {
						boolean diaoxue = false;
						if (!diaoxue) {
							mc.ui.PlayerHp -= 5;
							mc.ui.PlayerHp1 -= 5;
							if (mc.ui.PlayerHp1 <= 0) {
								mc.ui.PlayerHp1 = 0;
							}
							if (!mc.AiDa) {
								mc.AiDa = true;
							}
							if (!mc.map.dou) {
								mc.map.dou = true;
							}
							if (mc.ui.PlayerHp <= 0) {
								mc.shiBai.GuangGao = true;
								mc.canvasIndex = MC.GAME_SHIBAI;
							}
						}
					}
					break;
				case 4:
					if (det1 >= 80) {
						boolean diaoxue = false;
						if (!diaoxue) {
							mc.ui.PlayerHp -= 5;
							mc.ui.PlayerHp1 -= 5;
							if (mc.ui.PlayerHp1 <= 0) {
								mc.ui.PlayerHp1 = 0;
							}
							if (!mc.AiDa) {
								mc.AiDa = true;
							}
							if (!mc.map.dou) {
								mc.map.dou = true;
							}
							if (mc.ui.PlayerHp <= 0) {
								mc.shiBai.GuangGao = true;
								mc.canvasIndex = MC.GAME_SHIBAI;
							}
						}
					}
					break;
				}

				break;
			}
			// After tick 30 the index wraps to 0, so index 30 of shejiFs is never drawn.
			if (shejiFi >= shejiFs.length - 1) {
				shejiFi = 0;
			}

			break;
		case Status_LeftGunDong:
			gunFi++;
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
			// Each pass through yunFs takes 11 ticks and counts one in YunCishu. After 5 passes,
			// about 55 ticks, the enemy goes back to shooting and the count is cleared for the
			// next stun.
			if (yunFi >= yunFs.length - 1) {
				YunCishu++;
				if (YunCishu >= 5) {
					Status = Status_GongJi;
					YunCishu = 0;
				}
				yunFi = 0;
			}
			break;
		case Status_SiWang:
			siFi++;
			if (siFi >= siFs.length - 1) {
				// siFi is held at the last index so the final death frame stays on screen, and
				// xiaoshi is set after 10 more ticks.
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
	public void Dj(MC mc) {
		// One roll from 0 to 100 decides both whether an item drops and which type. On level 1,
		// rolls 46–80 give type 1, 81–90 type 0 and 91–100 type 2; for example, 85 drops type 0.
		// Higher levels lower the threshold for any drop.
		DjP = Tools.math_random(random, 0, 100);
		// item drop chance depends on the level
		if (MC.Level == 1) {
			if (DjP > 45) {
				if (DjP <= 80) {
					// Items appear 10 to the left of the enemy, 100 * suoY above it, at the
					// enemy's scale plus 0.5.
					mc.djManager.create( 1, x - 10,
							y - suoY * 100, suoX + 0.5f);
				} else if (DjP <= 90) {
					mc.djManager.create( 0, x - 10,
							y - suoY * 100, suoX + 0.5f);
				} else if (DjP <= 100) {
					mc.djManager.create( 2, x - 10,
							y - suoY * 100, suoX + 0.5f);
				}
			}
		} else if (MC.Level == 2) {
			if (DjP > 40) {
				if (DjP <= 80) {
					mc.djManager.create(1, x - 10,
							y - suoY * 100, suoX + 0.5f);
				} else if (DjP <= 90) {
					mc.djManager.create(0, x - 10,
							y - suoY * 100, suoX + 0.5f);
				} else if (DjP <= 100) {
					mc.djManager.create(2, x - 10,
							y - suoY * 100, suoX + 0.5f);
				}
			}
		} else if (MC.Level == 3) {
			if (DjP > 35) {
				if (DjP <= 80) {
					mc.djManager.create(1, x - 10,
							y - suoY * 100, suoX + 0.5f);
				} else if (DjP <= 90) {
					mc.djManager.create(0,
							x - 10, y - suoY * 100, suoX + 0.5f);
				} else if (DjP <= 100) {
					mc.djManager.create(2, x - 10,
							y - suoY * 100, suoX + 0.5f);
				}
			}
		} else if (MC.Level == 4) {
			if (DjP > 30) {
				// Level 4 moves the split between types, so rolls 31–60 give type 1 and 61–90 give
				// type 0.
				if (DjP <= 60) {
					mc.djManager.create(1, x - 10,
							y - suoY * 100, suoX + 0.5f);
				} else if (DjP <= 90) {
					mc.djManager.create(0, x - 10,
							y - suoY * 100, suoX + 0.5f);
				} else if (DjP <= 100) {
					mc.djManager.create(2, x - 10,
							y - suoY * 100, suoX + 0.5f);
				}
			}
		}
	}

}
