package com.Bellanex.Sniper.freegame.joy.tow.love;

/**
 * Zombie mode stage select (screen 14): levels 1 and 2, otherwise as the campaign's.
 */
public class JiangShiXuanGuan extends XuanGuan {

	public JiangShiXuanGuan(MC mc) {
		super(mc, "jiangshibj", "jiangshi", 2);
	}

	@Override
	int[][] xingJi() {
		return new int[][] {
				{ Cun.ShengHuayi_yi, Cun.ShengHuayi_er, Cun.ShengHuayi_san, Cun.ShengHuayi_si, Cun.ShengHuayi_wu },
				{ Cun.ShengHuaer_yi, Cun.ShengHuaer_er, Cun.ShengHuaer_san, Cun.ShengHuaer_si, Cun.ShengHuaer_wu } };
	}
}
