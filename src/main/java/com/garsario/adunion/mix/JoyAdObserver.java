package com.garsario.adunion.mix;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.garsario.adunion.ads.JoyAdAdapter;

public abstract class JoyAdObserver {
	private final String TAG = "JoyAdObserver";
	private final Activity mActivity;
	private final Handler mHandler;

	/**
	 * 要获得广告结果以做其他进一步的操作，需要新建一个JoyAdObserver的对象并重写onAdSupport来获得结果。
	 * 
	 * @param act
	 *            activity of the ad to be showed.
	 * @param handler
	 *            handler to deal with the result. If it is null, onAdSupport
	 *            will never be called.
	 */
	public JoyAdObserver(Activity act, Handler handler) {
		this.mActivity = act;
		this.mHandler = handler;
	}

	/**
	 * The activity must be non-null whenever the handler is non-null.
	 */
	public void checkAdResult(final JoyAdAdapter.JoyAdType type,
			final boolean isSupport) {
		// The handler only decides whether the result is delivered. The callback goes through the
		// activity's runOnUiThread, not the handler, and a null handler drops the result with only
		// an error log.
		if (mHandler != null)
			mActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					onAdSupport(type, isSupport);
				}
			});
		else
			Log.e(TAG, "Handle null! Did you forgot to init handle ?");
	}

	/**
	 * Called on the UI thread with the result of whether the given ad type is
	 * supported.
	 * 
	 * @param type
	 *            the ad type that was checked.
	 * @param isSupport
	 *            whether the type is supported.
	 */
	public abstract void onAdSupport(JoyAdAdapter.JoyAdType type, boolean isSupport);
}
