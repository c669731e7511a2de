/*
 * Plays campaign stages through Device's touches and checks the state that GuaiManager, XuanGuan,
 * ZhaDan1, the shop and the preferences are left in. Covered are enemies arriving and the counter
 * of remaining enemies falling, rifle fire and reload, a won stage's unlocks and pay, level 3's
 * vehicles, stage 5's bosses, failure, pause and settings, and leaving the app and coming back.
 * The game keeps updating while a test waits, so most checks poll with Device.waitFor instead of
 * asserting at once.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

/**
 * Jobs 11 (the enemies), 13, 14, 15 and 17 in campaign stages, and stage 5's bosses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h535dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CampaignTest {
	MID mid;

	@After
	public void park() {
		Device.park(mid);
	}

	/**
	 * GuaiManager.upDate nulls an enemy's slot once its xiaoshi is set, so a missing enemy means
	 * it has been removed.
	 */
	static boolean present(MC mc, Guai g) {
		return Arrays.asList(mc.guaiManager.guai).contains(g);
	}

	/**
	 * Aims at the top of the enemy's body, clear of covers below it, and taps the pistol until it
	 * falls, aiming again before each shot in case the enemy or the crosshair has moved.
	 */
	static void shoot(MID mid, Guai g) throws InterruptedException {
		// At most 12 shots, 250 ms apart (about 3 s in all); the loop ends as soon as the enemy is
		// dead.
		for (int i = 0; i < 12 && g.Status != Guai.Status_SiWang; i++) {
			// The box's top edge is y - rectY*suoY, so 6 px below it is still on the body: with
			// rectY 100 and suoY 0.6 the aim is y - 54.
			Device.aim(mid, (int) g.x, (int) (g.y - g.rectY * g.suoY) + 6);
			Device.tap(mid, Device.FIRE_X, Device.FIRE_Y);
			Thread.sleep(250);
		}
		assertEquals(Guai.Status_SiWang, g.Status);
	}

	@Test
	public void enemiesComeFireAndFallAndTheCounterFalls() throws Exception {
		mid = Device.play(0, 1, 1);
		MC mc = mid.mc;
		assertEquals(9, mc.ui.ShengDiShu);
		Guai g = Device.firing(mid);
		// The enemy must have fired before it is shot down.
		assertTrue(Device.waitFor(3, () -> Arrays.stream(mc.txManager.txs).anyMatch(t -> t instanceof TX_NpcZiDan)));
		shoot(mid, g);
		assertTrue(Device.waitFor(3, () -> !present(mc, g)));
		// Enemies killed by a blast (Status 9) may still be on their way out, so the counter is
		// compared only once none are left.
		assertTrue(Device.waitFor(3, () -> Arrays.stream(mc.guaiManager.guai).noneMatch(e -> e != null && e.Status == 9)));
		// Each dead enemy lowers the counter once as it is removed, so after two counted kills it
		// reads 7.
		assertEquals(9 - (int) mc.guoGuan.ShaDiShu, mc.ui.ShengDiShu);
		assertTrue(mc.ui.ShengDiShu < 9);
	}

	@Test
	public void tappingTheRifleKeepsItsFiringFramesInRange() throws Exception {
		mid = Device.play(0, 1, 1);
		Player player = mid.mc.player;
		Device.tap(mid, 634, 330);
		assertEquals(Player.JiQiang, player.Status);
		for (int i = 0; i < 3; i++) {
			Device.tap(mid, Device.FIRE_X, Device.FIRE_Y);
			// Each shot must finish before the next tap, and the firing frame index must stay
			// inside GjFs.
			assertTrue(Device.waitFor(1, () -> player.zhuangtai == 0));
			assertTrue(player.GjFi < player.GjFs.length);
		}
	}

	@Test
	public void aSecondFingerReloadsWithoutDamageThenSwitchesTheView() throws Exception {
		mid = Device.play(0, 1, 1);
		Player player = mid.mc.player;
		Device.tap(mid, 634, 330);
		Guai g = Device.firing(mid);
		Device.alone(mid, g);
		// Such a high HP keeps the enemy alive under held fire, so any damage shows as a drop in
		// HP.
		g.HP = 100000;
		Device.aim(mid, (int) g.x, (int) (g.y - g.rectY * g.suoY) + 6);
		Device.touch(mid, MotionEvent.ACTION_DOWN, Device.FIRE_X, Device.FIRE_Y);
		assertTrue(Device.waitFor(2, () -> g.HP < 100000));

		// Fire stays held: the reload runs and the rifle hurts no one while it does.
		Device.touch2(mid, MotionEvent.ACTION_POINTER_DOWN, Device.FIRE_X, Device.FIRE_Y, 714, 298);
		Device.touch2(mid, MotionEvent.ACTION_POINTER_UP, Device.FIRE_X, Device.FIRE_Y, 714, 298);
		// State 2 is the reload that the second finger starts while fire is held.
		assertEquals(2, player.zhuangtai);
		// An update already under way when the reload began may still land.
		Thread.sleep(100);
		int hp = g.HP;
		Thread.sleep(500);
		// No damage may land in the 500 ms that follow, although fire is still held.
		assertEquals(hp, g.HP);
		assertTrue(Device.waitFor(5, () -> player.zhuangtai == 0));

		Device.touch2(mid, MotionEvent.ACTION_POINTER_DOWN, Device.FIRE_X, Device.FIRE_Y, 500, 410);
		// A second finger pressed elsewhere after the reload switches the rifle's view.
		assertEquals(0, player.JiQiangShiJiao);
	}

	@Test
	public void theSnipersLastRoundKillsWithAHeadshot() throws Exception {
		mid = Device.launch();
		// Set before the stage loads so that it starts with this rifle.
		mid.mc.shop.ZhuangBeiJiQiang = 7;
		Device.load(mid, 0, 1, 1);
		Player player = mid.mc.player;
		Device.tap(mid, 634, 330);
		Guai g = Device.firing(mid);
		Device.alone(mid, g);
		player.JiQiangZiDanShu = 1;
		// Aims at the centre of the head box: with BaoTouX 40, BaoTouW 20 and suoX 0.5 that is x -
		// 15.
		Device.aim(mid, (int) (g.x - (g.BaoTouX - g.BaoTouW / 2) * g.suoX), (int) (g.y - (g.BaoTouY - g.BaoTouH / 2) * g.suoY));
		Device.tap(mid, Device.FIRE_X, Device.FIRE_Y);
		assertEquals(0, player.JiQiangZiDanShu);
		// The one tap both uses up the last round and kills, with no wait in between.
		assertEquals(Guai.Status_SiWang, g.Status);
	}

	@Test
	public void aWonStagePaysByRatingAndOpensTheNextStage() throws Exception {
		mid = Device.play(0, 1, 1);
		MC mc = mid.mc;
		Guai g = Device.firing(mid);
		// Make it the stage's last enemy.
		mc.ui.ShengDiShu = 1;
		shoot(mid, g);
		assertTrue(Device.waitFor(3, () -> mc.canvasIndex == MC.GAME_WIN));
		// Winning stage 1 of level 1 makes shengLi open stage 2 in three places: JieSuo[0][1], the
		// preference xiaoLevel1_2 and the Cun field of the same name.
		assertTrue(mc.xuanGuan.YiGuanJieSuo[1]);
		assertEquals(1, CunChu.getPreference(mid, "xiaoLevel1_2"));
		assertEquals(1, Cun.xiaoLevel1_2);

		assertTrue(Device.waitFor(5, () -> mc.guoGuan.ZhuangTai == 4));
		// lost is the HP lost out of 100, which decides the rating.
		int coins = mc.shop.JinQian, lost = 100 - mc.ui.PlayerHp1;
		Device.tap(mid, 580, 340);
		// For example, losing 30 HP rates 2 stars and pays 300 coins.
		int rating = lost <= 10 ? 3 : lost <= 50 ? 2 : 1;
		assertEquals(coins + new int[] { 0, 100, 300, 500 }[rating], mc.shop.JinQian);
		// The rating is stored under the key whose Cun field XuanGuan.xingJi reads for level 1,
		// stage 1.
		assertEquals(rating, CunChu.getPreference(mid, "yi_yi"));
		assertTrue(Device.waitFor(2, () -> mc.canvasIndex == MC.GAME_SHOP));

		Device.park(mid);
		mid = Device.launch();
		// After a relaunch the unlock and the rating are read back, and stage 3 is still closed.
		assertTrue(mid.mc.xuanGuan.YiGuanJieSuo[1]);
		assertFalse(mid.mc.xuanGuan.YiGuanJieSuo[2]);
		assertEquals(rating, Cun.yi_yi);
	}

	/**
	 * Waits for the geShu-th vehicle at its firing spot and leaves it 1 HP. Soldiers can reach the
	 * same spot and take its shots, so those on the map are cleared; the oil drums stay, and more
	 * soldiers keep coming, since the next vehicle comes among them.
	 */
	static Guai vehicle(MC mc, int geShu) throws InterruptedException {
		// A lambda cannot assign a local, so the match is passed out through a one-element array.
		Guai[] found = new Guai[1], guai = mc.guaiManager.guai;
		// Status_GongJi is the state in which the vehicle has reached its spot and fires.
		assertTrue(Device.waitFor(20, () -> mc.guaiManager.GeShu == geShu && Arrays.stream(guai)
				.anyMatch(g -> g != null && g.m == 3 && g.Status == Guai.Status_GongJi && (found[0] = g) != null)));
		// One HP left means the first hit kills it.
		found[0].HP = 1;
		for (int i = 0; i < guai.length; i++) {
			// Soldiers and grenadiers are both made with m 0 in chuXian, so all of them go, while
			// oil drums (m 1) and the vehicle (m 3) stay.
			guai[i] = guai[i] != null && guai[i].m == 0 ? null : guai[i];
		}
		return found[0];
	}

	@Test
	public void vehiclesComeOneAtATimeAndTheThirdBlowsUp() throws Exception {
		// The vehicles need MC.Level 3, the only level in which chuXian brings them.
		mid = Device.play(0, 3, 1);
		MC mc = mid.mc;
		shoot(mid, vehicle(mc, 1));
		shoot(mid, vehicle(mc, 2));
		Guai last = vehicle(mc, 3);
		shoot(mid, last);
		// The third vehicle's death sets bao, and GuaiManager.upDate then asks for type 6 at its
		// x, which must show as a small blast (m 2) there.
		assertTrue(Device.waitFor(1, () -> Arrays.stream(mc.wjZiDanManager.wjZiDans)
				.anyMatch(w -> w instanceof ZhaDan_BaoZha && w.m == 2 && w.x == (int) last.x)));
		Thread.sleep(3000);
		// After 3 s there is still no fourth vehicle, since chuXian stops at GeShu 3.
		assertEquals(3, mc.guaiManager.GeShu);
	}

	@Test
	public void stageFiveIsWonWithItsBosses() throws Exception {
		mid = Device.play(0, 1, 5);
		MC mc = mid.mc;
		// A counter of 0 on stage 5 makes GuaiManager call in the bosses instead of winning.
		mc.ui.ShengDiShu = 0;
		assertTrue(Device.waitFor(3, () -> Arrays.stream(mc.bossManager.bosses).filter(b -> b != null).count() == 2));
		Thread.sleep(500);
		// Half a second later the stage is still not won, because shengLi waits for
		// player.guoGuan.
		assertEquals(MC.GAME, mc.canvasIndex);
		// What the player's fire sets once a boss is down.
		mc.player.create = true;
		assertTrue(Device.waitFor(5, () -> mc.canvasIndex == MC.GAME_WIN));
		// Stage 5 leads to level 2, stage 1 (small 6 becomes level 2, small 1), and Cun has no
		// field for stage 1, so only JieSuo and the preference change.
		assertTrue(mc.xuanGuan.ErGuanJieSuo[0]);
		assertEquals(1, CunChu.getPreference(mid, "xiaoLevel2_1"));
	}

	@Test
	public void thePistolHurtsABossByThePistolsDamage() throws Exception {
		mid = Device.play(0, 1, 5);
		MC mc = mid.mc;
		mc.ui.ShengDiShu = 0;
		Boss[] plane = new Boss[1];
		// Only a plane that has stopped (vx 0) holds still long enough to be aimed at.
		assertTrue(Device.waitFor(10, () -> Arrays.stream(mc.bossManager.bosses)
				.anyMatch(b -> b instanceof Boss_FeiJi && b.vx == 0 && (plane[0] = b) != null)));
		Device.aim(mid, plane[0].x - 150, plane[0].y - 80);
		int hp = plane[0].hp;
		Device.tap(mid, Device.FIRE_X, Device.FIRE_Y);
		// A pistol hit on a boss costs the equipped pistol's damage times 5, for example 50 when
		// that damage is 10.
		assertEquals(hp - Shop.ShouQiangGongJi[mc.shop.ZhuangBeiShouQiang] * 5, plane[0].hp);
	}

	@Test
	public void noHpLeftFailsTheStageAndArmoryReturnsToTheShop() throws Exception {
		mid = Device.play(0, 1, 1);
		MC mc = mid.mc;
		mc.ui.PlayerHp = 5;
		// The enemy grenade grows 0.03 per update from 0.1, so it bursts after about 30 updates
		// and takes 10 HP; 5 - 10 falls below 0 and the stage fails.
		mc.zhaDanManager.create(2, 400, 250, 0.1f);
		assertTrue(Device.waitFor(5, () -> mc.canvasIndex == MC.GAME_SHIBAI));
		assertTrue(Device.waitFor(5, () -> mc.shiBai.ZhuangTai == 4));
		Device.tap(mid, 580, 340);
		assertTrue(Device.waitFor(2, () -> mc.canvasIndex == MC.GAME_SHOP));
	}

	@Test
	public void pauseResumesChangesSettingsAndLeaves() throws Exception {
		mid = Device.play(0, 1, 1);
		MC mc = mid.mc;
		Device.tap(mid, 30, 30);
		assertTrue(mc.zan);
		Device.tap(mid, 400, 185);
		assertTrue(Device.waitFor(2, () -> !mc.zan));

		Device.tap(mid, 30, 30);
		Device.tap(mid, 400, 245);
		assertTrue(Device.waitFor(2, () -> mc.canvasIndex == MC.GAME_SHEZHI));
		// The three taps turn off music, sound and vibration, in that order.
		Device.tap(mid, 345, 180);
		Device.tap(mid, 345, 245);
		Device.tap(mid, 345, 305);
		assertFalse(mc.sheZhi.yinyue || mc.sheZhi.yinxiao || mc.sheZhi.zhen);
		Device.tap(mid, 430, 245);
		assertTrue(mc.sheZhi.yinxiao);
		// Leaving the settings returns to the game unpaused.
		Device.tap(mid, 500, 330);
		assertEquals(MC.GAME, mc.canvasIndex);
		assertFalse(mc.zan);

		Device.tap(mid, 30, 30);
		// Quitting from the pause menu goes to the shop and clears the pause.
		Device.tap(mid, 400, 305);
		assertTrue(Device.waitFor(2, () -> mc.canvasIndex == MC.GAME_SHOP));
		assertFalse(mc.zan);
	}

	@Test
	public void leavingPausesAndComingBackResumes() throws Exception {
		mid = Device.launch();
		MC mc = mid.mc;
		mc.canvasIndex = MC.GAME_LoadIng;
		// The load must be under way before the pause, so that a halt in its progress can be seen.
		assertTrue(Device.waitFor(5, () -> mc.loading.KeHuiH > 20));
		Device.controller.pause().stop();
		int kehui = mc.loading.KeHuiH;
		Thread.sleep(300);
		// While the app is paused and stopped, the load makes no progress.
		assertEquals(kehui, mc.loading.KeHuiH);
		Device.controller.restart().resume();
		assertTrue(Device.waitFor(15, () -> mc.canvasIndex == MC.GAME));

		assertTrue(Device.waitFor(2, () -> Music.ZhanYiBjMediaPlayer.isPlaying()));
		Device.controller.pause().stop();
		assertTrue(mc.zan);
		assertFalse(Music.ZhanYiBjMediaPlayer.isPlaying());
		Device.controller.restart().resume();
		// The battle music stops on leaving, and the game stays paused after coming back, until
		// the player resumes it.
		assertTrue(mc.zan);

		mc.zan = false;
		mc.canvasIndex = MC.GAME_SHOP;
		assertTrue(Device.waitFor(2, () -> Music1.zhuangBeiMediaPlayer.isPlaying()));
		Device.controller.pause().stop();
		assertFalse(Music1.zhuangBeiMediaPlayer.isPlaying());
		Device.controller.restart().resume();
		MediaPlayer again = Music1.zhuangBeiMediaPlayer;
		// The shop music must play again after coming back, from the zhuangbei raw resource.
		assertTrue(again.isPlaying());
		assertEquals(DataSource.toDataSource("android.resource://" + mid.getPackageName() + "/" + R.raw.zhuangbei),
				shadowOf(again).getDataSource());
	}
}
