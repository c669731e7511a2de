package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Blood left where a zombie is hit; JiangShiXueManager frees the slot once xiaoshi is true.
 */
public abstract class JiangShiXue {
	Bitmap[] JiangShiXue;// 血迹动画帧
	int x, y;
	float suoX, suoY;
	int fi;// 动画帧数
	boolean xiaoshi;

	public abstract void render(Canvas canvas, Paint paint);

	public abstract void upDate(MC mc);
}
