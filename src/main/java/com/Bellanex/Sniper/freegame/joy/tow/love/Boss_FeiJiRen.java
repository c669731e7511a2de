/*
 * Flying-soldier boss that moves like the plane boss: it slows to a stop in a level-specific x
 * window, waits, leaves and turns at the screen edges. Its animation follows the gjFs frame
 * sequence. Each full animation cycle while it is stopped costs the player 2 hp, shakes the map
 * and can end the game. Mid-cycle it may play a shot sound.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Boss_FeiJiRen extends Boss {

	public Boss_FeiJiRen(Bitmap[] _bossBitmaps,int _x,int _y,float _suo) {
		vx = 8;
		go1 = true;
		go = true;
		bossBitmaps=_bossBitmaps;
		x=_x;
		y=_y;
		// Frame sequence indexing bossBitmaps: four updates each of frames 0, 1, 0 and 2.
		gjFs = new int[]{ 0,0,0,0,1,1,1,1,0,0,0,0,2,2,2,2 };
		rectX=bossBitmaps[0].getWidth()/2;
		rectY=bossBitmaps[0].getHeight();
		rectW=28;
		rectH=32;
		
		rectX2=bossBitmaps[0].getWidth()/2;
		rectY2=bossBitmaps[0].getHeight();
		rectW2=28;
		rectH2=32;
		suo = _suo;
		
		switch(MC.Level){
			case 1:	hp = 400;
			break;
			case 2:	hp = 500;
			break;
            case 3:	hp = 600;
            break;
            case 4:	hp = 700;
			break;
		}
		// m records the boss type, matching the 1 passed to BossManager.create.
		m = 1;
		random = new Random();
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		
		Tools.suoBitmap(bossBitmaps[gjFs[Fi]], 
				            x + Map.mapX, 
				            y + Map.mapY, 
				            suo, suo, 
				            0, fan, canvas, paint);
	}

	@Override
	public void upDate(MC mc) {

		Fi++;
		// Fi resets once it reaches 15, so one cycle is 15 updates and render reads indexes 0 to
		// 14.
		if( Fi >= gjFs.length-1 ){
			// 停下时每轮攻击扣玩家血
			if(vx == 0){
				mc.ui.PlayerHp -= 2;
				mc.ui.PlayerHp1 -= 2;
				
				// Only PlayerHp1 is clamped at 0; the game-over test below reads PlayerHp.
				if(mc.ui.PlayerHp1 <= 0){
					mc.ui.PlayerHp1 = 0;
				}
				
				if(!mc.AiDa){
					mc.AiDa = true;
				}
				
				if(!mc.map.dou){
					mc.map.dou = true;
		        	}
				
				// Reaching 0 hp flags mc.shiBai.GuangGao and switches to the GAME_SHIBAI screen.
				if(mc.ui.PlayerHp <= 0){
					mc.shiBai.GuangGao = true;
					mc.canvasIndex = MC.GAME_SHIBAI;
				}
			}
			
			Fi = 0;
		}
		
		// Frame 7 of each cycle plays one of the NpcSheji sounds, picked with Tools.math_random
		// between 0 and 1. It plays only when sound effects are on and x lies in the same window
		// where the boss stops.
		if(Fi == 7){
            if(mc.sheZhi.yinxiao){
				switch(MC.Level){
					case 1:	
						if(x > 400 && x <= 500){	
							Music.player(Music.NpcSheji[Tools.math_random(random, 0, 1)]);
						}
					break;
					case 2:
						if(x > 300 && x <= 370){
							Music.player(Music.NpcSheji[Tools.math_random(random, 0, 1)]);
						}
					break;
					case 3:
						if(x > 300 && x <= 450){
							Music.player(Music.NpcSheji[Tools.math_random(random, 0, 1)]);
						}
					break;
					case 4:
						if(x > 300 && x <= 400){
							Music.player(Music.NpcSheji[Tools.math_random(random, 0, 1)]);
						}
					break;
				}
            }
		}
		
		if(!mc.player.create){
			switch (Status) {
				case Status_GoLeft:
					if(go){
						x -= vx;
					}
					switch(MC.Level){
						case 1:	
							if(x > 400 && x <= 500){				
								if (go1) {  
									// Same slowdown as the plane boss: truncation drops vx by one
									// per update from 8 to 0. goT then counts 50 updates before vx
									// returns to 8 and go1 clears.
									vx = (int)(vx - 0.01);
								}
								if(vx <= 0){
									vx = 0;	
									goT ++;
									if(goT >= 50){
										go1 = false;
										go = true;
										goT = 0;
										vx = 8;
									}
								}
							}
						break;
						case 2:
							if(x > 300 && x <= 370){
								if (go1) {  
									vx = (int)(vx - 0.01);
								}
								if(vx <= 0){			
									vx = 0;	
									goT ++;
									if(goT >= 50){
										go1 = false;
										go = true;	
										goT = 0;
										vx = 8;
									}
								}
							}
						break;
						case 3:
							if(x > 300 && x <= 450){
								if (go1) {  
									vx = (int)(vx - 0.01);
								}
								if(vx <= 0){
									vx = 0;	
									goT ++;
									if(goT >= 50){
										go1 = false;
										go = true;	
										goT = 0;
										vx = 8;
									}
								}
							}
						break;
						case 4:
							if(x > 300 && x <= 400){
								if (go1) {  
									vx = (int)(vx - 0.01);
								}
								if(vx <= 0){
									vx = 0;	
									goT ++;
									if(goT >= 50){
										go1 = false;
										go = true;	
										goT = 0;
										vx = 8;
									}
								}
							}
						break;
					}
					// The turn bound uses the width of the feiji0 image, loaded again on each
					// check. So this boss turns at the same x as a plane boss built from that set.
					if (x <= -Tools.createBitmapByStreamPng( "feiji0" , "Npc/" ).getWidth()/2) {  
						Status = Status_GoRight;
						fan = !fan;
						go1 = !go1;
					}
				break;
				case Status_GoRight:
					if(go){
						x += vx;
					}
					switch(MC.Level){
						case 1:
							if(x > 500 && x <= 600){
								if (go1) {  
									vx = (int)(vx - 0.01);
								}
								if(vx <= 0){			
									vx = 0;	
									goT ++;
									if(goT >= 50){
										go1 = false;
										go = true;	
										goT = 0;
										vx = 8;
									}
								}
							}
						break;
						case 2:		
							if(x > 300 && x <= 370){
								if (go1) {  
									vx = (int)(vx - 0.01);
								}
								if(vx <= 0){			
									vx = 0;	
									goT ++;
									if(goT >= 50){
										go1 = false;
										go = true;	
										goT = 0;
										vx = 8;
									}
								}
							}
						break;
						case 3:		
							if(x > 400 && x <= 500){
								if (go1) {  
									vx = (int)(vx - 0.01);
								}
								if(vx <= 0){			
									vx = 0;	
									goT ++;
									if(goT >= 50){
										go1 = false;
										go = true;	
										goT = 0;
										vx = 8;
									}
								}
							}
						break;
						case 4:	
							if(x > 300 && x <= 400){
								if (go1) {  
									vx = (int)(vx - 0.01);
								}
								if(vx <= 0){			
									vx = 0;	
									goT ++;
									if(goT >= 50){
										go1 = false;
										go = true;	
										goT = 0;
										vx = 8;
									}
								}
							}
						break;
					}
					if (x >=  Tools.createBitmapByStreamPng( "feiji0" , "Npc/" ).getWidth()/2 + 800) {  
						Status = Status_GoLeft;
						fan = !fan;
						go1 = !go1;
					}
				break;
			}
		}
	}
}
