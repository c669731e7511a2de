/*
 * Runs one shooter's aiming, firing, reloading and on-screen controls, and applies its shots to
 * enemies, bosses and grenades owned by the managers reached through mc. The constructor loads the
 * images through BitmapInit and takes magazine and reserve counts from the static Shop tables for
 * the equipped weapons. penDown, penMove and penUp turn the touch arrays in MC into key_index
 * flags and drag offsets, and penDown also starts each action. upDate advances the zhuangtai
 * animation state, spends ammo, applies damage for as long as firing lasts and runs the boss
 * explosion sequence. render draws the crosshair, the weapon and the key images from the same
 * fields.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * Fields are per instance, except the layout and offset tables, which are public, static and
 * mutable, so every Player shares any change made to them.
 */
public class Player {
	
	public static final int DiYi = 0;
	public static final int SheJi = 1;
	/**
	 * Values for Status; key 3 in penDown switches between exactly these two.
	 */
	public static final int ShouQiang = 0; //手枪
	public static final int JiQiang = 1; //机枪
	/**
	 * Values for zhuangtai. Most checks compare against the raw numbers 0 to 3 rather than these
	 * names, so the two must keep matching.
	 */
	public static final int PingChang = 0;
	public static final int YouQiang = 1;
	public static final int HuanZiDan = 2;
	public static final int HuanDanHou = 3;
	
	/**
	 * Matches the seven rows of key_width, keyDate, ChaZhi and im_Evd; penDown loops to this
	 * bound, while penUp uses a literal 7.
	 */
	public final int PenMax = 7;
	/**
	 * Index into MC.tx and MC.ty of the touch that started the crosshair drag; evenMove reads it
	 * while dragging and penUp folds the drag offsets into the rest positions when that touch
	 * lifts.
	 */
	public int pointTu;  //屏幕触点
	int zhuangtai;  //动画状态 0：常态 1：射击 2：换弹（枪下移） 3：换弹后（枪上移）
	/**
	 * Drag offset of the weapon from its rest position huaX,huaY; render adds it, and penUp adds
	 * it into huaX,huaY and then zeroes it.
	 */
	int vx,vy;
	public boolean isPenDown;
	protected int[] deltaX = new int[2];
	protected int[] deltaY = new int[2];

	/**
	 * Counts 0, 1, 2 during state 1 and wraps back to 0. The shot sound and the box-enemy hit
	 * sound play only when it equals 1, which is once every three updates, beginning with the
	 * second update of a burst.
	 */
	int SheJiT;
	/**
	 * Row is the key and column is the released (0) or pressed (1) image. render draws only rows 2
	 * to 6, and rows 4 and 5 stay null when ZhuangBeiLei or the language flags match none of the
	 * branches in BitmapInit.
	 */
	protected Bitmap[][] im_Evd = new Bitmap[PenMax][2]; //7个按键，每个有两种状态
	/**
	 * 0/1 pressed flag per key. Index 1 also means the drag touch is down, and index 5 is the fire
	 * key that upDate polls for continuous fire.
	 */
	public int[] key_index = new int[7]; //按键状态
	 
	/**
	 * Set to true whenever penDown or penMove registers a key as pressed; the continuous-fire
	 * block in upDate requires it.
	 */
	boolean down;
	/**
	 * Touch position when the weapon drag began; evenMove measures the offset from here on each
	 * call rather than adding up steps.
	 */
	int downX,downY;
	
	/**
	 * Hit-box width and height of each key. Rows 0 and 1 are zero-sized; key 1's flag is set
	 * through the drag-zone check in penDown instead.
	 */
	public static int[][] key_width ={{0,0},{0,0},{47,46},{45,47},{47,48},{70,70},{50,48}};//每个按键宽高
	/**
	 * Top-left position where each key image is drawn. The hit box starts at this point plus
	 * ChaZhi, so for key 5 the image is drawn at (655,337) and the box covers (685,363) with size
	 * 70x70.
	 */
	public static int[][] keyDate ={{200,250},{400,385},{673,253},{588,288},{565,367},{655,337},{452,371}};
	public static int[][] ChaZhi = {{0,0},{0,0},{18,22},{24,20},{26,22},{30,26},{24,18}};
	/**
	 * Selects the active weapon; it indexes nothing and is compared only with ShouQiang and
	 * JiQiang.
	 */
	protected int Status;  //当前武器 0：手枪 1：机枪
	int ZhuanZhuangTai;
	
	/**
	 * Rest position of the weapon image, drawn at huaX+vx, huaY+20+vy. Dragging keeps huaY+vy at
	 * 480, and the reload animation moves huaY down to 800 and back.
	 */
	int huaX = 400, huaY = 500; //枪的位置
	
	/**
	 * hd is the aim angle in radians and jiaodu the rotation in degrees handed to
	 * Tools.suozuoxiaBitmap; the reload states also nudge jiaodu in steps of 5.
	 */
	float hd,jiaodu;
	
	/**
	 * Pair of extra ints passed to Tools.SuoFang when the first-person JiQiang image is drawn,
	 * with the row chosen by the equipped JiQiang index; the ShouQiang path passes the fixed pair
	 * 66,0.
	 */
	public static int[][] dian = {{67,18},{50,20},{90,14},{80,2},{86,20},{86,20},{86,62},{93,114},{67,17}};
	/**
	 * Third-person muzzle offsets for each JiQiang index, subtracted from huaX-150 and huaY-150.
	 * For index 0 the bullet spawns at (huaX+20, huaY-150).
	 */
	public static int[][] YouQiangZiDanZuoBiao = {
		{-170,0},
		{-247,-50},
		{-195,-30},
		{-243,-50},
		{-224,-20},
		{-240,-50},
		{-197,-30},
		{-214,0},
		{-230,0},
		};
	/**
	 * First-person bullet offsets for each JiQiang index, added to the drawn crosshair position;
	 * index 7 spawns at crosshair +50,+60.
	 */
	public static int[][] DiYiZiDanZuoBiao = {{20,20},{30,30},{30,40},{30,30},{30,55},{30,60},{30,60},{50,60},{30,30}};
	/**
	 * Only the slot for the equipped index is loaded; render reads the same slot, so the other
	 * slots stay null. The equipped index must stay below 9.
	 */
	Bitmap[] JiQiangBitmaps = new Bitmap[9];
	/**
	 * Firing frames, picked through GjFs[GjFi]; three images match the three entries of GjFs.
	 */
	Bitmap[] JiQiangGjBitmaps = new Bitmap[3];
	Bitmap[] ShouQiangBitmaps = new Bitmap[3];
	Bitmap[] ShouQiangGjBitmaps = new Bitmap[3];
	Bitmap[] JiQiangDiYiRenBitmaps = new Bitmap[9];
	Bitmap ShouQiangDiYiRenBitmaps;
	/**
	 * Eight reload overlay frames, picked through HuanDanFs, whose values range from 0 to 7.
	 */
	Bitmap[] huanZiDanBitmaps = new Bitmap[8];
	/**
	 * Position in GjFs during firing; upDate increments it once per update and wraps it after the
	 * last entry.
	 */
	int GjFi;
	/**
	 * First-person recoil phase: 0 at rest, 1 ramping SuoFang up, 2 ramping it back down. penDown
	 * sets 1 when a shot starts.
	 */
	int DiYiM;
	/**
	 * Set to true by upDate once 30 updates have passed since a boss reached zero hp.
	 */
	boolean guoGuan = false;
	
	/**
	 * Cooldown flag for JiQiang index 7. penDown sets it when that gun fires and refuses another
	 * shot until upDate clears it 30 updates later.
	 */
	boolean JuJiDown; 
	/**
	 * Counts updates spent in state 3; the weapon starts to rise only when the count reaches 20.
	 */
	int zhuangtaiT;
	/**
	 * Throttle for createTX: an effect spawns when the count becomes 1 and the count resets at 10,
	 * so while firing over a region one effect spawns per ten calls.
	 */
	int txT;
	
	/**
	 * Rest position of the crosshair. Its drawn and hit-tested position is this plus
	 * zhunxingvx,zhunxingvy.
	 */
	int zhunxinghuaX = 250, zhunxinghuaY = 320;
	int zhunxingdownX,zhunxingdownY;
	int zhunxingvx,zhunxingvy;

	/**
	 * BitmapInit must run first because it needs mc.shop. Magazine count and magazine size both
	 * come from Shop.*ZiDan and the reserve from Shop.*ZiDanShu, so play starts with a full
	 * magazine.
	 */
	public Player(MC mc){
		BitmapInit(mc);
		JiQiangZiDanShu = Shop.JiQiangZiDan[mc.shop.ZhuangBeiJiQiang];
		JiQiangXieDai = Shop.JiQiangZiDanShu[mc.shop.ZhuangBeiJiQiang];
		JiQiangYiSuoZiDan = Shop.JiQiangZiDan[mc.shop.ZhuangBeiJiQiang];
		ShouQiangZiDanShu = Shop.ShouQiangZiDan[ mc.shop.ZhuangBeiShouQiang];
		ShouQiangXieDai = Shop.ShouQiangZiDanShu[mc.shop.ZhuangBeiShouQiang];
		ShouQiangYiSuoZiDan=Shop.ShouQiangZiDan[mc.shop.ZhuangBeiShouQiang];
		pentAlph = 255;
	}

