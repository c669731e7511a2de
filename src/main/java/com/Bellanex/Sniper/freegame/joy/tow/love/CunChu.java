/*
 * Stores and reads integer values by key in a single shared preferences file in private mode. A
 * key that was never written reads back as 0.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.app.Activity;
import android.content.SharedPreferences;

public class CunChu {

	public static final String SHAPENAME = "GAOYUANYUAN";

	/**
	 * 设置存储状态
	 */
	public static void setPreference(Activity context, String key, int m) {
		SharedPreferences sp = context.getSharedPreferences(SHAPENAME, 0);
		SharedPreferences.Editor edit = sp.edit();
		edit.putInt(key, m);
		// commit writes synchronously, so the value is stored before setPreference returns.
		edit.commit();
	}

	/**
	 * 设置获得状态
	 */
	public static int getPreference(Activity context, String key) {
		SharedPreferences sp = context.getSharedPreferences(SHAPENAME, 0);
		return sp.getInt(key, 0);

	}

}
