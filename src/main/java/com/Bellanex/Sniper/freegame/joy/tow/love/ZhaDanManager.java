package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Thrown grenades: m 0 the player's grenade, m 1 the player's flash, m 2 an enemy's grenade.
 */
public class ZhaDanManager {
	ZhaDan[] zhaDans = new ZhaDan[100];
	/**
	 * Admits the player's next throw; a throw clears it and WjZiDanManager sets it again whenever
	 * an effect ends.
	 */
	boolean create = true;
	Bitmap[] zhaDanBitmaps = new Bitmap[3];

	public ZhaDanManager() {
		for (int i = 0; i < zhaDanBitmaps.length; i++) {
			zhaDanBitmaps[i] = Tools.createBitmapByStreamPng("zhadan" + i, "TX/");
		}
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < zhaDans.length; i++) {
			if (zhaDans[i] != null) {
				zhaDans[i].render(canvas, paint);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < zhaDans.length; i++) {
			if (zhaDans[i] != null) {
				zhaDans[i].upDate(mc);
				if (zhaDans[i].xiaoshi) {
					zhaDans[i] = null;
				}
			}
		}
	}

	/**
	 * Fills the first free slot; m also picks the image. With every slot taken nothing is thrown.
	 */
	public void create(int m, int x, int y, float suo) {
		for (int i = 0; i < zhaDans.length; i++) {
			if (zhaDans[i] == null) {
				zhaDans[i] = new ZhaDan1(zhaDanBitmaps[m], x, y, suo, m);
				return;
			}
		}
	}
}
