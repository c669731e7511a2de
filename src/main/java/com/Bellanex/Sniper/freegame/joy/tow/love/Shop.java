/*
 * Runs a weapon shop screen. It draws three weapon tabs, a scrolling column of weapon frames on
 * the right and a detail panel for the selected weapon, and turns taps into unlocking weapons,
 * buying ammunition and choosing the equipped weapon with coins. Touch handlers change the state:
 * the tab flags, wuqi_index, the pressed-image flags and the up/down scroll flags. Each frame,
 * upDate advances the animations from that state and render then draws it. Buying acts in TouchUp,
 * based on where the finger lifts, and equipping also needs the press to have started on the equip
 * button. Purchases spend JinQian and call Tools.SaveMoney, and weapons other than index 0 store
 * an unlock flag through CunChu.setPreference.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Toast;

/**
 * One instance holds the shop's images, selection and animation state. The price and ammo tables
 * are static, so all instances share them.
 */
public class Shop {
	/**
	 * Per-frame change in frame scale: the selected frame grows toward 1 and the others shrink
	 * toward 0.8, so a change of selection settles in about five frames (0.2 / 0.04).
	 */
	public final double WUQI_VSX=0.04;
	/**
	 * Each of the ten slots is filled from the same frame image name; render reads them by row
	 * index, so only the first geshu are drawn.
	 */
	Bitmap[]kuangBitmap=new Bitmap[10];
	Bitmap[]DaJiQiangBitmap=new Bitmap[9];
	Bitmap[]DaShouQiangBitmap=new Bitmap[3];
	Bitmap[]DaShouLeiBitmap=new Bitmap[2];
	/**
	 * y and wuqi_sx take their size from geshu when the instance is built, which sets it back to 9.
	 * Tab taps later lower geshu to 3 or 2, but these arrays keep 9 slots. Loops run only to
	 * geshu, so only the first geshu slots are in use.
	 */
	{
		Shop.geshu=9;
	}
	int[]y=new int[geshu];
	double[]wuqi_sx=new double[geshu];
	public static final int JianJu =80 ;
	/**
	 * Static, so a tab tap on any Shop changes the row count for every instance.
	 */
	public static int geshu=9;
	/**
	 * These two-image arrays hold a button's normal look at [0] and its pressed or active look at
	 * [1].
	 */
	Bitmap buyBitmap[]=new Bitmap[2];
	Bitmap zhuwuqiBitmaps[]=new Bitmap[2];
	Bitmap fuwuqiBitmaps[]=new Bitmap[2];
	Bitmap shouleiBitmaps[]=new Bitmap[2];
	Bitmap zhuangBeiBitmaps[]=new Bitmap[2];
	Bitmap wuqijieshaoBitmap;
	Bitmap backBitmap;
	Bitmap maizidanBitmap;
	Bitmap tiaozhanBitmap;
	Bitmap shopBjBitmap;
	Bitmap jinbiBitmap;
	Bitmap zidanBitmap;
	Bitmap qianBitmap;
	Bitmap gangBitmap;
	Bitmap suoBitmap;
	Bitmap shangBitmap;
	Bitmap xiaBitmap;
	/**
	 * Resting y of each row when item 0 is selected: 260 plus 80 per row. The constructor and tab
	 * taps copy these into y.
	 */
	public int[]chushiY={260,340,420,500,580,660,740,820,900};
	/**
	 * Index of the frame painted last, so it overlaps the others; upDate sets it to wuqi_index.
	 */
	int top;
	/**
	 * Unlock flags per weapon, sized 9, 3 and 2 to match the item tables; index 0 of each starts
	 * unlocked.
	 */
	boolean[]JiQiangJieSuo;
	boolean[]ShouQiangJieSuo;
	boolean[]LeiJieSuo;
	/**
	 * Equip flags; a completed equip tap leaves only the selected index true in its tab, and the
	 * constructor equips index 0 of each.
	 */
	boolean[]JiQiangZhuangBei;
	boolean[]ShouQiangZhuangBei;
	boolean[]ShouLeiZhuangBei;
	/**
	 * Machine-gun tables are parallel arrays indexed by wuqi_index (0..8). Each must keep 9
	 * entries to match DaJiQiangBitmap and the unlock and equip flags.
	 */
	public static final int JiQiangGongJi[]={1,2,3,4,4,5,8,6,10};      //子弹数
	public static final int JiQiangXieDai[]={300,400,400,400,450,500,600,150,600};//协带数
	public static final int JiQiangZiDanQian[]={100,200,300,400,500,200,300,500,500};  //子弹钱
	public static final int JiQiangQian[]={300,2000,3000,5000,6500,8000,9500,13000,25000};   //武器钱
	public static final int JiQiangGouMaiShu[]={30,30,30,30,40,40,40,20,50};         //购买发数
	public static final int JiQiangZiDan[]={30,30,30,30,40,40,40,10,50};         //购买1发  携带子弹数
	/**
	 * Current ammunition per machine gun. It is static, so purchases change it for every instance.
	 * The pistol and grenade ammo arrays below are final references, but TouchUp still adds to
	 * their entries.
	 */
	public static int JiQiangZiDanShu[]={30,30,30,30,30,30,30,10,30};         //武器子弹
	/**
	 * Pistol tables, indexed 0..2. render draws GongJi minus one bullet icons for pistols, so 2, 4
	 * and 6 show as 1, 3 and 5.
	 */
	public static final int ShouQiangGongJi[]={2,4,6};      //子弹数
	public static final int ShouQiangXieDai[]={800,800,1000};//协带数
	public static final int ShouQiangZiDanQian[]={100,200,300};  //子弹钱
	public static final int ShouQiangQian[]={1500,1500,3000};   //武器钱
	public static final int ShouQiangGouMaiShu[]={30,40,50};         //购买发数
	public static final int ShouQiangZiDan[]={15,20,25};         //购买1发  携带子弹数
	public static final int ShouQiangZiDanShu[]={30,30,30};         //武器子弹
	/**
	 * Grenade tables, indexed 0..1. ShouLeiZiDanShu is the stock that ammo purchases raise, capped
	 * by ShouLeiXieDai.
	 */
	public static final int ShouLeiGongJi[]={5,0};      //子弹数
	public static final int ShouLeiXieDai[]={10,10};//协带数
	public static final int ShouLeiZiDanQian[]={200,200};  //子弹钱
	public static final int ShouLeiQian[]={300,1000};   //武器钱
	public static final int ShouLeiGouMaiShu[]={1,1};         //购买发数
	public static final int ShouLeiZiDanShu[]={5,10};
	/**
	 * Top-left corner of the buy-weapon button (370, 330). The buy-ammo button shares the x but
	 * sits at MaiZiDanY, 380, and render shows one or the other depending on whether the selected
	 * weapon is unlocked.
	 */
	public static final int MaiWuQiX=370;
	public static final int MaiWuQiY=330;
	public static final int MaiZiDanY=380;
	/**
	 * The top bar moves SuDu*2+1 = 7 pixels per frame.
	 */
	public static final int SuDu=3;
	/**
	 * ob is the y of the first move event of a drag on the frame column, and vy is the distance
	 * moved since then.
	 */
	float ob;
	/**
	 * JinQian is the coin balance. The constructor starts it at 1000, and every purchase lowers it
	 * and calls Tools.SaveMoney.
	 */
	int ChangeT, JinQian;
	/**
	 * Index into buyBitmap: 1 while a buy button is held, and reset to 0 on any release.
	 */
	int BuyWuQiFi;   //购买武器图标
	/**
	 * down and up are the scroll animation flags. While either is true, TouchMove ignores swipes.
	 */
	boolean down;
	float downY, vy;
	/**
	 * move_t counts threshold crossings in the current drag, so only the first one moves the
	 * selection. ZhuangBeiFi picks the equip button's pressed image. The ZhuangBei index fields
	 * keep the last equipped index of each tab.
	 */
	int move_t,ZhuangBeiFi, ZhuangBeiJiQiang, ZhuangBeiShouQiang;
	int ZhuangBeiLei,pen_t;
	/**
	 * wuqi_index is the selected item in the current tab, 0..geshu-1. shangY and xiaY are the y
	 * positions of the top and bottom bars, which slide in from off-screen.
	 */
	int wuqi_index, shangY, xiaY;
	/**
	 * Tab flags: exactly one is true after the constructor and after each tab tap.
	 */
	boolean up, zhuwuqi, shoulei,fuwuqi;
	
