package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A thrown grenade, drawn centred on (x, y). m 0 and 1 are the player's grenade and flash: they fly
 * with the player's LeiVx/LeiVy under gravity 3, shrinking, and burst when they come down to the
 * crosshair's height, the same path Tools.getVX solved for. m 2 is an enemy's grenade: it grows as
 * it comes at the player and bursts on the player at full size unless it is shot first.
 */
public class ZhaDan1 extends ZhaDan {
	/** Exact position while flying. */
	float lx, ly;
	/** Height to come down to: the crosshair's at the throw. */
	int MuBiaoY;

	public ZhaDan1(Bitmap _ZhaDanBitmap, int _x, int _y, float _suo, int _m) {
		ZhaDanBitmap = _ZhaDanBitmap;
		x = _x;
		y = _y;
		lx = x;
		ly = y;
		suo = _suo;
		m = _m;
		// Player tests the box (x - RectX*suo, y - RectY*suo) sized RectW*suo by RectH*suo.
		RectW = ZhaDanBitmap.getWidth();
		RectH = ZhaDanBitmap.getHeight();
		RectX = RectW / 2;
		RectY = RectH / 2;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		Tools.suoBitmap(ZhaDanBitmap, x, y, suo, suo, canvas, paint);
	}

	@Override
	public void upDate(MC mc) {
		if (m == 2) {
			suo += 0.03f;
			x += (400 - x) / 10;
			y += (380 - y) / 10;
			if (suo >= 1) {
				xiaoshi = true;
				mc.wjZiDanManager.create(8, x, y);
				if (mc.sheZhi.yinxiao) {
					Music.player(Music.ShouLei);
				}
				mc.ui.PlayerHp -= 10;
				mc.ui.PlayerHp1 -= 10;
				if (mc.ui.PlayerHp1 <= 0) {
					mc.ui.PlayerHp1 = 0;
				}
				mc.AiDa = true;
				mc.map.dou = true;
				if (mc.ui.PlayerHp <= 0) {
					mc.shiBai.GuangGao = true;
					mc.canvasIndex = MC.GAME_SHIBAI;
				}
			}
			return;
		}
		// The throw is taken from the player on the first update, as create only gets the start.
		if (fi == 0) {
			LeiVx = mc.player.LeiVx;
			LeiVy = mc.player.LeiVy;
			MuBiaoY = mc.player.zhunxinghuaY + mc.player.zhunxingvy - 5;
		}
		fi++;
		lx += LeiVx;
		ly += LeiVy;
		LeiVy += 3;
		x = (int) lx;
		y = (int) ly;
		suo -= 0.03f;
		if (suo <= 0.4f) {
			suo = 0.4f;
		}
		if (LeiVy > 0 && ly >= MuBiaoY) {
			xiaoshi = true;
			if (m == 0) {
				mc.wjZiDanManager.create(3, x, y);
				if (mc.sheZhi.yinxiao) {
					Music.player(Music.ShouLei);
				}
			} else {
				mc.wjZiDanManager.create(5, x, y);
				if (mc.sheZhi.yinxiao) {
					Music.player(Music.ShanGuang);
				}
			}
			baoZha(mc);
		}
	}

	/**
	 * The blast covers 240x240 around the burst. The grenade kills and counts as WjZiDanManager's
	 * blast does; the flash stuns those that have a stun animation.
	 */
	void baoZha(MC mc) {
		for (int j = 0; j < mc.guaiManager.guai.length; j++) {
			Guai guai = mc.guaiManager.guai[j];
			if (guai == null || guai.Status == 9
					|| !Tools.peng(x - 120, y - 120, 240, 240, (int) guai.x - (int) (guai.rectX * guai.suoX),
							(int) guai.y - (int) (guai.rectY * guai.suoY), (int) (guai.rectW * guai.suoX),
							(int) (guai.rectH * guai.suoY))) {
				continue;
			}
			if (m == 1) {
				if (guai.yunBitmaps != null) {
					guai.Status = Guai.Status_Yun;
				}
			} else if (guai.m == 1) {
				mc.guaiManager.guai[j] = null;
			} else {
				mc.guoGuan.ShaDiShu++;
				mc.shiBai.ShaDiShu++;
				mc.player.MingZhongLv++;
				if (guai.m != 0 && guai.m != 2) {
					mc.wjZiDanManager.create(6, (int) guai.x + 30, (int) guai.y - 30);
				}
				if (guai.m != 2) {
					guai.Status = 9;
					if (guai.m == 3) {
						if (mc.guaiManager.GeShu != 3) {
							mc.guaiManager.CarCreate = true;
						} else {
							mc.guaiManager.bao = true;
						}
					}
				}
			}
		}
	}
}
