/*
 * Shows a full-screen help image picked by the language flags on mc.mid. It switches to the game
 * menu when a touch lands on a bottom-left button area. render draws the image and
 * onTouchEventDown handles input.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class About {
  
	Bitmap aboutBitmap ;  

	public About(MC mc){
		if(mc.mid.China){
			aboutBitmap = Tools.createBitmapByStreamJpg( "help" , "Image/" );
		}else if(mc.mid.English){
			aboutBitmap = Tools.createBitmapByStreamJpg( "help" , "ImageEnglish/" );
		}
	}
	
	public void render( Canvas canvas , Paint paint ){
		canvas.drawBitmap(aboutBitmap, 0, 0, paint);
	}
	
	public void onTouchEventDown( MotionEvent e , MC mc ){
		float touchX = e.getX();
	    float touchY = e.getY();
	    // 换算到 800x480 的逻辑坐标
	    touchX = MC.KF_SW*touchX/MID.SJ_SW;
	    touchY = touchY*MC.KF_SH/MID.SJ_SH;
	    
	    if(touchX > 10 && touchX < 100 && touchY > 430 && touchY < 480 ){
	    	if(mc.sheZhi.yinxiao){
	    	    Music1.player(Music1.AnNiu);
	    	}
	    	
	    	mc.canvasIndex = MC.GAME_MENU;
	    }	 
	}  	
}
