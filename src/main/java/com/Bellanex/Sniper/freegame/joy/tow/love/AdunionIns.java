/*
 * Wraps the JoyAd SDK and one JoyBannerAd in a lazily created singleton. The first GetInstance
 * call builds it with that Activity, which initializes the ad SDK and creates the banner. Every
 * later call returns the same object and ignores its argument. Banner and interstitial calls then
 * go through the stored Activity.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.app.Activity;

import com.garsario.adunion.JoyAd;
import com.garsario.adunion.JoyBannerAd;
import com.garsario.adunion.JoyBannerAdPosition;

/**
 * 广告逻辑管理类 单例
 */
public class AdunionIns {
	private static AdunionIns mInstanceAdunion = null;
	private JoyAd mAd = null;
	private Activity mAdAct = null;
	private boolean mIsBannerInited = false;
	private JoyBannerAd mBanner = null;
	/**
	 * Field initializers, including mIsAdInit declared further down, run before this body, so the
	 * check sees false on construction.
	 */
	private AdunionIns(Activity act) {
		if(!mIsAdInit){
			mIsAdInit = true;
			if(null == mAd) mAd = new JoyAd();
			mAdAct = act;
			mAd.initAd(mAdAct);
			mBanner = new JoyBannerAd();
		}
	}

	public static AdunionIns GetInstance(Activity act) {
		if (null == mInstanceAdunion) {
			mInstanceAdunion = new AdunionIns(act);
		}
		return mInstanceAdunion;
	}
	
	public void InitAds(){
	}

	public void ShowBannerAd(JoyBannerAdPosition pos) {
		// This overload initializes the banner only on its first call. Later calls just show it,
		// so a new pos is not applied.
		if (!mIsBannerInited) {
			mBanner.initBannerAd(mAdAct, pos);
			mIsBannerInited = true;
		}
		if (mBanner != null && null != mInstanceAdunion) {
			mBanner.showBannerAd();
		}
	}
	// 显示banner广告
	public void ShowBannerAd(JoyBannerAdPosition pos, String bannerpoint) {
		// Unlike the one-argument overload, this re-initializes the banner on every call.
		mBanner.initBannerAd(mAdAct, pos, bannerpoint);

		if (mBanner != null && null != mInstanceAdunion) {
			mBanner.showBannerAd();
		}
	}

	// 关闭banner广告
	public void CloseBannerAd() {
		if (mBanner != null && null != mInstanceAdunion) {
			mBanner.closeBannerAd();
		}
	}
	
	public void ShowAds(String adpoint) {
		if (null != mInstanceAdunion && null != mAd){
			mAd.showAd(adpoint);
		}
	}

	public void ResumeAd() {
		if (null != mInstanceAdunion && null != mAd){
			mAd.resumeAd(mAdAct);
		}
	}

	public void DestroyAd() {
		if (null != mInstanceAdunion && null != mAd){
			mAd.destroyAd();
		}
		if (null != mInstanceAdunion && null != mBanner){
			mBanner.destroyBannerAd();
		}
	}

	/**
	 * 是否已初始化
	 */
	private boolean mIsAdInit = false;
	/**
	 * 是否有广告支持
	 */
	public boolean haveSupportAd() {
		if (null == mAd) mAd = new JoyAd();
		return mAd.haveSupportAd();
	}

	/**
	 * 广告切换时长
	 */
	public int getSwitchTime(){
		if (null == mAd) mAd = new JoyAd();
		return mAd.getSwitchTime();
	}
}
