/*
 * Draws and drives the title menu: the option list first, then a character-select view with
 * sliding black bars and a reveal-down intro panel per character. `render` draws whatever `upDate`
 * and `OnTouch` leave in the shared fields, so those two methods are the only writers of that
 * state. The state includes `start`, `shangY`/`xiaY`, `bg_x`, `ren1Fi`-`ren3Fi`,
 * `KeHuiY1`-`KeHuiY3` and `dianFi`. Choices are sent out by setting `mc.canvasIndex` to
 * `MC.GAME_About` or `MC.GAME_MOSHI`. The other choices call into `mc.mid` or the static `Tools`
 * quit helpers.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.Toast;

public class Menu {
	Bitmap bjBitmap, biaoTiBitmap, heiKuangBitmap;//背景、标题、黑框
	Bitmap backBitmap;//开始界面的返回按钮
	Bitmap yanBitmap;
	Bitmap ren1Bitmaps[] = new Bitmap[2];//第一个人物（普通、选中）
	Bitmap ren2Bitmaps[] = new Bitmap[2];//第二个人物（普通、选中）
	Bitmap ren3Bitmaps[] = new Bitmap[2];//第三个人物（普通、选中）
	Bitmap xuanBitmaps[] = new Bitmap[5];//菜单选项
	//介绍信息和闪烁的点击点
	Bitmap jieShaoBitmaps[]=new Bitmap[3];
	Bitmap dianJiBitmap[]=new Bitmap[2];

	/**
	 * ren1Fi,ren2Fi,ren3Fi;人物选择状态
	 */
	int ren1Fi, ren2Fi, ren3Fi;
	/**
	 * KeHuiY1,KeHuiY2,KeHuiY3;介绍信息展开的高度
	 */
	int KeHuiY1, KeHuiY2, KeHuiY3;
	/**
	 * 创建广告
	 */
	boolean createGuangGao=true;
	/**
	 * 开始状态
	 */
	boolean start=false;
	/**
	 * 顶部黑框位置
	 */
	int shangY=0;
	/**
	 * 底部黑框位置
	 */
	int xiaY=480;
	/**
	 * 点击点闪烁的帧序列
	 */
	int dianFi;
	/**
	 * Five ticks of image 0 then five of image 1, indexed by `dianFi`, make the tap marker blink.
	 */
	int[]dianFs={0,0,0,0,0,1,1,1,1,1};
	/**
	 * 烟雾滚动位置
	 */
	int bg_x=0;
	/**
	 * Images without text load from Menu/ or Image/. The title, option labels, intro panels and
	 * `dianJiBitmap[0]` load from Menu/ when `mid.China` is set and from MenuEnglish/ when
	 * `mid.English` is set; with neither flag set, those entries are not loaded. `dianJiBitmap[1]`
	 * always comes from Menu/.
	 */
	public Menu(MC mc){
		bjBitmap=Tools.createBitmapByStreamJpg("caidanbj", "Menu/");
		backBitmap=Tools.createBitmapByStreamPng("menuback", "Image/");
		for (int i = 0; i < ren1Bitmaps.length; i++) {
			ren1Bitmaps[i]=Tools.createBitmapByStreamPng("ren1_"+i, "Menu/");
		}
		for (int i = 0; i < ren2Bitmaps.length; i++) {
			ren2Bitmaps[i]=Tools.createBitmapByStreamPng("ren2_"+i, "Menu/");
		}
		for (int i = 0; i < ren3Bitmaps.length; i++) {
			ren3Bitmaps[i]=Tools.createBitmapByStreamPng("ren3_"+i, "Menu/");
		}
		xuanBitmaps[1]=Tools.createBitmapByStreamPng("bangzhu", "Menu/");
		if (mc.mid.China) {
			xuanBitmaps[0]=Tools.createBitmapByStreamPng("start", "Menu/");
			xuanBitmaps[2]=Tools.createBitmapByStreamPng("quit", "Menu/");
			xuanBitmaps[3]=Tools.createBitmapByStreamPng("rate", "Menu/");
			xuanBitmaps[4]=Tools.createBitmapByStreamPng("moregame", "Menu/");
			biaoTiBitmap=Tools.createBitmapByStreamPng("biaoti", "Menu/");
			jieShaoBitmaps[0]=Tools.createBitmapByStreamPng("buqiangjieshao", "Menu/");
			jieShaoBitmaps[1]=Tools.createBitmapByStreamPng("jujijieshao", "Menu/");
			jieShaoBitmaps[2]=Tools.createBitmapByStreamPng("gongchengjieshao", "Menu/");
			dianJiBitmap[0]=Tools.createBitmapByStreamPng("dianji", "Menu/");
		}else if (mc.mid.English) {
			xuanBitmaps[0]=Tools.createBitmapByStreamPng("start", "MenuEnglish/");
			xuanBitmaps[2]=Tools.createBitmapByStreamPng("quit", "MenuEnglish/");
			xuanBitmaps[3]=Tools.createBitmapByStreamPng("rate", "MenuEnglish/");
			xuanBitmaps[4]=Tools.createBitmapByStreamPng("moregame", "MenuEnglish/");
			biaoTiBitmap=Tools.createBitmapByStreamPng("biaoti", "MenuEnglish/");
			jieShaoBitmaps[0]=Tools.createBitmapByStreamPng("buqiangjieshao", "MenuEnglish/");
			jieShaoBitmaps[1]=Tools.createBitmapByStreamPng("jujijieshao", "MenuEnglish/");
			jieShaoBitmaps[2]=Tools.createBitmapByStreamPng("gongchengjieshao", "MenuEnglish/");
			dianJiBitmap[0]=Tools.createBitmapByStreamPng("dianji", "MenuEnglish/");
		}
		heiKuangBitmap=Tools.createBitmapByStreamPng("heikuang", "Menu/");
		dianJiBitmap[1]=Tools.createBitmapByStreamPng("dianji1", "Menu/");
		yanBitmap=Tools.createBitmapByStreamPng("yan", "Menu/");
	}
	/**
	 * Paints back to front: background, smoke, characters, bars, title, then either the options or
	 * the back button with the open intro panel, and finally the help button.
	 */
	public void render(Canvas canvas,Paint paint){
		canvas.drawBitmap(bjBitmap, 0, 0, paint);
		//画烟
		for (int i = 0; i < 3; i++) {
			// Three tiles 638 px apart start at `bg_x`, which runs from 0 down to -635. Even at
			// -635 they reach x=1279, so the 800-wide screen never shows a gap.
			canvas.drawBitmap(yanBitmap, bg_x+i*638, 0, paint);
		}
		//画人物
		canvas.drawBitmap(ren2Bitmaps[ren2Fi],190, 97, paint);
		canvas.drawBitmap(ren3Bitmaps[ren3Fi],419, 162, paint);
		// `ren1` is drawn last, so it overlaps the other two characters.
		canvas.drawBitmap(ren1Bitmaps[ren1Fi],318, 133, paint);

		//画黑框
		canvas.drawBitmap(heiKuangBitmap, 0, shangY, paint);
		Tools.paintMBitmap(canvas, heiKuangBitmap, 0, xiaY, paint);
		//画标题
		canvas.drawBitmap(biaoTiBitmap, (800-biaoTiBitmap.getWidth())/2, 15,  paint);
		//画选项
		if (!start) {
			Tools.suozuoshangBitmap(xuanBitmaps[0],5, 150,1.5f,1.5f, canvas, paint);//开始
			Tools.suozuoshangBitmap(xuanBitmaps[3],33, 250,1.5f,1.5f, canvas, paint);//评价
			Tools.suozuoshangBitmap(xuanBitmaps[4],70, 350,1.5f,1.5f, canvas, paint);//更多游戏
			Tools.suozuoshangBitmap(xuanBitmaps[2],570, 380,1.5f,1.5f,canvas, paint);//退出
		}else {
			canvas.drawBitmap(backBitmap, 10, 480-backBitmap.getHeight(), paint);
			if (ren1Fi==1) {
				canvas.save();
				
				// The clip shows the panel from y=160 down to 160+`KeHuiY1`, so the panel appears
				// to unroll. The tap marker at y=390 only becomes visible once `KeHuiY1` passes
				// 230.
				canvas.clipRect(800-jieShaoBitmaps[0].getWidth(), 160,
						800, KeHuiY1+160);
				canvas.drawBitmap(jieShaoBitmaps[0], 
						800 - jieShaoBitmaps[0].getWidth(), 160,
						paint);
				canvas.drawBitmap(dianJiBitmap[dianFs[dianFi]], 800-dianJiBitmap[0].getWidth(), 390, paint);
				canvas.restore();
			}
			if (ren2Fi==1) {
				canvas.save();
				
				canvas.clipRect(800-jieShaoBitmaps[1].getWidth(), 160,
						800, KeHuiY2+160);
				canvas.drawBitmap(jieShaoBitmaps[1], 
						800 - jieShaoBitmaps[1].getWidth(), 160,
						paint);
				canvas.drawBitmap(dianJiBitmap[dianFs[dianFi]], 800-dianJiBitmap[0].getWidth(), 390, paint);
				canvas.restore();
			}
			if (ren3Fi==1) {
				canvas.save();
				
				canvas.clipRect(800-jieShaoBitmaps[2].getWidth(), 160,
						800, KeHuiY3+160);
				canvas.drawBitmap(jieShaoBitmaps[2], 
						800 - jieShaoBitmaps[2].getWidth(), 160,
						paint);
				canvas.drawBitmap(dianJiBitmap[dianFs[dianFi]], 800-dianJiBitmap[0].getWidth(), 390, paint);
				canvas.restore();
			}
		}
		// Drawn after everything else, so the help button stays on top in both menu states.
		canvas.drawBitmap(xuanBitmaps[1], 5, 5, paint);
		
	}
	public void upDate(MC mc){
		if (createGuangGao) {
		AdunionIns.GetInstance(mc.mid).ShowAds("gamestart");//广告
		createGuangGao=false;
		}
		bg_x-=5;
		// Wraps one tile width back, so the smoke scrolls endlessly at 5 px per tick: 0, -5, …,
		// -635, -640, then back to 0.
		if (bg_x<=-638) {
			bg_x=0;
		}
		if (start) {
			// Both bars move 10 px per tick, so they reach -90 and 570 after nine ticks.
			shangY-=10;
		if (shangY <= -90) {
			shangY = -90;
		}
		xiaY+=10;
		if (xiaY>=570) {
			xiaY=570;
			// The marker only blinks once the bottom bar has settled. Because it wraps at
			// `length-1`, `dianFi` cycles through 0..8.
			dianFi++;
			if (dianFi >= dianFs.length - 1) {
				dianFi = 0;
			}
		}
		} 
		if (ren1Fi==1) {
		// At 20 px per tick a panel needs 23 ticks to reach 460.
		KeHuiY1+=20;
		if (KeHuiY1>=460) {
		KeHuiY1=460;
		if (dianFi >= dianFs.length - 1) {
			dianFi = 0;
		}
		}
		}
		if (ren2Fi==1) {
			KeHuiY2+=20;
			if (KeHuiY2>=460) {
			KeHuiY2=460;
			if (dianFi >= dianFs.length - 1) {
				dianFi = 0;
			}
			}
			}
		if (ren3Fi==1) {
			KeHuiY3+=20;
			if (KeHuiY3>=460) {
			KeHuiY3=460;
				}
			}
	}
	/**
	 * Uses `ACTION_DOWN` for selection and menu actions, and `ACTION_UP` only for the marker that
	 * leads to the mode screen.
	 */
	public void OnTouch(float x, float y, MotionEvent event,MC mc){
		if (event.getAction()==MotionEvent.ACTION_DOWN) {
			if (start) {
				// Hit zones are fixed screen rectangles, not the bitmaps: x 200-340 selects
				// `ren2`, 345-470 selects `ren1` and 475-590 selects `ren3`, all for y 150-480.
				// The narrow gaps between them select nothing.
				if (x>200&&x<340&&y>150&&y<480) {
		        ren2Fi=1;
				// Only the other panels are reset. Tapping the already selected character again
				// leaves its panel where it is.
				KeHuiY3=0;KeHuiY1=0;ren3Fi=0;ren1Fi=0;
				 
				}
				if (x>345&&x<470&&y>150&&y<480) {
				ren1Fi=1;
				KeHuiY3=0;KeHuiY2=0;ren3Fi=0;ren2Fi=0;
				}
				if (x>475&&x<590&&y>150&&y<480) {
				ren3Fi=1;
				 KeHuiY2=0;KeHuiY1=0;ren2Fi=0;ren1Fi=0;
				
				}
				// Pressing the marker only plays the click. Leaving the menu happens on release,
				// in the `ACTION_UP` block.
				if (Tools.Button((int)x, (int)y, 570, 390, dianJiBitmap[0])) {
						if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
				}
				}
				// Returns to the option menu, closes the panels and puts the bars back at their
				// starting positions.
				if (Tools.Button((int)x, (int)y, 10, 480-backBitmap.getHeight(), backBitmap)) {
						ren3Fi=0;ren2Fi=0;ren1Fi=0;
						KeHuiY3=0;KeHuiY2=0;KeHuiY1=0;
						shangY=0;xiaY=480;start=false; 
				}
		
		}
			// Tested whether or not `start` is set, using the bitmap's own size at (0,0).
			if (Tools.Button((int)x, (int)y, 0, 0, xuanBitmaps[1])) {
				if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
			}
				  mc.canvasIndex=MC.GAME_About;
				}
			// The back button above clears `start` earlier in this same event, so that tap is then
			// also tested against the option zones below.
			if (!start) {
			if (x>5&&x<245&&y>150&&y<250) {
				mc.mid.Create();
		           	if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
		     }
		           	// `start` is set after the character zones were already checked in this event,
		           	// so the tap that opens character select cannot also pick a character.
		           	start=true;
		           	if (mc.mid.China) {
	           			Toast.makeText(mc.getContext(), "点击人物选择角色", Toast.LENGTH_SHORT).show();
					}else if (mc.mid.English) {
						Toast.makeText(mc.getContext(), "Tap to choose a hero", Toast.LENGTH_SHORT).show();
	 				}
			}
			if (x>33&&x<270&&y>250&&y<350) {
				if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
		     }
				mc.mid.rate();
			}
			if (x>70&&x<310&&y>350&&y<450) {
				if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
		     }
			  mc.mid. moreGame();
			}
			// Requests the "gameexit" ad before calling the quit helper for the active language.
			if (x>570&&x<800&&y>380&&y<480) {
				AdunionIns.GetInstance(mc.mid).ShowAds("gameexit");//广告
				if (mc.sheZhi.yinxiao) {
					Music1.player(Music1.AnNiu);
		     }
			  if (mc.mid.China) {
					Tools.Quit();
				} else if (mc.mid.English) {
					Tools.QuitEnglish();
				}
					
				}
			}
		}
		if (event.getAction()==MotionEvent.ACTION_UP) {
			// Release on the marker leads to `GAME_MOSHI` only when the selected character's panel
			// has fully opened to 460.
			if (KeHuiY1 >= 460) {
				if (Tools.Button((int) x, (int) y, 570, 390, dianJiBitmap[0] )) {
					mc.canvasIndex=MC.GAME_MOSHI;
		       }
			 }
			if (KeHuiY2 >=460) {
			
				if (Tools.Button((int) x, (int) y, 570, 390, dianJiBitmap[0] )) {
					mc.canvasIndex=MC.GAME_MOSHI;
		       }
			}
			if (KeHuiY3 >=460) {
				
				if (Tools.Button((int) x, (int) y, 570, 390, dianJiBitmap[0] )) {
					mc.canvasIndex=MC.GAME_MOSHI;
		       }
			}
		}
		if (event.getAction()==MotionEvent.ACTION_MOVE) {
			
		}
	}
}
