/*
 * Robolectric tests that start a stage through Device, drive it by waiting, aiming and tapping,
 * and check the state MC keeps in its Guai and JiangShiXue managers. The first test follows a Guai
 * until it reaches Status_GongJi and lowers PlayerHp, then taps the grenade and expects every Guai
 * dead and ShengDiShu lowered. The second shoots one still Guai and follows its JiangShiXue until
 * it clears.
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
 * Job 12: a zombie stage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h535dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZombieTest {
	MID mid;

	/**
	 * Runs after each test, even a failing one, so the MID it started is parked before the next
	 * test.
	 */
	@After
	public void park() {
		Device.park(mid);
	}

	/**
	 * Slots in the guai array can be null, so this skips them and returns null when all are empty.
	 */
	static Guai first(MC mc) {
		return Arrays.stream(mc.guaiManager.guai).filter(g -> g != null).findFirst().orElse(null);
	}

	@Test
	public void zombiesComeGrowAndBiteAndAGrenadeClearsThem() throws Exception {
		mid = Device.play(1, 1, 1);
		MC mc = mid.mc;
		assertEquals(43, mc.ui.ShengDiShu);
		assertTrue(Device.waitFor(3, () -> first(mc) != null));
		Guai z = first(mc);
		assertTrue(z instanceof Guai3 || z instanceof Guai4);
		float far = z.suoX;
		assertTrue(Device.waitFor(25, () -> z.Status == Guai.Status_GongJi));
		assertTrue(z.suoX > far);
		assertTrue(Device.waitFor(10, () -> mc.ui.PlayerHp < 100));
		assertTrue(mc.JiangShiXueID > 0);

		// Counted before the tap, so with 3 Guai ShengDiShu must reach 40 or less.
		long zombies = Arrays.stream(mc.guaiManager.guai).filter(g -> g != null).count();
		Device.tap(mid, Device.GRENADE_X, Device.GRENADE_Y);
		assertTrue(Arrays.stream(mc.guaiManager.guai).allMatch(g -> g == null || g.Status == Guai.Status_SiWang));
		assertTrue(Device.waitFor(3, () -> mc.ui.ShengDiShu <= 43 - zombies));
	}

	@Test
	public void aHitZombieBleedsAndTheBloodGoes() throws Exception {
		mid = Device.play(1, 1, 1);
		MC mc = mid.mc;
		assertTrue(Device.waitFor(3, () -> first(mc) != null));
		Guai z = first(mc);
		Device.alone(mid, z);
		// Velocity is zeroed so the Guai stays under the aim point until the shot.
		z.vx = 0;
		z.vy = 0;
		// Aims at the middle of the scaled hit box, whose top is y minus rectY times suoY.
		Device.aim(mid, (int) z.x, (int) (z.y - z.rectY * z.suoY + z.rectH * z.suoY / 2));
		int hp = z.HP;
		Device.tap(mid, Device.FIRE_X, Device.FIRE_Y);
		assertTrue(z.HP < hp);
		JiangShiXue xue = Arrays.stream(mc.jiangShiXueManager.jiangShiXues).filter(x -> x != null).findFirst().get();
		assertEquals(mc.jiangShiXueManager.JiangShiXueBitmaps, xue.JiangShiXue);
		assertTrue(Device.waitFor(2, () -> xue.fi > 0));
		assertTrue(Device.waitFor(2, () -> Arrays.stream(mc.jiangShiXueManager.jiangShiXues).allMatch(x -> x == null)));
	}
}
