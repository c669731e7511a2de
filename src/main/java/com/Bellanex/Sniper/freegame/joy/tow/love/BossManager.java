/*
 * Loads the two boss sprite sets once and keeps bosses in a fixed array of 100 slots, where null
 * means empty. Each upDate first runs chuXian, which spawns the level's pair when the create flag
 * is set. It then updates every boss and clears the slots whose xiaoshi became true. render draws
 * the non-null slots.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BossManager {
  
	Bitmap[] feiJiBitmaps = new Bitmap[3];
	Bitmap[] feiJiRenBitmaps = new Bitmap[3];

	boolean create = false;		// 是否可以创建Boss
	Boss[] bosses;

	public BossManager() {
		bosses = new Boss[100];
		// 大飞机
		for (int i = 0; i < feiJiBitmaps.length; i++) {
			feiJiBitmaps[i] = Tools.createBitmapByStreamPng( "feiji" + i ,
					"Npc/");
		}
		
		// 飞机人
		for (int i = 0; i < feiJiRenBitmaps.length; i++) {
			feiJiRenBitmaps[i] = Tools.createBitmapByStreamPng( "feijiren" + i ,
					"Npc/");
		}	
	}
	
	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < bosses.length; i++) {
			if (bosses[i] != null) {
				bosses[i].render(canvas, paint);
			}
		}	
	}
	
	public void upDate(MC mc) {
		chuXian();
		for (int i = 0; i < bosses.length; i++) {
			if (bosses[i] != null) {
				bosses[i].upDate(mc);

				if(bosses[i].xiaoshi && bosses[i] != null){
            		bosses[i] = null;
            	}
			}
		}
	}
	
	/**
	 * Fills only the first null slot. m 0 makes a Boss_FeiJi with fan true and m 1 a
	 * Boss_FeiJiRen. Any other m leaves the slot empty, and a full array creates nothing.
	 */
	public void create(int m, int x, int y , float suo){ 
		for(int i=0; i< bosses.length; i++){
			if(bosses[i] == null){
				switch(m){
					case 0:	 bosses[i] = new Boss_FeiJi(feiJiBitmaps, x, y,true,suo);
					break;
					case 1:	 bosses[i] = new Boss_FeiJiRen( feiJiRenBitmaps , x ,y ,suo);
					break;	
				}
				break; 
			}
		}
	}
	
	/** 通用模式生成Boss */
	public void  chuXian(){  
		// Acts only in MoShi_GuoGuan mode and only for levels 1 to 4. Each spawn clears create, so
		// the pair appears once per setting of the flag.
		if(MC.Game_MoShi == MC.MoShi_GuoGuan){
			switch (MC.Level) {
				case 1:
					if (create) {
						create(1 , 900 , 95 , 1.0f);
						create(0 , 900 , 175 , 1.0f);
						create = false;
					}
				break;
				case 2:
					if (create) {
						create(1 , 900 , 70 , 1.0f);
						create(0 , 900 , 150 , 1.0f);
						create = false;
					}
				break;
				case 3:
					if (create) {
						create(1 , 903 , 88 , 0.9f);
						create(0 , 900 , 160 , 0.9f);
						create = false;
					}
				break;
				case 4:
					if (create) {
						create(1 , 900 , 50 , 1f);
						create(0 , 900 , 130 , 1f);
						create = false;
					}
				break;
			}
		}
	}
}
