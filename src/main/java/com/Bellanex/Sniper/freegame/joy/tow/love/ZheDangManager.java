package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Covers of the current campaign level; zombie stages have none.
 */
public class ZheDangManager {
	ZheDang[] zhedang = new ZheDang[100];
	/**
	 * Set by Player when the crosshair is on a blocking cover as a shot is fired.
	 */
	boolean pengZheDang;
	/**
	 * The first upDate places the covers and clears it.
	 */
	boolean create = true;
	/**
	 * 0 sandbags (block), 1 fence (shots pass through).
	 */
	Bitmap[] zheDangBitmaps = new Bitmap[2];
	/**
	 * Per campaign level, each cover as {m, x, y}, with (x, y) its bottom-right corner on the
	 * ground.
	 */
	public static final int[][][] ZheDangDate = {
			{ { 0, 300, 380 }, { 1, 620, 330 }, { 0, 780, 450 } },
			{ { 0, 260, 350 }, { 1, 520, 410 }, { 0, 720, 330 } },
			{ { 1, 280, 420 }, { 0, 540, 350 } },
			{ { 0, 240, 330 }, { 0, 500, 420 }, { 1, 760, 380 } },
	};

	public ZheDangManager() {
		for (int i = 0; i < zheDangBitmaps.length; i++) {
			zheDangBitmaps[i] = Tools.createBitmapByStreamPng("zhedang" + i, "Map/");
		}
	}

	public void render(Canvas canvas, Paint paint, int i) {
		if (zhedang[i] != null) {
			zhedang[i].render(canvas, paint);
		}
	}

	public void upDate(MC mc) {
		if (create) {
			create = false;
			if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
				int[][] date = ZheDangDate[MC.Level - 1];
				for (int i = 0; i < date.length; i++) {
					zhedang[i] = new ZheDang(zheDangBitmaps[date[i][0]], date[i][1], date[i][2], date[i][0]);
				}
			}
		}
	}
}
