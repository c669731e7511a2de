package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A cover on the map. It occupies the box from (x - w, y - h) to (x, y); m 1 lets shots pass
 * through, any other m blocks them.
 */
public class ZheDang {
	int x, y, w, h, m;
	Bitmap zheDangBitmap;

	public ZheDang(Bitmap _zheDangBitmap, int _x, int _y, int _m) {
		zheDangBitmap = _zheDangBitmap;
		x = _x;
		y = _y;
		m = _m;
		w = zheDangBitmap.getWidth();
		h = zheDangBitmap.getHeight();
	}

	public void render(Canvas canvas, Paint paint) {
		// Drawn with the map offset, like the enemies, so it shakes with the map.
		canvas.drawBitmap(zheDangBitmap, x - w + Map.mapX, y - h + Map.mapY, paint);
	}
}
