/*
 * Shows two mode tiles that each need two taps. The first release on a tile highlights it and
 * shows a hint; a second release on the same tile records the mode in the static `MC.Game_MoShi`
 * and switches `mc.canvasIndex` to `MC.GAME_SHOP`. `key_index` holds which tile is highlighted and
 * also picks each tile's image.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.Toast;

public class MoShi {
	Bitmap bjBitmap;//背景
	Bitmap MoShiMing;//模式名称
	Bitmap MoShiBitmaps[][];  //0,展翼，1.升华
	/**
	 * Top-left corners of the two tiles. `render` draws them here and the hit tests use the same
	 * points.
	 */
	public static int[][] keyDate = {//模式的坐标位置
			{ 100, 156 },
			{  436, 156  }
			};
	/**
	 * One entry per tile. 1 means highlighted and selects the second image in `MoShiBitmaps[i]`.
	 * Release handling keeps at most one entry at 1.
	 */
	public int []key_index;//模式被按下
	public MoShi(MC mc){
		MoShiBitmaps = new Bitmap[2][2];
		key_index=new int[2];
		bjBitmap=Tools.createBitmapByStreamJpg("moshibj", "Image/");
		MoShiBitmaps[0][0]=Tools.createBitmapByStreamPng("zhanyi0", "Image/");
		MoShiBitmaps[0][1]=Tools.createBitmapByStreamPng("zhanyi1", "Image/");
		MoShiBitmaps[1][0]=Tools.createBitmapByStreamPng("shenghua0", "Image/");
		MoShiBitmaps[1][1]=Tools.createBitmapByStreamPng("shenghua1", "Image/");
		if (mc.mid.China) {
			MoShiMing=Tools.createBitmapByStreamPng("MoshiMing", "Image/");
		}else if (mc.mid.English) {
			MoShiMing=Tools.createBitmapByStreamPng("MoshiMing", "ImageEnglish/");
		}
		
		for (int i = 0; i < key_index.length; i++) {
			key_index[i]=0;
		}
		
	}
	public void render(Canvas canvas,Paint paint,MC mc){
		canvas.drawBitmap(bjBitmap, 0, 0, paint);
		for (int i = 0; i < 2; i++) {
			 // `key_index[i]` is 0 or 1, so it picks the normal or highlighted image of tile i.
			 canvas.drawBitmap(MoShiBitmaps[i][key_index[i]], keyDate[i][0], keyDate[i][1], paint);
		}
		
		   // The label image is placed at a different x for each language: 167 for China and 135
		   // for English.
		   if (mc.mid.China) {
			   canvas.drawBitmap(MoShiMing, 167, 110, paint);
		   }else if (mc.mid.English) {
			   canvas.drawBitmap(MoShiMing, 135, 110, paint);
		   }
		
	}
	public void OnTouch(float x,float y,MotionEvent event,MC mc){
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
		
			
			if (Tools.Button((int) x, (int) y,keyDate[0][0],
					keyDate[0][1], MoShiBitmaps[0][0])) {
				
			}else if (Tools.Button((int) x, (int) y,keyDate[1][0],
					keyDate[1][1], MoShiBitmaps[1][0])) {
				
			}
		}
			
			// Hit tests use the normal image `[i][0]` for size. Because of the `else if`, a
			// release inside both tiles counts only for the first.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				
				
				                                 ///展翼模式！！！
                if (Tools.Button((int) x, (int) y,keyDate[0][0],
			                                    keyDate[0][1], MoShiBitmaps[0][0])) {
					// Checked before `key_index` is updated below, so the first tap only
					// highlights. Only a tap on an already highlighted tile enters the shop.
					if (key_index[0] == 1) {
						// `Game_MoShi` is static and is set just before the screen switch, so code
						// that reads it later sees the chosen mode.
						MC.Game_MoShi = MC.MoShi_GuoGuan;
						mc.canvasIndex=MC.GAME_SHOP;
						if (mc.sheZhi.yinxiao) {
							Music1.player(Music1.Call);
		                 }
					}
					if (key_index[0] == 0) {
						if (mc.mid.China) {
							Toast.makeText(MC.context, "再次选择进入商店", Toast.LENGTH_SHORT)
							.show();
						}else if (mc.mid.English) {
							Toast.makeText(MC.context, "Tap to enter Shop", Toast.LENGTH_SHORT)
							.show();
						}
						if (mc.sheZhi.yinxiao) {
							Music1.player(Music1.Dian);
		                 }
					}
					// Runs on both taps, so a tile stays highlighted after entering the shop and
					// the other tile is always cleared.
					key_index[0] = 1;
					key_index[1] = 0;
				}
				
				
				               ///升华模式！！

		       else if (Tools.Button((int) x, (int) y,keyDate[1][0],
				                           keyDate[1][1], MoShiBitmaps[1][0])) {
						
							if (key_index[1] == 1) {
								// Mirrors tile 0 but records `MoShi_JiangShi` and plays the zombie
								// cry as confirmation.
								MC.Game_MoShi = MC.MoShi_JiangShi;
								mc.canvasIndex=MC.GAME_SHOP;
								if (mc.sheZhi.yinxiao) {
									Music1.player(Music1.JiangShiJiao);
				                 }
							}
							if (key_index[1] == 0) {
								if (mc.mid.China) {
								Toast.makeText(MC.context, "再次选择进入商店", Toast.LENGTH_SHORT)
								.show();
								}else if (mc.mid.English) {
									Toast.makeText(MC.context, "Tap to enter Shop", Toast.LENGTH_SHORT)
									.show();
								}
								if (mc.sheZhi.yinxiao) {
									Music1.player(Music1.Dian);
				                 }
							}
							key_index[1] = 1;
							key_index[0] = 0;
						}
					}
			
				if (event.getAction()==MotionEvent.ACTION_MOVE) {
					
				}
	            }
	
	
}
