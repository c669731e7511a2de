/*
 * Loads every effect frame set once and keeps up to 100 live effects in a fixed slot array. create
 * builds a new effect into the first empty slot from a type code. upDate advances each effect,
 * frees finished ones and raises mc.zhaDanManager.create. While fi is 0..13 for an effect with m 1
 * or 2, and only in GuoGuan mode, it tests a fixed box around the effect against each guai's
 * scaled rectangle and applies kills and counters. render draws occupied slots in array order.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class WjZiDanManager {

	// 爆头 Bitmap
	Bitmap BaoTouBitmap;
	// 弹壳 Bitmap
	Bitmap DankeBitmap;
	Bitmap[] ShiZiBitmap = new Bitmap[8];
	// 手雷爆炸效果 Bitmap[]
	Bitmap[] BaoZhaBitmaps = new Bitmap[22];
	Bitmap[] zhaDanBaoBitmaps = new Bitmap[10];
	Bitmap[] shanGuangBitmaps=new Bitmap[11];
	WjZiDan[] wjZiDans = new WjZiDan[100];

	public WjZiDanManager(MC mc) {

		// If neither language flag is set, BaoTouBitmap stays null.
		if (mc.mid.China) {
			// 创建爆头图片
			BaoTouBitmap = Tools.createBitmapByStreamPng("baotou", "TX/");
		} else if (mc.mid.English) {
			// 创建爆头图片
			BaoTouBitmap = Tools.createBitmapByStreamPng("baotouenglish", "TX/");
		}
		// 创建弹壳图片
		DankeBitmap = Tools.createBitmapByStreamPng("danke", "TX/");

		// Frames are read as fire_shi_0 through fire_shi_7 from the TX folder, and the other frame
		// sets follow the same numbering.
		for (int i = 0; i < ShiZiBitmap.length; i++) {
			ShiZiBitmap[i] = Tools.createBitmapByStreamPng("fire_shi_" + i,
					"TX/");
		}

		for (int i = 0; i < BaoZhaBitmaps.length; i++) {
			BaoZhaBitmaps[i] = Tools
					.createBitmapByStreamPng("shouleibao" + i, "TX/");
		}
		for (int i = 0; i < zhaDanBaoBitmaps.length; i++) {
			zhaDanBaoBitmaps[i] = Tools.createBitmapByStreamPng("jiangshileibao"
					+ i, "TX/");
		}
		
		for (int i = 0; i < shanGuangBitmaps.length; i++) {
			shanGuangBitmaps[i] = Tools.createBitmapByStreamPng("shanbao"
					+ i, "TX/");
		}
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < wjZiDans.length; i++) {
			if (wjZiDans[i] != null) {
				wjZiDans[i].render(canvas,paint);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < wjZiDans.length; i++) {

			if (wjZiDans[i] != null) {
				// The slot is checked for null again after each step below, because the xiaoshi
				// step may have just cleared it.
				wjZiDans[i].upDate(mc);

				if (wjZiDans[i] != null) {
					if (wjZiDans[i].xiaoshi) {
						wjZiDans[i] = null;
						// Raised every time any effect in the array finishes.
						mc.zhaDanManager.create = true;
					}
				}

				if (wjZiDans[i] != null) {
					if (wjZiDans[i].m == 1) {
						// Damage applies only during frames 0 to 13, which is 14 frames.
						if (wjZiDans[i].fi >= 0 && wjZiDans[i].fi <= 13) {
							// The box spans x-200 to x+115 and y-190 to y+120. For an effect at
							// (400,300) that is x 200..515 and y 110..420. A guai's rectangle is
							// its position minus rectX·suoX and rectY·suoY, with width rectW·suoX
							// and height rectH·suoY. Guai already in Status_SiWang are skipped.
							for (int j = 0; j < mc.guaiManager.guai.length; j++) {
								if (mc.guaiManager.guai[j] != null
										&& MC.Game_MoShi == MC.MoShi_GuoGuan) {
									// 爆炸范围与怪物矩形碰撞
									if (Tools.peng((int) wjZiDans[i].x - 200,
											(int) wjZiDans[i].y - 190, 315, 310,
											(int) mc.guaiManager.guai[j].x
													- (int) (mc.guaiManager.guai[j].rectX * mc.guaiManager.guai[j].suoX),
											(int) mc.guaiManager.guai[j].y
													- (int) (mc.guaiManager.guai[j].rectY * mc.guaiManager.guai[j].suoY),
											(int) (mc.guaiManager.guai[j].rectW * mc.guaiManager.guai[j].suoX),
											(int) (mc.guaiManager.guai[j].rectH * mc.guaiManager.guai[j].suoY))
											&& mc.guaiManager.guai[j].Status != Guai.Status_SiWang) {
										// A guai with m 1 is removed outright without touching any
										// counters. The continue also avoids reading the slot
										// after nulling it.
										if (mc.guaiManager.guai[j].m != 1) {
											mc.guoGuan.ShaDiShu++;
											mc.shiBai.ShaDiShu++;
											mc.player.MingZhongLv++;
										} else {
											mc.guaiManager.guai[j] = null;
											continue;
										}
										// This fires for m values other than 0, 1 and 2, such as
										// 3. It spawns a type 6 explosion offset 30 right and 30
										// up from the guai.
										if (mc.guaiManager.guai[j].m != 0
												&& mc.guaiManager.guai[j].m != 2) {
											mc.wjZiDanManager
													.create(
															6,
															(int) mc.guaiManager.guai[j].x + 30,
															(int) mc.guaiManager.guai[j].y - 30);
										}
										// A guai with m 2 is counted but never marked dead here.
										// For m 3, CarCreate is raised unless GeShu is exactly 3,
										// in which case bao is raised instead.
										if (mc.guaiManager.guai[j].m != 2) {
											mc.guaiManager.guai[j].Status = Guai.Status_SiWang;
											if (mc.guaiManager.guai[j].m==3) {
												if (mc.guaiManager.GeShu!=3) {
													mc.guaiManager.CarCreate = true;
												}else {
													mc.guaiManager.bao=true;
												}
												
											}
										}	
									}
								}
							}
						}
					}
				}
				if (wjZiDans[i] != null) {
					// This smaller box runs from x-120 to x+40 and from y-100 to y+50.
					if (wjZiDans[i].m == 2) {
						if (wjZiDans[i].fi >= 0 && wjZiDans[i].fi <= 13) {
							for (int j = 0; j < mc.guaiManager.guai.length; j++) {
								if (mc.guaiManager.guai[j] != null
										&& MC.Game_MoShi == MC.MoShi_GuoGuan) {
									// 爆炸范围与怪物矩形碰撞
									if (Tools.peng((int) wjZiDans[i].x - 120,
											(int) wjZiDans[i].y - 100, 160, 150,
											(int) mc.guaiManager.guai[j].x
													- (int) (mc.guaiManager.guai[j].rectX * mc.guaiManager.guai[j].suoX),
											(int) mc.guaiManager.guai[j].y
													- (int) (mc.guaiManager.guai[j].rectY * mc.guaiManager.guai[j].suoY),
											(int) (mc.guaiManager.guai[j].rectW * mc.guaiManager.guai[j].suoX),
											(int) (mc.guaiManager.guai[j].rectH * mc.guaiManager.guai[j].suoY))
											&& mc.guaiManager.guai[j].Status != Guai.Status_SiWang) {
										// Unlike the m 1 blast, a guai with m 1 is not removed
										// here. It gets no counters but is still marked dead by
										// the check below.
										if (mc.guaiManager.guai[j].m != 1) {
											mc.guoGuan.ShaDiShu++;
											mc.shiBai.ShaDiShu++;
											mc.player.MingZhongLv++;
										}
										if (mc.guaiManager.guai[j].m != 2) {
											mc.guaiManager.guai[j].Status = Guai.Status_SiWang;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fills only the first empty slot and then stops. If all 100 slots are full, nothing is
	 * created. An unknown code leaves the slot empty but still ends the scan.
	 */
	public void create(int m, int x, int y) {
		for (int i = 0; i < wjZiDans.length; i++) {
			if (wjZiDans[i] == null) {
				switch (m) {
				case 0:
					wjZiDans[i] = new TX_WjZiDan(DankeBitmap, x, y);
					break;
				case 1:
					wjZiDans[i] = new TX_ShiZi(ShiZiBitmap, x, y);
					break;
				case 2:
					wjZiDans[i] = new TX_BaoTou(BaoTouBitmap, x, y);
					break;
				case 3:// 手雷爆炸
					wjZiDans[i] = new ZhaDan_BaoZha(BaoZhaBitmaps, x, y, 1, 0);
					break;
				// Codes 4, 6, 7 and 8 share the same frame set and differ only in the last two
				// arguments.
				case 4:
					wjZiDans[i] = new ZhaDan_BaoZha(zhaDanBaoBitmaps, x, y, 2,
							1);
					break;
				case 5:// 闪光弹
					wjZiDans[i] = new ZhaDan_BaoZha(shanGuangBitmaps, x, y, 1, 0);
					break;
				case 6:
					wjZiDans[i] = new ZhaDan_BaoZha(zhaDanBaoBitmaps, x, y, 1, 2);
					break;
				case 7:
					wjZiDans[i] = new ZhaDan_BaoZha(zhaDanBaoBitmaps, x, y, 5, 1);
					break;
				case 8:
					wjZiDans[i] = new ZhaDan_BaoZha(zhaDanBaoBitmaps, x, y, 2, 3);
					break;
				}
				break;
			}
		}
	}
}
