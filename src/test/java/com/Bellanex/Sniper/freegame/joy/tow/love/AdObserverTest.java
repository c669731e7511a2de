/*
 * Checks that an ad result reported from a worker thread reaches onAdSupport on the main looper's
 * thread when the observer has a handler, and is not delivered at all without one.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.garsario.adunion.ads.JoyAdAdapter;
import com.garsario.adunion.mix.JoyAdObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 19: JoyAdObserver hands the ad result to onAdSupport on the UI thread when it has a handler.
 */
@RunWith(RobolectricTestRunner.class)
public class AdObserverTest {

	/**
	 * Records, for each delivery, the thread it ran on and the result, so the test can check both.
	 */
	static class Observer extends JoyAdObserver {
		final List<Thread> threads = new ArrayList<>();
		final List<Boolean> results = new ArrayList<>();

		Observer(Activity act, Handler handler) {
			super(act, handler);
		}

		@Override
		public void onAdSupport(JoyAdAdapter.JoyAdType type, boolean isSupport) {
			threads.add(Thread.currentThread());
			results.add(isSupport);
		}
	}

	static void checkFromAnotherThread(Observer observer) throws InterruptedException {
		// The result comes from a worker thread, so the test can tell a hand-off to the main
		// thread from a direct call.
		Thread thread = new Thread(() -> observer.checkAdResult(null, true));
		thread.start();
		thread.join();
		// A message posted to the main looper runs only once the looper is idled, so the lists are
		// read after it.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void deliversOnTheUiThreadOnlyWithAHandler() throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		Observer with = new Observer(act, new Handler(Looper.getMainLooper()));
		checkFromAnotherThread(with);
		// Exactly one delivery, carrying the true that checkAdResult was given.
		assertEquals(List.of(true), with.results);
		assertEquals(Looper.getMainLooper().getThread(), with.threads.get(0));

		Observer without = new Observer(act, null);
		checkFromAnotherThread(without);
		// Without a handler the result is dropped, and the only trace is a log line under the
		// observer's tag.
		assertTrue(without.results.isEmpty());
		assertTrue(ShadowLog.getLogsForTag("JoyAdObserver").stream().anyMatch(l -> l.msg.startsWith("Handle null")));
	}
}
