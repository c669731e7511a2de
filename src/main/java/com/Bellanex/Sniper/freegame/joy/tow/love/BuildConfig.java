package com.Bellanex.Sniper.freegame.joy.tow.love;

/** 自动生成 请不要编辑此文件 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
