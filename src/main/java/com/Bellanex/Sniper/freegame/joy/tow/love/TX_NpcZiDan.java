package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

/**
 * A spinning ejected-casing effect. It flies on a parabola, rests, and then finishes.
 */
public class TX_NpcZiDan extends TX {
	public Random random = new Random();
	protected int r;
	protected int mirror_int;
	protected int dead_t;
	static int[][] fsData = { new int[]{ 0 } };

	public TX_NpcZiDan(Bitmap _txBitmap, float x, float y, float suoX, float suoY) {
		txBitmap = _txBitmap;
		this.x = x;
		this.y = y;
		this.suoX = suoX;
		this.suoY = suoY;
		this.vy = -10;
		// nextInt() % 20 can be negative, so abs keeps the result in 0–19, which makes r 20–39.
		r = Math.abs(this.random.nextInt() % 20) + 20;
		mirror_int = -3;
		// With mirror_int at -3, the starting angle is 90 degrees.
		roat = mirror_int * -30;
	}

	@Override
	public void render(Canvas canvas,Paint paint) {
		this.paintMBitmap(canvas,txBitmap, x, y, suoX, suoY, roat,paint);
	}

	/**
	 * The order is scale, then rotate, then translate, so the bitmap turns about its own top-left
	 * corner and that corner lands at (_x, _y).
	 */
	public void paintMBitmap(Canvas g, Bitmap im, float _x, float _y,
			float _suoX, float _suoY, float a,Paint paint) {
		Matrix m = new Matrix();
		m.postScale(_suoX, _suoY);
		m.postRotate(a);
		m.postTranslate(_x, _y);
		g.drawBitmap(im, m, paint);
	}

	@Override
	public void upDate() {
		// Each flight step adds 3r degrees of spin, moves x right by (r/10)×3 (6 for r 20–29, 9
		// for r 30–39) and adds 3 to vy. With suoY 1, vy climbs from -10 to 50 in 20 steps.
		if (this.vy < 50.0f * this.suoY) {
			this.roat -= this.r * this.mirror_int;
			this.x -= (this.r / 10) * this.mirror_int;
			this.y += this.vy;
			this.vy += 3;
		} else {
			// After the flight the casing stays put for 20 more calls before finishing. Falling
			// below y 480 finishes it at any time.
			xiaoshiT++;
			if (this.xiaoshiT >= 20) {
				this.xiaoshi = true;
				this.xiaoshiT = 0;
			}
		}
		if (this.y > 480.0f) {
			this.xiaoshi = true;
		}
		
	}
	public boolean isHit(int _x, int _y){
        return false;
    }

}
