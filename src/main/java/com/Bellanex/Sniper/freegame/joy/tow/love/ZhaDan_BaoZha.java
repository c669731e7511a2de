package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Explosion: shows one frame per update, centred on (x, y) and scaled by suoX, then ends. Its m is
 * what WjZiDanManager tests: 1 the large blast, 2 the small one, any other value harms nobody.
 */
public class ZhaDan_BaoZha extends WjZiDan {

	public ZhaDan_BaoZha(Bitmap[] _txBitmaps, int _x, int _y, int _suo, int _m) {
		txBitmaps = _txBitmaps;
		x = _x;
		y = _y;
		suoX = _suo;
		m = _m;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		Tools.suoBitmap(txBitmaps[fi], x, y, suoX, suoX, canvas, paint);
	}

	@Override
	public void upDate(MC mc) {
		fi++;
		if (fi >= txBitmaps.length - 1) {
			xiaoshi = true;
		}
	}
}
