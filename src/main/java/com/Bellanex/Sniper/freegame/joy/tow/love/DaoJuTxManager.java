/*
 * Holds up to 100 pickup notices in a fixed array. create fills the first empty slot, upDate
 * advances each notice and clears its slot once it has faded, and render draws what remains.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DaoJuTxManager {
	DaoJuTx[] daoJuTxs = new DaoJuTx[100];

	public void render(Canvas canvas, Paint paint, MC mc) {
		for (int i = 0; i < daoJuTxs.length; i++) {
			if (daoJuTxs[i] != null) {
				daoJuTxs[i].render(canvas, paint, mc);
			}
		}
	}

	public void upDate() {
		for (int i = 0; i < daoJuTxs.length; i++) {
			if (daoJuTxs[i] != null) {
				daoJuTxs[i].upDate();
				if (daoJuTxs[i].xiaoshi) {
					daoJuTxs[i] = null;
				}
			}
		}
	}

	/**
	 * When all 100 slots are taken, the notice is dropped without error.
	 */
	public void create(int ID) {
		for (int i = 0; i < daoJuTxs.length; i++) {
			if (daoJuTxs[i] == null) {
				daoJuTxs[i] = new DaoJuTx1(ID);
				break;
			}
		}
	}
}
