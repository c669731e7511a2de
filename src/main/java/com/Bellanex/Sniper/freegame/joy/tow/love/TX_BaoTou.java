/*
 * A rising, shrinking, fading effect. Each upDate moves it up 2 pixels, lowers the scale by 0.02
 * and lowers alpha by 10 from 255. It finishes on the 21st call, at alpha 45 and a scale of about
 * 0.58.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX_BaoTou extends WjZiDan {

	public TX_BaoTou(Bitmap _txBitmap,int _x,int _y) {
		txBitmap=_txBitmap;
		x=_x;
		y=_y;
		suoX=1;
		alpha=255;
	}
	@Override
	public void render(Canvas canvas, Paint paint) {
		paint.setAlpha(alpha);
        Tools.suoBitmap(txBitmap, (int) x, (int) y, suoX, suoX, canvas, paint);
		// Resetting the paint keeps this alpha from carrying over to later draws that share the
		// paint.
		paint.reset();
	}

	@Override
	public void upDate(MC mc) {
		y=y-2;
		suoX=(float)(suoX-0.02);
		alpha=alpha-10;
		if(alpha<=50)xiaoshi=true;
	}

}
