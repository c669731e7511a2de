/*
 * Plane boss that flies left from its spawn x and slows to a stop inside a level-specific x
 * window. It waits there, flies off, and turns back once it passes a screen edge, then repeats.
 * upDate advances the animation frame and, unless mc.player.create is set, moves x by vx. render
 * draws the current frame at x,y offset by Map.mapX and Map.mapY, scaled by suo.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Boss_FeiJi extends Boss {

	public Boss_FeiJi(Bitmap[] _bossBitmaps,int _x,int _y,boolean _fan,float _suo) {
		vx = 8;
		go = true;
		go1 = true;
		bossBitmaps=_bossBitmaps;
		x=_x;
		y=_y;
		Status = Status_GoLeft;
		// The hit rectangles come from frame 0's size plus fixed widths and heights; the sizes of
		// the other frames are not used.
		rectX=bossBitmaps[0].getWidth()/2;
		rectY=bossBitmaps[0].getHeight();				// 前面
		rectW=95;
		rectH=bossBitmaps[0].getHeight();
		rectX1=bossBitmaps[0].getWidth()/2-95;
		rectY1=bossBitmaps[0].getHeight();				// 后面
		rectW1=bossBitmaps[0].getWidth()-95;
		rectH1=70;
		
		rectX2=bossBitmaps[0].getWidth()/2;
		rectY2=bossBitmaps[0].getHeight();				// 前面
		rectW2=195;
		rectH2=70;
		rectX3=-50;
		rectY3=bossBitmaps[0].getHeight();				// 后面
		rectW3=bossBitmaps[0].getWidth()-195;
		rectH3=bossBitmaps[0].getHeight();
		
		suo = _suo;
		
		// For a level outside 1 to 4, hp keeps its default 0.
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
		m = 0;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		switch (Status) {
		case Status_GoLeft:				// 左移
			Tools.suoBitmap(bossBitmaps[Fi], x + Map.mapX,
					y + Map.mapY, suo, suo, 0, fan, canvas, paint);
			break;
		case Status_GoRight:			// 右移
			Tools.suoBitmap(bossBitmaps[Fi], x + Map.mapX,
					y + Map.mapY, suo, suo, 0, fan, canvas, paint);
			break;
		}
	}

	@Override
	public void upDate(MC mc) {

		Fi++;					// 帧索引值++
		// Fi cycles through every frame, 0 to length-1.
		if( Fi > bossBitmaps.length-1 ){
			Fi = 0;
		}	
		
		// While mc.player.create is true, the boss keeps animating but does not move.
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
									// (int)(vx - 0.01) truncates, so vx drops by one per update
									// while go1 is set: 8, 7, down to 0. Level 1 trace from x 900:
									// at x 500 vx becomes 7, then x goes 493, 487, 482, 478, 475,
									// 473 and 472, where vx hits 0. x then stays at 472 until goT
									// reaches 50. vx then returns to 8 and go1 clears, so the boss
									// leaves without slowing again.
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
					// Passing half a frame width beyond the left edge flips direction and fan. It
					// also toggles go1 back on, so the boss slows again on the return pass.
					if (x <= -bossBitmaps[0].getWidth()/2) {  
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
					// The right-hand turn point is half a frame width past x 800, the logical
					// screen width.
					if (x >=  bossBitmaps[0].getWidth()/2 + 800) {   
						Status = Status_GoLeft;
						fan = !fan;
						go1 = !go1;
					}
				break;
			}
		}
	}
}
