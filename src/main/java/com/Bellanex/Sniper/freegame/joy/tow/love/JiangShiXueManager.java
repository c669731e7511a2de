package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Fixed pool of 100 zombie blood effects; a null entry is a free slot.
 */
public class JiangShiXueManager {
	Bitmap[] JiangShiXueBitmaps = new Bitmap[4];
	JiangShiXue[] jiangShiXues = new JiangShiXue[100];

	public JiangShiXueManager() {
		for (int i = 0; i < JiangShiXueBitmaps.length; i++) {
			JiangShiXueBitmaps[i] = Tools.createBitmapByStreamPng("jiangshixue" + i, "TX/");
		}
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < jiangShiXues.length; i++) {
			if (jiangShiXues[i] != null) {
				jiangShiXues[i].render(canvas, paint);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < jiangShiXues.length; i++) {
			if (jiangShiXues[i] != null) {
				jiangShiXues[i].upDate(mc);
				if (jiangShiXues[i].xiaoshi) {
					jiangShiXues[i] = null;
				}
			}
		}
	}

	/**
	 * Fills the first free slot; only m 0 builds an effect, and with every slot taken nothing is
	 * made.
	 */
	public void create(int m, int x, int y, float suoX, float suoY) {
		for (int i = 0; i < jiangShiXues.length; i++) {
			if (jiangShiXues[i] == null) {
				switch (m) {
				case 0:
					jiangShiXues[i] = new TX_JiangShiXue(JiangShiXueBitmaps, x, y, suoX, suoY);
					break;
				}
				return;
			}
		}
	}
}
