package com.Bellanex.Sniper.freegame.joy.tow.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 7, 8 and 16: mode select, the shop, and what a restart brings back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h535dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {
	MID mid;

	@After
	public void park() {
		Device.park(mid);
	}

	static void coins(int jinbiShu) {
		RuntimeEnvironment.getApplication().getSharedPreferences(CunChu.SHAPENAME, 0).edit()
				.putInt("jinbiShu", jinbiShu).commit();
	}

	/**
	 * From mode select: the campaign's two taps, then waits for the shop's bottom bar.
	 */
	void enterShop() throws Exception {
		mid.mc.canvasIndex = MC.GAME_MOSHI;
		Device.tap(mid, 230, 250);
		Device.tap(mid, 230, 250);
		assertTrue(Device.waitFor(3, () -> mid.mc.shop.xiaY == 420));
	}

	/**
	 * Swipes up on the item strip to the next item and waits for the scroll.
	 */
	void next() throws Exception {
		Device.touch(mid, MotionEvent.ACTION_DOWN, 700, 300);
		Device.touch(mid, MotionEvent.ACTION_MOVE, 700, 280);
		Device.touch(mid, MotionEvent.ACTION_MOVE, 700, 220);
		Device.touch(mid, MotionEvent.ACTION_UP, 700, 220);
		assertTrue(Device.waitFor(5, () -> !mid.mc.shop.up));
	}

	@Test
	public void theFirstTapHighlightsTheSecondEntersTheShop() {
		mid = Device.launch();
		mid.mc.canvasIndex = MC.GAME_MOSHI;
		Device.tap(mid, 560, 250);
		assertEquals("Tap to enter Shop", ShadowToast.getTextOfLatestToast());
		assertEquals(1, mid.mc.moShi.key_index[1]);
		assertEquals(MC.GAME_MOSHI, mid.mc.canvasIndex);
		Device.tap(mid, 230, 250);
		assertEquals(0, mid.mc.moShi.key_index[1]);
		assertEquals(MC.GAME_MOSHI, mid.mc.canvasIndex);
		Device.tap(mid, 230, 250);
		assertEquals(MC.GAME_SHOP, mid.mc.canvasIndex);
		assertEquals(MC.MoShi_GuoGuan, MC.Game_MoShi);

		mid.mc.canvasIndex = MC.GAME_MOSHI;
		Device.tap(mid, 560, 250);
		Device.tap(mid, 560, 250);
		assertEquals(MC.GAME_SHOP, mid.mc.canvasIndex);
		assertEquals(MC.MoShi_JiangShi, MC.Game_MoShi);
	}

	@Test
	public void buysAmmoAndWeaponsEquipsAndLeaves() throws Exception {
		coins(5000);
		mid = Device.launch();
		enterShop();
		Shop shop = mid.mc.shop;
		// Ammo for the first rifle: 30 rounds for 100 coins, up to what it carries.
		for (int i = 0; i < 10; i++) {
			Device.tap(mid, 400, 400);
		}
		assertEquals(Shop.JiQiangXieDai[0], Shop.JiQiangZiDanShu[0]);
		assertEquals(5000 - 9 * 100, shop.JinQian);

		next();
		// The rows keep their 80 px spacing, and the chosen one lands where the first began.
		assertEquals(180, shop.y[0]);
		assertEquals(260, shop.y[1]);
		Device.tap(mid, 400, 350);
		assertEquals("Buy successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(shop.JiQiangJieSuo[1]);
		assertEquals(4100 - 2000, shop.JinQian);
		assertEquals(2100, CunChu.getPreference(mid, "jinbiShu"));

		Device.tap(mid, 400, 340);
		assertEquals(1, shop.ZhuangBeiJiQiang);
		assertTrue(shop.JiQiangZhuangBei[1]);
		assertFalse(shop.JiQiangZhuangBei[0]);

		next();
		next();
		Device.tap(mid, 400, 350);
		assertEquals("low coins", ShadowToast.getTextOfLatestToast());
		assertFalse(shop.JiQiangJieSuo[3]);
		assertEquals(2100, shop.JinQian);

		// The pistols' rows scroll the same, whatever the rifles' rows below them did.
		Device.tap(mid, 445, 255);
		next();
		assertEquals(180, shop.y[0]);

		Device.tap(mid, 70, 450);
		assertEquals(MC.GAME_MOSHI, mid.mc.canvasIndex);
		enterShop();
		Device.tap(mid, 740, 455);
		assertEquals(MC.GAME_XUANGUAN, mid.mc.canvasIndex);
		assertEquals(1, MC.Level);

		// Left on the pistols, a Shop built again opens on the rifles and draws all nine rows.
		Device.park(mid);
		mid = Device.launch();
		enterShop();
		mid.mc.shop.render(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)), new Paint());
		assertEquals(mid.mc.shop.chushiY[8], mid.mc.shop.y[8]);
	}

	@Test
	public void coinsAndBoughtWeaponsComeBackAfterARestart() throws Exception {
		coins(5000);
		mid = Device.launch();
		enterShop();
		next();
		Device.tap(mid, 400, 350);
		Device.park(mid);

		mid = Device.launch();
		assertEquals(3000, mid.mc.shop.JinQian);
		assertTrue(mid.mc.shop.JiQiangJieSuo[1]);
		assertFalse(mid.mc.shop.JiQiangJieSuo[2]);
	}
}
