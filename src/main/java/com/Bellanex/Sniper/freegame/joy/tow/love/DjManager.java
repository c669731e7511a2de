/*
 * Keeps up to 100 pickups in a fixed array and loads the three pickup bitmaps from Image/ in the
 * constructor. create maps type m 0, 1 or 2 to a Dj1 with effect code 1, 2 or 3; upDate runs each
 * item against the game and clears the slot once the item is done.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DjManager {

	boolean jiazai = true;

	DJ[] djs = new DJ[100];
	/**
	 * 血包，子弹，金币
	 */
	Bitmap XueBaoBitmap, ZiDanBitmap, JinBitmap;

	public DjManager() {
		if (jiazai) {
			XueBaoBitmap = Tools.createBitmapByStreamPng("xuebao",
					"Image/");
			ZiDanBitmap = Tools.createBitmapByStreamPng("zidan", "Image/");
			JinBitmap = Tools.createBitmapByStreamPng("jinbi", "Image/");
			jiazai = false;
		}

	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < djs.length; i++) {
			if (djs[i] != null) {
				djs[i].render(canvas, paint);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < djs.length; i++) {
			if (djs[i] != null) {
				djs[i].upDate(mc);
				if (djs[i] != null && djs[i].XiaoShi)
					djs[i] = null;
			}
		}

	}

	/**
	 * An m outside 0 to 2 leaves the first empty slot unfilled, and a full array drops the
	 * request; suo is passed on as the drawing scale.
	 */
	public void create(int m, float x, float y, float suo) {
		for (int i = 0; i < djs.length; i++) {
			if (djs[i] == null) {
				switch (m) { // 生成血包
				case 0:
					djs[i] = new Dj1(XueBaoBitmap, x, y, XueBaoBitmap
							.getWidth(), XueBaoBitmap.getHeight(), suo, 1);
					break;
				case 1:// 生成子弹
					djs[i] = new Dj1(ZiDanBitmap, x, y, ZiDanBitmap.getWidth(),
							ZiDanBitmap.getHeight(), suo, 2);
					break;
				case 2:// 生成金币
					djs[i] = new Dj1(JinBitmap, x, y, JinBitmap.getWidth(),
							JinBitmap.getHeight(), suo, 3);
					break;
				}
				break;
			}
		}
	}

}
