/*
 * Throws the player's grenade and flash by tapping the grenade button, and checks enemy grenades,
 * on stages loaded through Device. Each test isolates one firing enemy, or clears the map, so that
 * only the thrown item can change the counts it reads. Every test stores mid so that the @After
 * method can park the game thread.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The player's grenade and flash, and enemies' grenades.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h535dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrenadeTest {
	MID mid;

	@After
	public void park() {
		Device.park(mid);
	}

	/**
	 * Aims at the enemy's x, and at its y less rectY scaled by suoY, plus 10. For example, y 300,
	 * rectY 100 and suoY 0.5 give 300 - 50 + 10 = 260.
	 */
	static void aimAt(MID mid, Guai g) {
		Device.aim(mid, (int) g.x, (int) (g.y - g.rectY * g.suoY) + 10);
	}

	@Test
	public void aGrenadeKillsWhereItLandsAndTheNextWaitsForIt() throws Exception {
		mid = Device.play(0, 1, 1);
		MC mc = mid.mc;
		Guai g = Device.firing(mid);
		Device.alone(mid, g);
		aimAt(mid, g);
		int grenades = mc.ui.ShouLeiShu;
		Device.tap(mid, Device.GRENADE_X, Device.GRENADE_Y);
		// A second tap while the first grenade is still out is ignored, so the count drops by one,
		// not two.
		Device.tap(mid, Device.GRENADE_X, Device.GRENADE_Y);
		assertEquals(grenades - 1, mc.ui.ShouLeiShu);
		assertTrue(Device.waitFor(3, () -> g.Status == Guai.Status_SiWang));
		assertEquals(1, (int) mc.guoGuan.ShaDiShu);
		assertTrue(Device.waitFor(3, () -> mc.ui.ShengDiShu == 8));
		// The next throw is accepted only after zhaDanManager.create is true again. The tap after
		// this wait then takes a second grenade.
		assertTrue(Device.waitFor(3, () -> mc.zhaDanManager.create));
		Device.tap(mid, Device.GRENADE_X, Device.GRENADE_Y);
		assertEquals(grenades - 2, mc.ui.ShouLeiShu);
	}

	@Test
	public void aFlashStunsAndDoesNotKill() throws Exception {
		mid = Device.launch();
		// Set before the stage loads, so the grenade button throws a flash in this stage.
		mid.mc.shop.ZhuangBeiLei = 1;
		Device.load(mid, 0, 1, 1);
		MC mc = mid.mc;
		Guai g = Device.firing(mid);
		Device.alone(mid, g);
		aimAt(mid, g);
		int hp = g.HP;
		Device.tap(mid, Device.GRENADE_X, Device.GRENADE_Y);
		assertTrue(Device.waitFor(3, () -> g.Status == Guai.Status_Yun));
		assertEquals(hp, g.HP);
		assertEquals(0, (int) mc.guoGuan.ShaDiShu);
		// The stun wears off within 6 seconds and the enemy returns to firing.
		assertTrue(Device.waitFor(6, () -> g.Status == Guai.Status_GongJi));
	}

	@Test
	public void anEnemyGrenadeHurtsUnlessShotDown() throws Exception {
		mid = Device.play(0, 2, 1);
		MC mc = mid.mc;
		// No slot equals null, so every enemy slot is cleared. The spawn timer is pushed to its
		// minimum, so the map stays empty.
		Device.alone(mid, null);
		mc.zhaDanManager.create(2, 400, 250, 0.1f);
		assertTrue(Device.waitFor(5, () -> mc.ui.PlayerHp < 100));
		// One enemy grenade costs 10 and both hp fields agree on it.
		assertEquals(90, mc.ui.PlayerHp);
		assertEquals(90, mc.ui.PlayerHp1);
		assertTrue(Device.waitFor(1, () -> mc.zhaDanManager.zhaDans[0] == null));

		// The crosshair is placed before the grenade is created, so the single shot meets it.
		Device.aim(mid, 400, 300);
		mc.zhaDanManager.create(2, 400, 300, 0.1f);
		Device.tap(mid, Device.FIRE_X, Device.FIRE_Y);
		assertTrue(Device.waitFor(1, () -> mc.zhaDanManager.zhaDans[0] == null));
		// A grenade that is shot down leaves a ZhaDan_BaoZha among the player's bullets instead of
		// hitting the player.
		assertTrue(Arrays.stream(mc.wjZiDanManager.wjZiDans).anyMatch(w -> w instanceof ZhaDan_BaoZha));
		// Waits 2 seconds so that a late hit would show. The hp is still 90 and the game screen
		// has not changed.
		Thread.sleep(2000);
		assertEquals(90, mc.ui.PlayerHp);
		assertEquals(MC.GAME, mc.canvasIndex);
	}
}
