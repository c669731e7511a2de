/*
 * Drives the game from a script so that each step can be seen. It reads play.locale and a
 * comma-separated list of steps from system properties, launches, and swaps MC's holder for an
 * in-memory Display so that frames land in bitmaps. After each step it idles the main looper,
 * saves the latest posted frame as a numbered PNG, and prints the screen index. The printed line
 * also names any toast, dialog or started intent that is new since the previous step.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * Starts the game the way a phone would and plays the steps given in -Dplay (see README), writing
 * the screen to target/play/NN.png after each step. The plain test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h535dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	/**
	 * The phone's display: the game thread draws each frame into back, and a posted frame is
	 * copied whole into front.
	 */
	static class Display implements SurfaceHolder {
		/**
		 * The game draws into back without holding a lock. Only the copy into front and the save
		 * are synchronized on the Display, so a saved PNG never holds a half-copied frame.
		 */
		final Bitmap back = Bitmap.createBitmap(MC.KF_SW, MC.KF_SH, Bitmap.Config.ARGB_8888);
		final Bitmap front = Bitmap.createBitmap(MC.KF_SW, MC.KF_SH, Bitmap.Config.ARGB_8888);

		/**
		 * The dirty rectangle is ignored. Each frame gets a fresh Canvas over the whole back
		 * bitmap.
		 */
		public Canvas lockCanvas(Rect dirty) {
			return new Canvas(back);
		}

		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			new Canvas(front).drawBitmap(back, 0, 0, null);
		}

		synchronized void save(File file) throws Exception {
			try (FileOutputStream out = new FileOutputStream(file)) {
				front.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}

		/**
		 * Callbacks are never stored or called, so the holder never reports surface events.
		 */
		public void addCallback(Callback callback) {
		}

		public void removeCallback(Callback callback) {
		}

		/**
		 * Always reports that no surface is being created.
		 */
		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
		}

		public void setKeepScreenOn(boolean screenOn) {
		}

		/**
		 * Reports the game's full KF_SW x KF_SH size as the frame.
		 */
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, MC.KF_SW, MC.KF_SH);
		}

		public Surface getSurface() {
			return null;
		}
	}

	@Test
	public void play() throws Exception {
		// Without play.locale the game runs in English.
		String language = System.getProperty("play.locale", "en");
		Locale.setDefault(new Locale(language));
		MID mid = Device.launch();
		Display display = new Display();
		// The holder is replaced after launch, so every later frame goes to the Display.
		mid.mc.holder = display;
		File dir = new File("target/play");
		dir.mkdirs();
		// The number of toasts already reported, so that only a newer toast is printed.
		int toasts = 0;
		ShadowAlertDialog dialog = null;
		// An unset or empty play property still gives one empty step. The "" case handles it, so
		// the run still saves 01.png.
		String[] steps = System.getProperty("play", "").split(",");
		// Where the first finger is held, for a second finger's steps.
		float heldX = 0, heldY = 0;
		for (int n = 0; n < steps.length; n++) {
			// Coordinates are read only when a step has more than two words. "tap 100 190" gives x
			// 100 and y 190, while "back" and "wait 1.5" leave both at 0.
			String[] w = steps[n].trim().split("\\s+");
			float x = w.length > 2 ? Float.parseFloat(w[1]) : 0, y = w.length > 2 ? Float.parseFloat(w[2]) : 0;
			switch (w[0]) {
			case "tap":
				Device.tap(mid, x, y);
				break;
			case "press":
				// press and move record the first finger's position, which press2 and release2
				// then pass as the held pointer.
				Device.touch(mid, MotionEvent.ACTION_DOWN, heldX = x, heldY = y);
				break;
			case "move":
				Device.touch(mid, MotionEvent.ACTION_MOVE, heldX = x, heldY = y);
				break;
			case "press2":
				Device.touch2(mid, MotionEvent.ACTION_POINTER_DOWN, heldX, heldY, x, y);
				break;
			case "release2":
				Device.touch2(mid, MotionEvent.ACTION_POINTER_UP, heldX, heldY, x, y);
				break;
			case "release":
				Device.touch(mid, MotionEvent.ACTION_UP, x, y);
				break;
			case "back":
				Device.back(mid);
				break;
			case "wait":
				// The seconds may be fractional: "wait 1.5" sleeps 1500 ms.
				Thread.sleep((long) (Float.parseFloat(w[1]) * 1000));
				break;
			case "":
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + steps[n]);
			}
			// Idling, then sleeping 100 ms, then idling again gives the game thread time to draw a
			// frame and runs any work it posted before the save.
			ShadowLooper.idleMainLooper();
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			// Steps are numbered from 1 with two digits, so the first step writes 01.png.
			File file = new File(dir, String.format("%02d.png", n + 1));
			display.save(file);
			StringBuilder said = new StringBuilder(String.format("%02d %s -> screen %d", n + 1, steps[n].trim(),
					mid.mc.canvasIndex));
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				said.append(" | toast: ").append(ShadowToast.getTextOfLatestToast());
			}
			// Shadows are compared by identity, so the same dialog is printed only once across
			// steps.
			if (ShadowAlertDialog.getLatestAlertDialog() != null
					&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()) != dialog) {
				dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
				said.append(" | dialog: ").append(dialog.getTitle());
			}
			// getNextStartedActivity removes the intent it returns, so each started activity is
			// printed once.
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null) {
				said.append(" | started: ").append(intent.getAction()).append(' ').append(intent.getData());
			}
			System.out.println(said + " | " + file);
		}
	}
}