	/**
	 * Loads every image, choosing localized folders from the mng.mid language flags. It then opens
	 * the machine-gun tab with item 0 selected, and item 0 of each tab unlocked and equipped. If
	 * neither language flag is set, the localized bitmaps stay null.
	 */
	public Shop(MC mng) {
		JinQian=1000;
		if (mng.mid.China) {
			wuqijieshaoBitmap = Tools.createBitmapByStreamPng("wuqijieshao","Shop/");
			maizidanBitmap = Tools.createBitmapByStreamPng("maizidan","Shop/");
			for (int i = 0; i < zhuangBeiBitmaps.length; i++) {
				zhuangBeiBitmaps[i] = Tools.createBitmapByStreamPng("zhuangbei" + i,"Shop/");
			}
			for (int i = 0; i < buyBitmap.length; i++) {
				buyBitmap[i] = Tools.createBitmapByStreamPng("goumai" + i,"Shop/");
			}
			backBitmap = Tools.createBitmapByStreamPng("back","Image/");
			tiaozhanBitmap = Tools.createBitmapByStreamPng("tiaozhan","Shop/");
		}else if(mng.mid.English){
			wuqijieshaoBitmap = Tools.createBitmapByStreamPng("wuqijieshao","ShopEnglish/");
			maizidanBitmap = Tools.createBitmapByStreamPng("maizidan","ShopEnglish/");
			for (int i = 0; i < zhuangBeiBitmaps.length; i++) {
				zhuangBeiBitmaps[i] = Tools.createBitmapByStreamPng("zhuangbei" + i,"ShopEnglish/");
			}
			for (int i = 0; i < buyBitmap.length; i++) {
				buyBitmap[i] = Tools.createBitmapByStreamPng("goumai" + i,"ShopEnglish/");
			}
			backBitmap = Tools.createBitmapByStreamPng("back","ImageEnglish/");
			tiaozhanBitmap = Tools.createBitmapByStreamPng("tiaozhan","ShopEnglish/");
		}
		
		
		// These images come from the shared Shop/ folder whatever the language.
		shopBjBitmap=Tools.createBitmapByStreamJpg("shopbj","Shop/");
		jinbiBitmap = Tools.createBitmapByStreamPng("jinbitu","Shop/");
		zidanBitmap = Tools.createBitmapByStreamPng("zidan","Shop/");
		gangBitmap = Tools.createBitmapByStreamPng("xiegang","Shop/");
		suoBitmap = Tools.createBitmapByStreamPng("suo","Shop/");
		qianBitmap = Tools.createBitmapByStreamPng("qian","Shop/");
		for (int i = 0; i < kuangBitmap.length; i++) {
			kuangBitmap[i] = Tools.createBitmapByStreamPng("qiangkuang","Shop/");
		}
		for (int i = 0; i < zhuwuqiBitmaps.length; i++) {
			zhuwuqiBitmaps[i] = Tools.createBitmapByStreamPng("zhuwuqi" + i,"Shop/");
		}
		for (int i = 0; i < fuwuqiBitmaps.length; i++) {
			fuwuqiBitmaps[i] = Tools.createBitmapByStreamPng("fuwuqi" + i,"Shop/");
		}
		for (int i = 0; i < shouleiBitmaps.length; i++) {
			shouleiBitmaps[i] = Tools.createBitmapByStreamPng("shoulei" + i,"Shop/");
		}
		
		
		for (int i = 0; i < DaJiQiangBitmap.length; i++) {
			DaJiQiangBitmap[i] = Tools.createBitmapByStreamPng("dajiqiang" + i,"Shop/");
		}
		for (int i = 0; i < DaShouQiangBitmap.length; i++) {
			DaShouQiangBitmap[i] = Tools.createBitmapByStreamPng("dashouqiang" + i,"Shop/");
		}
		for (int i = 0; i < DaShouLeiBitmap.length; i++) {
			DaShouLeiBitmap[i] = Tools.createBitmapByStreamPng("dashoulei" + i,"Shop/");
		}
		shangBitmap=Tools.createBitmapByStreamPng("shang","Shop/");
		xiaBitmap=Tools.createBitmapByStreamPng("xia", "Shop/");
		// Both bars start off-screen in the 800 by 480 layout, and upDate slides them to shangY 0
		// and xiaY 480 minus the bar height. For a 50-pixel bar, xiaY goes from 530 to 430 in six
		// frames of 18, with the last step clamped.
		shangY=-shangBitmap.getHeight();
		xiaY=480 +xiaBitmap.getHeight();
		JiQiangJieSuo=new boolean[9];
		ShouQiangJieSuo=new boolean[3];
		LeiJieSuo=new boolean[2];
		JiQiangZhuangBei=new boolean[9];
		ShouQiangZhuangBei=new boolean[3];
		ShouLeiZhuangBei=new boolean[2];
		JiQiangJieSuo[0]=true;
		
		ShouQiangJieSuo[0]=true;
		LeiJieSuo[0]=true;
		JiQiangZhuangBei[0]=true;
		ShouQiangZhuangBei[0]=true;
		ShouLeiZhuangBei[0]=true;
		zhuwuqi=true;
		shoulei=false;
		fuwuqi=false;
		// Row i starts at chushiY[i]; item 0 is full size and the rest are at 0.8.
		for (int i = 0; i < geshu; i++) {
			y[i] = chushiY[i];
			if(i==0){
				wuqi_sx[i]=1;
			}else{
				wuqi_sx[i]=0.8;
			}
		}
		top=0;
		wuqi_index=0;
	}
	
