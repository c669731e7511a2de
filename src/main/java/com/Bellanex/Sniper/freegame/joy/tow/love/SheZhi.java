/*
 * A settings screen with three on/off flags (yinyue, yinxiao, zhen) and a back button. The
 * constructor loads the bitmaps, and upDate slides a top bar and a bottom bar into place. render
 * then draws the current state of each flag and the back button's frame. The touch handlers map
 * screen coordinates into render's drawing space. A release on a toggle's left or right half sets
 * that flag, and a release on the back button can send the game back to MC.GAME.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class SheZhi {
	/**
	 * Index 0 is the off image and index 1 the on image; render picks one for each flag at x 300.
	 */
	Bitmap xuanBitmaps[]=new Bitmap[2];
	/**
	 * backFi picks between these: 1 while a press is held on the back area, 0 otherwise.
	 */
	Bitmap backBitmaps[]=new Bitmap[2];
	int backFi;
	boolean zhen=true;
	boolean yinyue=true;
	boolean yinxiao=true;
	Bitmap SheZhiBjBitmap;
	Bitmap shangBitmap;Bitmap xiaBitmap;
	Bitmap diBitmap;
	int shangY;int xiaY;
	public SheZhi(MC mc){
		SheZhiBjBitmap=Tools.createBitmapByStreamJpg("shopbj", "Shop/");
		shangBitmap=Tools.createBitmapByStreamPng("shang", "Shop/");
		xiaBitmap=Tools.createBitmapByStreamPng("xia", "Shop/");
		// Both bars start fully off screen, above the top and below the 480-pixel bottom edge, and
		// upDate slides them in.
		shangY=-shangBitmap.getHeight();
		xiaY=480+xiaBitmap.getHeight();
		
		xuanBitmaps[0] = Tools.createBitmapByStreamPng("off", "Image/");
		xuanBitmaps[1] = Tools.createBitmapByStreamPng("open", "Image/");
		// The China and English flags choose the folder for the back and panel images; the toggle
		// images come from Image/ in both cases.
		if(mc.mid.China){
			backBitmaps[0] = Tools.createBitmapByStreamPng("back0", "Image/");
			backBitmaps[1] = Tools.createBitmapByStreamPng("back1", "Image/");
			diBitmap = Tools.createBitmapByStreamPng("shezhidi", "Image/");
		}else if(mc.mid.English){
			backBitmaps[0] = Tools.createBitmapByStreamPng("back0", "ImageEnglish/");
			backBitmaps[1] = Tools.createBitmapByStreamPng("back1", "ImageEnglish/");
			diBitmap = Tools.createBitmapByStreamPng("shezhidi", "ImageEnglish/");
		}
	}
	public void render(Canvas canvas,Paint paint){
		canvas.drawBitmap(SheZhiBjBitmap, 0, 0, paint);
		canvas.drawBitmap(shangBitmap, 0, shangY, paint);
		canvas.drawBitmap(xiaBitmap, 0, xiaY, paint);
		
		canvas.drawBitmap(diBitmap, 130, 105, paint);
		
		if(yinyue){
			canvas.drawBitmap(xuanBitmaps[1], 300, 150, paint);
		}else{
			canvas.drawBitmap(xuanBitmaps[0], 300, 150, paint);
		}
		if(yinxiao){
			canvas.drawBitmap(xuanBitmaps[1], 300, 210, paint);
		}else{
			canvas.drawBitmap(xuanBitmaps[0], 300, 210, paint);
		}
		if(zhen){
			canvas.drawBitmap(xuanBitmaps[1], 300, 270, paint);
		}else{
			canvas.drawBitmap(xuanBitmaps[0], 300, 270, paint);
		}
		canvas.drawBitmap(backBitmaps[backFi], 464, 310, paint);
	}
	/**
	 * Moves the top bar down 7 and the bottom bar up 18 per call. Each is clamped at its resting
	 * place: the top bar at 0 and the bottom bar flush with 480. The top bar needs about height/7
	 * calls to arrive.
	 */
	public void upDate() {
		shangY=shangY+7;
		xiaY=xiaY-18;
		
		if(shangY>=0){
			shangY=0;
		}
		if(xiaY<=480-xiaBitmap.getHeight()){
			xiaY=480-xiaBitmap.getHeight();
		}
	}
	public void onTouchDown(MotionEvent e, MC mc) {
		float x = e.getX();
		float y = e.getY();
		// The ratios MC.KF_SW / MID.SJ_SW and MC.KF_SH / MID.SJ_SH rescale the touch, so the hit
		// boxes use the same units as the positions in render.
		x = x * MC.KF_SW / MID.SJ_SW;
		y = y * MC.KF_SH / MID.SJ_SH;
		if(x>460&&x<550&&y>310&&y<350){
			backFi=1;
		}
	}
	public void onTouchUp(MotionEvent e, MC mc) {
		float x = e.getX();
		float y = e.getY();
		x = x * MC.KF_SW / MID.SJ_SW;
		y = y * MC.KF_SH / MID.SJ_SH;
		// In each band, 300–390 clears a flag and 390–470 sets it. The y bands meet at 210 and
		// 270, so a release changes one flag.
		if(x>300&&x<390&&y>150&&y<210){
			yinyue=false;
		}
		if(x>390&&x<470&&y>150&&y<210){
			yinyue=true;
		}
		if(x>300&&x<390&&y>210&&y<270){
			yinxiao=false;
		}
		if(x>390&&x<470&&y>210&&y<270){
			yinxiao=true;
		}
		if(x>300&&x<390&&y>270&&y<340){
			zhen=false;
		}
		if(x>390&&x<470&&y>270&&y<340){
			zhen=true;
		}
		// A release on the back area restores the normal frame, but it only leaves for MC.GAME
		// when mc.zanTing.Game is 0.
		if(x>460&&x<550&&y>310&&y<350){
			backFi=0;
			if(mc.zanTing.Game==0){
				mc.zan=false;
				mc.canvasIndex=MC.GAME;
			}
		}
	}
	public void onTouchMove(MotionEvent e, MC mc) {
		float x = e.getX();
		float y = e.getY();
		x = x * MC.KF_SW / MID.SJ_SW;
		y = y * MC.KF_SH / MID.SJ_SH;
		// Dragging off the back area clears the pressed frame, so the button doesn't stay pressed.
		if(x>460&&x<550&&y>310&&y<350){
			
		}else{
			backFi=0;
		}
	}
}
