package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/**
 * Plays the phone for the tests and the launcher: starts MID on an 800x535 landscape screen (so
 * view coordinates are the game's 800x480) and gives it touches, the back key and time.
 */
public class Device {

	static ActivityController<MID> controller;

	public static MID launch() {
		// A phone plays the sounds; Robolectric needs their media info for MediaPlayer.create.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		controller = Robolectric.buildActivity(MID.class).setup();
		return controller.get();
	}

	/**
	 * Launches and loads stage level-small of the mode, as the stage select does, and waits for
	 * the game screen.
	 */
	public static MID play(int moShi, int level, int small) throws InterruptedException {
		return load(launch(), moShi, level, small);
	}

	public static MID load(MID mid, int moShi, int level, int small) throws InterruptedException {
		MC.Game_MoShi = moShi;
		MC.Level = level;
		MC.SmallLevel = small;
		mid.mc.canvasIndex = MC.GAME_LoadIng;
		if (!waitFor(20, () -> mid.mc.canvasIndex == MC.GAME)) {
			throw new AssertionError("the stage did not load");
		}
		return mid;
	}

	/**
	 * Drags on the aiming area, clear of the pause button, so that the crosshair lands on (x, y); a
	 * drag moves it by its own length plus 20.
	 */
	public static void aim(MID mid, int x, int y) {
		Player player = mid.mc.player;
		int dx = x - player.zhunxinghuaX - 20, dy = y - player.zhunxinghuaY - 20;
		int px = dx >= 0 ? 2 : 572, py = dy >= 0 ? 70 : 470;
		touch(mid, MotionEvent.ACTION_DOWN, px, py);
		touch(mid, MotionEvent.ACTION_MOVE, px + dx, py + dy);
		touch(mid, MotionEvent.ACTION_UP, px + dx, py + dy);
	}

	/**
	 * The next enemy (not an oil drum) that has reached its firing spot.
	 */
	public static Guai firing(MID mid) throws InterruptedException {
		Guai[] found = new Guai[1];
		waitFor(20, () -> {
			for (Guai g : mid.mc.guaiManager.guai) {
				if (g != null && g.m != 1 && g.Status == Guai.Status_GongJi) {
					found[0] = g;
					return true;
				}
			}
			return false;
		});
		if (found[0] == null) {
			throw new AssertionError("no enemy came to fire");
		}
		return found[0];
	}

	/**
	 * Leaves only this enemy on the map, and no more come.
	 */
	public static void alone(MID mid, Guai g) {
		Guai[] guai = mid.mc.guaiManager.guai;
		for (int i = 0; i < guai.length; i++) {
			guai[i] = guai[i] == g ? g : null;
		}
		mid.mc.guaiManager.ChuXianT = Integer.MIN_VALUE;
	}

	public static final int FIRE_X = 720, FIRE_Y = 400, GRENADE_X = 614, GRENADE_Y = 412;

	public static void touch(MID mid, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		mid.mc.dispatchTouchEvent(event);
		event.recycle();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * A second finger goes down or up (ACTION_POINTER_DOWN or ACTION_POINTER_UP) at (x, y) while
	 * the first stays at (x0, y0).
	 */
	public static void touch2(MID mid, int action, float x0, float y0, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = i == 0 ? x0 : x;
			coords[i].y = i == 0 ? y0 : y;
		}
		MotionEvent event = MotionEvent.obtain(now, now, action | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2,
				properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		mid.mc.dispatchTouchEvent(event);
		event.recycle();
		ShadowLooper.idleMainLooper();
	}

	public static void tap(MID mid, float x, float y) {
		touch(mid, MotionEvent.ACTION_DOWN, x, y);
		touch(mid, MotionEvent.ACTION_UP, x, y);
	}

	public static void back(MID mid) {
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Lets the game thread run until the condition holds, at most the given seconds.
	 */
	public static boolean waitFor(double seconds, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		return true;
	}

	/**
	 * The game thread runs until the activity is destroyed; a screen number no case handles leaves it
	 * drawing only black.
	 */
	public static void park(MID mid) {
		mid.mc.canvasIndex = 0;
	}
}
