/*
 * Runs the game under a Chinese default locale and checks the activity's language flags, the
 * images each screen holds, and the texts of its toasts and quit dialog. The test jumps between
 * screens by setting mc.canvasIndex directly and tapping through Device. It then loads a stage,
 * because the in-game screens get their images only while a stage loads. At the end it parks the
 * game thread on a screen that draws nothing.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * Job 18: with locale zh every screen loads its Chinese images, and toasts and dialogs are Chinese.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h535dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChineseTest {

	/**
	 * Fails on the first null bitmap it meets. An empty argument list passes without checking
	 * anything.
	 */
	static void loaded(Bitmap... bitmaps) {
		for (Bitmap bitmap : bitmaps) {
			assertNotNull(bitmap);
		}
	}

	@Test
	public void everyScreenIsChinese() throws Exception {
		// The locale is set before launch, so it is already in place when the activity is created
		// and sets its China and English flags.
		Locale.setDefault(Locale.CHINA);
		MID mid = Device.launch();
		MC mc = mid.mc;
		assertTrue(mid.China);
		assertFalse(mid.English);
		loaded(mc.menu.xuanBitmaps);
		loaded(mc.menu.biaoTiBitmap, mc.moShi.MoShiMing, mc.about.aboutBitmap, mc.shop.wuqijieshaoBitmap,
				mc.shop.backBitmap, mc.sheZhi.diBitmap, mc.xuanGuan.backBitmap, mc.jiangShiXuanGuan.backBitmap);
		loaded(mc.xuanGuan.biaoTiBitmaps);

		Device.tap(mid, 100, 190);
		assertEquals("点击人物选择角色", ShadowToast.getTextOfLatestToast());
		Device.back(mid);
		assertEquals("确定退出游戏?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Setting the screen index directly skips the menu's hero steps. The next tap is then
		// handled by mode select.
		mc.canvasIndex = MC.GAME_MOSHI;
		Device.tap(mid, 230, 250);
		assertEquals("再次选择进入商店", ShadowToast.getTextOfLatestToast());
		// No progress is saved in this run, so the stage under (250, 230) is still locked and the
		// tap only raises the toast.
		mc.canvasIndex = MC.GAME_XUANGUAN;
		Device.tap(mid, 250, 230);
		assertEquals("关卡未解锁", ShadowToast.getTextOfLatestToast());

		// The game's own screens are built while a stage loads.
		Device.tap(mid, 100, 230);
		// The stage is built on the game thread, so the test polls for up to 15 seconds rather
		// than checking once.
		assertTrue(Device.waitFor(15, () -> mc.canvasIndex == MC.GAME));
		loaded(mc.zanTing.backGameBitmaps);
		loaded(mc.guoGuan.winBitmap, mc.shiBai.shibaiBitmap, mc.player.im_Evd[5][0], mc.wjZiDanManager.BaoTouBitmap);
		Device.park(mid);
	}
}
