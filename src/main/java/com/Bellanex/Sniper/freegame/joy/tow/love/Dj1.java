/*
 * A pickup item drawn scaled by suo that fades in place and, once faded, applies its effect by m:
 * 1 adds 10 health capped at 100, 2 adds 20 bullets to the current gun capped by the shop's limit
 * for the equipped gun, and 3 adds 50 gold and calls Tools.SaveMoney.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 控制道具 参数 (_x,_y) :道具的初始坐标 (_w,_h):图片的宽度和高度
 */
public class Dj1 extends DJ {

	public Dj1(Bitmap _DjBitmap, float _x, float _y, int _w, int _h,
			float _suo, int _m) {
		super();
		DjBitmap = _DjBitmap;
		x = _x;
		y = _y;
		w = _w;
		h = _h;
		suo = _suo;
		m = _m;
		Alpha = 255;
	}// 构造

	@Override
	public void render(Canvas canvas, Paint paint) {
		paint.setAlpha((int) Alpha);
		Tools.suoBitmap(DjBitmap, (int) x, (int) y, suo, suo, canvas, paint);
		paint.reset();
	}

	@Override
	public void upDate(MC mc) {
		Alpha -= 5;
		// The effect runs once, on the same update that sets XiaoShi: the 31st, as 255 falls to
		// 100 in steps of 5. The manager then clears the slot.
		if (Alpha <= 100) {
			XiaoShi = true;
			switch (m) {
			case 1:// 血包
				mc.daoJuTxManager.create(0);
				mc.ui.PlayerHp += 10;
				if (mc.ui.PlayerHp >= 100)
					mc.ui.PlayerHp = 100;
				break;
			case 2:// 子弹
				mc.daoJuTxManager.create(1);

				// If the player is in neither gun status, no bullets are added, but the notice is
				// still shown.
				if (mc.player.Status == Player.JiQiang) {// 激枪
					mc.player.JiQiangZiDanShu += 20;
					if (mc.player.JiQiangZiDanShu >= Shop.JiQiangZiDan[mc.shop.ZhuangBeiJiQiang]) {
						mc.player.JiQiangZiDanShu = Shop.JiQiangZiDan[mc.shop.ZhuangBeiJiQiang];
					}
				} else if (mc.player.Status == Player.ShouQiang) {
					mc.player.ShouQiangZiDanShu += 20;
					if (mc.player.ShouQiangZiDanShu >= Shop.ShouQiangZiDan[mc.shop.ZhuangBeiShouQiang]) {
						mc.player.ShouQiangZiDanShu = Shop.ShouQiangZiDan[mc.shop.ZhuangBeiShouQiang];
					}
				}

				break;
			case 3:// 金币
				mc.daoJuTxManager.create(2);
				mc.shop.JinQian += 50;
				Tools.SaveMoney(mc);
				break;
			}
		}
	}

}
