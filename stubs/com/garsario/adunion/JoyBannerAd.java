// Stand-in for the JoyAd banner ad service, which cannot be had here: it shows no banner and only
// logs each call.
package com.garsario.adunion;

import android.app.Activity;
import android.util.Log;

public class JoyBannerAd {
	private static final String TAG = "JoyBannerAd";

	public void initBannerAd(Activity act, JoyBannerAdPosition pos) {
		Log.i(TAG, "initBannerAd " + pos);
	}

	public void initBannerAd(Activity act, JoyBannerAdPosition pos, String bannerpoint) {
		Log.i(TAG, "initBannerAd " + pos + " " + bannerpoint);
	}

	public void showBannerAd() {
		Log.i(TAG, "showBannerAd");
	}

	public void closeBannerAd() {
		Log.i(TAG, "closeBannerAd");
	}

	public void destroyBannerAd() {
		Log.i(TAG, "destroyBannerAd");
	}
}
