/*
 * Checks the main menu of a freshly launched activity, through taps at fixed menu coordinates and
 * the back key: full screen, choosing a hero, the quit dialog, the rate and more-games buttons,
 * the help screen, and the game thread ending with the activity. @Before launches a new MID for
 * every test and @After parks its game thread. Results are read from MC fields, Robolectric's
 * toast, dialog and log shadows, and the application's started intents.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Jobs 1 to 6: the main menu and what it leads to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h535dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	MID mid;

	@Before
	public void start() {
		mid = Device.launch();
	}

	@After
	public void park() {
		Device.park(mid);
	}

	@Test
	public void opensFullScreenOnTheMenu() {
		// The window must carry FLAG_FULLSCREEN. Any other flags may be set alongside it.
		assertTrue((mid.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(MC.GAME_MENU, mid.mc.canvasIndex);
		assertNotNull(mid.mc.menu.biaoTiBitmap);
		// Checks every entry of xuanBitmaps, however many there are.
		for (int i = 0; i < mid.mc.menu.xuanBitmaps.length; i++) {
			assertNotNull(mid.mc.menu.xuanBitmaps[i]);
		}
	}

	@Test
	public void startChoosesAHeroThenGoesOnOrBack() throws Exception {
		Device.tap(mid, 100, 190);
		assertEquals("Tap to choose a hero", ShadowToast.getTextOfLatestToast());
		// The tap on back at (50, 455) is made only after xiaY reaches 570. It then clears
		// menu.start.
		assertTrue(Device.waitFor(3, () -> mid.mc.menu.xiaY == 570));
		Device.tap(mid, 50, 455);
		assertFalse(mid.mc.menu.start);

		Device.tap(mid, 100, 190);
		// After start, a tap at (400, 300) picks hero 1.
		Device.tap(mid, 400, 300);
		assertEquals(1, mid.mc.menu.ren1Fi);
		// Go answers only once the hero's panel has unrolled.
		Device.tap(mid, 680, 420);
		assertEquals(MC.GAME_MENU, mid.mc.canvasIndex);
		assertTrue(Device.waitFor(3, () -> mid.mc.menu.KeHuiY1 >= 460));
		Device.tap(mid, 680, 420);
		assertEquals(MC.GAME_MOSHI, mid.mc.canvasIndex);
	}

	/**
	 * The back tap closes the panel. The test shows this by tapping where Go was: the quit dialog
	 * appears and the screen stays on the menu.
	 */
	@Test
	public void backClosesTheHerosPanel() throws Exception {
		Device.tap(mid, 100, 190);
		Device.tap(mid, 400, 300);
		assertTrue(Device.waitFor(3, () -> mid.mc.menu.KeHuiY1 >= 460));
		Device.tap(mid, 50, 455);
		// Quit lies where Go was: it asks, and does not go on to mode select.
		Device.tap(mid, 680, 430);
		assertEquals("Sure to quit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals(MC.GAME_MENU, mid.mc.canvasIndex);
	}

	/**
	 * Counts the live threads that have MC.run on their stack, which means the game loop threads
	 * of every activity launched in this JVM.
	 */
	static long gameThreads() {
		return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
				.anyMatch(f -> f.getClassName().equals(MC.class.getName()) && f.getMethodName().equals("run"))).count();
	}

	@Test
	public void theGameThreadEndsWithTheActivity() throws Exception {
		// A baseline is taken first, because threads from earlier tests keep running after
		// Device.park. So the test only expects one fewer thread than before.
		long running = gameThreads();
		Device.controller.pause().stop().destroy();
		assertTrue(Device.waitFor(2, () -> gameThreads() == running - 1));
	}

	@Test
	public void rateAsksForTheGameDetailAd() {
		// The rate button reports itself only through a JoyAd log entry, so that log is what the
		// test checks.
		Device.tap(mid, 150, 300);
		assertTrue(ShadowLog.getLogsForTag("JoyAd").stream().anyMatch(l -> l.msg.equals("showAd gamedetail")));
	}

	@Test
	public void moreGamesOpensTheGamesList() throws Exception {
		Device.tap(mid, 190, 400);
		Intent[] started = new Intent[1];
		// The intent is stored through an array because a lambda cannot assign a local variable.
		// Polling gives the start up to 3 seconds.
		assertTrue(Device.waitFor(3, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity()) != null));
		assertEquals(Intent.ACTION_VIEW, started[0].getAction());
		assertEquals("list.games.example", started[0].getData().getHost());
	}

	@Test
	public void quitAsksAndNoStays() {
		Device.tap(mid, 680, 430);
		assertTrue(ShadowLog.getLogsForTag("JoyAd").stream().anyMatch(l -> l.msg.equals("showAd gameexit")));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sure to quit?", shadowOf(dialog).getTitle());
		// The negative button closes the dialog and leaves the activity running on the menu.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(mid.isFinishing());
		assertEquals(MC.GAME_MENU, mid.mc.canvasIndex);

		Device.back(mid);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		// Pressing back builds a new dialog rather than reshowing the dismissed one.
		assertTrue(again != dialog && again.isShowing());
	}

	@Test
	public void helpAndTheBackKeyReturnToTheMenu() {
		// (45, 25) opens help and (50, 455) returns from it. The back key also returns both from
		// help and from mode select.
		Device.tap(mid, 45, 25);
		assertEquals(MC.GAME_About, mid.mc.canvasIndex);
		Device.tap(mid, 50, 455);
		assertEquals(MC.GAME_MENU, mid.mc.canvasIndex);

		Device.tap(mid, 45, 25);
		Device.back(mid);
		assertEquals(MC.GAME_MENU, mid.mc.canvasIndex);
		mid.mc.canvasIndex = MC.GAME_MOSHI;
		Device.back(mid);
		assertEquals(MC.GAME_MENU, mid.mc.canvasIndex);
	}
}
