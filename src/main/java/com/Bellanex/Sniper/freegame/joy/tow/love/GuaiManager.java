package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * Brings in the enemies of a stage over time, updates them, counts the dead down on UI.ShengDiShu
 * and wins the stage when none are left (on stage 5 of a campaign level, once the bosses are down
 * too). Oil drums (m 1) are not counted; vehicles (m 3) come one at a time in level 3.
 */
public class GuaiManager {
	Guai[] guai = new Guai[100];
	/**
	 * Vehicles brought in so far in level 3.
	 */
	int GeShu;
	/**
	 * Set by the callers when a vehicle is destroyed: CarCreate brings the next one, bao blows up
	 * the third.
	 */
	boolean CarCreate, bao;
	/**
	 * Frames since the last enemy came; the first comes after 20 frames, then one every 40 at most.
	 */
	int ChuXianT = 20;
	boolean BossChuXian;
	Random random = new Random();
	/**
	 * Each kind's frames by state: walk, fire, roll, stun, death (grenadiers and zombies: walk,
	 * fire, death).
	 */
	Bitmap[][] guai1Bitmaps, guai2Bitmaps, cheBitmaps, shouLeiBitmaps, guai3Bitmaps, guai4Bitmaps;
	Bitmap[] youTongBitmaps;
	/**
	 * Firing spots {x, y} on the ground of each campaign level.
	 */
	public static final int[][][] ZhanWei = {
			{ { 150, 300 }, { 220, 370 }, { 380, 330 }, { 470, 420 }, { 600, 310 }, { 700, 400 } },
			{ { 180, 340 }, { 300, 300 }, { 420, 400 }, { 640, 320 }, { 700, 430 }, { 520, 280 } },
			{ { 200, 410 }, { 460, 340 }, { 620, 300 }, { 330, 280 }, { 700, 420 }, { 120, 300 } },
			{ { 160, 320 }, { 420, 410 }, { 650, 370 }, { 300, 290 }, { 560, 450 }, { 720, 300 } },
	};
	/**
	 * Oil drums {x, y} of every campaign stage, placed when the manager is made; they show frame 1
	 * once nearly shot through.
	 */
	public static final int[][] YouTongZuoBiao = { { 330, 300 }, { 560, 440 } };

