package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 道具
 */
public abstract class DJ {
	/**
	 * x:x坐标 y:y坐标 suo:缩放 XiaoShi:消失Bool Alpha:透明 w:图片的宽度 h:图片的高度 m:控制道具
	 */
	float x, y, suo, Alpha;
	int w, h, m;
	/**
	 * 道具图片
	 */
	Bitmap DjBitmap;
	/**
	 * 道具消失
	 */
	boolean XiaoShi;

	/**
	 * Called each frame; setting XiaoShi makes DjManager clear the slot.
	 */
	public abstract void upDate(MC mc);

	public abstract void render(Canvas canvas, Paint paint);
}
