/*
 * Plays a frame sequence at 60% scale, one frame per upDate, with (x, y) as the top-left corner.
 * It sets xiaoshi once the index reaches the next-to-last frame.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class TX_ShiZi extends WjZiDan {
	public TX_ShiZi(Bitmap[] _txBitmaps,int _x,int _y) {
		txBitmaps=_txBitmaps;
		x=_x;
		y=_y;
	}
	@Override
	public void render(Canvas canvas, Paint paint) {
		Matrix matrix=new Matrix();
		// Scaling before translating keeps (x, y) as the unscaled top-left position.
		matrix.postScale(0.6f, 0.6f);
	    matrix.postTranslate(x, y);
		canvas.drawBitmap(txBitmaps[fi], matrix, paint);
	}

	@Override
	public void upDate(MC mc) {
		fi++;
		if(fi>=txBitmaps.length-1){
			xiaoshi=true;
		}
	}

}
