package com.Bellanex.Sniper.freegame.joy.tow.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Covers: a shot into sandbags leaves the soldier behind them unhurt, a shot through a fence does
 * not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h535dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverTest {
	MID mid;

	@After
	public void park() {
		Device.park(mid);
	}

	/**
	 * Stands the soldier just behind the cover and fires the pistol into the cover in front of it.
	 */
	static void shootThrough(MID mid, Guai g, ZheDang cover) throws InterruptedException {
		g.x = cover.x - cover.w / 2;
		g.y = cover.y - 5;
		Device.aim(mid, (int) g.x, cover.y - 20);
		Device.tap(mid, Device.FIRE_X, Device.FIRE_Y);
		Thread.sleep(300);
	}

	@Test
	public void sandbagsBlockShotsAndAFenceLetsThemThrough() throws Exception {
		mid = Device.play(0, 1, 1);
		MC mc = mid.mc;
		ZheDang sandbags = mc.zheDangManager.zhedang[0], fence = mc.zheDangManager.zhedang[1];
		assertEquals(0, sandbags.m);
		assertEquals(1, fence.m);
		Guai g = Device.firing(mid);
		Device.alone(mid, g);
		int hp = g.HP;
		shootThrough(mid, g, sandbags);
		assertTrue(mc.zheDangManager.pengZheDang);
		assertEquals(hp, g.HP);

		shootThrough(mid, g, fence);
		assertFalse(mc.zheDangManager.pengZheDang);
		assertTrue(g.HP < hp);
	}
}
