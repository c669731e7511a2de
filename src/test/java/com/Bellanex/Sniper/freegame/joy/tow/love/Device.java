package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/**
 * Plays the phone for the tests and the launcher: starts MID on an 800x535 landscape screen (so
 * view coordinates are the game's 800x480) and gives it touches, the back key and time.
 */
public class Device {

	public static MID launch() {
		// A phone plays the sounds; Robolectric needs their media info for MediaPlayer.create.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		return Robolectric.buildActivity(MID.class).setup().get();
	}

	public static void touch(MID mid, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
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
	 * The game thread never ends; a screen number no case handles leaves it drawing only black.
	 */
	public static void park(MID mid) {
		mid.mc.canvasIndex = 0;
	}
}
