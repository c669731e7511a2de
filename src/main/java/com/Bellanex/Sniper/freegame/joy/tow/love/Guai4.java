/*
 * Drives one enemy that advances down the screen while fading in and growing, then alternates
 * between an attack and a random pause until it dies. upDate advances the state machine once per
 * tick, and render draws the frame picked by the same Status and frame index. Attack results are
 * written straight into shared MC state: player health, hit flags, the map's dou flag and the
 * active screen.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Guai4 extends Guai {
	public Guai4(Bitmap[] _goBitmaps, Bitmap[] _shejiBitmaps, Bitmap[] _siBitmaps,
			int _x, int _y, float _vx, float _vy, float _suoX, float _suoY,int _HP) {
		random = new Random();
		goBitmaps = _goBitmaps;
		shejiBitmaps = _shejiBitmaps;
		siBitmaps = _siBitmaps;
		if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
			x = _x;
			y = _y;
		}else if(MC.Game_MoShi==MC.MoShi_JiangShi){
			if(MC.Level==1){
				x = _x;
				y = _y;
			}else if(MC.Level==2){
				x = Tools.math_random(random,200, 400);
				y = _y;
			}
		}
		vx = _vx;
		vy = _vy;
		suoX = _suoX;
		suoY = _suoY;
		random = new Random();
		// The hit boxes are offsets from the first walking frame's size, so they follow whichever
		// bitmaps are passed in.
		rectX = goBitmaps[0].getWidth()/2-120;
		rectY = goBitmaps[0].getHeight()-60;
		rectW = 100f;
		rectH = 230f;

		BaoTouW = 50f;
		BaoTouH = 50f;
		BaoTouX = goBitmaps[0].getWidth()/2-150;
		BaoTouY = goBitmaps[0].getHeight()-10;
		
		HP = _HP;
		ChuShiHp = HP;
		
		// Each sprite index is repeated so one picture stays on screen for several ticks; goFs
		// shows each walk frame for three ticks.
		goFs = new int[]{
				0,0,0,
				1,1,1,
				2,2,2,};
		shejiFs = new int[] { 0,0,1,1,1,1,1,1,1,1 };
		siFs = new int[] { 0,0,1,1,2,2,3,3,4,4,5,5 };
		JiFeiY = -10;

	}

	public void render(Canvas canvas, Paint paint) {
		paint.setAlpha(Alpha);
		switch (Status) {
		case Status_Go:

			Tools.suoBitmap(goBitmaps[goFs[goFi]], x, y, suoX, suoY, 0,false, canvas, paint);
			break;
		case Status_GongJi:

			Tools.suoBitmap(shejiBitmaps[shejiFs[shejiFi]], x, y, suoX, suoY, 0,false, canvas, paint);
			break;
		case Status_SiWang:

			Tools.suoBitmap(siBitmaps[siFs[siFi]], x, y, suoX, suoY, 0,false, canvas,paint);
			break;
		case Status_Deng:
			Tools.suoBitmap(shejiBitmaps[0], x, y, suoX, suoY, 0,false, canvas,paint);
			break;
		}
		// Resetting clears the alpha set above so the shared Paint does not fade whatever is drawn
		// next.
		paint.reset();
	}

	public void upDate(MC mc) {
		switch (Status) {
		case Status_Go:
			goFi++;
			if (goFi >= goFs.length-1) {
				goFi = 0;
			}
			Alpha += 10;
			if (Alpha >= 255) {
				Alpha = 255;
			}
			if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
				x += vx;
			}else if(MC.Game_MoShi==MC.MoShi_JiangShi){
				if(MC.Level==1){
					x += vx;
				}else if(MC.Level==2){
					if(x>300){
						x+=1.5;
						if(x>=550){
							x=550;
						}
					}else{
						x += vx;
					}
				}
			}
			y += vy;
			// Scale growth depends on walking speed, so faster enemies reach full size sooner;
			// with vy 0.5 the scale climbs 0.0028 per tick, taking about 179 ticks from 0.5 to
			// 1.0. A vy above 2.0 matches no branch and keeps its scale.
			if(vy<=0.8f){
				suoX += 0.0028f;
				suoY += 0.0028f;
			}else if(vy>0.8f&&vy<=1.0f){
				suoX += 0.003f;
				suoY += 0.003f;
			}else if(vy>1.0f&&vy<=2.0f){
				suoX += 0.0055f;
				suoY += 0.0055f;
			}
			
			if(suoX>=1.0f){
				suoX=1.0f;
			}
			if(suoY>=1.0f){
				suoY=1.0f;
			}
			// Reaching y 491 ends the approach, switches to attacking and forces full scale even
			// if growth had not finished.
			if (y >= 491) {
				Status = Status_GongJi;
				suoY = 1.00f;
				suoX = 1.00f;
				
			}
			break;
		case Status_GongJi:
			shejiFi++;
			if (shejiFi >= shejiFs.length-1) {
				int Xuan = Tools.math_random(random,0, 100);
				// the attack only hits the player in about 80% of the cases
				if (Xuan >= 20) {
					boolean diaoxue = false;
					if (diaoxue) {
						
					}else{
						// Each hit takes 5 from both health values, but only PlayerHp1 is clamped
						// at zero; PlayerHp is tested below to switch to the failure screen.
						mc.ui.PlayerHp -= 5;
						mc.ui.PlayerHp1 -= 5;
						if (mc.ui.PlayerHp1 <= 0) {
							mc.ui.PlayerHp1 = 0;
						}
						mc.JiangShiAiDa = true;
						mc.JiangShiXueID++;
						if (mc.JiangShiXueID > 2) {
							mc.JiangShiXueID = 1;
						}
						if (!mc.map.dou) {
							mc.map.dou = true;
						}
						if (mc.ui.PlayerHp <= 0) {
							mc.shiBai.GuangGao = true;
							mc.canvasIndex=MC.GAME_SHIBAI;
							
						}
						if (mc.sheZhi.zhen) {
							Tools.Vibrate(mc.mid,70L);
						}
					}
				}
				// A missed roll still leads to the waiting state, so every attack cycle ends with
				// a pause.
				Status = Status_Deng;
				shejiFi = 0;
			}
			break;
		case Status_SiWang:
			siFi++;
			if (siFi >= siFs.length - 1) {
				xiaoshi = true;
			}
			// JiFeiY starts at -10 and grows by 2, so the body rises for five ticks and then falls
			// faster each tick.
			y += JiFeiY;
			JiFeiY += 2;
			break;
		case Status_Deng:
			DengT++;
			// The threshold is re-rolled on every tick rather than once per pause, so the wait
			// length varies.
			if (DengT >= Tools.math_random(random,10, 50)) {
				Status = Status_GongJi;
				DengT = 0;
			}
			break;
		}
	}

	@Override
	public void Dj(MC mc) {
		// Level 2 lowers the drop threshold from 80 to 60, so drops happen more often; the item
		// appears suoY times 100 above the enemy, which is 100 pixels at full scale.
		DjP = Tools.math_random(random,0, 100);
		if(MC.Level==1){
			if (DjP > 80) {
				mc.djManager
						.create(Tools.math_random(random,0, 2), x - 10, y - suoY * 100, suoX + 0.5f);
			}
		}else if(MC.Level==2){
			if (DjP > 60) {
				mc.djManager
						.create(Tools.math_random(random,0, 2), x - 10, y - suoY * 100, suoX + 0.5f);
			}
		}
	
	}
}
