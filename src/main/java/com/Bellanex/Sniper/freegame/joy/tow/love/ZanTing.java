/*
 * Pause menu overlay. It draws a cover image, a frame and three buttons, each with frame 0 for
 * normal and frame 1 for pressed. Button images come from Image/ or ImageEnglish/ depending on the
 * language flag. A touch down on a button shows its pressed frame and may play a click, moving off
 * reverts the frame, and lifting on the button sets its Up flag. upDate then counts T for five
 * calls before acting: returning clears mc.zan, settings switches canvasIndex, and leaving
 * switches to the shop and clears mc.zan.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class ZanTing {
	// 暂停框背景 Bitmap
	Bitmap diBitmap;
	// 返回游戏 Bitmap
	Bitmap[] backGameBitmaps;

	// 设置 Bitmap
	Bitmap[] SheZhiBitmaps;
	// 离开 Bitmap
	Bitmap[] liKaiBitmaps;

	Bitmap huiBuBitmap;

	/**
	 * Release flags, each consumed by upDate after its delay.
	 */
	boolean BackUp, SheZhiUp, LiKaiUp;

	/**
	 * A delay counter shared by all three release flags.
	 */
	int T;

	/**
	 * Frame index for each button: 0 is normal and 1 is pressed.
	 */
	int LiKaiFi, SheZhiFi, BackGameFi;
	int Game;

	public ZanTing(MC mc) {
		backGameBitmaps = new Bitmap[2];
		SheZhiBitmaps = new Bitmap[2];
		liKaiBitmaps = new Bitmap[2];
		diBitmap = Tools.createBitmapByStreamPng("zantingdi", "Image/");
		huiBuBitmap = Tools.createBitmapByStreamPng("huibu", "Image/");
		for (int i = 0; i < backGameBitmaps.length; i++) {
			if (mc.mid.China) {
				backGameBitmaps[i] = Tools.createBitmapByStreamPng("fanhuiyouxi"
								+ i, "Image/");
			} else if (mc.mid.English) {
				backGameBitmaps[i] = Tools.createBitmapByStreamPng("fanhuiyouxi"
								+ i, "ImageEnglish/");
			}

		}

		for (int i = 0; i < SheZhiBitmaps.length; i++) {
			if (mc.mid.China) {
				SheZhiBitmaps[i] = Tools.createBitmapByStreamPng("shezhi"
								+ i, "Image/");
			} else if (mc.mid.English) {
				SheZhiBitmaps[i] = Tools.createBitmapByStreamPng("shezhi"
						+ i, "ImageEnglish/");
			}

		}

		for (int i = 0; i < liKaiBitmaps.length; i++) {
			if (mc.mid.China) {
				liKaiBitmaps[i] = Tools.createBitmapByStreamPng("likaiyouxi"
						+ i, "Image/");
			} else if (mc.mid.English) {
				liKaiBitmaps[i] = Tools.createBitmapByStreamPng("likaiyouxi"
						+ i, "ImageEnglish/");
			}

		}
	}

	public void render(Canvas canvas, Paint paint) {

		canvas.drawBitmap(huiBuBitmap, 0, 0, paint);
		canvas.drawBitmap(diBitmap, 200, 90, paint);
		// The draw positions here are the same ones onTouchEvent uses for hit tests.
		canvas.drawBitmap(backGameBitmaps[BackGameFi], 320, 160, paint);
		canvas.drawBitmap(SheZhiBitmaps[SheZhiFi], 320, 220, paint);
		canvas.drawBitmap(liKaiBitmaps[LiKaiFi], 320, 280, paint);

	}

	public void upDate(MC mc) {
		if (BackUp) {
			T++;
			// A release sets the flag, and the action happens on the fifth upDate call after it.
			if (T >= 5) {
				BackUp = false;
				T = 0;
				mc.zan = false;
			}
		}
		if (SheZhiUp) {
			T++;
			if (T >= 5) {

				// mc.zan is left set on this path, unlike the other two.
				mc.canvasIndex = MC.GAME_SHEZHI;

				SheZhiUp = false;
				T = 0;
			}
		}
		if (LiKaiUp) {
			T++;
			if (T >= 5) {

				mc.canvasIndex = MC.GAME_SHOP;

				mc.zan = false;
				LiKaiUp = false;

				T = 0;
			}
		}

	}

	public void onTouchEvent(MotionEvent e, MC mc) {

		float x = e.getX();
		float y = e.getY();
		x = (MC.KF_SW*x)/MID.SJ_SW;
		y = (MC.KF_SH*y)/MID.SJ_SH;
		
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			// Hit areas are sized from frame 0 of each button at the same position it is drawn.
			if (Tools.Button((int) x, (int) y, 320, 160, backGameBitmaps[0])) {
				if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
				}
				BackGameFi = 1;
			}
			if (Tools.Button((int) x, (int) y, 320, 220, SheZhiBitmaps[0])) {
				if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
				}
				SheZhiFi = 1;
			}
			if (Tools.Button((int) x, (int) y, 320, 280, liKaiBitmaps[0])) {
				if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
				}
				LiKaiFi = 1;
				
			}

		}
		// Lifting outside a button triggers nothing. Lifting inside triggers it even if the finger
		// slid off and back, because the frame stays 0 but the flag is still set.
		if (e.getAction() == MotionEvent.ACTION_UP) {
			if (Tools.Button((int) x, (int) y, 320, 160, backGameBitmaps[0])) {
				BackGameFi = 0;
				BackUp = true;
			}
			if (Tools.Button((int) x, (int) y, 320, 220, SheZhiBitmaps[0])) {
				Game = 0;
				SheZhiFi = 0;
				SheZhiUp = true;
			}
			if (Tools.Button((int) x, (int) y, 320, 280, liKaiBitmaps[0])) {
				LiKaiFi = 0;
				LiKaiUp = true;
				
			}
		}
		// Sliding off a button only restores its normal frame and does not cancel the press.
		if (e.getAction() == MotionEvent.ACTION_MOVE) {
			if (!Tools.Button((int) x, (int) y, 320, 160, backGameBitmaps[0])) {
				BackGameFi = 0;
			} 
			if (!Tools.Button((int) x, (int) y, 320, 220, SheZhiBitmaps[0])) {
				SheZhiFi = 0;
			}
			if (!Tools.Button((int) x, (int) y, 320, 280, liKaiBitmaps[0])) {
				LiKaiFi = 0;
			
			}
		}
	}
}
