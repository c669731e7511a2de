/*
 * Plays the JiangShiXue frames one per upDate at the given scale. With 5 frames, for example,
 * frames 0–3 are drawn, and then xiaoshi is set and fi goes back to 0.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX_JiangShiXue extends JiangShiXue{

	public TX_JiangShiXue(Bitmap[] _JiangShiXue, int _x, int _y,float _suoX,float _suoY) {
		JiangShiXue=_JiangShiXue;
		x=_x;
		y=_y;
		suoX=_suoX;
		suoY=_suoY;
	}
	@Override
	public void render(Canvas canvas,Paint paint) {
		Tools.suoBitmap(JiangShiXue[fi], x, y, suoX, suoY, canvas, paint);
	}

	@Override
	public void upDate(MC mc) {
		fi++;
		if(fi>=JiangShiXue.length-1)
		{
			xiaoshi = true;
			fi = 0;
		}
	}

}