	/**
	 * Loads each image by name and folder. Key rows 4 and 5 depend on ZhuangBeiLei (0 or 1) and on
	 * the mc.mid language flags, and the weapon images are named after the equipped indices, so
	 * equipment changes only take effect after this is called again.
	 */
	public void BitmapInit(MC mc){
		// Frame sequence for firing; the end-of-burst test in upDate compares GjFi with its
		// length, so lengthening this also lengthens each firing cycle.
		GjFs = new int[]{0,1,2};
		zhunXingBitmap = Tools.createBitmapByStreamPng("zhunxing", "Image/");
		im_Evd[0][0] = Tools.createBitmapByStreamPng("jiqianghuan","Image/");
		im_Evd[1][0] = Tools.createBitmapByStreamPng("jiqianghuan","Image/");
		im_Evd[1][1] = Tools.createBitmapByStreamPng("jiqianghuan2","Image/");
		//换弹
		im_Evd[2][0] = Tools.createBitmapByStreamPng("shangdan","Image/");
		im_Evd[2][1] = Tools.createBitmapByStreamPng("shangdan2","Image/");
		//切换武器
		im_Evd[3][0] = Tools.createBitmapByStreamPng("shouqianghuan","Image/");
		im_Evd[3][1] = Tools.createBitmapByStreamPng("shouqianghuan2","Image/");
		//手雷
		if(mc.shop.ZhuangBeiLei==0){
				im_Evd[4][0]=Tools.createBitmapByStreamPng("shoulei","Image/");
				im_Evd[4][1]=Tools.createBitmapByStreamPng("shoulei2","Image/");
		}else if(mc.shop.ZhuangBeiLei==1){
			    im_Evd[4][0]=Tools.createBitmapByStreamPng("shanguang","Image/");//闪光
				im_Evd[4][1]=Tools.createBitmapByStreamPng("shanguang1","Image/");//
		}

		//射击键
		if(mc.mid.China){
			im_Evd[5][0] = Tools.createBitmapByStreamPng("sheji", "Image/");
			im_Evd[5][1] = Tools.createBitmapByStreamPng("sheji2", "Image/");
		}else if(mc.mid.English){
			im_Evd[5][0] = Tools.createBitmapByStreamPng("sheji", "ImageEnglish/");
			im_Evd[5][1] = Tools.createBitmapByStreamPng("sheji2", "ImageEnglish/");
		}
		//qiehuan
			im_Evd[6][0] =Tools.createBitmapByStreamPng("qiehuan1","Image/");
			im_Evd[6][1] =Tools.createBitmapByStreamPng("qiehuan2","Image/");		
		
		JiQiangBitmaps[mc.shop.ZhuangBeiJiQiang] = Tools.createBitmapByStreamPng("play"+mc.shop.ZhuangBeiJiQiang,"Image/");
		
		for (int i = 0; i < JiQiangGjBitmaps.length; i++) {
			JiQiangGjBitmaps[i] = Tools.createBitmapByStreamPng("playjiqiang"+mc.shop.ZhuangBeiJiQiang+"_"+i,"Image/");
		}
		
		ShouQiangBitmaps[mc.shop.ZhuangBeiShouQiang] = Tools.createBitmapByStreamPng("playshouqiang"+mc.shop.ZhuangBeiShouQiang,"Image/");
		
		for (int i = 0; i < ShouQiangGjBitmaps.length; i++) {
			ShouQiangGjBitmaps[i]=Tools.createBitmapByStreamPng("playshouqiang"+mc.shop.ZhuangBeiShouQiang+"_"+i, "Image/");
		}
		
		JiQiangDiYiRenBitmaps[mc.shop.ZhuangBeiJiQiang] = Tools.createBitmapByStreamPng("diyirencheng"+mc.shop.ZhuangBeiJiQiang, "Image/");
		ShouQiangDiYiRenBitmaps = Tools.createBitmapByStreamPng("diyirenshouqiang", "Image/");
		
		for (int i = 0; i < huanZiDanBitmaps.length; i++) {
			huanZiDanBitmaps[i] = Tools.createBitmapByStreamPng("huanzidan"+i, "Image/");
		}
	}
	/**
	 * Draws the controls at alpha pentAlph in key order: index 0 the crosshair, index 1 the
	 * weapon, and indices 2 to 6 the key images, so keys appear over the weapon. Alpha is then
	 * reset to 255 for the first-person reload overlay.
	 */
	public void render(Canvas canvas, Paint paint,MC mc){
		paint.setAlpha(pentAlph);
		for (int i = 0; i < key_index.length; i++) {
			if(i<1){
				// The crosshair shows only in third-person view and is hidden during states 2 and
				// 3, scaled by ZhunSuo on both axes.
				if(Status==JiQiang){
					if(JiQiangShiJiao==1
							&&zhuangtai!=HuanZiDan
							&&zhuangtai!=HuanDanHou){
						Tools.suoBitmap(zhunXingBitmap, zhunxinghuaX + zhunxingvx, zhunxinghuaY
								+ zhunxingvy, ZhunSuo, ZhunSuo, canvas, paint);					
					}

				}
				else if(Status==ShouQiang){
						if(zhuangtai!=HuanZiDan//处于换弹状态时将准星去掉
								&&zhuangtai!=HuanDanHou
								&&ShouQiangShiJiao==1){
						Tools.suoBitmap(zhunXingBitmap, zhunxinghuaX + zhunxingvx, zhunxinghuaY
								+ zhunxingvy, ZhunSuo, ZhunSuo, canvas, paint);
						}				
				}
			}
			else if(i==1){
				if(Status==ShouQiang){
					// States 0, 2 and 3 show the idle image (rotated by jiaodu in third person);
					// state 1 shows the current firing frame.
					if(zhuangtai == 0||zhuangtai == HuanZiDan||zhuangtai == HuanDanHou){
						if(ShouQiangShiJiao==1){
							Tools.suozuoxiaBitmap(ShouQiangBitmaps[mc.shop.ZhuangBeiShouQiang],
									huaX + vx, huaY + 20 + vy,1, 1,
									jiaodu, canvas, paint);
						}
						else if(ShouQiangShiJiao==0){
							// First-person images are drawn at the crosshair's position, so aiming
							// moves the weapon. Outside state 1 the scale stays fixed at 0.9, and
							// during firing it follows SuoFang.
							Tools.SuoFang(ShouQiangDiYiRenBitmaps, zhunxinghuaX+zhunxingvx, zhunxinghuaY+zhunxingvy, 66, 0, 0.9f, canvas, paint);
							}
					}
					else if(zhuangtai == 1){
						if (ShouQiangShiJiao==1) {
							// The ShouQiang firing frame is drawn with rotation 0, while the
							// JiQiang firing frame below keeps jiaodu.
							Tools.suozuoxiaBitmap(ShouQiangGjBitmaps[GjFs[GjFi]],
									huaX + vx, huaY + 20 + vy, 1, 1,
									0, canvas, paint);
						}
						else if(ShouQiangShiJiao==0){
							Tools.SuoFang(ShouQiangDiYiRenBitmaps, zhunxinghuaX+zhunxingvx, zhunxinghuaY+zhunxingvy, 66, 0, SuoFang, canvas, paint);
						}
					}
					
				}
				else if(Status==JiQiang){
							if (zhuangtai == 0||zhuangtai == 2||zhuangtai == 3) {
								if (JiQiangShiJiao==1) {
									Tools.suozuoxiaBitmap(JiQiangBitmaps[mc.shop.ZhuangBeiJiQiang],
											huaX+vx, huaY+20+vy, 1, 1, jiaodu, canvas, paint);
								}
								else if(JiQiangShiJiao==0){
									Tools.SuoFang(JiQiangDiYiRenBitmaps[mc.shop.ZhuangBeiJiQiang],
											zhunxinghuaX+zhunxingvx, zhunxinghuaY+zhunxingvy, 
											dian[mc.shop.ZhuangBeiJiQiang][0], dian[mc.shop.ZhuangBeiJiQiang][1]
											, 0.9f, canvas, paint);
								}
							}
							else if(zhuangtai==1){
								if (JiQiangShiJiao==1) {
									Tools.suozuoxiaBitmap(JiQiangGjBitmaps[GjFs[GjFi]],
											huaX+vx, huaY+20+vy, 1, 1,
											jiaodu, canvas, paint);
								}
								else if(JiQiangShiJiao==0){
									Tools.SuoFang(JiQiangDiYiRenBitmaps[mc.shop.ZhuangBeiJiQiang],
											zhunxinghuaX+zhunxingvx, zhunxinghuaY+zhunxingvy,
											dian[mc.shop.ZhuangBeiJiQiang][0], dian[mc.shop.ZhuangBeiJiQiang][1]
											, SuoFang, canvas, paint);
								}
							}
				}
			}else {
				// Picks the released or pressed image from the key's flag.
				canvas.drawBitmap(im_Evd[i][key_index[i]], keyDate[i][0], keyDate[i][1], paint);
			}
		}
		paint.setAlpha(255);
		// Full-opacity overlay at a fixed position, with the frame taken from
		// HuanDanFs[HuanDanFi]; upDate advances it during a first-person reload.
		if(HuanDan)
			canvas.drawBitmap(huanZiDanBitmaps[HuanDanFs[HuanDanFi]], 320, 160, paint);
		
	}
	
	/**
	 * One frame of game logic. It updates the aim angle and sniper cooldown, then runs the
	 * zhuangtai state machine (firing effects, ammo and recoil in 1, reload descent in 2, ascent
	 * in 3), then continuous JiQiang damage, then the boss explosion sequence.
	 */
	public void upDate(MC mc) {
		// The gate reads JiQiangShiJiao whatever Status is, and needs key 0 or the drag flag held.
		if(JiQiangShiJiao==1
			&&(key_index[0]==1 || key_index[1]==1)
			&&zhuangtai!=3)//非上弹状态时根据准星计算枪的角度
		{
			// The horizontal difference is passed first, so the angle is measured from the
			// vertical. With the weapon at (400,480) and the crosshair at (250,320),
			// atan2(150,-160) is about 136.8 degrees, and jiaodu becomes about -3.2.
			hd = (float)Math.atan2(huaX+vx-(zhunxinghuaX+zhunxingvx), zhunxinghuaY+zhunxingvy-(huaY+vy));
			jiaodu = ((float)(hd*180/Math.PI))-140;
		}
		
		if(JuJiDown){//狙击冷却计时
			// Counts up to 30 updates, then lets gun 7 fire again.
			JuJiT++;
			if(JuJiT>=30)
	{
				JuJiDown = false;
				JuJiT = 0;
			}
		}
		//动画
		switch(zhuangtai){
		case 0:
			// Keeps SheJiT at 0 while idle, so each burst's sound timing starts fresh.
			SheJiT = 0;
			break;
		case 1:
			// Shoots down grenades: any zhaDan with m==2 whose scaled rect meets the 10x10 box
			// around the crosshair spawns effect 4 offset by +100,+100, plays a sound and is
			// removed from its slot.
			for (int i = 0; i < mc.zhaDanManager.zhaDans.length; i++) {
				if(mc.zhaDanManager.zhaDans[i]==null)continue;
				if(mc.zhaDanManager.zhaDans[i].m==2){
					if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, (int)(mc.zhaDanManager.zhaDans[i].x-mc.zhaDanManager.zhaDans[i].RectX*mc.zhaDanManager.zhaDans[i].suo), (int)(mc.zhaDanManager.zhaDans[i].y-mc.zhaDanManager.zhaDans[i].RectY*mc.zhaDanManager.zhaDans[i].suo), (int)(mc.zhaDanManager.zhaDans[i].RectW*mc.zhaDanManager.zhaDans[i].suo), (int)(mc.zhaDanManager.zhaDans[i].RectH*mc.zhaDanManager.zhaDans[i].suo))){
						mc.wjZiDanManager.create(4, mc.zhaDanManager.zhaDans[i].x+100, mc.zhaDanManager.zhaDans[i].y+100);	
						if(mc.sheZhi.yinxiao) Music.player(Music.ShouLei);
						mc.zhaDanManager.zhaDans[i]=null;
					}
				}
			}
			
