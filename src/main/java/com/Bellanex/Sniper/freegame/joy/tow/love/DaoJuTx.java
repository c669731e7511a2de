/*
 * Base for a floating pickup notice: ID selects the text (0 health, 1 bullets, 2 gold), and
 * xiaoshi marks it for removal.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 道具提醒 (+20子弹)
 * 
 * ID 0 --->血包 1--->子弹 2--->金币
 */
public abstract class DaoJuTx {

	int ID, x, y;
	int Alpha;
	boolean xiaoshi;

	public abstract void render(Canvas canvas, Paint paint, MC mc);

	public abstract void upDate();
}