	/**
	 * Call this after upDate. The selected frame is drawn at top, but its lock check reads
	 * wuqi_index, and upDate keeps top equal to wuqi_index.
	 */
	public void render(Canvas canvas,Paint paint) {
		canvas.drawBitmap(shopBjBitmap, 0, 0,  paint);
		canvas.drawBitmap(wuqijieshaoBitmap, 5, 95, paint);
		canvas.drawBitmap(jinbiBitmap, 132, 68, paint);
		// Sets white on the caller's Paint. The colour and the text sizes set below stay on that
		// Paint after render returns.
		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
		canvas.drawText(JinQian+"", 200, 100, paint);
		// The active tab uses image [1] of its button pair and the others use image [0].
		if(zhuwuqi){
			canvas.drawBitmap(zhuwuqiBitmaps[1], 405, 180, paint);
		}else{
			canvas.drawBitmap(zhuwuqiBitmaps[0], 405, 180, paint);
		}
		if(fuwuqi){
			canvas.drawBitmap(fuwuqiBitmaps[1], 405, 232, paint);
		}else{
			canvas.drawBitmap(fuwuqiBitmaps[0], 405, 232, paint);
		}
		if(shoulei){
			canvas.drawBitmap(shouleiBitmaps[1], 405,286, paint);
		}else{
			canvas.drawBitmap(shouleiBitmaps[0], 405, 286, paint);
		}
		
		
		// Non-selected frames are painted from the last row up, and the selected frame is painted
		// after the loop so it overlaps its neighbours. Each weapon is drawn at its frame's scale
		// minus 0.2, for example 0.6 inside a 0.8 frame.
		for (int i = geshu-1; i >= 0; i--) {
			if(i!=top){
				Tools.paintRTImage(canvas, kuangBitmap[Math.abs(i)], 800-kuangBitmap[0].getWidth()/2,
						y[Math.abs(i)], 0, wuqi_sx[i], wuqi_sx[i], paint);
				if(zhuwuqi){
					Tools.paintRTImage(canvas, DaJiQiangBitmap[Math.abs(i)], 800-kuangBitmap[0].getWidth()/2,
							y[Math.abs(i)], 0, wuqi_sx[i]-0.2, wuqi_sx[i]-0.2, paint);
					// For each non-selected row, this pass paints the lock icon over every locked
					// row of the tab, using that row's own y and scale.
					for (int j = 0; j < JiQiangJieSuo.length; j++) {
						if (!JiQiangJieSuo[j]) {
							Tools.paintRTImage(canvas, suoBitmap, 800-kuangBitmap[0].getWidth()/2,
									y[Math.abs(j)], 0, wuqi_sx[j], wuqi_sx[j], paint);
						}
					}
				}else if(fuwuqi){
					Tools.paintRTImage(canvas, DaShouQiangBitmap[Math.abs(i)], 800-kuangBitmap[0].getWidth()/2,
							y[Math.abs(i)], 0, wuqi_sx[i]-0.2, wuqi_sx[i]-0.2, paint);
					for (int j = 0; j < ShouQiangJieSuo.length; j++) {
						if (!ShouQiangJieSuo[j]) {
							Tools.paintRTImage(canvas, suoBitmap,800-kuangBitmap[0].getWidth()/2,
									y[Math.abs(j)], 0, wuqi_sx[j], wuqi_sx[j], paint);
						}
					}
				}
				else if(shoulei){
					Tools.paintRTImage(canvas, DaShouLeiBitmap[Math.abs(i)], 800-kuangBitmap[0].getWidth()/2,
							y[Math.abs(i)], 0, wuqi_sx[i]-0.2f, wuqi_sx[i]-0.2f, paint);
					for (int j = 0; j < LeiJieSuo.length; j++) {
						if (!LeiJieSuo[j]) {
							Tools.paintRTImage(canvas, suoBitmap, 800-kuangBitmap[0].getWidth()/2,
									y[Math.abs(j)], 0, wuqi_sx[j], wuqi_sx[j], paint);
						}
					}
				}
			}
		}
		Tools.paintRTImage(canvas, kuangBitmap[top], 800-kuangBitmap[0].getWidth()/2, y[top], 0, 
				wuqi_sx[top], wuqi_sx[top], paint);
		if (zhuwuqi) {
			Tools.paintRTImage(canvas, DaJiQiangBitmap[top], 800-kuangBitmap[0].getWidth()/2, y[top], 0, 
					wuqi_sx[top]-0.2, wuqi_sx[top]-0.2, paint);
			if (!JiQiangJieSuo[wuqi_index]) {
				Tools.paintRTImage(canvas, suoBitmap, 800-kuangBitmap[0].getWidth()/2, y[top], 0, wuqi_sx[top], wuqi_sx[top], paint);
			}
		}else if(fuwuqi){
			Tools.paintRTImage(canvas, DaShouQiangBitmap[top], 800-kuangBitmap[0].getWidth()/2, y[top], 0, 
					wuqi_sx[top]-0.2, wuqi_sx[top]-0.2, paint);
			if (!ShouQiangJieSuo[wuqi_index]) {
				Tools.paintRTImage(canvas, suoBitmap, 800-kuangBitmap[0].getWidth()/2, y[top], 0, wuqi_sx[top], wuqi_sx[top], paint);
			}
		}
		else if (shoulei) {
			Tools.paintRTImage(canvas, DaShouLeiBitmap[top], 800-kuangBitmap[0].getWidth()/2, y[top], 0, 
					wuqi_sx[top]-0.2f, wuqi_sx[top]-0.2f, paint);
			if (!LeiJieSuo[wuqi_index]) {
				Tools.paintRTImage(canvas, suoBitmap, 800-kuangBitmap[0].getWidth()/2, y[top], 0, wuqi_sx[top], wuqi_sx[top], paint);
			}
		}
		
		
		// Detail panel for the selected machine gun: one bullet icon per JiQiangGongJi point,
		// spaced 10 pixels apart from x 100. Index 6 draws 8 icons, the last at x 170.
		if (zhuwuqi) {
			for (int i = 0; i < JiQiangGongJi[wuqi_index]; i++) {
				canvas.drawBitmap(zidanBitmap, (10*i)+100, 310, paint);
			}
			canvas.drawBitmap(DaJiQiangBitmap[wuqi_index], 50, 180,  paint);
			// Unlocked: the buy-ammo button at y 380, the equip button unless already equipped,
			// current and maximum ammo, and price per purchase with rounds per purchase. Locked:
			// only the buy-weapon button at MaiWuQiY, plus the weapon price drawn in the header
			// below.
			if (JiQiangJieSuo[wuqi_index]) {
				canvas.drawBitmap(maizidanBitmap, 135, 380,  paint);
				canvas.drawBitmap(buyBitmap[BuyWuQiFi], 370, 380,  paint);
				if(!JiQiangZhuangBei[wuqi_index]){
					canvas.drawBitmap(zhuangBeiBitmaps[ZhuangBeiFi], 350, 320, paint);
				}
				paint.setTextSize(20);
				canvas.drawText(JiQiangZiDanShu[wuqi_index]+"", 265, 400,  paint);
				canvas.drawBitmap(gangBitmap,295, 382, paint);
				canvas.drawText(JiQiangXieDai[wuqi_index]+"", 310, 400,paint);
				canvas.drawBitmap(qianBitmap,265 , 405,paint);
				canvas.drawText(JiQiangZiDanQian[wuqi_index]+"", 280, 420,  paint);
				canvas.drawBitmap(gangBitmap, 310, 405, paint);
				canvas.drawText(JiQiangGouMaiShu[wuqi_index]+"", 325, 420,  paint);
			}else {
				canvas.drawBitmap(buyBitmap[BuyWuQiFi], MaiWuQiX, MaiWuQiY,paint);
			}
			paint.setTextSize(30);
			if (!JiQiangJieSuo[wuqi_index]) {
				canvas.drawText(JiQiangQian[wuqi_index]+"", 380, 175,  paint);
			}
			paint.setTextSize(20);
			canvas.drawText(JiQiangZiDan[wuqi_index]+"",100, 355,  paint);
			canvas.drawBitmap(gangBitmap, 120, 338,  paint);
			canvas.drawText(JiQiangXieDai[wuqi_index]+"", 133, 355,  paint);
		}
		// Same layout for pistols, with the weapon image at x 80 and the price at x 400.
		if(fuwuqi){
			for (int i = 0; i < ShouQiangGongJi[wuqi_index]-1; i++) {
				canvas.drawBitmap(zidanBitmap, (10*i)+100, 310, paint);
			}
			canvas.drawBitmap(DaShouQiangBitmap[wuqi_index], 80, 180,  paint);
			if (ShouQiangJieSuo[wuqi_index]) {
				canvas.drawBitmap(maizidanBitmap, 135, 380,  paint);
				canvas.drawBitmap(buyBitmap[BuyWuQiFi], 370, 380, paint);
				if(!ShouQiangZhuangBei[wuqi_index]){
					canvas.drawBitmap(zhuangBeiBitmaps[ZhuangBeiFi], 350, 320, paint);
				}
				paint.setTextSize(20);
				canvas.drawText(ShouQiangZiDanShu[wuqi_index]+"", 265, 400,  paint);
				canvas.drawBitmap(gangBitmap, 295, 382, paint);
				canvas.drawText(ShouQiangXieDai[wuqi_index]+"", 310, 400,  paint);
				canvas.drawBitmap(qianBitmap, 265, 405, paint);
				canvas.drawText(ShouQiangZiDanQian[wuqi_index]+"", 280, 420,  paint);
				canvas.drawBitmap(gangBitmap, 310, 405,  paint);
				canvas.drawText(ShouQiangGouMaiShu[wuqi_index]+"", 325, 420,  paint);
			}else {
				canvas.drawBitmap(buyBitmap[BuyWuQiFi], MaiWuQiX, MaiWuQiY, paint);
			}
			paint.setTextSize(30);
			if (!ShouQiangJieSuo[wuqi_index]) {
				canvas.drawText(ShouQiangQian[wuqi_index]+"", 400, 175,  paint);
			}
			paint.setTextSize(20);
			canvas.drawText(ShouQiangZiDan[wuqi_index]+"",100,355,  paint);
			canvas.drawBitmap(gangBitmap, 120, 338,  paint);
			canvas.drawText(ShouQiangXieDai[wuqi_index]+"", 133, 355, paint);
		}
		// Grenades place the image at x 180 and show only ShouLeiXieDai in the bottom line.
		if(shoulei){
			for (int i = 0; i < ShouLeiGongJi[wuqi_index]; i++) {
				canvas.drawBitmap(zidanBitmap, (10*i)+100, 310,  paint);
			}
			canvas.drawBitmap(DaShouLeiBitmap[wuqi_index], 180, 180, paint);
			if (LeiJieSuo[wuqi_index]) {
				canvas.drawBitmap(maizidanBitmap, 135, 380,  paint);
				canvas.drawBitmap(buyBitmap[BuyWuQiFi], 370, 380,  paint);
				if(!ShouLeiZhuangBei[wuqi_index]){
					canvas.drawBitmap(zhuangBeiBitmaps[ZhuangBeiFi], 350, 320, paint);
				}
				paint.setTextSize(20);
				canvas.drawText(ShouLeiZiDanShu[wuqi_index]+"", 265, 400,  paint);
				canvas.drawBitmap(gangBitmap, 295, 382, paint);
				canvas.drawText(ShouLeiXieDai[wuqi_index]+"", 310, 400,  paint);
				canvas.drawBitmap(qianBitmap, 265, 405,  paint);
				canvas.drawText(ShouLeiZiDanQian[wuqi_index]+"", 280, 420,  paint);
				canvas.drawBitmap(gangBitmap, 310, 405, paint);
				canvas.drawText(ShouLeiGouMaiShu[wuqi_index]+"", 325, 420, paint);
			}else {
				canvas.drawBitmap(buyBitmap[BuyWuQiFi], MaiWuQiX, MaiWuQiY, paint);
			}
			paint.setTextSize(30);
			if (!LeiJieSuo[wuqi_index]) {
				canvas.drawText(ShouLeiQian[wuqi_index]+"", 400, 175, paint);
			}
			paint.setTextSize(20);
			canvas.drawText(ShouLeiXieDai[wuqi_index]+"", 100, 355, paint);
		}
		canvas.drawBitmap(shangBitmap, 0, shangY,  paint);
		canvas.drawBitmap(xiaBitmap, 0, xiaY,  paint);
		// The back and next buttons appear only once the bottom bar has stopped at its final y.
		// The clamp in upDate makes this exact comparison reachable, and TouchUp uses the same
		// test.
		if(xiaY==480 -xiaBitmap.getHeight()){
			canvas.drawBitmap(backBitmap, 20, 430,  paint);
			canvas.drawBitmap(tiaozhanBitmap, 680, 430,  paint); 
		}
	}
	/**
	 * Advances one frame. It slides the bars in, eases each frame's scale toward 1 or 0.8, and
	 * moves all rows while up or down is set, until they reach the rest positions for wuqi_index.
	 */
	public void upDate() {
		// Each bar is clamped after moving so it stops exactly at its rest y.
		shangY+=SuDu*2+1;
		xiaY-=18;
		if (shangY >= 0) {
			shangY = 0;
		}
		if (xiaY <=480 -xiaBitmap.getHeight()) {
			xiaY=480 -xiaBitmap.getHeight();
		}
		// Only the scale update depends on i. The scroll blocks sit inside this loop, so while a
		// flag stays set they run once per item in a frame. When scrolling up, rows move 9 × 3 =
		// 27 pixels per frame on the machine-gun tab, 3 × 5 = 15 on the pistol tab and 2 × 9 = 18
		// on the grenade tab.
		for (int i = 0; i < geshu; i++) {
			if (i == wuqi_index) {
				top=wuqi_index;
				wuqi_sx[i] += WUQI_VSX;
				if (wuqi_sx[i] >= 1) {
					wuqi_sx[i] = 1;
				}
			}else {
				wuqi_sx[i] -= WUQI_VSX;
				if(wuqi_sx[i] <= 0.8){
					wuqi_sx[i] =0.8;
				}
			}
			// up means the selection moved to a higher index, so rows move toward smaller y.
			if (up) {
				if (wuqi_index==0) {
					for (int j = 0; j < geshu; j++) {
						y[j] -= 3;
						if (y[j] <= 100+80*j) {
							y[j] = 100+80*j;
							up = false;
						}
					}
				}else {
					for (int j = 0; j < geshu; j++) {
						if (zhuwuqi) {
							// Every row moves by the same step, and both the rows and their limits
							// are 80 apart, so all rows reach their limits in the same pass.
							// Clearing up then stops the scroll, and the clamp puts each row
							// exactly on its limit whatever the step size.
							y[j] -= 3;
							// The stop value for y[0] is 100 - 80*(wuqi_index-2): 20 for item 3,
							// 180 for item 1. Each row stops 80*j below it, so the rows keep their
							// spacing and row wuqi_index lands at 260, where row 0 starts.
							if (y[j] <= -80*(wuqi_index-2-j)+100) {
								y[j] = -80*(wuqi_index-2-j)+100;
								up = false;
							}
						}else if (fuwuqi) {
							// The pistol and grenade tabs use larger steps, 5 and 9 pixels.
							y[j] -= 5;
							if (y[j] <= -80*(wuqi_index-2-j)+100) {
								y[j] = -80*(wuqi_index-2-j)+100;
								up = false;
							}
						}else if (shoulei) {
							y[j] -= 9;
							if (y[j] <= -80*(wuqi_index-2-j)+100) {
								y[j] = -80*(wuqi_index-2-j)+100;
								up = false;
							}
						}
					}
				}
			}
			// down means the selection moved to a lower index, so rows move toward larger y.
			if (down) {
				if (wuqi_index==0) {
					for (int j = 0; j < geshu; j++) {
						if (zhuwuqi) {
							y[j] += 3;
							// Scrolling back to item 0 stops each row at its starting y, 260 for
							// row 0.
							if (y[j] >=260+80*j) {
								y[j]=260+80*j;
								down=false;
							}
						}else if(fuwuqi) {
							y[j] += 5;
							if (y[j] >=260+80*j) {
								y[j]=260+80*j;
								down=false;
							}
						}else if(shoulei) {
							y[j] += 9;
							if (y[j] >=260+80*j) {
								y[j]=260+80*j;
								down=false;
							}
						}
					}
				}else {
					for (int j = 0; j < geshu; j++) {
						if (zhuwuqi || shoulei) {
							y[j] += 3;
						}else if(fuwuqi) {
							y[j] += 5;
						}
						// Same rest formula as for up, approached from smaller y.
						if (y[j] >= -80*(wuqi_index-2-j)+100) {
							y[j]=-80*(wuqi_index-2-j)+100;
							down=false;
						}
					}
				}
			}
		}
	}
	/**
	 * Handles a press. Tab buttons switch tabs at once, while the buy and equip buttons only show
	 * their pressed image, and the sound plays if enabled.
	 */
	public void TouchDown(float x, float y, MC mng) {
		downY = y;
		// Tab tap: sets geshu to the tab's item count (9, 3 or 2) and resets the selection, row
		// positions and scales to the starting layout.
		if (x > 400 && x < 480 && y > 180 && y < zhuwuqiBitmaps[0].getHeight()+180) {
			if (mng.sheZhi.yinxiao) {
				Music1.player(Music1.AnNiu);
			}
			Shop.geshu=9;
			top=0;
			wuqi_index = 0;
			for (int i = 0; i < geshu; i++) {
				this.y[i] = chushiY[i];
				if(i==0){
					wuqi_sx[i]=1;
				}else{
					wuqi_sx[i]=0.8;
				}
			}
			zhuwuqi = true;
			shoulei = false;
			fuwuqi=false;
		}
		if (x > 400 && x < 480 && y > 232 && y < fuwuqiBitmaps[0].getHeight()+232) {
			if (mng.sheZhi.yinxiao) {
				Music1.player(Music1.AnNiu);
			}
			Shop.geshu=3;
			top=0;
			wuqi_index = 0;
			for (int i = 0; i < geshu; i++) {
				this.y[i] = chushiY[i];
				if(i==0){
					wuqi_sx[i]=1;
				}else{
					wuqi_sx[i]=0.8;
				}
			}
			fuwuqi = true;
			shoulei = false;
			zhuwuqi = false;
		}
		if (x > 400 && x < 480 && y > 286 && y < shouleiBitmaps[0].getHeight()+286) {
			if (mng.sheZhi.yinxiao) {
				Music1.player(Music1.AnNiu);
			}
			Shop.geshu=2;
			top=0;
			wuqi_index = 0;
			for (int i = 0; i < geshu; i++) {
				this.y[i] = chushiY[i];
				if(i==0){
					wuqi_sx[i]=1;
				}else{
					wuqi_sx[i]=0.8;
				}
			}
			shoulei = true;
			fuwuqi = false;
			zhuwuqi = false;
		}
		
		// Buy-ammo press; its pressed image is drawn at y 380 only for an unlocked weapon.
		if (x > MaiWuQiX && x < buyBitmap[0].getWidth()+MaiWuQiX && y > MaiZiDanY && y < buyBitmap[0].getHeight()+MaiZiDanY) { 
			if (mng.sheZhi.yinxiao) {
				Music1.player(Music1.AnNiu);
			}
			BuyWuQiFi=1;
		}
		// The equip press counts only if the selected weapon is unlocked, so TouchUp can equip
		// only unlocked items.
		if (x > 350 && x < 450 && y > 320 && y < zhuangBeiBitmaps[0].getHeight()+320) {
			if (mng.sheZhi.yinxiao) {
				Music1.player(Music1.AnNiu);
			}
			if (zhuwuqi) {
				if(JiQiangJieSuo[wuqi_index]){
					ZhuangBeiFi=1;
				}
			}else if (fuwuqi) {
				if (ShouQiangJieSuo[wuqi_index]) {
					ZhuangBeiFi=1;
				}
			}else if (shoulei) {
				if (LeiJieSuo[wuqi_index]) {
					ZhuangBeiFi=1;
				}
			}	
		}
		// The buy-weapon press image changes only for a locked weapon.
		if (x > MaiWuQiX && x < buyBitmap[0].getWidth()+MaiWuQiX && y > MaiWuQiY && y < buyBitmap[0].getHeight()+MaiWuQiY) {
			if (mng.sheZhi.yinxiao) {
				Music1.player(Music1.AnNiu);
			}
			if (zhuwuqi) {
				if (!JiQiangJieSuo[wuqi_index]) {
					BuyWuQiFi=1;
				}
			}else if(fuwuqi){
				if (!ShouQiangJieSuo[wuqi_index]) {
					BuyWuQiFi=1;
				}
			}else if (shoulei) {
				if (!LeiJieSuo[wuqi_index]) {
					BuyWuQiFi=1;
				}
			}
		}
		// The next and back sounds play on press even before the bar has slid in; their actions
		// are in TouchUp.
		if(x > 680 && x < 800 && y > 430 && y < 480 && mng.sheZhi.yinxiao){
			Music1.player(Music1.AnNiu);
		}
		if(Tools.Button((int) x, (int) y, 20, 430, backBitmap) && mng.sheZhi.yinxiao){
			Music1.player(Music1.AnNiu);
		}
	}
	/**
	 * Handles a release. It ends the current drag, clears pressed images, then equips, buys ammo,
	 * buys a weapon or leaves the screen, depending on where the finger lifts.
	 */
	public void TouchUp(float x, float y, MC mng) {
		// Resetting these lets the next drag record a fresh origin and move the selection again.
		move_t=0;
		pen_t=0;
		vy=0;
		if (BuyWuQiFi==1) {
			BuyWuQiFi=0;
		}
		// Equipping needs both the press (ZhuangBeiFi set in TouchDown) and a release inside the
		// button. The region test does not depend on i, so the loop either marks only wuqi_index
		// equipped and clears the rest, or changes nothing.
		if (ZhuangBeiFi==1) {
			ZhuangBeiFi=0;
			if (zhuwuqi) {
				for (int i = 0; i < JiQiangZhuangBei.length; i++) {
					if (x > 350 && x < 450 && y > 320 && y < zhuangBeiBitmaps[0].getHeight()+320) {
						if(i==wuqi_index){
							JiQiangZhuangBei[wuqi_index]=true;
							ZhuangBeiJiQiang=wuqi_index;
						}else{
							JiQiangZhuangBei[i]=false;
						}
					}
				}
			}else if(fuwuqi){
				for (int i = 0; i < ShouQiangZhuangBei.length; i++) {
					if (x > 350 && x < 450 && y > 320 && y < zhuangBeiBitmaps[0].getHeight()+320) {
						if (i==wuqi_index) {
							ShouQiangZhuangBei[wuqi_index]=true;
							ZhuangBeiShouQiang=wuqi_index;
						}else{
							ShouQiangZhuangBei[i]=false;
						}
					}
				}
			}else if (shoulei) {
				for (int i = 0; i < ShouLeiZhuangBei.length; i++) {
					if (x > 350 && x < 450 && y > 320 && y < zhuangBeiBitmaps[0].getHeight()+320) {
						if (i==wuqi_index) {
							ShouLeiZhuangBei[wuqi_index]=true;
							ZhuangBeiLei=wuqi_index;
						}else{
							ShouLeiZhuangBei[i]=false;
						}
					}
				}
			}
		}
		// Buy ammo: needs an unlocked weapon, enough coins and stock below the cap. For machine
		// gun 0, stock goes 30 + 30 = 60 and coins 1000 − 100 = 900. Machine gun 7 at 140 adds 20
		// to 160, is clamped to its cap of 150, and still costs the full 500.
		if (x > MaiWuQiX && x < buyBitmap[0].getWidth()+MaiWuQiX && y > MaiZiDanY && y < buyBitmap[0].getHeight()+MaiZiDanY) {
			if (zhuwuqi) {
				if(JiQiangJieSuo[wuqi_index]){
					if(JinQian>=JiQiangZiDanQian[wuqi_index] && JiQiangZiDanShu[wuqi_index]<JiQiangXieDai[wuqi_index]){
						JiQiangZiDanShu[wuqi_index]+=JiQiangGouMaiShu[wuqi_index];
						if(JiQiangZiDanShu[wuqi_index]>=JiQiangXieDai[wuqi_index]){
							JiQiangZiDanShu[wuqi_index]=JiQiangXieDai[wuqi_index];
						}
						JinQian-=JiQiangZiDanQian[wuqi_index];
						Tools.SaveMoney(mng);
					}
				}
			}else if (fuwuqi) {
				if (ShouQiangJieSuo[wuqi_index]) {
					if(JinQian>=ShouQiangZiDanQian[wuqi_index] && ShouQiangZiDanShu[wuqi_index]<ShouQiangXieDai[wuqi_index]){
						ShouQiangZiDanShu[wuqi_index]+=ShouQiangGouMaiShu[wuqi_index];
						if (ShouQiangZiDanShu[wuqi_index]>=ShouQiangXieDai[wuqi_index]) {
							ShouQiangZiDanShu[wuqi_index]=ShouQiangXieDai[wuqi_index];
						}
						JinQian-=ShouQiangZiDanQian[wuqi_index];
						Tools.SaveMoney(mng);
					}
				}
			}else if (shoulei) {
				if (LeiJieSuo[wuqi_index]) {
					if(JinQian>=ShouLeiZiDanQian[wuqi_index] && ShouLeiZiDanShu[wuqi_index]<ShouLeiXieDai[wuqi_index]){
						ShouLeiZiDanShu[wuqi_index]+=ShouLeiGouMaiShu[wuqi_index];
						if (ShouLeiZiDanShu[wuqi_index]>=ShouLeiXieDai[wuqi_index]) {
							ShouLeiZiDanShu[wuqi_index]=ShouLeiXieDai[wuqi_index]; 
						}
						JinQian-=ShouLeiZiDanQian[wuqi_index];
						Tools.SaveMoney(mng);
					}
				}
			}
		}
		// Buy weapon: needs a locked weapon and at least its price in coins. On success it
		// unlocks, pays, saves the balance and stores a per-weapon flag. Machine gun 1 costs 2000,
		// so with the starting 1000 coins the low-coins message shows and nothing changes.
		if (x > MaiWuQiX && x < buyBitmap[0].getWidth()+MaiWuQiX && y > MaiWuQiY && y < buyBitmap[0].getHeight()+MaiWuQiY) {
			if (zhuwuqi) {
				if (!JiQiangJieSuo[wuqi_index]) {
					if(JinQian>=JiQiangQian[wuqi_index]){
						JiQiangJieSuo[wuqi_index]=true;  //解锁打开
						JinQian-=JiQiangQian[wuqi_index];
						Tools.SaveMoney(mng);			
						// Machine guns 1 to 8 each show a success message in the current language
						// and persist their own key, setting the matching Cun field to 1 in the
						// same expression.
						if (wuqi_index==1) {
							if (mng.mid.China) {
								Toast.makeText(MC.context,"购买成功", Toast.LENGTH_SHORT).show();
							}else if(mng.mid.English){
								Toast.makeText(MC.context,"Buy successfully", Toast.LENGTH_SHORT).show();
							}
							CunChu.setPreference(mng.mid, "JiQiang1", Cun.JiQiang1=1);
						}else if(wuqi_index==2){
							if (mng.mid.China) {
								Toast.makeText(MC.context,"购买成功", Toast.LENGTH_SHORT).show();
							}else if(mng.mid.English){
								Toast.makeText(MC.context,"Buy successfully", Toast.LENGTH_SHORT).show();
							}
							CunChu.setPreference(mng.mid, "JiQiang2", Cun.JiQiang2=1);
						}else if(wuqi_index==3){
							if (mng.mid.China) {
								Toast.makeText(MC.context,"购买成功", Toast.LENGTH_SHORT).show();
							}else if(mng.mid.English){
								Toast.makeText(MC.context,"Buy successfully", Toast.LENGTH_SHORT).show();
							}
							CunChu.setPreference(mng.mid, "JiQiang3", Cun.JiQiang3=1);
						}else if(wuqi_index==4){
							if (mng.mid.China) {
								Toast.makeText(MC.context,"购买成功", Toast.LENGTH_SHORT).show();
							}else if(mng.mid.English){
								Toast.makeText(MC.context,"Buy successfully", Toast.LENGTH_SHORT).show();
							}
							CunChu.setPreference(mng.mid, "JiQiang4", Cun.JiQiang4=1);
						}else if(wuqi_index==5){
							if (mng.mid.China) {
								Toast.makeText(MC.context,"购买成功", Toast.LENGTH_SHORT).show();
							}else if(mng.mid.English){
								Toast.makeText(MC.context,"Buy successfully", Toast.LENGTH_SHORT).show();
							}
							CunChu.setPreference(mng.mid, "JiQiang5", Cun.JiQiang5=1);
						}else if(wuqi_index==6){
							if (mng.mid.China) {
								Toast.makeText(MC.context,"购买成功", Toast.LENGTH_SHORT).show();
							}else if(mng.mid.English){
								Toast.makeText(MC.context,"Buy successfully", Toast.LENGTH_SHORT).show();
							}
							CunChu.setPreference(mng.mid, "JiQiang6", Cun.JiQiang6=1);
						}else if(wuqi_index==7){
							if (mng.mid.China) {
								Toast.makeText(MC.context,"购买成功", Toast.LENGTH_SHORT).show();
							}else if(mng.mid.English){
								Toast.makeText(MC.context,"Buy successfully", Toast.LENGTH_SHORT).show();
							}
							CunChu.setPreference(mng.mid, "JiQiang7", Cun.JiQiang7=1);
						}else if(wuqi_index==8){
							if (mng.mid.China) {
								Toast.makeText(MC.context,"购买成功", Toast.LENGTH_SHORT).show();
							}else if(mng.mid.English){
								Toast.makeText(MC.context,"Buy successfully", Toast.LENGTH_SHORT).show();
							}
							CunChu.setPreference(mng.mid, "JiQiang8", Cun.JiQiang8=1);
						}
					}else {
						if (mng.mid.China) {
							Toast.makeText(MC.context,"金钱不足", Toast.LENGTH_SHORT).show();
						}else if(mng.mid.English){
							Toast.makeText(MC.context,"low coins", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}else if (fuwuqi) {
				if (!ShouQiangJieSuo[wuqi_index]) {
					if (JinQian>=ShouQiangQian[wuqi_index]) {
						ShouQiangJieSuo[wuqi_index]=true;
						JinQian-=ShouQiangQian[wuqi_index];
						Tools.SaveMoney(mng);
						// Pistols 1 and 2 persist a flag but show no success message.
						if(wuqi_index==1){
							CunChu.setPreference(mng.mid, "ShouQiang1", Cun.ShouQiang1=1);
						}else if(wuqi_index==2){
							CunChu.setPreference(mng.mid, "ShouQiang2", Cun.ShouQiang2=1);
						}
					}else {
						if (mng.mid.China) {
							Toast.makeText(MC.context,"金钱不足", Toast.LENGTH_SHORT).show();
						}else if(mng.mid.English){
							Toast.makeText(MC.context,"low coins", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}else if (shoulei) {
				if (!LeiJieSuo[wuqi_index]) {
					if (JinQian>=ShouLeiQian[wuqi_index]) {
						LeiJieSuo[wuqi_index]=true;
						JinQian-=ShouLeiQian[wuqi_index];
						Tools.SaveMoney(mng);
						// Grenade 1 is stored under the key ShanGuang.
						if(wuqi_index==1){
							CunChu.setPreference(mng.mid, "ShanGuang", Cun.ShanGuang=1);
						}
					}else {
						if (mng.mid.China) {
							Toast.makeText(MC.context,"金钱不足", Toast.LENGTH_SHORT).show();
						}else if(mng.mid.English){
							Toast.makeText(MC.context,"low coins", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		}
		// The exit buttons react only once the bottom bar is in place, matching when render draws
		// them.
		if(xiaY==480 -xiaBitmap.getHeight()){
			// Next goes to the level-select screen for the current game mode and resets MC.Level
			// to 1. Other modes leave the screen unchanged.
			if (x > 680 && x < 800 && y > 430 && y < 480) {
				if(MC.Game_MoShi==MC.MoShi_GuoGuan){
					MC.Level=1;
					mng.canvasIndex=MC.GAME_XUANGUAN;
				}else if(MC.Game_MoShi==MC.MoShi_JiangShi){
					MC.Level=1;
					mng.canvasIndex=MC.GAME_JIANGSHIXUANGUAN;
				}
				
			}
			// Back returns to the mode screen.
			if (Tools.Button((int) x, (int) y, 20, 430, backBitmap)) {
				mng.canvasIndex=MC.GAME_MOSHI;
			}
		}
	}
	/**
	 * Swipes on the frame column step the selection by one item per drag. The first move event
	 * records ob, and later ones set vy to the distance from it. For example, 260 to 225 gives vy
	 * −35, which passes −30, selects the next item and sets up.
	 */
	public void TouchMove(float x, float y) {
		if(x>800-kuangBitmap[0].getWidth()){
			pen_t++;
			if (pen_t<=1) {
				ob=y;
			}else {
				vy=y-ob;
			}
			// Swipes are ignored during a scroll. Only the first threshold crossing counts, and at
			// either end of the list that crossing is used up without moving, so the drag does
			// nothing more until TouchUp resets move_t.
			if (!up && !down) {
				if (vy>30) {
					move_t++;
					if (move_t==1 && wuqi_index>0) {
						wuqi_index--;
						down=true;
					}
				}
				if (vy<-30) {
					move_t++;
					if (move_t==1 && wuqi_index<geshu-1) {
						wuqi_index++;
						up=true;
					}
				}
			}
		}
	}
}
