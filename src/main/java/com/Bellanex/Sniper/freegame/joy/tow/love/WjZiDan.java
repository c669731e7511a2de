/*
 * Abstract base for a timed effect held in WjZiDanManager's slot array. Subclasses supply render
 * and upDate, and a true xiaoshi makes the manager free the slot.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class WjZiDan {

	float x, y;// 子弹的座标
	int fi;// 动画帧数

	int alpha;// 子弹透明
	boolean xiaoshi;// 子弹是否消失
	int vx, vy, vy_t;// 子弹的X，Y速度,Y轴加速度
	int m;// 子弹种类
	Bitmap txBitmap;
	int roat;
	
	float suoX;//缩放大小
	
	Bitmap[] txBitmaps;//特效图片
	
	int[] fs;//特效动画帧数
	
	public abstract void render(Canvas canvas,Paint paint);
	
	public abstract void upDate(MC mc);
}
