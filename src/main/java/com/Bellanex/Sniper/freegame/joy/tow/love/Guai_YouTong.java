/*
 * Holds a stationary target with its own hit box size and health that acts only once it is killed.
 * When m is 2, the death state spawns one mc.wjZiDanManager object and makes the sprite hop upward
 * and back down to its start height.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Guai_YouTong extends Guai {
	public Guai_YouTong(Bitmap[] _goBitmaps, Bitmap[] _shejiBitmaps,
			int _x, int _y, float _suoX, float _suoy, int _HP, int _rectW,int _rectH,
			int _m) {
		create = true;
		x = _x;
		y = _y;
		ChuShiY=y;
		suoX = _suoX;
		suoY = _suoy;
		goBitmaps = _goBitmaps;
		shejiBitmaps = _shejiBitmaps;

		rectX = goBitmaps[0].getWidth() / 2;
		rectY = goBitmaps[0].getHeight();
		rectW = _rectW;
		rectH = _rectH;
		m = _m;
		HP = _HP;
		// vy gains 2 per tick in upDate, so y rises 30 pixels over five ticks and is back at
		// ChuShiY after eleven, where it is clamped.
		vy=-10;
	}

	public void render(Canvas canvas, Paint paint) {

		switch (Status) {
		case Status_Go:
			Tools.suoBitmap(goBitmaps[0], x + Map.mapX, y + Map.mapY, suoX,
					suoY, 0, false, canvas, paint);
			break;
		case Status_SiWang:
			// For any other m nothing is drawn once dead.
			if(m==2){
				Tools.suoBitmap(goBitmaps[1], x + Map.mapX, y + Map.mapY, suoX,
						suoY, 0, false, canvas, paint);
			}
			
			break;
		case Status_Deng:
			Tools.suoBitmap(shejiBitmaps[0], x + Map.mapX, y + Map.mapY, suoX,
					suoY, 0, false, canvas, paint);
			break;
		}
	}

	public void upDate(MC mc) {
		switch (Status) {
		case Status_SiWang:
			if (m == 2) {
				if (create) {
					mc.wjZiDanManager.create(6, (int)x+30, (int)y-30);
					create=false;
				}
				y += vy;
				vy+=2;
				if (y >= ChuShiY) {
					y = ChuShiY;
				}
			}
			break;
		}
	}

	@Override
	public void Dj(MC mc) {

	}
}
