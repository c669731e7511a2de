/*
 * Drives one enemy whose starting movement state is given by the caller: it moves up, left or
 * right until reaching a limit, then loops between a throwing animation and a fixed wait. During
 * the throw it asks mc.zhaDanManager to create an object at its position. When it dies, it holds
 * the last death frame briefly before setting xiaoshi. Starting health is drawn from a range
 * picked by the static MC.Level and MC.SmallLevel. Positions are kept in map coordinates and
 * shifted by Map.mapX and Map.mapY when drawn.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Guai_ShouLei extends Guai {

	public Guai_ShouLei(Bitmap[] _goBitmaps, Bitmap[] _shejiBitmaps,
			Bitmap[] _siBitmaps, int _x, int _y, int _vx, int _vy, float _suoX,
			float _suoY, int _maxUpY, int _maxLeftX, int _maxRightX,
			int _xiaoshiLeftX, int _xiaoshiRightX,int _Status,
			boolean _fan,int _m) {
		goBitmaps = _goBitmaps;
		shejiBitmaps = _shejiBitmaps;
		siBitmaps = _siBitmaps;
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		m = _m;
		suoX = _suoX;
		suoY = _suoY;
		maxLeftX = _maxLeftX;
		maxRightX = _maxRightX;
		xiaoshiLeftX= _xiaoshiLeftX;
		xiaoshiRightX= _xiaoshiRightX;
		maxUpY= _maxUpY;
		Status = _Status;
		fan = _fan;
		
		// The original state is kept because the Status_Go branch of upDate picks its horizontal
		// behaviour from it, not from the current Status.
		chushiStatus = Status;
		random = new Random();
		rectX = goBitmaps[0].getWidth() / 2 - 66;
		rectY = goBitmaps[0].getHeight() - 60;
		rectW = 110f;
		rectH = 200f;

		BaoTouW = 55f;
		BaoTouH = 50f;
		BaoTouX = goBitmaps[0].getWidth() / 2 - 60;
		BaoTouY = goBitmaps[0].getHeight();

		// Health ranges rise with both level and sub-level; for example Level 3, SmallLevel 4
		// draws from math_random(100, 130). A level outside 1 to 4 or a sub-level outside 1 to 5
		// leaves HP as it was.
		switch (MC.Level) {
		case 1:
			switch (MC.SmallLevel) {
			case 1:
				HP = Tools.math_random(random,10, 30);
				break;
			case 2:
				HP = Tools.math_random(random,30, 50);
				break;
			case 3:
				HP = Tools.math_random(random,50, 70);
				break;
			case 4:
				HP = Tools.math_random(random,70, 90);
				break;
			case 5:
				HP = Tools.math_random(random,90, 120);
				break;
			}
			break;
		case 2:
			switch (MC.SmallLevel) {

			case 1:
				HP = Tools.math_random(random,30, 50);
				break;
			case 2:
				HP = Tools.math_random(random,50, 70);
				break;
			case 3:
				HP = Tools.math_random(random,70, 90);
				break;
			case 4:
				HP = Tools.math_random(random,90, 110);
				break;
			case 5:
				HP = Tools.math_random(random,110, 130);
				break;
			}
			break;
		case 3:
			switch (MC.SmallLevel) {

			case 1:
				HP = Tools.math_random(random,40, 60);
				break;
			case 2:
				HP = Tools.math_random(random,60, 80);
				break;
			case 3:
				HP = Tools.math_random(random,80, 100);
				break;
			case 4:
				HP = Tools.math_random(random,100, 130);
				break;
			case 5:
				HP = Tools.math_random(random,130, 150);
				break;
			}
			break;
		case 4:
			switch (MC.SmallLevel) {

			case 1:
				HP = Tools.math_random(random,30, 60);
				break;
			case 2:
				HP = Tools.math_random(random,60, 80);
				break;
			case 3:
				HP = Tools.math_random(random,80, 120);
				break;
			case 4:
				HP = Tools.math_random(random,120, 150);
				break;
			case 5:
				HP = Tools.math_random(random,150, 180);
				break;
			}
			break;
		}
		ChuShiHp = HP;
		// shejiFs holds frame 0 for nine ticks as a wind-up before the throwing frames.
		goFs = new int[] { 0,0,1,1,2,2,3,3,4,4,5,5,6,6, };
		 shejiFs=new int[]{0,0,0,0,0,0,0,0,0,1,1,2,2,3,3,4,4,5,5,6,6};
		siFs = new int[] { 0,0, 1,1, 2,2, 3,3, 4,4, 5,5,
				6,6, 7,7, 8,8, 9,9, 10,10, };

	}

	public void render(Canvas canvas, Paint paint) {

		switch (Status) {
		case Status_Go:
		case Status_GoUp:
		case Status_GoLeft:
		case Status_GoRight:
			// Adding the map offset makes the enemy scroll with the background, and fan mirrors
			// the sprite.
			Tools.suoBitmap(goBitmaps[goFs[goFi]], x + Map.mapX, y + Map.mapY, suoX, suoY, 0,fan, canvas, paint);
			break;
		case Status_GongJi:
			Tools.suoBitmap(shejiBitmaps[shejiFs[shejiFi]], x + Map.mapX, y
					+ Map.mapY, suoX, suoY, 0,fan, canvas, paint);
			break;
		case Status_SiWang:
			Tools.suoBitmap(siBitmaps[siFs[siFi]], x + Map.mapX, y + Map.mapY,
					suoX, suoY, 0,fan, canvas,paint);
			break;
		case Status_Deng:
			Tools.suoBitmap(shejiBitmaps[0], x + Map.mapX, y+ Map.mapY, suoX, suoY, 0,fan, canvas,paint);
			break;
		}
	}

	public void upDate(MC mc) {
		switch (Status) {
		case Status_Go:
			goFi++;
			if (goFi >= goFs.length-1) {
				goFi = 0;
			}
			switch (chushiStatus) {
			case 1:
				break;
			case 2:
				// Both exit checks follow x -= vx, so leaving past the right edge needs a negative
				// vx and leaving past the left edge a positive one.
				x -= vx;
				if (x > xiaoshiRightX) {
					xiaoshi=true;
				}
				break;
			case 3:
				x -= vx;
				if(x<xiaoshiLeftX)
				{
					xiaoshi=true;
				}
				break;
			}

			break;
		case Status_GoUp:
			goFi++;
			if (goFi >= goFs.length-1) {
				goFi = 0;
			}
			
			// Moving up needs a negative vy, since this state ends once y drops below maxUpY.
			y += vy;
			if (y < maxUpY) {
				Status = Status_GongJi;
			}
			break;
		case Status_GoLeft:
			goFi++;
			if (goFi >= goFs.length-1) {
				goFi = 0;
			}
			// Left and right moves both add vx, so the sign the caller gives vx must match the
			// limit being approached.
			x += vx;
			if(x<=maxLeftX)
			{
				Status = Status_GongJi;
			}
			break;
		case Status_GoRight:
			goFi++;
			if (goFi >= goFs.length-1) {
				goFi = 0;
			}
			x += vx;
			if(x>=maxRightX)
			{
				Status = Status_GongJi;
			}
			break;
		case Status_GongJi:
			shejiFi++;
			// Index 17 maps to sprite 5 in shejiFs, so the object is spawned once per throw,
			// partway through the release frames.
			if(shejiFi==17){
				mc.zhaDanManager.create(2, (int) (x), (int) y, 0.1f);
			}
			
			if (shejiFi >= shejiFs.length - 1) {
				Status = Status_Deng;
				shejiFi = 0;
			}
			break;
		case Status_SiWang:
			siFi++;
			if (siFi >= siFs.length - 1) {
				// The index is pinned to the last entry so the final death frame keeps being drawn
				// while xiaoshiT counts ten ticks.
				siFi = siFs.length - 1;
				xiaoshiT++;
				if (xiaoshiT >= 10) {
					xiaoshi = true;
					xiaoshiT = 0;
				}
				
			}
			break;
		case Status_Deng:
			LeiT++;
			// This pause is a fixed 50 ticks between throws rather than a random one.
			if (LeiT >= 50) {
				Status = Status_GongJi;
				LeiT = 0;
			}
			break;
		}
	}

	@Override
	public void Dj(MC mc) {
		// The drop threshold falls by 10 per level, from 90 at Level 1 to 60 at Level 4, so higher
		// levels drop items more often; other levels never drop.
		DjP = Tools.math_random(random,0, 100);
		if(MC.Level==1){
			if (DjP > 90) {
				mc.djManager
						.create(Tools.math_random(random,0, 2), x - 10, y - suoY * 100, suoX + 0.5f);
			}
		}else if(MC.Level==2){
			if (DjP > 80) {
				mc.djManager
						.create(Tools.math_random(random,0, 2), x - 10, y - suoY * 100, suoX + 0.5f);
			}
		}else if(MC.Level==3){
			if (DjP > 70) {
				mc.djManager
						.create(Tools.math_random(random,0, 2), x - 10, y - suoY * 100, suoX + 0.5f);
			}
		}else if(MC.Level==4){
			if (DjP > 60) {
				mc.djManager
						.create(Tools.math_random(random,0, 2), x - 10, y - suoY * 100, suoX + 0.5f);
			}
		}
	}
}
