/*
 * Checks stage select against saved progress. Preferences are written before launch, the screen is
 * rendered into a bitmap and read pixel by pixel, and swipes and taps then change the level and
 * screen. A second test taps an open stage and follows it through loading into play. Each test
 * stores mid so that the @After method parks the game thread.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 9 and 10: the stage selects, with open stages and ratings read back from the preferences,
 * and loading a stage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h535dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XuanGuanTest {
	MID mid;

	@After
	public void park() {
		Device.park(mid);
	}

	/**
	 * A horizontal drag at y 300. A drag to the right goes back a level and a drag to the left
	 * goes forward.
	 */
	static void swipe(MID mid, float from, float to) {
		Device.touch(mid, MotionEvent.ACTION_DOWN, from, 300);
		Device.touch(mid, MotionEvent.ACTION_MOVE, to, 300);
		Device.touch(mid, MotionEvent.ACTION_UP, to, 300);
	}

	@Test
	public void showsOpenAndLockedStagesAndRatingsAndTurnsLevels() {
		SharedPreferences.Editor saved = RuntimeEnvironment.getApplication().getSharedPreferences(CunChu.SHAPENAME, 0)
				.edit();
		// Committed before launch so that the new activity reads these values. The checks below
		// show three gold stars under the first button and one under the second, the second button
		// open, and the third locked.
		saved.putInt("yi_yi", 3).putInt("yi_er", 1).putInt("xiaoLevel1_2", 1).putInt("xiaoLevel2_1", 1).commit();
		mid = Device.launch();
		MC mc = mid.mc;
		MC.Level = 1;
		mc.canvasIndex = MC.GAME_XUANGUAN;
		Bitmap screen = Bitmap.createBitmap(MC.KF_SW, MC.KF_SH, Bitmap.Config.ARGB_8888);
		// Rendered directly on the test thread into its own bitmap, not through the holder, so the
		// pixels checked come from this call alone.
		mc.xuanGuan.render(new Canvas(screen), mc);
		// Stage buttons from x 45, 150 apart; three stars under each, 40 apart, gold when earned.
		int gold = 0xffffd700, none = 0xff404040, open = 0xff2f6fd0, locked = 0xff555555;
		// The first button starts at x 45, so its third star starts at 45 + 2 * 40 = 125. Adding
		// 18 reads x 143, inside that star.
		assertEquals(gold, screen.getPixel(45 + 2 * 40 + 18, 318));
		assertEquals(gold, screen.getPixel(195 + 18, 318));
		assertEquals(none, screen.getPixel(195 + 40 + 18, 318));
		assertEquals(open, screen.getPixel(200, 180));
		assertEquals(locked, screen.getPixel(350, 180));

		Device.tap(mid, 400, 230);
		assertEquals("Stage locked", ShadowToast.getTextOfLatestToast());
		assertEquals(MC.GAME_XUANGUAN, mc.canvasIndex);

		// There is no level before 1, so swiping back there leaves it at 1.
		swipe(mid, 300, 500);
		assertEquals(1, MC.Level);
		swipe(mid, 500, 300);
		assertEquals(2, MC.Level);
		assertTrue(mc.xuanGuan.ErGuanJieSuo[0]);
		// From level 2, three forward swipes stop at 4, so level 4 is the last one.
		swipe(mid, 500, 300);
		swipe(mid, 500, 300);
		swipe(mid, 500, 300);
		assertEquals(4, MC.Level);
		swipe(mid, 300, 500);
		assertEquals(3, MC.Level);

		Device.tap(mid, 70, 450);
		assertEquals(MC.GAME_SHOP, mc.canvasIndex);

		MC.Level = 1;
		mc.canvasIndex = MC.GAME_JIANGSHIXUANGUAN;
		// In this select, two forward swipes from level 1 stop at 2.
		swipe(mid, 500, 300);
		swipe(mid, 500, 300);
		assertEquals(2, MC.Level);
		Device.tap(mid, 100, 230);
		assertEquals(MC.GAME_JIANGSHIXUANGUAN, mc.canvasIndex);
		Device.tap(mid, 70, 450);
		assertEquals(MC.GAME_SHOP, mc.canvasIndex);
	}

	@Test
	public void anOpenStageLoadsAndThenPlays() throws Exception {
		mid = Device.launch();
		MC mc = mid.mc;
		MC.Level = 1;
		mc.canvasIndex = MC.GAME_XUANGUAN;
		Device.tap(mid, 100, 230);
		// The tap switches to the loading screen at once and sets SmallLevel to 1 before any
		// loading is done.
		assertEquals(MC.GAME_LoadIng, mc.canvasIndex);
		assertEquals(1, MC.SmallLevel);
		// Loading runs on the game thread, so the test polls until loading.shu reaches 10 and
		// weishu is 2.
		assertTrue(Device.waitFor(10, () -> mc.loading.shu >= 10 && mc.loading.weishu == 2));
		assertTrue(Device.waitFor(15, () -> mc.canvasIndex == MC.GAME));
		assertEquals(0, mc.loading.KeHuiH);
		// By the time play begins, the stage has set a ShengDiShu above zero.
		assertTrue(mc.ui.ShengDiShu > 0);
	}
}
