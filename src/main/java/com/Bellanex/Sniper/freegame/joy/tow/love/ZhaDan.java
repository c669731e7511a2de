/*
 * Abstract base for bomb objects, holding position, velocities, scale, collision rectangle,
 * explosion frames and frame counter. Subclasses implement render and upDate.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ZhaDan {
	// 爆炸效果 Bitmap[]
	Bitmap[] ZhaDanBao;
	Bitmap ZhaDanBitmap;
	int x, y;//炸弹当前坐标
	int RectW, RectH, RectX, RectY;// 矩形 W,H坐标X,Y

	float LeiVx, LeiVy;
	float suoVy;// 收缩Y轴
	float suo;// 缩小X,Y轴

	int fi;// 动画帧数

	int m;// 爆炸形式

	boolean xiaoshi;

	public abstract void render(Canvas canvas, Paint paint);

	public abstract void upDate(MC mc);
}
