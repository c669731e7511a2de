/*
 * Orders drawing by depth. Each row of z is an id and a sort key. Ids 1.. map first to guai slots,
 * then zhedang slots, then txs slots, and id 0 is skipped. upDate copies each object's y into its
 * key, with -100 for an empty guai slot and 800 for an empty zhedang or txs slot. It then sorts
 * the rows by key ascending and updates the three managers. onDraw walks the sorted rows and hands
 * each id's local index to the owning manager's render.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ZBuf {
	/**
	 * Ids 0..300 are set once and only swapped afterwards, so each id stays present exactly once.
	 * Ids past the three combined lengths keep key 0 and draw nothing.
	 */
	int[][] z = new int[301][2];// 按 y 排序的绘制顺序数组
				
	public ZBuf() {
		for (int i = 0; i < z.length; i++) {
			z[i][0] = i;
		}
	}
	//更新KY排序
	public void upDate(MC mc) {
		for (int i = 0; i < z.length; i++) {
			if (z[i][0] != 0) {
				if (z[i][0] <= mc.guaiManager.guai.length) {
					if (mc.guaiManager.guai[z[i][0] - 1] != null) {
						z[i][1] = (int) mc.guaiManager.guai[z[i][0] - 1].y;
					} else {
						z[i][1] = -100;
					}

				} else if (z[i][0] <= mc.zheDangManager.zhedang.length
						+ mc.guaiManager.guai.length) {
					// The id is shifted into the zhedang range. For example, with 10 guai slots,
					// id 12 reads zhedang[1].
					if (mc.zheDangManager.zhedang[z[i][0] - 1
							- mc.guaiManager.guai.length] != null) {
						z[i][1] = mc.zheDangManager.zhedang[z[i][0] - 1
								- mc.guaiManager.guai.length].y;
					} else {
						z[i][1] = 800;
					}
				} else if (z[i][0] <= mc.zheDangManager.zhedang.length
						+ mc.guaiManager.guai.length + mc.txManager.txs.length) {
					if (mc.txManager.txs[z[i][0] - 1 - mc.guaiManager.guai.length
							- mc.zheDangManager.zhedang.length] != null) {
						z[i][1] = (int) mc.txManager.txs[z[i][0] - 1
								- mc.guaiManager.guai.length
								- mc.zheDangManager.zhedang.length].y;
					} else {
						z[i][1] = 800;
					}
				}
			}
		}
		// 排列层次
		for (int i = 0; i < z.length - 1; i++) {
			for (int j = i + 1; j < z.length; j++) {
				// Keys and ids are swapped together, so each id stays paired with its own key.
				if (z[i][1] > z[j][1]) {
					int t = z[i][1];
					z[i][1] = z[j][1];
					z[j][1] = t;

					t = z[i][0];
					z[i][0] = z[j][0];
					z[j][0] = t;
				}
			}
		}
		// The managers update after sorting, so this pass orders by y values read before their
		// movement.
		mc.guaiManager.upDate(mc);
		mc.zheDangManager.upDate(mc);
		mc.txManager.upDate();
	}

	//根据ky排序画图
	public void onDraw(Canvas g, MC mc,Paint paint) {
		for (int i = 0; i < z.length; i++) {
			if (z[i][0] != 0) {
				if (z[i][0] <= mc.guaiManager.guai.length) {
					mc.guaiManager.render(g, paint,z[i][0] - 1);
				} else if (z[i][0] <= mc.zheDangManager.zhedang.length
						+ mc.guaiManager.guai.length) {
					mc.zheDangManager.render(g, paint,z[i][0] - 1 - mc.guaiManager.guai.length);
				} else if (z[i][0] <= mc.zheDangManager.zhedang.length
						+ mc.guaiManager.guai.length + mc.txManager.txs.length) {
					mc.txManager.render(g, paint,z[i][0] - 1 - mc.guaiManager.guai.length
							- mc.zheDangManager.zhedang.length);
				}
			}
		}
	}
}