			// Every update in state 1 damages guai with m==1 under the crosshair, whether or not
			// the fire key is held and without looking at ammo. HP 2 or below (but not exactly 0)
			// switches to Status_Deng; HP 0 or below spawns effect 6 and nulls the slot. With gun
			// 7, HP 3 becomes -2 after one update and the enemy is removed.
			for (int i = 0; i < mc.guaiManager.guai.length; i++) {
				if(mc.guaiManager.guai[i]==null)continue;
				if(mc.guaiManager.guai[i].m==1){
					if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10,  (int)mc.guaiManager.guai[i].x-(int)(mc.guaiManager.guai[i].rectX*mc.guaiManager.guai[i].suoX), (int)mc.guaiManager.guai[i].y-(int)(mc.guaiManager.guai[i].rectY*mc.guaiManager.guai[i].suoY), (int)(mc.guaiManager.guai[i].rectW*mc.guaiManager.guai[i].suoX), (int)(mc.guaiManager.guai[i].rectH*mc.guaiManager.guai[i].suoY))){
						if(SheJiT==1){
							if(mc.sheZhi.yinxiao){
								Music.player(Music.YouXiang);
							}
						}
						if(Status==JiQiang){
							if(mc.shop.ZhuangBeiJiQiang!=7) mc.guaiManager.guai[i].HP -= 0.00001;
							else mc.guaiManager.guai[i].HP -= 5;
						}
						else if(Status==ShouQiang){
							 mc.guaiManager.guai[i].HP -= 0.01;
						}
						if(mc.guaiManager.guai[i].HP<=2&&mc.guaiManager.guai[i].HP!=0)mc.guaiManager.guai[i].Status=Guai.Status_Deng;
						if(mc.guaiManager.guai[i].HP<=0){
							mc.wjZiDanManager.create(6, (int)mc.guaiManager.guai[i].x + 30, (int)mc.guaiManager.guai[i].y-30);
							if(mc.sheZhi.yinxiao){
								Music.player(Music.ShouLei);
							}
							mc.guaiManager.guai[i] = null;
						}
					}
				}
			}
			if(Status==JiQiang){
				if(JiQiangShiJiao==1){
					ZhunSuo += 0.1;
					if(ZhunSuo>=1.0f){
						ZhunSuo=0.8f;
						}
				}
				// JiQiang damage to bosses runs every update of state 1 without checking the fire
				// key, ammo or pengZheDang. The first phase (fan false) tests rect and rect1 at
				// twice JiQiangGongJi; the second tests rect2 and rect3 at five times. Reaching
				// zero hp sets create.
				for (int i = 0; i < mc.bossManager.bosses.length; i++) {
					if(mc.bossManager.bosses[i]==null)continue;
					if(!mc.bossManager.bosses[i].fan)
					{
						//判断boss是否碰撞到
						if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
								mc.bossManager.bosses[i].x-(int)(mc.bossManager.bosses[i].rectX*mc.bossManager.bosses[i].suo), 
								mc.bossManager.bosses[i].y-(int)(mc.bossManager.bosses[i].rectY*mc.bossManager.bosses[i].suo), 
								(int)(mc.bossManager.bosses[i].rectW*mc.bossManager.bosses[i].suo), (int)(mc.bossManager.bosses[i].rectH*mc.bossManager.bosses[i].suo))||
								Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
										mc.bossManager.bosses[i].x-(int)(mc.bossManager.bosses[i].rectX1*mc.bossManager.bosses[i].suo), 
										mc.bossManager.bosses[i].y-(int)(mc.bossManager.bosses[i].rectY1*mc.bossManager.bosses[i].suo), 
										(int)(mc.bossManager.bosses[i].rectW1*mc.bossManager.bosses[i].suo), (int)(mc.bossManager.bosses[i].rectH1*mc.bossManager.bosses[i].suo))
								)
						{
								//大boss扣血
							mc.bossManager.bosses[i].hp -= Shop.JiQiangGongJi[mc.shop.ZhuangBeiJiQiang]*2;//机枪伤害
							if(mc.bossManager.bosses[i].hp<=0)create = true;
						}
				
					}else{
						//第二阶段 boss碰撞
						if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
								mc.bossManager.bosses[i].x-(int)(mc.bossManager.bosses[i].rectX2*mc.bossManager.bosses[i].suo), 
								mc.bossManager.bosses[i].y-(int)(mc.bossManager.bosses[i].rectY2*mc.bossManager.bosses[i].suo), 
								(int)(mc.bossManager.bosses[i].rectW2*mc.bossManager.bosses[i].suo), (int)(mc.bossManager.bosses[i].rectH2*mc.bossManager.bosses[i].suo))||
								Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
										mc.bossManager.bosses[i].x-(int)(mc.bossManager.bosses[i].rectX3*mc.bossManager.bosses[i].suo), 
										mc.bossManager.bosses[i].y-(int)(mc.bossManager.bosses[i].rectY3*mc.bossManager.bosses[i].suo), 
										(int)(mc.bossManager.bosses[i].rectW3*mc.bossManager.bosses[i].suo), (int)(mc.bossManager.bosses[i].rectH3*mc.bossManager.bosses[i].suo))){
								mc.bossManager.bosses[i].hp -= Shop.JiQiangGongJi[mc.shop.ZhuangBeiJiQiang]*5;//机枪伤害
								if(mc.bossManager.bosses[i].hp<=0)create = true;
							
						}
						
				}
					
				}
			}
			else if(Status==ShouQiang){
				// ZhunSuo rises by 0.1 each update and drops back to 0.8 once it reaches 1.0, so
				// the third-person crosshair scale cycles during firing.
				if(ShouQiangShiJiao==1){
					ZhunSuo += 0.1;
					if(ZhunSuo>=1.0f){
						ZhunSuo=0.8f;
						}
				}
			}
			// The JiQiang shot sound depends on the equipped index. Index 7 has no case here
			// because penDown plays its sound, and any other index not listed plays nothing.
			if(SheJiT==1){//机枪射击音效
				if(Status==JiQiang){
					if(mc.sheZhi.yinxiao){
					switch (mc.shop.ZhuangBeiJiQiang) {
					case 0:
						Music.player(Music.mp5_navy);
						break;
					case 1:
						Music.player(Music.playqiangsheji2);
						break;
					case 2:
						Music.player(Music.ump45);
						break;
					case 3:
						Music.player(Music.ak4_7);
						break;
					case 4:
						Music.player(Music.m4a1);
						break;
					case 5:
						Music.player(Music.ump45);
						break;
					case 6:
						Music.player(Music.aug);
						break;
					case 8:
						Music.player(Music.playqiangsheji8);
						break;
					}
					}
				}
			}
			//控制射击时间间隔
			SheJiT++;
			// Wrapping at 3 keeps SheJiT in 0..2, so checks against 1 happen once per three
			// updates.
			if(SheJiT>=3)
			{
				SheJiT = 0;
			}
			// Called every update while JiQiang fires with ammo; createTX throttles itself through
			// txT.
			if(JiQiangZiDanShu>0&&zhuangtai==1&&Status==JiQiang){
			createTX(mc, 0);
		
			}
			if(Status==JiQiang){
				if(JiQiangShiJiao==1){//机枪射击 
					// Third-person burst: GjFi goes 1, 2, then past the end. Without gun 7,
					// holding key 5 restarts the cycle, so one round is spent every three updates.
					// Releasing the key, or using gun 7, returns to state 0 after one cycle.
					GjFi ++;

					if(GjFi>GjFs.length-1){
						if(mc.shop.ZhuangBeiJiQiang!=7){
							if(key_index[5]==0//射击键是否按下
									&&zhuangtai!=3
									&&zhuangtai!=2){//射击键抬起并且不是上弹状态
								zhuangtai = 0;
								GjFi = 0;
								}
							else GjFi = 0;
						}
						else{//7号枪为狙击枪，单发
							zhuangtai = 0;
							GjFi = 0;
						}
					
					}
					switch (GjFi) {
					case 1:
						if(JiQiangZiDanShu>0){
							// The round is spent only on frame 1 of each cycle. Gun 7 spawns the
							// bullet but its round was already taken in penDown.
							mc.wjZiDanManager.create(0,huaX-150-YouQiangZiDanZuoBiao[mc.shop.ZhuangBeiJiQiang][0],huaY-150-YouQiangZiDanZuoBiao[mc.shop.ZhuangBeiJiQiang][1]);//枪口处创建子弹
							if(mc.shop.ZhuangBeiJiQiang!=7){
								JiQiangZiDanShu -- ;
								MingZhongLv++;
							}
						}else{
							// Ends the burst once the magazine is empty, so a reload is needed
							// before firing again.
							JiQiangZiDanShu = 0;
							zhuangtai = 0;
						}
			
						break;
			
					}
				}
				else if(JiQiangShiJiao==0){//机枪第一人称模式
				
					// First-person burst: phase 1 raises SuoFang by 0.08 per update (0.9, 0.98,
					// 1.06) and, at the peak, spawns a bullet and spends a round; phase 2 lowers
					// it back to 0.9, then ends the burst or, if key 5 is still held (except with
					// gun 7), returns to phase 1.
					switch(DiYiM){
						case 0:
							SuoFang=0.9f;
							break;
						case 1:
							SuoFang += 0.08;
							if(SuoFang>=1.0f){
								DiYiM = 2;
							if(JiQiangZiDanShu>0){
								mc.wjZiDanManager.create(0,zhunxinghuaX+zhunxingvx+DiYiZiDanZuoBiao[mc.shop.ZhuangBeiJiQiang][0],zhunxinghuaY+zhunxingvy+DiYiZiDanZuoBiao[mc.shop.ZhuangBeiJiQiang][1]);
									if(mc.shop.ZhuangBeiJiQiang!=7){
											JiQiangZiDanShu-- ;
											MingZhongLv++;
								}
								}else{
									JiQiangZiDanShu = 0;
									zhuangtai = 0;
								}
								
							}
							
						break;
						case 2:
							SuoFang -= 0.08;
							if(SuoFang<=0.9){
								if(mc.shop.ZhuangBeiJiQiang!=7){
									if(key_index[5]==0
											&&zhuangtai!=3
											&&zhuangtai!=2){
										DiYiM = 0;
										zhuangtai = 0;
									}
									else{
										DiYiM = 1;
									}
								}else{
									DiYiM = 0;
									zhuangtai = 0;
								}
								
							}//射击完毕 
						break;
					
					}
					
				}
			}
				// A ShouQiang shot always ends after one three-frame cycle in third person, or one
				// recoil ramp in first person; this weapon's round, bullet and hits are handled
				// entirely in penDown.
				if(Status==ShouQiang){
					if(ShouQiangShiJiao==1){
					GjFi ++;

					if(GjFi>GjFs.length-1){
						zhuangtai = 0;
						GjFi = 0;
					}
					break;
					}
					else if(ShouQiangShiJiao==0){
						switch(DiYiM){
						case 0:
							SuoFang = 0.9f;
							break;
						case 1:
							SuoFang += 0.08;
								if(SuoFang>=1.0f){
									DiYiM = 2;
								}
							break;
						case 2:
							SuoFang -= 0.08;
								if(SuoFang<=0.9){
									zhuangtai = 0;
									DiYiM = 0;
								}
								break;
						}
					}
				}
			
			break;//case 1 结束
		// Reload descent in third-person view: the weapon drops 30 per update and tilts toward 20
		// degrees in steps of 5. From huaY 480 it reaches 810 after 11 updates; on the 12th it is
		// clamped to 800, the reload sound plays and state 3 begins.
		case 2:
			SheJiT = 0;
			if(ShouQiangShiJiao==1&&Status==ShouQiang){
		
			if(huaY >= 800){
				huaY = 800;
				zhuangtai = 3;
				boolean Sound = false;
				if(!Sound){
					if(mc.sheZhi.yinxiao){
						Music.player(Music.ShangDan);
					}
				}
			}else{
				if(jiaodu<20) jiaodu+=5.0f;
				huaY += 30;
			}
			}
			else if(JiQiangShiJiao==1&&Status==JiQiang){
				if(huaY >= 800){
					huaY = 800;
					zhuangtai = 3;
					boolean Sound = false;
					if(!Sound){
						if(mc.sheZhi.yinxiao){
							Music.player(Music.ShangDan);
						}
					}
				}else{
					if(jiaodu<20) jiaodu+=5.0f;
					huaY += 30;
				}
			}
			// 枪下移，用于实现换弹效果					
		
			if(Status==JiQiang&&HuanDan){
				if(JiQiangShiJiao==0){
					HuanDanFi++;
					if(HuanDanFi>HuanDanFs.length-1){
						HuanDanFi = 0;
						HuanDan = false;
						zhuangtai = 0;
					}
				}
			}
			else if(Status==ShouQiang&&HuanDan&&ShouQiangShiJiao==0){
				HuanDanFi++;
				if(HuanDanFi>HuanDanFs.length-1){
					HuanDanFi = 0;
					HuanDan = false;
					zhuangtai = 0;
				}
			}
			break;
		
		// Reload ascent: after 20 updates of delay the weapon rises 20 per update and untilts by 5
		// once above 600. When huaY+vy reaches 480 it snaps there and returns to state 0; if
		// jiaodu has reached 0 the crosshair also resets to 150 left of and 180 above the weapon's
		// rest point (250,300 for a rest at 400,480).
		case 3:
			SheJiT = 0;
			zhuangtaiT++;
			if(zhuangtaiT >= 20){
				// 枪上移，回到原位	
				if(huaY < 600){
					if(jiaodu>0){
						jiaodu-=5.0f;
					}
				}
				huaY -= 20;
				if(huaY+vy <= 480){
					zhuangtai = 0;
					huaY = 480 - vy;
					if(jiaodu<=0){
						jiaodu=0;
						zhunxinghuaX = huaX - 150;
						zhunxinghuaY = huaY - 180;
					}
					zhuangtaiT = 0;
				}
			
			}
			
			break;
		}

		// Hold-to-fire damage for every machine gun except the sniper. It runs on every update
		// while the key is held and the gun is firing (state 1, not a reload), and it is skipped
		// while the crosshair is over cover that set pengZheDang. Ammo is only checked here; it is
		// deducted in the case 1 animation.
		if(down==true&&key_index[5]==1&&zhuangtai==1&&Status==JiQiang&&mc.shop.ZhuangBeiJiQiang!=7&&mc.zheDangManager.pengZheDang==false)//按住射击键时连续射击
		{
			
			// Body rect is tested before head rect, and a break follows either hit, so at most one
			// enemy is struck per update. A body hit costs five times JiQiangGongJi each update,
			// so with an attack of 4 an enemy with 100 HP dies after 5 updates; a head hit kills
			// outright. Skipped slots are null, dead, or m 1 or 2.
			for (int i = 0; i < mc.guaiManager.guai.length; i++) {
				if(mc.guaiManager.guai[i]==null||mc.guaiManager.guai[i].Status==Guai.Status_SiWang||mc.guaiManager.guai[i].m==1||mc.guaiManager.guai[i].m==2) continue;
				if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10,  (int)mc.guaiManager.guai[i].x-(int)(mc.guaiManager.guai[i].rectX*mc.guaiManager.guai[i].suoX), (int)mc.guaiManager.guai[i].y-(int)(mc.guaiManager.guai[i].rectY*mc.guaiManager.guai[i].suoY), (int)(mc.guaiManager.guai[i].rectW*mc.guaiManager.guai[i].suoX), (int)(mc.guaiManager.guai[i].rectH*mc.guaiManager.guai[i].suoY)))
				{
					if(JiQiangZiDanShu>0){
						if(mc.guaiManager.guai[i]!=null){
							// In the JiangShi mode the blood effect spawns only when GjFi is 1,
							// which is once per firing cycle rather than every update.
							if(MC.Game_MoShi==MC.MoShi_GuoGuan) mc.txManager.create(1, mc.guaiManager.guai[i].x,mc.guaiManager.guai[i].y,  mc.guaiManager.guai[i].suoX, mc.guaiManager.guai[i].suoY);
							else if(MC.Game_MoShi==MC.MoShi_JiangShi&&GjFi==1) mc.jiangShiXueManager.create(0, (int)mc.guaiManager.guai[i].x, (int)(mc.guaiManager.guai[i].y-100*mc.guaiManager.guai[i].suoY), mc.guaiManager.guai[i].suoX, mc.guaiManager.guai[i].suoY);
						}
						mc.guaiManager.guai[i].HP -= Shop.JiQiangGongJi[mc.shop.ZhuangBeiJiQiang]*5;//机枪伤害
						if(mc.guaiManager.guai[i].HP<=0)
						{
 							// Kill handling shared by every path: Dj(mc) is called before the
 							// status changes, level 3 flags CarCreate or bao for m==3 depending on
 							// GeShu, and both kill counters go up. The slot is not nulled; the
 							// SiWang status keeps later passes from hitting it again.
 							mc.guaiManager.guai[i].Dj(mc);
 							switch(MC.Level)
 							{
 							case 3:
 								if(mc.guaiManager.guai[i].m==3)
 								{
 									if(mc.guaiManager.GeShu!=3)
 									{
 										mc.guaiManager.CarCreate=true;
 									}
 									else
 									{
 										mc.guaiManager.bao = true;
 									}
 								}
 								break;
 							}
							mc.guaiManager.guai[i].Status = Guai.Status_SiWang;
							mc.guoGuan.ShaDiShu+=1;
							mc.shiBai.ShaDiShu+=1;
						}
					}
					break;
				}
				else if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10,  (int)mc.guaiManager.guai[i].x-(int)(mc.guaiManager.guai[i].BaoTouX*mc.guaiManager.guai[i].suoX), (int)mc.guaiManager.guai[i].y-(int)(mc.guaiManager.guai[i].BaoTouY*mc.guaiManager.guai[i].suoY), (int)(mc.guaiManager.guai[i].BaoTouW*mc.guaiManager.guai[i].suoX), (int)(mc.guaiManager.guai[i].BaoTouH*mc.guaiManager.guai[i].suoY)))
				{
					if(JiQiangZiDanShu>0){
						if(mc.guaiManager.guai[i]!=null)mc.txManager.create(1, mc.guaiManager.guai[i].x,mc.guaiManager.guai[i].y,  mc.guaiManager.guai[i].suoX, mc.guaiManager.guai[i].suoY);
						if(mc.guaiManager.guai[i].Status!=Guai.Status_SiWang)
						{
							mc.wjZiDanManager.create(2, (int)mc.guaiManager.guai[i].x, (int)(mc.guaiManager.guai[i].y-50));
 							mc.guaiManager.guai[i].Dj(mc);
 							switch(MC.Level)
 							{
 							case 3:
 								if(mc.guaiManager.guai[i].m==3)
 								{
 									if(mc.guaiManager.GeShu!=3)
 									{
 										mc.guaiManager.CarCreate=true;
 									}
 									else
 									{
 										mc.guaiManager.bao = true;
 									}
 								}
 								break;
 							}
							mc.guaiManager.guai[i].Status = Guai.Status_SiWang;
							mc.guoGuan.ShaDiShu+=1;
							mc.shiBai.ShaDiShu+=1;
						}
					}
					break;
				}
			}
		}
		//boss被击败后的爆炸效果
		if(create){
			createT++;
			for (int i = 0; i < mc.bossManager.bosses.length; i++) {
				if(mc.bossManager.bosses[i]==null)continue;
					switch(createT){
					case 1:
						mc.wjZiDanManager.create(6, mc.bossManager.bosses[i].x, mc.bossManager.bosses[i].y);
						if(mc.sheZhi.yinxiao) Music.player(Music.ShouLei);
						break;
					case 5:
						mc.wjZiDanManager.create(6, mc.bossManager.bosses[i].x - Tools.math_random(random, 10, 50), mc.bossManager.bosses[i].y- Tools.math_random(random, 10, 30));
						if(mc.sheZhi.yinxiao) Music.player(Music.ShouLei);
						break;
					case 10:
						mc.wjZiDanManager.create(6, mc.bossManager.bosses[i].x + Tools.math_random(random, 10, 50), mc.bossManager.bosses[i].y- Tools.math_random(random, 10, 20));
						if(mc.sheZhi.yinxiao) Music.player(Music.ShouLei);
						break;
					case 15:
						mc.wjZiDanManager.create(6, mc.bossManager.bosses[i].x + Tools.math_random(random, 10, 30), mc.bossManager.bosses[i].y - Tools.math_random(random, 5, 15));
						mc.bossManager.bosses[i] = null;
						if(mc.sheZhi.yinxiao) Music.player(Music.ShouLei);
						break;
					}
				
			}
			if(createT  >= 30){
				guoGuan = true;
			}
		}
		
	}
	
	/**
	 * For each active touch, tests all seven key boxes and performs each hit key's action
	 * immediately. It also checks the left drag zone once per touch (the j==0 pass) to start a
	 * crosshair drag.
	 */
	public void penDown(MC mc){
		for(int i=0;i<MC.touched.length;i++)
		{
			if(MC.touched[i])
				for(int j=0;j<PenMax;j++)
				{
					if(Tools.isHit(MC.tx[i], MC.ty[i], keyDate[j][0]+ChaZhi[j][0], keyDate[j][1]+ChaZhi[j][1], key_width[j][0], key_width[j][1]))
					{
						key_index[j] = 1;
						//换弹
						if(j == 2)
						{
							switch(Status)
							{
							case ShouQiang:
								// A reserve above zero starts the reload animation, and in first
								// person the overlay too; otherwise an empty sound plays. The
								// rounds move at the press itself, not at the end of the
								// animation, and nothing here checks the current zhuangtai.
								if(ShouQiangXieDai > 0)
								{
									zhuangtai = 2;
									if(ShouQiangShiJiao==0){
										HuanDan = true;
									}
								}
								else
								{
									if(mc.sheZhi.yinxiao)
									{
										Music.player(Music.ZiDanNull);
									}
								}
								// Tops the magazine up from the reserve and writes the reserve
								// back to Shop. Size 12, 5 loaded, reserve 30: 7 move, leaving
								// reserve 23. Size 12, 2 loaded, reserve 6: all 6 move, giving 8
								// loaded and reserve 0.
								if(ShouQiangXieDai >= ShouQiangYiSuoZiDan){
									ShouQiangXieDai -= ShouQiangYiSuoZiDan - ShouQiangZiDanShu;
									ShouQiangZiDanShu += ShouQiangYiSuoZiDan - ShouQiangZiDanShu;
									Shop.ShouQiangZiDanShu[mc.shop.ZhuangBeiShouQiang] = ShouQiangXieDai;
								}else if(ShouQiangXieDai < ShouQiangYiSuoZiDan && ShouQiangXieDai>0)
								{
									
									if(ShouQiangZiDanShu<ShouQiangYiSuoZiDan && ShouQiangYiSuoZiDan - ShouQiangZiDanShu < ShouQiangXieDai){
									ShouQiangXieDai -= ShouQiangYiSuoZiDan - ShouQiangZiDanShu;
									ShouQiangZiDanShu += ShouQiangYiSuoZiDan - ShouQiangZiDanShu;
									Shop.ShouQiangZiDanShu[mc.shop.ZhuangBeiShouQiang] = ShouQiangXieDai;
									}else if(ShouQiangYiSuoZiDan - ShouQiangZiDanShu>=ShouQiangXieDai)
									{
										ShouQiangZiDanShu += ShouQiangXieDai;
										ShouQiangXieDai = 0;
										Shop.ShouQiangZiDanShu[mc.shop.ZhuangBeiShouQiang] = ShouQiangXieDai;
									}
								}
								break;
							case JiQiang:
								if(JiQiangXieDai > 0)
								{
									zhuangtai = 2;
									if(JiQiangShiJiao==0){
										HuanDan = true;
									}
								}
								else
								{
									if(mc.sheZhi.yinxiao)
									{
										Music.player(Music.ZiDanNull);
									}
								}
								if(JiQiangXieDai >= JiQiangYiSuoZiDan){
									JiQiangXieDai -= JiQiangYiSuoZiDan - JiQiangZiDanShu;
									JiQiangZiDanShu += JiQiangYiSuoZiDan - JiQiangZiDanShu;
									Shop.JiQiangZiDanShu[mc.shop.ZhuangBeiJiQiang] = JiQiangXieDai;
								}else if(JiQiangXieDai < JiQiangYiSuoZiDan && JiQiangXieDai>0)
								{
									
									if(JiQiangZiDanShu<JiQiangYiSuoZiDan && JiQiangYiSuoZiDan - JiQiangZiDanShu < JiQiangXieDai){
									JiQiangXieDai -= JiQiangYiSuoZiDan - JiQiangZiDanShu;
									JiQiangZiDanShu += JiQiangYiSuoZiDan - JiQiangZiDanShu;
									Shop.JiQiangZiDanShu[mc.shop.ZhuangBeiJiQiang] = JiQiangXieDai;
									}else if(JiQiangYiSuoZiDan - JiQiangZiDanShu>=JiQiangXieDai)
									{
										JiQiangZiDanShu += JiQiangXieDai;
										JiQiangXieDai = 0;
										Shop.JiQiangZiDanShu[mc.shop.ZhuangBeiJiQiang] = JiQiangXieDai;
									}
								}
								break;
							}
							
						}
						else if(j==3)
						{
							// Only Status changes; zhuangtai, GjFi and DiYiM are left as they are,
							// so an animation in progress continues under the other weapon.
							if(Status==ShouQiang){
								Status = JiQiang;
							}else{
								Status = ShouQiang;
							}
							
						}
						else if(j==4)
						{
							//投掷手雷
							if(mc.ui.ShouLeiShu <= 0)
							{
								mc.ui.ShouLeiShu = 0;
								if(mc.sheZhi.yinxiao)
								{
									Music.player(Music.ZiDanNull);
								}
								
							}
							else
							{
								if(mc.zhaDanManager.create)
								{
									mc.zhaDanManager.create = false;
									mc.ui.ShouLeiShu --;
									Shop.ShouLeiZiDanShu[mc.shop.ZhuangBeiLei]--;
									if(MC.Game_MoShi==MC.MoShi_GuoGuan)
									{
										// Upward speed depends on how far the crosshair is above y
										// 400: a gap of at most 180 gives -30, up to 310 gives
										// -40, beyond that -45. A crosshair at y 150 gives -255,
										// so -40; Tools.getVX then derives LeiVx for a throw from
										// (400,400).
										if(zhunxinghuaY+zhunxingvy - 5 - 400 >= -180){
											LeiVy = -30;
										}else if(zhunxinghuaY+zhunxingvy - 5 - 400 < -180 && zhunxinghuaY+zhunxingvy - 5 - 400 >= -310){
											LeiVy = -40;
										}else{
											LeiVy = -45;
										}
										LeiVx=Tools.getVX(400,400, zhunxinghuaX+zhunxingvx-5,zhunxinghuaY+zhunxingvy-5,LeiVy , 3);
										mc.zhaDanManager.create(mc.shop.ZhuangBeiLei,400, 400, 1);
										
									}
									else if(MC.Game_MoShi==MC.MoShi_JiangShi)
									{
										// In the JiangShi mode the grenade marks every live guai
										// SiWang at once, without calling Dj or raising the kill
										// counters.
										mc.wjZiDanManager.create(7, 500,320);
										if(mc.sheZhi.yinxiao)Music.player(Music.JiangShiLei);
										for (int k = 0; k < mc.guaiManager.guai.length; k++) {
											if(mc.guaiManager.guai[k]!=null&&mc.guaiManager.guai[k].Status!=Guai.Status_SiWang){
												mc.guaiManager.guai[k].Status = Guai.Status_SiWang;
											}
										}
									}
								}
							
							}
						}
						else if(j == 5)
						{
							// Before a JiQiang shot, the cover scan decides pengZheDang. Cover is
							// anchored with x,y at its bottom-right corner. The scan stops at the
							// first cover under the crosshair (blocking unless its m is 1);
							// otherwise the last non-null slot leaves it false. With no non-null
							// cover the previous value stays. First-person gun 7 uses a box 20
							// higher and 40 shorter.
							if(Status==JiQiang){//射击
								int j1=0;
								for(j1=0;j1<mc.zheDangManager.zhedang.length;j1++){
									if(mc.zheDangManager.zhedang[j1]!=null){
										if(mc.shop.ZhuangBeiJiQiang!=7)
										{
											if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
													mc.zheDangManager.zhedang[j1].x-mc.zheDangManager.zhedang[j1].w, 
													mc.zheDangManager.zhedang[j1].y-mc.zheDangManager.zhedang[j1].h, 
													 mc.zheDangManager.zhedang[j1].w, mc.zheDangManager.zhedang[j1].h)){
												if(mc.zheDangManager.zhedang[j1].m!=1){
													mc.zheDangManager.pengZheDang = true;
												}else mc.zheDangManager.pengZheDang = false;
												break;
											}
											else mc.zheDangManager.pengZheDang = false;
										}
										else if(JiQiangShiJiao==1)
										{
											if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
													mc.zheDangManager.zhedang[j1].x-mc.zheDangManager.zhedang[j1].w, 
													mc.zheDangManager.zhedang[j1].y-mc.zheDangManager.zhedang[j1].h, 
													 mc.zheDangManager.zhedang[j1].w, mc.zheDangManager.zhedang[j1].h)){
												if(mc.zheDangManager.zhedang[j1].m!=1){
													mc.zheDangManager.pengZheDang = true;
												}else mc.zheDangManager.pengZheDang = false;
												break;
											}
											else mc.zheDangManager.pengZheDang = false;
										}
										else if(JiQiangShiJiao==0){
											if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
													mc.zheDangManager.zhedang[j1].x-mc.zheDangManager.zhedang[j1].w, 
													mc.zheDangManager.zhedang[j1].y-mc.zheDangManager.zhedang[j1].h-20, 
													 mc.zheDangManager.zhedang[j1].w, mc.zheDangManager.zhedang[j1].h-40)){
												if(mc.zheDangManager.zhedang[j1].m!=1){
													mc.zheDangManager.pengZheDang = true;
												}else mc.zheDangManager.pengZheDang = false;
												break;
											}
											else mc.zheDangManager.pengZheDang = false;
										}
									}
								}
									// Fires only from state 0. Every gun other than 7 just enters
									// state 1 and leaves ammo and damage to upDate; gun 7 spends
									// its round, vibrates and hit-tests here. An empty magazine
									// plays the empty sound.
									if(JiQiangZiDanShu>0)
									{
										if(zhuangtai!=1&&zhuangtai!=2&&zhuangtai!=3)
										{
											if(mc.shop.ZhuangBeiJiQiang==7){//狙击枪
												if(!JuJiDown)
												{
													if(mc.sheZhi.zhen){
														Tools.VibratorOpen();//震动手机
													}
													zhuangtai = 1;
													if(JiQiangShiJiao==0){
														DiYiM = 1;
													}
													JuJiDown = true;
													JiQiangZiDanShu --;
													MingZhongLv++;
				
													if(mc.sheZhi.yinxiao)
													{
														Music.player(Music.JuJi);
													}
													
													if(JiQiangShiJiao!=1)
													{
													}
													if(!mc.zheDangManager.pengZheDang)
													{
														// Gun 7 strikes the first matching enemy and stops.
														// A head hit kills and adds 100 JinQian, saved
														// through Tools.SaveMoney. A body hit subtracts the
														// enemy's ChuShiHp and kills only if HP falls to 0,
														// with no money. Third person tests dead enemies
														// too, so a dead one in front still stops the loop.
														for (int k = 0; k < mc.guaiManager.guai.length; k++) {
															if(mc.guaiManager.guai[k]==null||mc.guaiManager.guai[k].m==1||mc.guaiManager.guai[k].m==2) continue;
															if(JiQiangShiJiao==1)
															{
																if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
																		(int)mc.guaiManager.guai[k].x-(int)(mc.guaiManager.guai[k].BaoTouX*mc.guaiManager.guai[k].suoX), 
																		(int)mc.guaiManager.guai[k].y-(int)(mc.guaiManager.guai[k].BaoTouY*mc.guaiManager.guai[k].suoY), 
																		(int)(mc.guaiManager.guai[k].BaoTouW*mc.guaiManager.guai[k].suoX), 
																		(int)(mc.guaiManager.guai[k].BaoTouH*mc.guaiManager.guai[k].suoY))) 
																{									
																	// The round was deducted above, so the last one leaves 0 here.
																	if(JiQiangZiDanShu>=0)
																	{
																		if(mc.guaiManager.guai[k]!=null)mc.txManager.create(1,mc.guaiManager.guai[k].x, mc.guaiManager.guai[k].y, mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);
																		if(mc.guaiManager.guai[k].Status!=Guai.Status_SiWang)
																		{
																			mc.wjZiDanManager.create(2, (int)mc.guaiManager.guai[k].x, (int)mc.guaiManager.guai[k].y-50);
																			mc.guaiManager.guai[k].Dj(mc);
																			switch(MC.Level)
																			{
																			case 3:
																				if(mc.guaiManager.guai[k].m==3)
																				{
																					if(mc.guaiManager.GeShu!=3)mc.guaiManager.CarCreate=true;
																					else mc.guaiManager.bao = true;
																				}
																				break;
																			}
																			mc.guaiManager.guai[k].Status = Guai.Status_SiWang;
																			mc.shop.JinQian+=100;
																			Tools.SaveMoney(mc);
																			mc.guoGuan.ShaDiShu+=1;
																			mc.shiBai.ShaDiShu+=1;
																		}
																	}
																	break;
																}
																else if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
																		(int)mc.guaiManager.guai[k].x-(int)(mc.guaiManager.guai[k].rectX*mc.guaiManager.guai[k].suoX), 
																		(int)mc.guaiManager.guai[k].y-(int)(mc.guaiManager.guai[k].rectY*mc.guaiManager.guai[k].suoY), 
																		(int)(mc.guaiManager.guai[k].rectW*mc.guaiManager.guai[k].suoX), 
																		(int)(mc.guaiManager.guai[k].rectH*mc.guaiManager.guai[k].suoY))) 
																{
																	if(mc.guaiManager.guai[k].Status!=Guai.Status_SiWang)
																	{
																		if(mc.guaiManager.guai[k]!=null)
																		{	
																			if(MC.Game_MoShi==MC.MoShi_GuoGuan) mc.txManager.create(1, mc.guaiManager.guai[k].x, mc.guaiManager.guai[k].y, mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);
																			else if(MC.Game_MoShi==MC.MoShi_JiangShi) mc.jiangShiXueManager.create(0, (int)mc.guaiManager.guai[k].x, (int)(mc.guaiManager.guai[k].y*mc.guaiManager.guai[k].suoY-150), mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);	
																		}//扣血
																		mc.guaiManager.guai[k].HP-=mc.guaiManager.guai[k].ChuShiHp;
																		if(mc.guaiManager.guai[k].HP<=0)
																		{

																				mc.guaiManager.guai[k].Dj(mc);
																				switch(MC.Level)
																				{
																				case 3:
																					if(mc.guaiManager.guai[k].m==3)
																					{
																						if(mc.guaiManager.GeShu!=3)mc.guaiManager.CarCreate=true;
																						else mc.guaiManager.bao = true;
																					}
																					break;
																				}
																				mc.guaiManager.guai[k].Status = Guai.Status_SiWang;
																					mc.guoGuan.ShaDiShu+=1;
																					mc.shiBai.ShaDiShu+=1;
																		}
																	}
																	break;
																}
															}
															else if(JiQiangShiJiao==0&&mc.guaiManager.guai[k].Status!=Guai.Status_SiWang)//第一人称视角
															{
																// First-person boxes are raised: the head by 35 and
																// 70 shorter, the body by 15 and 15 shorter; dead
																// enemies are skipped before testing.
																if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
																		(int)mc.guaiManager.guai[k].x-(int)(mc.guaiManager.guai[k].BaoTouX*mc.guaiManager.guai[k].suoX), 
																		(int)mc.guaiManager.guai[k].y-(int)(mc.guaiManager.guai[k].BaoTouY*mc.guaiManager.guai[k].suoY)-35, 
																		(int)(mc.guaiManager.guai[k].BaoTouW*mc.guaiManager.guai[k].suoX), 
																		(int)(mc.guaiManager.guai[k].BaoTouH*mc.guaiManager.guai[k].suoY)-70)) 
																{
																	if(JiQiangZiDanShu>=0)
																	{
																		if(mc.guaiManager.guai[k]!=null)mc.txManager.create(1,mc.guaiManager.guai[k].x, mc.guaiManager.guai[k].y, mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);
																		if(mc.guaiManager.guai[k].Status!=Guai.Status_SiWang)
																		{
																			mc.wjZiDanManager.create(2, (int)mc.guaiManager.guai[k].x, (int)mc.guaiManager.guai[k].y-50);
																			mc.guaiManager.guai[k].Dj(mc);
																			switch(MC.Level)
																			{
																			case 3:
																				if(mc.guaiManager.guai[k].m==3)
																				{
																					if(mc.guaiManager.GeShu!=3)mc.guaiManager.CarCreate=true;
																					else mc.guaiManager.bao = true;
																				}
																				break;
																			}
																			mc.guaiManager.guai[k].Status = Guai.Status_SiWang;
																			mc.guoGuan.ShaDiShu+=1;
																			mc.shiBai.ShaDiShu+=1;
																		}
																	}
																	break;
																}
																else if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
																		(int)mc.guaiManager.guai[k].x-(int)(mc.guaiManager.guai[k].rectX*mc.guaiManager.guai[k].suoX), 
																		(int)mc.guaiManager.guai[k].y-(int)(mc.guaiManager.guai[k].rectY*mc.guaiManager.guai[k].suoY)-15, 
																		(int)(mc.guaiManager.guai[k].rectW*mc.guaiManager.guai[k].suoX), 
																		(int)(mc.guaiManager.guai[k].rectH*mc.guaiManager.guai[k].suoY)-15)) 
																{
																	if(mc.guaiManager.guai[k]!=null)
																	{	
																		if(MC.Game_MoShi==MC.MoShi_GuoGuan) mc.txManager.create(1, mc.guaiManager.guai[k].x, mc.guaiManager.guai[k].y, mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);
																		else if(MC.Game_MoShi==MC.MoShi_JiangShi) mc.jiangShiXueManager.create(0, (int)mc.guaiManager.guai[k].x, (int)(mc.guaiManager.guai[k].y*mc.guaiManager.guai[k].suoY-150), mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);	
																	}//扣血
																	mc.guaiManager.guai[k].HP-=mc.guaiManager.guai[k].ChuShiHp;
																	if(mc.guaiManager.guai[k].HP<=0)
																	{
																		mc.guaiManager.guai[k].Dj(mc);
																		switch(MC.Level)
																		{
																		case 3:
																			if(mc.guaiManager.guai[k].m==3)
																			{
																				if(mc.guaiManager.GeShu!=3)mc.guaiManager.CarCreate=true;
																				else mc.guaiManager.bao = true;
																			}
																			break;
																		}
																		mc.guaiManager.guai[k].Status = Guai.Status_SiWang;
																		mc.guoGuan.ShaDiShu+=1;
																		mc.shiBai.ShaDiShu+=1;
																	}
																	break;
																}
															}
															
														}
														
														
													}
												}
											}
											else{
												zhuangtai = 1;
												if(JiQiangShiJiao==0){
													DiYiM = 1;
												}
											}
										}
									}
									else
									{
										JiQiangZiDanShu = 0;
										if(mc.sheZhi.yinxiao)
										{
											Music.player(Music.ZiDanNull);
										}
									}
									
								}
								
							else if(Status==ShouQiang)//手枪射击
							{
								
								// A ShouQiang shot happens entirely here, only from state 0: it
								// spends one round and damages bosses once by five times
								// ShouQiangGongJi in either phase. The boss hit comes before the
								// cover scan, so cover never blocks it. The bullet, the sound and
								// the enemy hit follow.
								if(ShouQiangZiDanShu>0){
									if(zhuangtai!=1&&zhuangtai!=2&&zhuangtai!=3)
									{
										zhuangtai = 1;
										createTX(mc, 0);
										if(mc.sheZhi.zhen){
											Tools.VibratorOpen();//震动手机
										}
										ShouQiangZiDanShu --;
										MingZhongLv++;
										for (int k = 0; k < mc.bossManager.bosses.length; k++) {
											if(mc.bossManager.bosses[k]==null)continue;
											if(!mc.bossManager.bosses[k].fan){//第一阶段
												if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
														mc.bossManager.bosses[k].x-(int)(mc.bossManager.bosses[k].rectX*mc.bossManager.bosses[k].suo), 
														mc.bossManager.bosses[k].y-(int)(mc.bossManager.bosses[k].rectY*mc.bossManager.bosses[k].suo), 
														(int)(mc.bossManager.bosses[k].rectW*mc.bossManager.bosses[k].suo), (int)(mc.bossManager.bosses[k].rectH*mc.bossManager.bosses[k].suo))||
														Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
																mc.bossManager.bosses[k].x-(int)(mc.bossManager.bosses[k].rectX1*mc.bossManager.bosses[k].suo), 
																mc.bossManager.bosses[k].y-(int)(mc.bossManager.bosses[k].rectY1*mc.bossManager.bosses[k].suo), 
																(int)(mc.bossManager.bosses[k].rectW1*mc.bossManager.bosses[k].suo), (int)(mc.bossManager.bosses[k].rectH1*mc.bossManager.bosses[k].suo))){
														mc.bossManager.bosses[k].hp -= Shop.ShouQiangGongJi[mc.shop.ZhuangBeiShouQiang]*5;
														if(mc.bossManager.bosses[k].hp<=0)create = true;
													}
											}
											//boss第二阶段 扣血
											else{
												if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10,
														mc.bossManager.bosses[k].x-(int)(mc.bossManager.bosses[k].rectX2*mc.bossManager.bosses[k].suo), 
														mc.bossManager.bosses[k].y-(int)(mc.bossManager.bosses[k].rectY2*mc.bossManager.bosses[k].suo), 
														(int)(mc.bossManager.bosses[k].rectW2*mc.bossManager.bosses[k].suo), (int)(mc.bossManager.bosses[k].rectH2*mc.bossManager.bosses[k].suo))||
														Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10, 
																mc.bossManager.bosses[k].x-(int)(mc.bossManager.bosses[k].rectX3*mc.bossManager.bosses[k].suo), 
																mc.bossManager.bosses[k].y-(int)(mc.bossManager.bosses[k].rectY3*mc.bossManager.bosses[k].suo), 
																(int)(mc.bossManager.bosses[k].rectW3*mc.bossManager.bosses[k].suo), (int)(mc.bossManager.bosses[k].rectH3*mc.bossManager.bosses[k].suo))){
														mc.bossManager.bosses[k].hp -= Shop.ShouQiangGongJi[mc.shop.ZhuangBeiShouQiang]*5;
														if(mc.bossManager.bosses[k].hp<=0)create = true;
													}
											}
										}
										if(ShouQiangShiJiao==1){
										mc.wjZiDanManager.create(0, huaX, huaY-150);
										
										}
										else if(ShouQiangShiJiao==0){
											mc.wjZiDanManager.create(0, zhunxinghuaX+zhunxingvx+30, zhunxinghuaY+zhunxingvy+60);
										}
										if(ShouQiangZiDanShu<=0)ShouQiangZiDanShu=0;
										//射击音效  
										if(mc.sheZhi.yinxiao)
										{
											switch(mc.shop.ZhuangBeiShouQiang){
											case 0:
												Music.player(Music.sig_p228);
												break;
											case 1:
												Music.player(Music.fn_five_seven);
												break;
											case 2:
												Music.player(Music.beretta96);
												break;
											}
										}
										for (int k = 0; k < mc.zheDangManager.zhedang.length; k++) {
											if(mc.zheDangManager.zhedang[k]!=null){
												// This cover box sits 5 units higher than the
												// crosshair box used for the JiQiang scan.
												if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5-5, 10, 10,  
														mc.zheDangManager.zhedang[k].x-mc.zheDangManager.zhedang[k].w, mc.zheDangManager.zhedang[k].y-mc.zheDangManager.zhedang[k].h,
														 mc.zheDangManager.zhedang[k].w, mc.zheDangManager.zhedang[k].h))
												{
													if(mc.zheDangManager.zhedang[k].m!=1){
														mc.zheDangManager.pengZheDang = true;
													}else mc.zheDangManager.pengZheDang = false;
													break;
												}else mc.zheDangManager.pengZheDang = false;
											}
										}
										if(!mc.zheDangManager.pengZheDang)
										{
											for (int k = 0; k < mc.guaiManager.guai.length; k++) {
												if(mc.guaiManager.guai[k]==null||mc.guaiManager.guai[k].m==1||mc.guaiManager.guai[k].m==2) continue;
												if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10,
														(int)mc.guaiManager.guai[k].x-(int)(mc.guaiManager.guai[k].BaoTouX*mc.guaiManager.guai[k].suoX), 
														(int)mc.guaiManager.guai[k].y-(int)(mc.guaiManager.guai[k].BaoTouY*mc.guaiManager.guai[k].suoY), 
														(int)(mc.guaiManager.guai[k].BaoTouW*mc.guaiManager.guai[k].suoX), 
														(int)(mc.guaiManager.guai[k].BaoTouH*mc.guaiManager.guai[k].suoY))){
													
													if(mc.guaiManager.guai[k]!=null)
													{
														if(MC.Game_MoShi==MC.MoShi_GuoGuan) mc.txManager.create(1, mc.guaiManager.guai[k].x, mc.guaiManager.guai[k].y, mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);
														else if(MC.Game_MoShi==MC.MoShi_JiangShi) mc.jiangShiXueManager.create(0, (int)mc.guaiManager.guai[k].x, (int)(mc.guaiManager.guai[k].y*mc.guaiManager.guai[k].suoY-150), mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);
													}
													if(mc.guaiManager.guai[k].Status!=Guai.Status_SiWang){
														// A head hit kills outright when
														// Tools.math_random(random,0,100) returns 90 or
														// more, paying 100 JinQian. Otherwise it costs five
														// times ShouQiangGongJi, while a body hit below
														// costs ten times, so with an attack of 3 the head
														// does 15 and the body 30.
														if(Tools.math_random(random, 0, 100)>=90){
															mc.wjZiDanManager.create(2, (int)mc.guaiManager.guai[k].x, (int)mc.guaiManager.guai[k].y-50);
															mc.guaiManager.guai[k].Dj(mc);
															switch(MC.Level){
															case 3:
																if(mc.guaiManager.guai[k].m==3){
																	if(mc.guaiManager.GeShu!=3)mc.guaiManager.CarCreate=true;
																	else mc.guaiManager.bao = true;
																}
																break;
															}
															mc.guaiManager.guai[k].Status = Guai.Status_SiWang;
															mc.shop.JinQian+=100;
															Tools.SaveMoney(mc);
															mc.guoGuan.ShaDiShu+=1;
															mc.shiBai.ShaDiShu+=1;
														}else{
															mc.guaiManager.guai[k].HP -= Shop.ShouQiangGongJi[mc.shop.ZhuangBeiShouQiang]*5;//手枪伤害
															
															if(mc.guaiManager.guai[k].HP<=0)
															{
																mc.guaiManager.guai[k].Dj(mc);
																switch(MC.Level)
																{
																case 3:
																	if(mc.guaiManager.guai[k].m==3)
																	{
																		if(mc.guaiManager.GeShu!=3)mc.guaiManager.CarCreate=true;
																		else mc.guaiManager.bao = true;
																	}
																	break;
																}
																mc.guaiManager.guai[k].Status = Guai.Status_SiWang;
																mc.guoGuan.ShaDiShu+=1;
																mc.shiBai.ShaDiShu+=1;
															}
														}
													}
													break;
												}
												else if(Tools.peng(zhunxinghuaX+zhunxingvx-5, zhunxinghuaY+zhunxingvy-5, 10, 10,  
														(int)mc.guaiManager.guai[k].x-(int)(mc.guaiManager.guai[k].rectX*mc.guaiManager.guai[k].suoX), 
														(int)mc.guaiManager.guai[k].y-(int)(mc.guaiManager.guai[k].rectY*mc.guaiManager.guai[k].suoY), 
														(int)(mc.guaiManager.guai[k].rectW*mc.guaiManager.guai[k].suoX), 
														(int)(mc.guaiManager.guai[k].rectH*mc.guaiManager.guai[k].suoY))) 
												{
													if(mc.guaiManager.guai[k].Status!=Guai.Status_SiWang)//手枪扣血
													{
														if(mc.guaiManager.guai[k]!=null){
															if(MC.Game_MoShi==MC.MoShi_GuoGuan) mc.txManager.create(1, mc.guaiManager.guai[k].x, mc.guaiManager.guai[k].y, mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);
															else if(MC.Game_MoShi==MC.MoShi_JiangShi) mc.jiangShiXueManager.create(0, (int)mc.guaiManager.guai[k].x, (int)(mc.guaiManager.guai[k].y-100*mc.guaiManager.guai[k].suoY), mc.guaiManager.guai[k].suoX, mc.guaiManager.guai[k].suoY);	
														}	
														mc.guaiManager.guai[k].HP -= Shop.ShouQiangGongJi[mc.shop.ZhuangBeiShouQiang]*10;//手枪伤害
														if(mc.guaiManager.guai[k].HP<=0)
														{
															mc.guaiManager.guai[k].Dj(mc);
															switch(MC.Level)
															{
															case 3:
																if(mc.guaiManager.guai[k].m==3)
																{
																	if(mc.guaiManager.GeShu!=3)mc.guaiManager.CarCreate=true;
																	else mc.guaiManager.bao = true;
																}
																break;
															}
															mc.guaiManager.guai[k].Status = Guai.Status_SiWang;
															mc.guoGuan.ShaDiShu+=1;
															mc.shiBai.ShaDiShu+=1;
														}
													}
													break;
												}
											}
										}
									}
									// Runs whenever ammo remains, even when the shot was refused
									// because an animation was running, so a press in first person
									// restarts the recoil ramp.
									if(ShouQiangShiJiao==0){
										DiYiM = 1;
									}
								}
								else
								{
									if(mc.sheZhi.yinxiao)
									{
										Music.player(Music.ZiDanNull);
									}
								}
							}
							
						}
						else if(j == 6)
						{
							// Each weapon keeps its own view flag, so switching weapons can also
							// switch the view.
							if(Status==JiQiang)
							{
								if(JiQiangShiJiao==1){
									JiQiangShiJiao=0;
								}
								else{
									JiQiangShiJiao=1;
								}
							}
							else if(Status==ShouQiang)
							{
								if(ShouQiangShiJiao==1){
									ShouQiangShiJiao=0;
								}
								else{
									ShouQiangShiJiao=1;
								}
							}
						}
						down = true;
					}
					
					//屏幕左侧区域用于拖动准星
					if(Tools.isHit(MC.tx[i],MC.ty[i], 0, 0, 575,480)
							&&key_index[1]!=1
							&&j==0)
					{
						pointTu = i;
						isPenDown = true;
						key_index[1] = 1;
						downX = MC.tx[pointTu];
						downY = MC.ty[pointTu];
						zhunxingdownX = MC.tx[pointTu];
						zhunxingdownY = MC.ty[pointTu];
						
					}
				}
		}
	}
	
	/**
	 * For each slot no longer touched: if it was the drag touch, adding the offsets into the rest
	 * positions keeps the images where the drag left them. Any key under its last coordinates is
	 * released, and its coordinates are then set to -1.
	 */
	public void penUp()
	{	
		for (int i = 0; i < MC.touched.length; i++) {
			if(!MC.touched[i])
			{ 
				if(i == pointTu){
					key_index[1] = 0;
					isPenDown = false;
					huaX += vx;
					huaY += vy;
					vy = 0;
					vx = 0;

					
					zhunxinghuaX += zhunxingvx;
					zhunxinghuaY += zhunxingvy;
					zhunxingvy=0;
					zhunxingvx=0;
				}
		
				for (int j = 0; j < 7; j++) {
					if(Tools.isHit(MC.tx[i], MC.ty[i], keyDate[j][0]+ChaZhi[j][0], keyDate[j][1]+ChaZhi[j][1], key_width[j][0], key_width[j][1]))
					{
						key_index[j] = 0;
						// With no drag active and no animation running, the firing counters are
						// reset; states 1 to 3 are left to finish in upDate.
						if(key_index[1]==0){
							if(Status==ShouQiang)
							{
								if(zhuangtai!=2&&zhuangtai!=3&&zhuangtai!=1)
								{
									GjFi=0;
									zhuangtai = 0;
									SheJiT = 0;
									
								}
								}
							else if(Status==JiQiang)
							{
								if(zhuangtai!=2&&zhuangtai!=3&&zhuangtai!=1)
								{
									GjFi=0;
									zhuangtai = 0;
									SheJiT = 0;
									
								}
								
							}
						}
						if(key_index[5]==0
								&&zhuangtai!=1
								&&zhuangtai!=2
								&&zhuangtai!=3){
								txT = 0;
							 	GjFi=0;
							 	zhuangtai = 0;
						}
					}
				}
				
				int[] tx = MC.tx;
				int[] ty = MC.ty;
				ty[i] = -1;
				tx[i] = -1;
			}
		}
	}
	
	/**
	 * Moves the drag using touch pointTu, then recomputes the flags of keys 2 to 6 from touch
	 * slots 0 and 1 only. No key actions run here, but key 5's flag is what upDate's continuous
	 * fire reads.
	 */
	public void penMove()
	{
		//拖动准星的触点
		evenMove(MC.tx[pointTu], MC.ty[pointTu]);
		
		
		//按键是否松开
		for (int i = 2; i < PenMax; i++)
		{
			if(!Tools.isHit(MC.tx[0], MC.ty[0], keyDate[i][0]+ChaZhi[i][0], keyDate[i][1]+ChaZhi[i][1], key_width[i][0], key_width[i][1])){
				if(!Tools.isHit(MC.tx[1], MC.ty[1], keyDate[i][0]+ChaZhi[i][0], keyDate[i][1]+ChaZhi[i][1], key_width[i][0], key_width[i][1])){				
					key_index[i] = 0;
					if(key_index[1] == 0 && zhuangtai!=2&&zhuangtai!=1&&zhuangtai!=3){
						{
							GjFi=0;
							zhuangtai = 0;
							SheJiT = 0;
							
						}
					}
				}else{
					key_index[i] = 1;
					down = true;
				}
			}else{
				key_index[i] = 1;
				down = true;
			}
		}
	}
	
	
	/**
	 * Recomputes both drag offsets from the start points with a +20 bias, so moving from x 300 to
	 * 350 gives vx 70. Clamps adjust the rest positions, not the offsets. Nothing moves in states
	 * 2 and 3.
	 */
	public void evenMove(int tx,int ty)
	{
		//如果有触点...
		if(isPenDown)
		{
			for (int i = 0; i < MC.touched.length; i++)
			{
				if(MC.touched[i])
				{
					for (int j = 0; j < key_index.length; j++)
					{
						
						if(Tools.isHit(MC.tx[i], MC.ty[i],  0, 0,  575, 480) && j == 0 && zhuangtai != 3 && zhuangtai != 2)
						{
							vx = MC.tx[pointTu] - downX+20;
							vy = MC.ty[pointTu] - downY+20;
					
							zhunxingvx = MC.tx[pointTu] - zhunxingdownX+20;
							zhunxingvy=MC.ty[pointTu] -zhunxingdownY+20;
							//限制枪和准星的移动范围
							if(huaX+vx<=174){
								huaX=174-vx;
							}
							if(huaX+vx>=925){
								huaX=925-vx;
							}
							// This test is true for every value, so huaY is always reset to keep
							// the drawn weapon height at 480.
							if(huaY+vy<=480||huaY+vy>=480){
								huaY=480-vy;
							}
							if(zhunxinghuaX+zhunxingvx<=25){
								zhunxinghuaX=25-zhunxingvx;
							}
							if(zhunxinghuaX+zhunxingvx>=775){
								zhunxinghuaX=775-zhunxingvx;
							}
							if(zhunxinghuaY+zhunxingvy>=350){
								zhunxinghuaY=350-zhunxingvy;
							}
							if(zhunxinghuaY+zhunxingvy<=25){
								zhunxinghuaY=25-zhunxingvy;
							}
						}
					
					}
				}
			}
		}
	}
			
	//准星位于关卡场景区域内时创建击中特效
	int HuanDanFi;
	/**
	 * Only the GuoGuan mode spawns hit effects. For levels 1 to 4, row i of the level's X and Y
	 * tables is an inclusive box tested against the crosshair's rest position, leaving out the
	 * drag offset, and the effect is placed at the drawn position offset by -70,-80. On level 1
	 * ShouQiang spawns on every call; other cases are throttled by txT.
	 */
	public void createTX(MC mc,int ID){
		
		if(MC.Game_MoShi==MC.MoShi_GuoGuan)
		{
		switch(MC.Level)
		{
		case 1://判断是否处于一关 
			for (int i = 0; i < YiGuanX.length; i++) {
				// Level 1 example: a crosshair at (300,150) falls in row 1 (x 267..350, y
				// 100..480). At x 267 rows 0 and 1 both match, so txT advances twice in one call.
				if(zhunxinghuaX >= YiGuanX[i][0] && zhunxinghuaX <= YiGuanX[i][1]){
					if(zhunxinghuaY >= YiGuanY[i][0] && zhunxinghuaY <= YiGuanY[i][1]){
							if(Status==JiQiang){
								txT++;
								if(txT==1)
								{
									switch (ID) {
									case 0:
										mc.wjZiDanManager.create(1, zhunxinghuaX+zhunxingvx-70, zhunxinghuaY+zhunxingvy-80);
										break;
									}
								}
								if(txT>=10)txT=0;
							}
							else{
								if(Status==ShouQiang){
									mc.wjZiDanManager.create(1, zhunxinghuaX+zhunxingvx-70, zhunxinghuaY+zhunxingvy-80);
								}
							}

					}
				}
			}
			break;
		case 2://判断是否处于二关
			for (int i = 0; i < ErGuanX.length; i++) 
			{
				if(zhunxinghuaX >= ErGuanX[i][0] && zhunxinghuaX <= ErGuanX[i][1])
				{
					if(zhunxinghuaY >= ErGuanY[i][0] && zhunxinghuaY <= ErGuanY[i][1])
					{
						txT++;
						if(txT==1)
						{
							switch (ID) {
							case 0:
								mc.wjZiDanManager.create(1, zhunxinghuaX+zhunxingvx-70, zhunxinghuaY+zhunxingvy-80);
								break;
							}
						}
						if(txT>=10)txT=0;
					}
				}
			}
			break;
		case 3://判断是否处于三关 
			for (int i = 0; i < SanGuanX.length; i++) {
				if(zhunxinghuaX >= SanGuanX[i][0] && zhunxinghuaX <= SanGuanX[i][1])
				{
					if(zhunxinghuaY >= SanGuanY[i][0] && zhunxinghuaY <= SanGuanY[i][1])
					{
						txT++;
						if(txT==1)
						{
							switch (ID) {
							case 0:
								mc.wjZiDanManager.create(1, zhunxinghuaX+zhunxingvx-70, zhunxinghuaY+zhunxingvy-80);
								break;
							}
						}
						if(txT>=10)txT=0;
					}
				}
			}
			break;
		case 4://判断是否处于四关
			for (int i = 0; i < SiGuanX.length; i++) {
				if(zhunxinghuaX >= SiGuanX[i][0] && zhunxinghuaX <= SiGuanX[i][1])
				{
					if(zhunxinghuaY >= SiGuanY[i][0] && zhunxinghuaY <= SiGuanY[i][1])
					{
						txT++;
						if(txT==1)
						{
							switch (ID) {
							case 0:
								mc.wjZiDanManager.create(1, zhunxinghuaX+zhunxingvx-70, zhunxinghuaY+zhunxingvy-80);
								break;
							}
						}
						if(txT>=10)txT=0;
					}
				}
			}
			break;
		}
		}
	}
	

	//其他属性
	protected Bitmap zhunXingBitmap;//准星
	/**
	 * Counts updates since gun 7 last fired; reset to 0 when the cooldown ends.
	 */
	int JuJiT;//狙击冷却计时
	int[] GjFs;
	
	//雷参数
	float LeiVx;
	/**
	 * Overwritten before each GuoGuan throw, so -10 is used only if read before the first throw.
	 */
	float LeiVy = -10;
	/**
	 * Counts rounds spent; incremented wherever a JiQiang or ShouQiang round is used.
	 */
	float MingZhongLv = 0;
	
	/**
	 * Level 1 regions: row i pairs an x range here with the y range in YiGuanY, both inclusive.
	 */
	public static int[][] YiGuanX = {
		{0,267},
		{267,350},
		{350,450},
		{475,800},
		};
	
	public static int[][] YiGuanY = {
		{40,480},
		{100,480},
		{135,480},
		{215,480},
		};
	//二关
	public static int[][] ErGuanX = {
		{0,205},
		{205,420},
		{420,800},
	};
	
	public static int[][] ErGuanY = {
		{30,480},
		{220,480},
		{90,480},
	};
	//三关
	public static int[][] SanGuanX = {
		{0,160},
		{160,260},
		{260,800},
	};
	
	public static int[][] SanGuanY = {
		{45,480},
		{150,480},
		{90,480},
	};
	//四关
	public static int[][] SiGuanX = {
		{110,266},
		{0,370},
		{438,642},
		{642,800},
	};
	
	/**
	 * Level 4 is the only table whose regions have y upper bounds other than 480; row 0 covers y
	 * 26..175.
	 */
	public static int[][] SiGuanY = {
		{26,175},
		{405,480},
		{25,480},
		{105,480},
	};
	
	
	/**
	 * Set by penDown when a first-person reload starts; upDate clears it after the last overlay
	 * frame.
	 */
	boolean HuanDan = false;//是否正在播放换弹动画
	/**
	 * Each of the 8 frames repeats three times, so a first-person reload overlay lasts 24 updates.
	 */
	int[] HuanDanFs = {0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7};

	
	Random random = new Random();

	/**
	 * Counts updates since create was set; the explosion steps key off 1, 5, 10, 15 and 30.
	 */
	int createT = 0;
	/**
	 * Set when any boss's hp reaches zero from JiQiang or ShouQiang damage.
	 */
	boolean create = false;
	
	/**
	 * First-person recoil value, ramped in steps of 0.08 between 0.9 and just above 1.0 and passed
	 * to Tools.SuoFang during firing.
	 */
	float SuoFang = 0.9f;//第一人称缩放参数
	
	/**
	 * Each weapon has its own view flag; key 6 flips only the one for the current Status.
	 */
	protected int ShouQiangShiJiao = 1;//手枪视角：0第一人称 1第三人称
	protected int JiQiangShiJiao = 1;//机枪视角：0第一人称 1第三人称
	
	/**
	 * Crosshair scale during third-person firing, cycling upward from 0.8.
	 */
	float ZhunSuo = 0.8f;
	

	/**
	 * Rounds in the magazine, reserve rounds, and magazine capacity; reloads refill the first from
	 * the second up to the third.
	 */
	int JiQiangZiDanShu;
	int JiQiangXieDai;
	int JiQiangYiSuoZiDan;
	
	int ShouQiangZiDanShu;
	int ShouQiangXieDai;
	int ShouQiangYiSuoZiDan;
	/**
	 * Alpha for controls, crosshair and weapon in render; the constructor sets it to fully opaque.
	 */
	protected int pentAlph;

}