	public GuaiManager() {
		if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
			guai1Bitmaps = new Bitmap[][] { zhen("guai1_go", 6), zhen("guai1_sheji", 3), zhen("guai1_gundong", 5),
					zhen("guai1_yun", 3), zhen("guai1_si", 4) };
			guai2Bitmaps = new Bitmap[][] { zhen("guai2_go", 7), zhen("guai2_sheji", 3), zhen("guai2_gundong", 5),
					zhen("guai2_yun", 3), zhen("guai2_si", 6) };
			cheBitmaps = new Bitmap[][] { zhen("che_go", 6), zhen("che_sheji", 3), zhen("che_gundong", 5),
					zhen("che_yun", 3), zhen("che_si", 4) };
			shouLeiBitmaps = new Bitmap[][] { zhen("shoulei_go", 7), zhen("shoulei_sheji", 7), zhen("shoulei_si", 11) };
			youTongBitmaps = zhen("youtong", 2);
			for (int i = 0; i < YouTongZuoBiao.length; i++) {
				add(new Guai_YouTong(youTongBitmaps, new Bitmap[] { youTongBitmaps[1] }, YouTongZuoBiao[i][0],
						YouTongZuoBiao[i][1], 0.8f, 0.8f, 10, youTongBitmaps[0].getWidth(), youTongBitmaps[0].getHeight(), 1));
			}
		} else if (MC.Game_MoShi == MC.MoShi_JiangShi) {
			guai3Bitmaps = new Bitmap[][] { zhen("guai3_go", 6), zhen("guai3_sheji", 4), zhen("guai3_si", 6) };
			guai4Bitmaps = new Bitmap[][] { zhen("guai4_go", 3), zhen("guai4_sheji", 2), zhen("guai4_si", 6) };
		}
	}

	/**
	 * Loads the frames name0 .. name(shu-1) from Npc/.
	 */
	Bitmap[] zhen(String name, int shu) {
		Bitmap[] bitmaps = new Bitmap[shu];
		for (int i = 0; i < shu; i++) {
			bitmaps[i] = Tools.createBitmapByStreamPng(name + i, "Npc/");
		}
		return bitmaps;
	}

	public void render(Canvas canvas, Paint paint, int i) {
		if (guai[i] != null) {
			guai[i].render(canvas, paint);
		}
	}

	public void upDate(MC mc) {
		// Counted enemies on the map; the stage brings in no more than UI.ShengDiShu still needs.
		int huo = 0;
		for (int i = 0; i < guai.length; i++) {
			if (guai[i] != null && guai[i].m != 1) {
				huo++;
			}
		}
		ChuXianT++;
		if (ChuXianT >= 40 && huo < mc.ui.ShengDiShu && huo < 3 + MC.Level) {
			ChuXianT = 0;
			chuXian();
		}
		if (bao) {
			bao = false;
			for (int i = 0; i < guai.length; i++) {
				if (guai[i] != null && guai[i].m == 3 && guai[i].Status == Guai.Status_SiWang) {
					mc.wjZiDanManager.create(6, (int) guai[i].x, (int) guai[i].y - 50);
				}
			}
		}
		for (int i = 0; i < guai.length; i++) {
			if (guai[i] != null) {
				guai[i].upDate(mc);
				if (guai[i].xiaoshi) {
					if (guai[i].Status == Guai.Status_SiWang && guai[i].m != 1) {
						mc.ui.ShengDiShu--;
					}
					guai[i] = null;
				}
			}
		}
		if (mc.ui.ShengDiShu <= 0) {
			if (MC.Game_MoShi == MC.MoShi_GuoGuan && MC.SmallLevel == 5) {
				// The bosses come once the last enemy is down; the stage is won with them.
				if (!BossChuXian) {
					BossChuXian = true;
					mc.bossManager.create = true;
				}
				if (mc.player.guoGuan) {
					shengLi(mc);
				}
			} else {
				shengLi(mc);
			}
		}
	}

	/**
	 * Brings in one enemy: in the campaign a soldier walking to a firing spot (from level 2 on
	 * sometimes a grenadier, in level 3 the next vehicle when one is due), in zombie mode a zombie
	 * coming from the distance.
	 */
	void chuXian() {
		if (MC.Game_MoShi == MC.MoShi_JiangShi) {
			int hp = 20 + 10 * (MC.SmallLevel - 1) + 30 * (MC.Level - 1);
			int x = Tools.math_random(random, 150, 650);
			float vx = Tools.math_random(random, -5, 5) / 10f;
			float vy = Tools.math_random(random, 10, 20) / 10f;
			if (random.nextBoolean()) {
				add(new Guai3(guai3Bitmaps[0], guai3Bitmaps[1], guai3Bitmaps[2], x, 260, vx, vy, 0.3f, 0.3f, hp));
			} else {
				add(new Guai4(guai4Bitmaps[0], guai4Bitmaps[1], guai4Bitmaps[2], x, 260, vx, vy, 0.3f, 0.3f, hp));
			}
			return;
		}
		int[] zhanWei = ZhanWei[MC.Level - 1][Tools.math_random(random, 0, ZhanWei[0].length - 1)];
		int x = zhanWei[0], y = zhanWei[1];
		// Nearer spots (lower on the screen) draw larger.
		float suo = 0.4f + (y - 250) / 400f;
		// Status 1 comes up from below, 2 from the right, 3 from the left.
		int status = Tools.math_random(random, 1, 3);
		int chuX = status == 1 ? x : status == 2 ? 850 : -50;
		int chuY = status == 1 ? 560 : y;
		int v = status == 2 ? -8 : 8;
		if (MC.Level == 3 && (GeShu == 0 || CarCreate) && GeShu < 3) {
			CarCreate = false;
			GeShu++;
			add(new Guai1(cheBitmaps[0], cheBitmaps[1], cheBitmaps[2], cheBitmaps[3], cheBitmaps[4], 850, y, -6, 0,
					suo, suo, 0, x, 900, -100, 900, 600, 2, false, 3));
		} else if (MC.Level >= 2 && Tools.math_random(random, 0, 3) == 0) {
			add(new Guai_ShouLei(shouLeiBitmaps[0], shouLeiBitmaps[1], shouLeiBitmaps[2], chuX, chuY, v, -8, suo, suo,
					y, x, x, -100, 900, status, status == 3, 0));
		} else if (random.nextBoolean()) {
			add(new Guai1(guai1Bitmaps[0], guai1Bitmaps[1], guai1Bitmaps[2], guai1Bitmaps[3], guai1Bitmaps[4], chuX, chuY,
					v, -8, suo, suo, y, x, x, -100, 900, 600, status, status == 3, 0));
		} else {
			add(new Guai2(guai2Bitmaps[0], guai2Bitmaps[1], guai2Bitmaps[2], guai2Bitmaps[3], guai2Bitmaps[4], chuX, chuY,
					v, -8, suo, suo, y, x, x, -100, 900, 600, status, status == 3, 0));
		}
	}

	/**
	 * Puts an enemy in the first free slot; with every slot taken it is dropped.
	 */
	void add(Guai g) {
		for (int i = 0; i < guai.length; i++) {
			if (guai[i] == null) {
				guai[i] = g;
				return;
			}
		}
	}

	/**
	 * Shows the win screen and opens the next stage (after stage 5, the next level's stage 1) in
	 * the stage select and in the preferences MC.read reads.
	 */
	void shengLi(MC mc) {
		int level = MC.Level, small = MC.SmallLevel + 1;
		if (small > 5) {
			level++;
			small = 1;
		}
		XuanGuan xuanGuan = MC.Game_MoShi == MC.MoShi_JiangShi ? mc.jiangShiXuanGuan : mc.xuanGuan;
		if (level <= xuanGuan.DaGuanShu) {
			String key = (MC.Game_MoShi == MC.MoShi_JiangShi ? "ShengHuaxiaoLevel" : "xiaoLevel") + level + "_" + small;
			xuanGuan.JieSuo[level - 1][small - 1] = true;
			CunChu.setPreference(mc.mid, key, 1);
			try {
				Cun.class.getDeclaredField(key).setInt(null, 1);
			} catch (Exception e) {
				// Cun keeps no field for stage 1 of a level.
			}
		}
		mc.canvasIndex = MC.GAME_WIN;
	}
}
