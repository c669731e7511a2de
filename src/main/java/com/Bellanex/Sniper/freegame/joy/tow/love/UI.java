/*
 * Builds the in-game status overlay. The constructor loads the pause button, status bar and slash
 * images, reads ShouLeiShu from the shop table, and sets ShengDiShu from a table chosen by game
 * mode, MC.Level and MC.SmallLevel. render draws the pause button, the status bar, the current
 * weapon's two ammo counts and the three counters. upDate repeats a heartbeat sound while PlayerHp
 * is 20 or less. onTouchEvent maps a touch into drawing coordinates. On the pause button it stops
 * and re-prepares the mode's background music and sets mc.zan.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.io.IOException;

public class UI {
	/**
	 * Starts at 30 so the first low-health upDate raises it to 31, which reaches the threshold and
	 * plays at once. After that it plays on every 30th call.
	 */
	int XinTiaoT = 30;
	int PlayerHp1 = 100;
	int PlayerHp = 100;
	int ShengDiShu;
	int ShouLeiShu;

	// 暂停按钮 Bitmap
	Bitmap zantingBitmap;
	// 状态条 Bitmap
	Bitmap tiaoBitmap;
	//斜杠
	Bitmap XieGangBitmap;
	public UI(MC mc) {
		// Read once here, indexed by the currently equipped shop slot.
		ShouLeiShu = Shop.ShouLeiZiDanShu[mc.shop.ZhuangBeiLei];
		// 创建暂停按钮图片
		zantingBitmap = Tools.createBitmapByStreamPng("zanting", "Image/");
		// 创建状态条图片
		tiaoBitmap = Tools.createBitmapByStreamPng("uitiao", "Image/");
		XieGangBitmap = Tools.createBitmapByStreamPng("xiegang", "Shop/");
		// Any mode, level or sub-level combination missing from these tables leaves ShengDiShu at
		// the int default of 0.
		if (MC.Game_MoShi == MC.MoShi_GuoGuan) {

			switch (MC.Level) {
			case 1:
				switch (MC.SmallLevel) {
				case 1:
				case 2:
					ShengDiShu = 9;
					break;
				case 3:
					ShengDiShu = 16;
					break;
				case 4:
					ShengDiShu = 15;
					break;
				case 5:
					ShengDiShu = 26;
					break;
				}
				break;
			case 2:
				switch (MC.SmallLevel) {
				case 1:
					ShengDiShu = 11;
					break;
				case 2:
					ShengDiShu = 17;
					break;
				case 3:
				case 4:
					ShengDiShu = 23;
					break;
				case 5:
					ShengDiShu = 30;
					break;
				}
				break;
			case 3:
				switch (MC.SmallLevel) {
				case 1:
				case 2:
					ShengDiShu = 19;
					break;
				case 3:
				case 4:
					ShengDiShu = 28;
					break;
				case 5:
					ShengDiShu = 40;
					break;
				}
				break;
			case 4:
				switch (MC.SmallLevel) {
				case 1:
					ShengDiShu = 20;
					break;
				case 2:
					ShengDiShu =24;
					break;
				case 3:
					ShengDiShu = 42;
					break;
				case 4:
					ShengDiShu = 47;
					break;
				case 5:
				ShengDiShu = 68;
					break;
				}
				break;
			}
		} else if (MC.Game_MoShi == MC.MoShi_JiangShi) {
			// 更新僵尸个数
			switch (MC.Level) {
			// Levels 1 and 2 share one table in this mode.
			case 1:
			case 2:
				switch (MC.SmallLevel) {
				case 1:
					ShengDiShu = 43;
					break;
				case 2:
					ShengDiShu = 53;
					break;
				case 3:
				case 4:
					ShengDiShu = 71;
					break;
				case 5:
					ShengDiShu = 85;
					break;
				}
				break;
			}
		}
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
		// 绘制暂停按钮
		canvas.drawBitmap(zantingBitmap, 0, 0, paint);
		// 绘制状态条
		canvas.drawBitmap(tiaoBitmap, 800 - tiaoBitmap.getWidth(), 15, paint);
		 paint.setColor(Color.WHITE);
		 paint.setTextSize(30);
		 // Status 0 shows the ShouQiang pair and status 1 shows the JiQiang pair, with the slash
		 // bitmap drawn between them at x 440. Any other status draws no ammo.
		 switch (mc.player.Status) {
		case 0:
			canvas.drawText(mc.player.ShouQiangZiDanShu + "", 410, 55, paint);
			canvas.drawBitmap(XieGangBitmap, 440, 35, paint);
			canvas.drawText(mc.player.ShouQiangXieDai + "", 455, 55, paint); 
			break;
		case 1:	
			canvas.drawText(mc.player.JiQiangZiDanShu + "", 410, 55, paint);
			canvas.drawBitmap(XieGangBitmap, 440, 35, paint);
			canvas.drawText(mc.player.JiQiangXieDai + "", 455, 55, paint); 
			break;
		}
		
		// These use the white, size-30 paint set above, all on the same baseline at y 55.
		canvas.drawText(ShengDiShu + "", 550, 55, paint);
		canvas.drawText(PlayerHp + "", 630, 55, paint);
		canvas.drawText(ShouLeiShu + "", 730, 55, paint);
	}

	public void upDate() {
		// 当角色血量不大于20时播放心跳
		if (PlayerHp <= 20) {
			// Counts only while health is low, so the timer stops wherever it was when health
			// rises above 20.
			XinTiaoT++;
			if (XinTiaoT >= 30) {
				
				Music.player(Music.XinTiao);
				XinTiaoT = 0;
			}
		}
	}

	public void onTouchEvent(MotionEvent e, MC mc) {
		float x = e.getX();
		float y = e.getY();
		// Rescales the raw screen position by KF_SW/SJ_SW and KF_SH/SJ_SH, so the hit test can
		// compare directly with the pause bitmap drawn at the origin.
		x = (MC.KF_SW * x) / MID.SJ_SW;
		y = (MC.KF_SH * y) / MID.SJ_SH;
		// 按下暂停按钮游戏暂停
		if (x > 0 && x < zantingBitmap.getWidth() && y > 0
				&& y < zantingBitmap.getHeight()) {
			// Any event type inside the button area reaches this branch, not only a press.
			AdunionIns.GetInstance(mc.mid).ShowAds("gamepause");
			if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
				// An Android MediaPlayer must be prepared again after stop() before it can start.
				// Errors here are only printed.
				if (Music.ZhanYiBjMediaPlayer.isPlaying()) {
					Music.ZhanYiBjMediaPlayer.stop();
					try {
						Music.ZhanYiBjMediaPlayer.prepare();
					} catch (IllegalStateException e1) {
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
			} else if (MC.Game_MoShi == MC.MoShi_JiangShi) {
				if (Music.shengHuaBjMediaPlayer.isPlaying()) {
					Music.shengHuaBjMediaPlayer.stop();
					try {
						Music.shengHuaBjMediaPlayer.prepare();
					} catch (IllegalStateException e1) {
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
			}

			// Set whatever the mode. ZanTing.upDate clears it again.
			mc.zan = true;
			if (mc.sheZhi.yinxiao) {
				Music1.player(Music1.AnNiu);
			}

		}
	}

}
