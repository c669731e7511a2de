package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

/**
 * Campaign stage select (screen 12): one level at a time, starting at MC.Level, with its five
 * stages. A horizontal swipe turns the level, an open stage starts loading it, Back returns to the
 * shop.
 */
public class XuanGuan {
	/**
	 * Open stages of levels 1 to 4. Stage 1 of level 1 is always open; MC.read and won stages open
	 * the rest.
	 */
	boolean[] YiGuanJieSuo = new boolean[5];
	boolean[] ErGuanJieSuo = new boolean[5];
	boolean[] SanGuanJieSuo = new boolean[5];
	boolean[] SiGuanJieSuo = new boolean[5];
	boolean[][] JieSuo;
	/**
	 * How many levels this screen turns through.
	 */
	int DaGuanShu;
	Bitmap bjBitmap, backBitmap, suoBitmap;
	Bitmap[] biaoTiBitmaps;
	Bitmap[] guanBitmaps = new Bitmap[5];
	Bitmap[] xingBitmaps = new Bitmap[2];
	Paint paint = new Paint();
	/**
	 * Stage buttons sit in a row from GuanX, JianJu apart, with their stars below.
	 */
	public static final int GuanX = 45, GuanY = 170, JianJu = 150;
	int downX, moveX;
	/**
	 * Slide of the row after a swipe; upDate brings it back to 0.
	 */
	int pianYi;

	public XuanGuan(MC mc) {
		this(mc, "xuanguanbj", "guanka", 4);
	}

	XuanGuan(MC mc, String bj, String biaoTi, int daGuanShu) {
		DaGuanShu = daGuanShu;
		YiGuanJieSuo[0] = true;
		JieSuo = new boolean[][] { YiGuanJieSuo, ErGuanJieSuo, SanGuanJieSuo, SiGuanJieSuo };
		biaoTiBitmaps = new Bitmap[daGuanShu];
		bjBitmap = Tools.createBitmapByStreamJpg(bj, "XuanGuan/");
		suoBitmap = Tools.createBitmapByStreamPng("suo", "XuanGuan/");
		for (int i = 0; i < guanBitmaps.length; i++) {
			guanBitmaps[i] = Tools.createBitmapByStreamPng("guan" + (i + 1), "XuanGuan/");
		}
		for (int i = 0; i < xingBitmaps.length; i++) {
			xingBitmaps[i] = Tools.createBitmapByStreamPng("xing" + i, "XuanGuan/");
		}
		if (mc.mid.China) {
			backBitmap = Tools.createBitmapByStreamPng("back", "Image/");
			for (int i = 0; i < biaoTiBitmaps.length; i++) {
				biaoTiBitmaps[i] = Tools.createBitmapByStreamPng(biaoTi + (i + 1), "Image/");
			}
		} else if (mc.mid.English) {
			backBitmap = Tools.createBitmapByStreamPng("back", "ImageEnglish/");
			for (int i = 0; i < biaoTiBitmaps.length; i++) {
				biaoTiBitmaps[i] = Tools.createBitmapByStreamPng(biaoTi + (i + 1), "ImageEnglish/");
			}
		}
	}

	/**
	 * Best ratings (0 to 3 stars) of each level's stages.
	 */
	int[][] xingJi() {
		return new int[][] { { Cun.yi_yi, Cun.yi_er, Cun.yi_san, Cun.yi_si, Cun.yi_wu },
				{ Cun.er_yi, Cun.er_er, Cun.er_san, Cun.er_si, Cun.er_wu },
				{ Cun.san_yi, Cun.san_er, Cun.san_san, Cun.san_si, Cun.san_wu },
				{ Cun.si_yi, Cun.si_er, Cun.si_san, Cun.si_si, Cun.si_wu } };
	}

	public void render(Canvas canvas, MC mc) {
		canvas.drawBitmap(bjBitmap, 0, 0, paint);
		Bitmap biaoTi = biaoTiBitmaps[MC.Level - 1];
		canvas.drawBitmap(biaoTi, (800 - biaoTi.getWidth()) / 2, 50, paint);
		int[] xing = xingJi()[MC.Level - 1];
		for (int i = 0; i < guanBitmaps.length; i++) {
			int x = GuanX + i * JianJu + pianYi;
			canvas.drawBitmap(guanBitmaps[i], x, GuanY, paint);
			if (!JieSuo[MC.Level - 1][i]) {
				canvas.drawBitmap(suoBitmap, x, GuanY, paint);
			}
			for (int j = 0; j < 3; j++) {
				canvas.drawBitmap(xingBitmaps[xing[i] > j ? 1 : 0], x + j * 40, GuanY + 130, paint);
			}
		}
		canvas.drawBitmap(backBitmap, 20, 430, paint);
	}

	public void upDate(MC mc) {
		pianYi -= pianYi / 2;
	}

	public void touchDown(MC mc, float x, float y) {
		downX = (int) x;
		moveX = downX;
	}

	public void touchMove(float x, float y) {
		moveX = (int) x;
	}

	public void touchUp(float x, float y, MC mc) {
		// A drag of more than 60 turns the level instead of pressing a button.
		if (moveX - downX < -60 && MC.Level < DaGuanShu) {
			MC.Level++;
			pianYi = 800;
			return;
		}
		if (moveX - downX > 60 && MC.Level > 1) {
			MC.Level--;
			pianYi = -800;
			return;
		}
		if (Tools.Button((int) x, (int) y, 20, 430, backBitmap)) {
			if (mc.sheZhi.yinxiao) {
				Music1.player(Music1.AnNiu);
			}
			mc.canvasIndex = MC.GAME_SHOP;
		}
		for (int i = 0; i < guanBitmaps.length; i++) {
			if (Tools.Button((int) x, (int) y, GuanX + i * JianJu, GuanY, guanBitmaps[i])) {
				if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
				}
				if (JieSuo[MC.Level - 1][i]) {
					MC.SmallLevel = i + 1;
					mc.canvasIndex = MC.GAME_LoadIng;
				} else if (mc.mid.China) {
					Toast.makeText(MC.context, "关卡未解锁", Toast.LENGTH_SHORT).show();
				} else if (mc.mid.English) {
					Toast.makeText(MC.context, "Stage locked", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
