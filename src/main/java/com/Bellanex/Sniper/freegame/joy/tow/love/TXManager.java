/*
 * Keeps effects in a fixed pool of 100 slots. create puts a new effect in the first empty slot,
 * and upDate advances each effect and empties the slot once its xiaoshi is set.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class TXManager {
	Bitmap NpcXueBitmaps[]=new Bitmap[2];
	Bitmap dankeBitmap;
	boolean create=true;
	Random random;
	public TXManager()
	{
		random = new Random();
		txs=new TX[100];
		NpcXueBitmaps[0]=Tools.createBitmapByStreamPng("xue", "TX/");
		dankeBitmap=Tools.createBitmapByStreamPng("danke", "TX/");
	}
	TX[] txs=null;
	
	/**
	 * Draws only slot i, so the caller loops over the indices; empty slots are skipped.
	 */
	public void render( Canvas canvas,Paint paint,int i) {
		if (txs[i] != null) {
			txs[i].render(canvas, paint);
		}
	}
	public void upDate() {
		for (int i = 0; i < txs.length; i++) {
			if (txs[i] != null) {
				txs[i].upDate();
				if (txs[i].xiaoshi) {
					if (txs[i].m == 1) {
						this.create(Tools.math_random(this.random, 3, 5), 1100.0f, Tools.math_random(this.random, 200, 500), 1.0f, 1.0f);
					}
					txs[i] = null;
				}
			}
		}
	}
	/**
	 * For m 1 it places a TX_NpcXue and for m 2 a TX_NpcZiDan. Any other m, or a pool with no free
	 * slot, adds nothing.
	 */
	public void create(int m,float _x,float _y,float _suoX,float _suoY){
		for (int i = 0; i < this.txs.length; i++) {
			if (txs[i] == null) {
				switch (m) {
					case 1:
						txs[i] = new TX_NpcXue( NpcXueBitmaps, _x, _y, _suoX, _suoY);
						return;
					case 2:
						txs[i] = new TX_NpcZiDan( dankeBitmap, _x, _y, _suoX, _suoY);
						return;
					default:
						return;
				}
			}
		}
    }
}
