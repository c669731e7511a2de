/*
 * Holds a set of string keys, each formed by joining one shared dotted prefix to a distinct dotted
 * suffix, so callers can refer to a key by field name rather than by literal.
 */
package com.telrelix.sprinkle.service;

/**
 * The fields are static but not final, so any code can reassign them at runtime, and other classes
 * read the current value rather than a copy fixed when they compiled.
 */
public class SprinkleConstIntens {

	/**
	 * Joining the two literals adds no separator, so the second part supplies its own leading dot.
	 */
	public static String CONST_INTENT_NOTIFY_GAME = "com.sprinkle.service.joyalive"+
			".com.Bellanex.Sniper.freegame.joy.tow.love.notify.game";

	public static String CONST_CHECK_FULLSCREEN_AD_UPDATE_SHOW = "com.sprinkle.service.joyalive"+
			".com.Bellanex.Sniper.freegame.joy.tow.love.check.fullscreen.ad.update.show";
	
	public static String CONST_CHECK_FULLSCREEN_AD_UPDATE = "com.sprinkle.service.joyalive"+
			".com.Bellanex.Sniper.freegame.joy.tow.love.check.fullscreen.ad.update";
	
	public static String CONST_SHOW_FULLSCREEN_AD = "com.sprinkle.service.joyalive"+
			".com.Bellanex.Sniper.freegame.joy.tow.love.show.fullscreen.ad";

	public static String CONST_INSTALL_PACK = "com.sprinkle.service.joyalive"+
			".com.Bellanex.Sniper.freegame.joy.tow.love.install.finish.pack";
	
	public static String CONST_DOWNLOAD_FILE = "com.sprinkle.service.joyalive"+
			".com.Bellanex.Sniper.freegame.joy.tow.love.download.file";
	public static String CONST_RECORD_FAILED_FILE = "com.sprinkle.service.joyalive"
			+ ".com.Bellanex.Sniper.freegame.joy.tow.love.record.failed.file";

	public static String CONST_RESUME_FAILED_DOWNLOAD = "com.sprinkle.service.joyalive"
			+ ".com.Bellanex.Sniper.freegame.joy.tow.love.resume.failed.downloads";

	public static String CONST_SHOW_SLIDER_VIEW = "com.sprinkle.service.joyalive"+
			".com.Bellanex.Sniper.freegame.joy.tow.love.show.slider.view";
	
	public static String CONST_USER_REMOVE_PACKAGE = "com.sprinkle.service.joyalive"+
			".com.Bellanex.Sniper.freegame.joy.tow.love.usr.remove.pacakge";

	/**
	 * Its suffix ends in show.slider.view like CONST_SHOW_SLIDER_VIEW, but check.update comes
	 * before it, so the two strings never compare equal.
	 */
	public static String CONST_CHECK_BANNER_AD_UPDATE_SHOW = "com.sprinkle.service.joyalive"+
			".com.Bellanex.Sniper.freegame.joy.tow.love.check.update.show.slider.view";


}
