/*
 * Base for short-lived effects: shared position, frame, scale, alpha and motion fields, with
 * render and upDate. An effect sets xiaoshi when finished.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class TX {
 Bitmap[] txBitmaps;
 Bitmap txBitmap;
 float x,y;
 int fi=0;
 boolean xiaoshi=false;
 int m;
 int xiaoshiT=0;
 int vx;
 int vy;
 int vy_t;
 int roat;
 float suoX;
 float suoY;
 int alpha;
 public abstract void  render( Canvas canvas,Paint paint);
 public abstract void upDate();

}
