/*
 * A scaled effect that always draws its first bitmap. upDate lowers alpha by 10 from 255 and sets
 * xiaoshi on the 26th call, when alpha drops to -5.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX_NpcXue  extends TX{

	public TX_NpcXue(Bitmap _txBitmaps[],float _x,float _y,float _suoX,float _suoY) {
		txBitmaps=_txBitmaps;
		x=_x;
		y=_y;
		suoX=_suoX;
		suoY=_suoY;
		alpha=255;
	}
	@Override
	public void render( Canvas canvas,Paint paint) {
		Tools.suoBitmap(txBitmaps[0], x, y, suoX, suoY, 0, false, canvas, paint);
	}
	
	@Override
	public void upDate() {
		alpha=alpha-10;
		if(alpha<=0){
			xiaoshi=true;
		}
	}

}
