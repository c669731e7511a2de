/*
 * Draws a pickup notice in white at a third of the screen width and half its height, in Chinese or
 * English as the mid flags choose, and fades it upward.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DaoJuTx1 extends DaoJuTx {

	public DaoJuTx1(int _ID) {
		Alpha = 255;
		x = MID.SJ_SW / 3;
		y = MID.SJ_SH / 2;
		ID = _ID;
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC mc) {
		paint.setColor(Color.WHITE);
		paint.setAlpha(Alpha);
		paint.setTextSize(30);
		switch (ID) {
		case 0: // 血量增加
			// If neither language flag is set, nothing is drawn, but the notice still fades and
			// expires.
			if (mc.mid.China)
				canvas.drawText("血量增加10", x, y, paint); // 中文
			else if (mc.mid.English)
				canvas.drawText("HP+10", x, y, paint); // English

			break;
		case 1: // 子弹增加

			if (mc.mid.China)
				canvas.drawText("子弹增加20", x, y, paint); // 中文
			else if (mc.mid.English)
				canvas.drawText("Bullets +20", x, y, paint); // English
			break;
		case 2: // 金币增加

			if (mc.mid.China)
				canvas.drawText("金币增加50", x, y, paint); // 中文
			else if (mc.mid.English)
				canvas.drawText("Golds+50", x, y, paint); // English

			break;
		}
		// Reset so the colour, alpha and text size set here do not leak into later draws that
		// share this Paint.
		paint.reset();
	}

	@Override
	public void upDate() {
		// Starting at 255 and falling by 5, Alpha reaches 100 on the 31st update, which sets
		// xiaoshi; y still rises 3 on that update.
		Alpha -= 5;
		if (Alpha <= 100) {
			xiaoshi = true;
		}
		y -= 3;
	}

}
