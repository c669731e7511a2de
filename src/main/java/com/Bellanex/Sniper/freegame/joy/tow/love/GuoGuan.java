/*
 * Runs the stage-cleared screen. The constructor loads the background, the top and bottom panels,
 * the digit images and a two-frame button, taking the language-specific images from Image/ or
 * ImageEnglish/. upDate runs once per frame: it shows an ad once, advances a tick counter that
 * reveals the result lines in four steps with sounds, and slides the panels into place. render
 * draws whatever the current step allows. onTouchEvent acts only at the last step: releasing on
 * the button pays coins, keeps the best rating for the stage and sets up, which moves to the shop
 * five frames later.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class GuoGuan {
	/**
	 * ZhuangTaiT counts upDate calls. ZhuangTai is the reveal step, 0 to 4, derived from it at
	 * ticks 10, 25, 40 and 55.
	 */
	int ZhuangTai,ZhuangTaiT;
	/**
	 * Read only by render: it is drawn as an integer and divided by mc.player.MingZhongLv for the
	 * percentage line.
	 */
	float ShaDiShu;
	
	Bitmap []junHuoKuBitmap=new Bitmap[2];
	/**
	 * Index into junHuoKuBitmap: 0 is the normal frame, 1 is shown while a finger is pressed on
	 * the button.
	 */
	int JunHuoKuFi;
	
	/**
	 * Stays true until the first upDate shows the ad, so each instance shows it once.
	 */
	boolean GuangGao=true;
	Bitmap shangBitmap,xiaBitmap,BjBitmap;
	/**
	 * Current vertical positions of the top and bottom panels, which start off-screen and slide
	 * in.
	 */
	int shangY,xiaY;
	Bitmap diBitmap,winBitmap;
	Bitmap baifenBitmap,guanKaGangBitmap,guanKaShuBitmap;
	
	/**
	 * up is set when the button is released. ShopT then counts frames until the screen switches to
	 * the shop.
	 */
	int ShopT;
	boolean up;
	
	//rating for the finished stage, derived from the hp lost
	int PingXing=0;
	/**
	 * render and onTouchEvent use diBitmap, winBitmap and junHuoKuBitmap, so mc.mid.China or
	 * mc.mid.English must be set for them to load.
	 */
	public GuoGuan(MC mc){
		BjBitmap=Tools.createBitmapByStreamJpg("chenggongshibaidi", "Image/");
		
		shangBitmap=Tools.createBitmapByStreamPng("shang", "Shop/");
		xiaBitmap=Tools.createBitmapByStreamPng("xia", "Shop/");
		
		baifenBitmap=Tools.createBitmapByStreamPng("baifenhao", "Image/");
		
		guanKaGangBitmap=Tools.createBitmapByStreamPng("guankagang", "Image/");
		guanKaShuBitmap=Tools.createBitmapByStreamPng("guankashu", "Image/");
		
		if(mc.mid.China){
			diBitmap=Tools.createBitmapByStreamPng("winshibaidi", "Image/");
			
			winBitmap=Tools.createBitmapByStreamPng("win", "Image/");
			
			for(int i=0;i<junHuoKuBitmap.length;i++)
				junHuoKuBitmap[i]=Tools.createBitmapByStreamPng("junhuoku"+i,"Image/");
		}
		else if(mc.mid.English){
			diBitmap=Tools.createBitmapByStreamPng("winshibaidi", "ImageEnglish/");
			
			winBitmap=Tools.createBitmapByStreamPng("win", "ImageEnglish/");
			
			for(int i=0;i<junHuoKuBitmap.length;i++)
				junHuoKuBitmap[i]=Tools.createBitmapByStreamPng("junhuoku"+i,"ImageEnglish/");
		}
		
		// The top panel starts just above the screen. The bottom one starts its own height below
		// the 480-high screen: with height 100, xiaY starts at 580 and stops at 380.
		shangY=-shangBitmap.getHeight();
		xiaY=480+xiaBitmap.getHeight();
	}
	
	/**
	 * Layers are drawn back to front: background, both panels, then the plaque centred on the
	 * 800x480 design area.
	 */
	public void render(Canvas canvas,Paint paint,MC mc){
		canvas.drawBitmap(BjBitmap, 0,0, paint);
		
		canvas.drawBitmap(shangBitmap, 0,shangY, paint);
		
		canvas.drawBitmap(xiaBitmap, 0, xiaY, paint);
		
		// Centring example: a plaque 400 wide and 300 high is drawn at (200, 90).
		canvas.drawBitmap(diBitmap, (800-diBitmap.getWidth())/2,(480-diBitmap.getHeight())/2, paint);
		
		if(mc.mid.China){
			// Level digits, the separator and the SmallLevel digits sit in one row at y 140. The
			// English layout shifts the whole row 15 to the right.
			Tools.DrawNumImage(canvas, guanKaShuBitmap,MC.Level,370,140,1,guanKaShuBitmap.getWidth()/10, 14);
			
			canvas.drawBitmap(guanKaGangBitmap,405,140, paint);
			
			Tools.DrawNumImage(canvas, guanKaShuBitmap,MC.SmallLevel,400,140,1,guanKaShuBitmap.getWidth()/10, 14);
		}
		else if(mc.mid.English){
			Tools.DrawNumImage(canvas, guanKaShuBitmap,MC.Level,385,140,1,guanKaShuBitmap.getWidth()/10, 14);
			
			canvas.drawBitmap(guanKaGangBitmap,420,140, paint);
			
			Tools.DrawNumImage(canvas, guanKaShuBitmap,MC.SmallLevel, 415, 140, 1, guanKaShuBitmap.getWidth()/10, 14);
		}
		
		paint.setColor(Color.WHITE);
		
		// Each step redraws the lines of the earlier steps and adds one more. Step 0 draws no
		// result text.
		switch(ZhuangTai){
		case 1:
			// Shows the hp lost: a PlayerHp1 of 73 shows 27.
			canvas.drawText((100-mc.ui.PlayerHp1)+"",350, 200, paint);
			break;
		case 2:
			canvas.drawText((100-mc.ui.PlayerHp1)+"",350, 200, paint);
			// ShaDiShu is a float, so the division keeps fractions and the cast truncates: 8 over
			// 10 gives 80%.
			canvas.drawText((int)(ShaDiShu/mc.player.MingZhongLv*100)+"%",350,240, paint);
			break;
		case 3:
			canvas.drawText((100-mc.ui.PlayerHp1)+"",350, 200, paint);
			canvas.drawText((int)(ShaDiShu/mc.player.MingZhongLv*100)+"%",350,240, paint);
			if(mc.mid.China)
				canvas.drawText((int)ShaDiShu+"",350,280, paint);
			else if(mc.mid.English)
				canvas.drawText((int)ShaDiShu+"",400,280, paint);
			break;
		case 4:
			canvas.drawText((100-mc.ui.PlayerHp1)+"",350, 200, paint);
			canvas.drawText((int)(ShaDiShu/mc.player.MingZhongLv*100)+"%",350,240, paint);
			
			if(mc.mid.China)
				canvas.drawText((int)ShaDiShu+"",350,280, paint);
			else if(mc.mid.English)
				canvas.drawText((int)ShaDiShu+"",400,280, paint);
			
			// Only step 4 adds the win image, and onTouchEvent reacts only at that step too.
			canvas.drawBitmap(winBitmap,450,200, paint);
			break;
		}
		
		// The button is drawn at every step, even though touches count only at step 4.
		canvas.drawBitmap(junHuoKuBitmap[JunHuoKuFi], 500, 310, paint);
	}
	
	public void upDate(MC mc){
		if(GuangGao){
			AdunionIns.GetInstance(mc.mid).ShowAds("gamegift");
			
			GuangGao=false;
		}
		
		ZhuangTaiT++;
		
		// Each sound fires only on the exact tick, so it plays once while the counter keeps
		// rising. With sound effects off, the steps still advance silently.
		if(mc.sheZhi.yinxiao){
			if(ZhuangTaiT==10){
				Music.player(Music.TanFen);
			}
			if(ZhuangTaiT==25){
				Music.player(Music.TanFen);
			}
			if(ZhuangTaiT==40){
				Music.player(Music.TanFen);
			}
			if(ZhuangTaiT==55){
				Music.player(Music.Win);
			}
		}
		
		// Later checks overwrite earlier ones, so ZhuangTai ends up as the highest threshold
		// reached: tick 30 gives step 2.
		if(ZhuangTaiT>=10){
			ZhuangTai=1;
		}
		if(ZhuangTaiT>=25){
			ZhuangTai=2;
		}
		if(ZhuangTaiT>=40){
			ZhuangTai=3;
		}
		if(ZhuangTaiT>=55){
			ZhuangTai=4;
		}
		
		// The top panel moves down 7 per frame and the bottom one up 18, each clamped at its
		// resting place. A 70-high top panel settles after 10 frames.
		shangY+=7;
		
		
		xiaY-=18;
		
		if(shangY>=0)
			shangY=0;
		if(xiaY<=480-xiaBitmap.getHeight())
			xiaY=480-xiaBitmap.getHeight();
		
		// Five frames after release the screen switches to the shop. up and ShopT are reset so the
		// switch happens once.
		if(up){
			ShopT++;
			if(ShopT>=5){
				mc.canvasIndex=MC.GAME_SHOP;
				up=false;
				ShopT=0;
			}
		}
	}
	
	public void onTouchEvent(MotionEvent e,MC mc){
		// Raw touch coordinates are scaled by MC.KF_SW/MID.SJ_SW and MC.KF_SH/MID.SJ_SH, so the
		// hit tests use the same coordinates render draws with.
		float x=e.getX();
		float y=e.getY();
		
		x=(x*MC.KF_SW)/MID.SJ_SW;
		y=(y*MC.KF_SH)/MID.SJ_SH;
		
		if(ZhuangTai==4){
			if(e.getAction()==e.ACTION_DOWN){
				// Both press and release test against frame 0 at (500, 310), the same spot render
				// draws the button.
				if(Tools.Button((int)x, (int)y, 500, 310, junHuoKuBitmap[0])){
					JunHuoKuFi=1;
					
					if(mc.sheZhi.yinxiao)
					Music1.player(Music1.AnNiu);
				}
			}
			
			if(e.getAction()==e.ACTION_UP){
				if(Tools.Button((int)x, (int)y, 500, 310, junHuoKuBitmap[0])){
					// A release counts only if it lands on the button. It sets up and restores the
					// normal frame.
					up=true;
					
					JunHuoKuFi=0;
					
					// Rating and coins depend on hp lost. Up to 10 lost gives 3 and 500 coins, 11
					// to 50 gives 2 and 300, anything more gives 1 and 100. For example, ending at
					// 60 hp means 40 lost, so rating 2 and 300 coins. The new total is saved at
					// once.
					if((100-mc.ui.PlayerHp1)<=10){
						PingXing=3;
						mc.shop.JinQian+=500;
						Tools.SaveMoney(mc);
					}
					else if((100-mc.ui.PlayerHp1)>10&&(100-mc.ui.PlayerHp1)<=50){
						PingXing=2;
						mc.shop.JinQian+=300;
						Tools.SaveMoney(mc);
					}
					else{
						PingXing=1;
						mc.shop.JinQian+=100;
						Tools.SaveMoney(mc);
					}
					
					// In this mode a slot exists for each Level 1 to 4 and SmallLevel 1 to 5. Each
					// slot stores a rating only when it beats the one kept, and saves it under a
					// key that matches the field name. Other level numbers store nothing.
					if(MC.Game_MoShi==MC.MoShi_GuoGuan){
						if(MC.Level==1){
							if(MC.SmallLevel==1){
								if(Cun.yi_yi<PingXing){
									Cun.yi_yi=PingXing;
									CunChu.setPreference(mc.mid, "yi_yi", Cun.yi_yi);
								}
							}
							if(MC.SmallLevel==2){
								if(Cun.yi_er<PingXing){
									Cun.yi_er=PingXing;
									CunChu.setPreference(mc.mid, "yi_er", Cun.yi_er);
								}
							}
							if(MC.SmallLevel==3){
								if(Cun.yi_san<PingXing){
									Cun.yi_san=PingXing;
									CunChu.setPreference(mc.mid, "yi_san", Cun.yi_san);
								}
							}
							if(MC.SmallLevel==4){
								if(Cun.yi_si<PingXing){
									Cun.yi_si=PingXing;
									CunChu.setPreference(mc.mid, "yi_si", Cun.yi_si);
								}
							}
							if(MC.SmallLevel==5){
								if(Cun.yi_wu<PingXing){
									Cun.yi_wu=PingXing;
									CunChu.setPreference(mc.mid, "yi_wu", Cun.yi_wu);
								}
							}
						}
						else if(MC.Level==2){
							if(MC.SmallLevel==1){
								if(Cun.er_yi<PingXing){
									Cun.er_yi=PingXing;
									CunChu.setPreference(mc.mid, "er_yi", Cun.er_yi);
								}
							}
							if(MC.SmallLevel==2){
								if(Cun.er_er<PingXing){
									Cun.er_er=PingXing;
									CunChu.setPreference(mc.mid, "er_er", Cun.er_er);
								}
							}
							if(MC.SmallLevel==3){
								if(Cun.er_san<PingXing){
									Cun.er_san=PingXing;
									CunChu.setPreference(mc.mid, "er_san", Cun.er_san);
								}
							}
							if(MC.SmallLevel==4){
								if(Cun.er_si<PingXing){
									Cun.er_si=PingXing;
									CunChu.setPreference(mc.mid, "er_si", Cun.er_si);
								}
							}
							if(MC.SmallLevel==5){
								if(Cun.er_wu<PingXing){
									Cun.er_wu=PingXing;
									CunChu.setPreference(mc.mid, "er_wu", Cun.er_wu);
								}
							}
						}
						else if(MC.Level==3){
							if(MC.SmallLevel==1){
								if(Cun.san_yi<PingXing){
									Cun.san_yi=PingXing;
									CunChu.setPreference(mc.mid, "san_yi", Cun.san_yi);
								}
							}
							if(MC.SmallLevel==2){
								if(Cun.san_er<PingXing){
									Cun.san_er=PingXing;
									CunChu.setPreference(mc.mid, "san_er", Cun.san_er);
								}
							}
							if(MC.SmallLevel==3){
								if(Cun.san_san<PingXing){
									Cun.san_san=PingXing;
									CunChu.setPreference(mc.mid, "san_san", Cun.san_san);
								}
							}
							if(MC.SmallLevel==4){
								if(Cun.san_si<PingXing){
									Cun.san_si=PingXing;
									CunChu.setPreference(mc.mid, "san_si", Cun.san_si);
								}
							}
							if(MC.SmallLevel==5){
								if(Cun.san_wu<PingXing){
									Cun.san_wu=PingXing;
									CunChu.setPreference(mc.mid, "san_wu", Cun.san_wu);
								}
							}
						}
						else if(MC.Level==4){
							if(MC.SmallLevel==1){
								if(Cun.si_yi<PingXing){
									Cun.si_yi=PingXing;
									CunChu.setPreference(mc.mid, "si_yi", Cun.si_yi);
								}
							}
							if(MC.SmallLevel==2){
								if(Cun.si_er<PingXing){
									Cun.si_er=PingXing;
									CunChu.setPreference(mc.mid, "si_er", Cun.si_er);
								}
							}
							if(MC.SmallLevel==3){
								if(Cun.si_san<PingXing){
									Cun.si_san=PingXing;
									CunChu.setPreference(mc.mid, "si_san", Cun.si_san);
								}
							}
							if(MC.SmallLevel==4){
								if(Cun.si_si<PingXing){
									Cun.si_si=PingXing;
									CunChu.setPreference(mc.mid, "si_si", Cun.si_si);
								}
							}
							if(MC.SmallLevel==5){
								if(Cun.si_wu<PingXing){
									Cun.si_wu=PingXing;
									CunChu.setPreference(mc.mid, "si_wu", Cun.si_wu);
								}
							}
						}
					}
					else if(MC.Game_MoShi==MC.MoShi_JiangShi){
						// In this mode only Levels 1 and 2 are recorded, under keys starting with
						// ShengHua. The same rule applies: a slot changes only when the new rating
						// is higher.
						if(MC.Level==1){
							if(MC.SmallLevel==1){
								if(Cun.ShengHuayi_yi<PingXing){
									Cun.ShengHuayi_yi=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuayi_yi", Cun.ShengHuayi_yi);
								}
							}
							if(MC.SmallLevel==2){
								if(Cun.ShengHuayi_er<PingXing){
									Cun.ShengHuayi_er=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuayi_er", Cun.ShengHuayi_er);
								}
							}
							if(MC.SmallLevel==3){
								if(Cun.ShengHuayi_san<PingXing){
									Cun.ShengHuayi_san=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuayi_san", Cun.ShengHuayi_san);
								}
							}
							if(MC.SmallLevel==4){
								if(Cun.ShengHuayi_si<PingXing){
									Cun.ShengHuayi_si=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuayi_si", Cun.ShengHuayi_si);
								}
							}
							if(MC.SmallLevel==5){
								if(Cun.ShengHuayi_wu<PingXing){
									Cun.ShengHuayi_wu=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuayi_wu", Cun.ShengHuayi_wu);
								}
							}
						}
						else if(MC.Level==2){
							if(MC.SmallLevel==1){
								if(Cun.ShengHuaer_yi<PingXing){
									Cun.ShengHuaer_yi=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuaer_yi", Cun.ShengHuaer_yi);
								}
							}
							if(MC.SmallLevel==2){
								if(Cun.ShengHuaer_er<PingXing){
									Cun.ShengHuaer_er=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuaer_er", Cun.ShengHuaer_er);
								}
							}
							if(MC.SmallLevel==3){
								if(Cun.ShengHuaer_san<PingXing){
									Cun.ShengHuaer_san=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuaer_san", Cun.ShengHuaer_san);
								}
							}
							if(MC.SmallLevel==4){
								if(Cun.ShengHuaer_si<PingXing){
									Cun.ShengHuaer_si=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuaer_si", Cun.ShengHuaer_si);
								}
							}
							if(MC.SmallLevel==5){
								if(Cun.ShengHuaer_wu<PingXing){
									Cun.ShengHuaer_wu=PingXing;
									CunChu.setPreference(mc.mid, "ShengHuaer_wu", Cun.ShengHuaer_wu);
								}
							}
						}
					}
				}
			}
			
			// Moving off the button drops the pressed frame, while the pressed frame stays when
			// the finger moves inside it.
			if(e.getAction()==e.ACTION_MOVE){
				if(!Tools.Button((int)x, (int)y, 500, 310, junHuoKuBitmap[0]))
					JunHuoKuFi=0;
			}
		}
	}
}
