// Stand-in for the JoyAd ad service, which cannot be had here: it shows no ads and only logs each
// call, so the game runs without the service.
package com.garsario.adunion;

import android.app.Activity;
import android.util.Log;

public class JoyAd {
	private static final String TAG = "JoyAd";

	public void initAd(Activity act) {
		Log.i(TAG, "initAd");
	}

	public void showAd(String adpoint) {
		Log.i(TAG, "showAd " + adpoint);
	}

	public void resumeAd(Activity act) {
		Log.i(TAG, "resumeAd");
	}

	public void destroyAd() {
		Log.i(TAG, "destroyAd");
	}

	public boolean haveSupportAd() {
		Log.i(TAG, "haveSupportAd");
		return false;
	}

	public int getSwitchTime() {
		Log.i(TAG, "getSwitchTime");
		return 0;
	}
}
