/*
 * A single SurfaceView runs the whole game. A background thread started by the constructor loops:
 * it updates the current screen, draws it into an 800×480 off-screen bitmap, and stretches that
 * bitmap onto the surface at MID.SJ_SW×MID.SJ_SH. canvasIndex picks the screen in run, Panit and
 * onTouchEvent alike, and each of them hands work to that screen's object. initGame creates those
 * objects in groups, and read loads saved coins, scores and unlock flags into them. Touches arrive
 * on the UI thread and are scaled back into the 800×480 space; during play they are also kept per
 * pointer id in the static tx, ty and touched arrays.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

/**
 * ViewConstructor is suppressed because the only constructor takes an extra MID argument, so this
 * view can be built only in code and never inflated from a layout.
 */
@SuppressLint({ "ViewConstructor","NewApi" })
public class MC extends SurfaceView implements Runnable{
	// Order matters here: the buffer, lens path and menu objects must all exist before the thread
	// starts, because its first frame already reads them.
	public MC(Context context, MID mid) {
		super(context);
		MC.context = context;
		this.mid = mid;
		holder = getHolder();
		this.setFocusable(true);
		this.setKeepScreenOn(true);
		// Every frame is drawn at the fixed design size into this bitmap, whatever the device
		// resolution; run scales it to the screen afterwards.
		buf = Bitmap.createBitmap(KF_SW, KF_SH,Bitmap.Config.ARGB_8888);
		buf_g = new Canvas(buf);
		// This reaches the activity through the static MID.mid, not through the mid argument.
		MID.mid.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The circle of radius RADIUS (70) centred on the origin is the clip shape of the scope
		// lens, and the 1.5 scale matrix enlarges what the lens shows.
		mPath.addCircle(0, 0, RADIUS, Path.Direction.CW);
		matrix.setScale(FACTOR, FACTOR);
		// 设置画布的标记
		pfd = new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		// 抗锯齿
		paint.setAntiAlias(true);
		Level = 1;
		SmallLevel = 1;
		initBitmap();
		// Builds the menu-side screens and loads saved progress through read; canvasIndex is set
		// only afterwards.
		initGame(GAME_MENU);
		initSound();
		canvasIndex = GAME_MENU;
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		// Started last, so the loop never sees a half-built view.
		new Thread(this).start();
	}
	// These are the values canvasIndex takes; each one selects a branch in run, Panit and
	// onTouchEvent.
	public static final int GAME_MENU=10;
	public static final int GAME_SHEZHI=11;
	public static final int GAME_XUANGUAN=12;
	public static final int GAME_MOSHI=13;
	public static final int GAME_JIANGSHIXUANGUAN=14;
	public static final int GAME_About=15;
	public static final int GAME_LoadIng=16;
	public static final int GAME=20;
	public static final int GAME_SHOP=21;
	public static final int GAME_WIN=22;
	public static final int GAME_SHIBAI=23;
	public static final int GAME_SHENG=24;
	// Design resolution: every drawing coordinate and every scaled touch coordinate lives in this
	// 800×480 space.
	public static final int KF_SW = 800;
	public static final int KF_SH = 480;
	public static int Level;
	public static int SmallLevel;
	// Each group of objects is created only when initGame is called with that index; the
	// constructor itself calls only GAME_MENU. The GAME screen updates and draws objects from the
	// GAME_SHEZHI, GAME and GAME_WIN groups, so all three must have run before canvasIndex becomes
	// GAME.
	public void initGame(int canvasIndex){
		switch (canvasIndex) {
		case GAME_MENU:
			music1 = new Music1();
			sheZhi=new SheZhi(this);
			about=new About(this);
			shop = new Shop(this);
			menu = new Menu(this);
			moShi = new MoShi(this);
			xuanGuan=new XuanGuan(this);
			jiangShiXuanGuan=new JiangShiXuanGuan(this);
			loading=new Loading();
			// read writes into shop, xuanGuan and jiangShiXuanGuan, so it has to run after they
			// are created.
			read();
			break;
		case GAME_SHEZHI:
			// Besides creating objects, this group sets the zombie-hit timer back to 0.
			bossManager = new BossManager();
			JiangShiAiDaT=0; 
			random = new Random();
			zanTing=new ZanTing(this);
			guoGuan = new GuoGuan(this);
			shiBai=new ShiBai(this);
			break;
		case GAME:
			music = new Music(this);
			// Starting a round clears both hit flags and the hit timer, so an earlier round's
			// flash does not carry over.
			AiDa=false;
			JiangShiAiDa=false;
			AiDaXiaoShiT=0;
			map = new Map(this);
			player = new Player(this);
			guaiManager = new GuaiManager();
			zheDangManager=new ZheDangManager();
			txManager=new TXManager();//通用特效
			daoJuTxManager=new DaoJuTxManager();//道具特效
			
			break;
		case GAME_WIN:
			// Although filed under GAME_WIN, this group creates zBuf, djManager, ui and the bullet
			// and bomb managers, all of which the GAME screen uses every frame.
			wjZiDanManager = new WjZiDanManager(this);
			zhaDanManager = new ZhaDanManager();
			jiangShiXueManager = new JiangShiXueManager();
			djManager = new DjManager();
			zBuf = new ZBuf();
			ui = new UI(this);
			break;

		default:
			break;
		}
	}

	private Paint paint = new Paint();
	Matrix matrix = new Matrix();
	int RADIUS= 70;
	int JiangShiAiDaT;
	int JiangShiXueID;
	public static Context context;
	// Loads the full-screen hit overlay and two splatter images, pingmuxue0 and pingmuxue1, one
	// for each array slot.
	public void initBitmap() {
		aiDaXiaoGuoBitmap = Tools.createBitmapByStreamPng("shibaixiaoguo","Image/");
		for (int i = 0; i < JiangShiaiDaXiaoGuoBitmap.length; i++) {
			JiangShiaiDaXiaoGuoBitmap[i]=Tools.createBitmapByStreamPng("pingmuxue"+i,"TX/");
		}
	}
	public void initSound(){
	}
	// Copies saved values into the menu objects. Unlock flags are only ever set to true here, so
	// an unlock that is already held in memory is never cleared.
	public void read(){
		//金币数量
		if(CunChu.getPreference(mid, "jinbiShu")!=0){
			shop.JinQian = CunChu.getPreference(mid, "jinbiShu");
		}
		// Scores are copied exactly as stored, including 0.
		Cun.yi_yi=CunChu.getPreference(mid, "yi_yi");
		Cun.yi_er=CunChu.getPreference(mid, "yi_er");
		Cun.yi_san=CunChu.getPreference(mid, "yi_san");
		Cun.yi_si=CunChu.getPreference(mid, "yi_si");
		Cun.yi_wu=CunChu.getPreference(mid, "yi_wu");
		Cun.er_yi=CunChu.getPreference(mid, "er_yi");
		Cun.er_er=CunChu.getPreference(mid, "er_er");
		Cun.er_san=CunChu.getPreference(mid, "er_san");
		Cun.er_si=CunChu.getPreference(mid, "er_si");
		Cun.er_wu=CunChu.getPreference(mid, "er_wu");
		Cun.san_yi=CunChu.getPreference(mid, "san_yi");
		Cun.san_er=CunChu.getPreference(mid, "san_er");
		Cun.san_san=CunChu.getPreference(mid, "san_san");
		Cun.san_si=CunChu.getPreference(mid, "san_si");
		Cun.san_wu=CunChu.getPreference(mid, "san_wu");
		Cun.si_yi=CunChu.getPreference(mid, "si_yi");
		Cun.si_er=CunChu.getPreference(mid, "si_er");
		Cun.si_san=CunChu.getPreference(mid, "si_san");
		Cun.si_si=CunChu.getPreference(mid, "si_si");
		Cun.si_wu=CunChu.getPreference(mid, "si_wu");
		//生化模式
		Cun.ShengHuayi_yi=CunChu.getPreference(mid, "ShengHuayi_yi");
		Cun.ShengHuayi_er=CunChu.getPreference(mid, "ShengHuayi_er");
		Cun.ShengHuayi_san=CunChu.getPreference(mid, "ShengHuayi_san");
		Cun.ShengHuayi_si=CunChu.getPreference(mid, "ShengHuayi_si");
		Cun.ShengHuayi_wu=CunChu.getPreference(mid, "ShengHuayi_wu");
		Cun.ShengHuaer_yi=CunChu.getPreference(mid, "ShengHuaer_yi");
		Cun.ShengHuaer_er=CunChu.getPreference(mid, "ShengHuaer_er");
		Cun.ShengHuaer_san=CunChu.getPreference(mid, "ShengHuaer_san");
		Cun.ShengHuaer_si=CunChu.getPreference(mid, "ShengHuaer_si");
		Cun.ShengHuaer_wu=CunChu.getPreference(mid, "ShengHuaer_wu");
		//关卡解锁
		if(CunChu.getPreference(mid, "xiaoLevel1_2")!=0){
			xuanGuan.YiGuanJieSuo[1]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel1_3")!=0){
			xuanGuan.YiGuanJieSuo[2]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel1_4")!=0){
			xuanGuan.YiGuanJieSuo[3]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel1_5")!=0){
			xuanGuan.YiGuanJieSuo[4]=true;
		}
		
		if(CunChu.getPreference(mid, "xiaoLevel2_1")!=0){
			xuanGuan.ErGuanJieSuo[0]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel2_2")!=0){
			xuanGuan.ErGuanJieSuo[1]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel2_3")!=0){
			xuanGuan.ErGuanJieSuo[2]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel2_4")!=0){
			xuanGuan.ErGuanJieSuo[3]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel2_5")!=0){
			xuanGuan.ErGuanJieSuo[4]=true;
		}
		
		if(CunChu.getPreference(mid, "xiaoLevel3_1")!=0){
			xuanGuan.SanGuanJieSuo[0]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel3_2")!=0){
			xuanGuan.SanGuanJieSuo[1]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel3_3")!=0){
			xuanGuan.SanGuanJieSuo[2]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel3_4")!=0){
			xuanGuan.SanGuanJieSuo[3]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel3_5")!=0){
			xuanGuan.SanGuanJieSuo[4]=true;
		}
		
		if(CunChu.getPreference(mid, "xiaoLevel4_1")!=0){
			xuanGuan.SiGuanJieSuo[0]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel4_2")!=0){
			xuanGuan.SiGuanJieSuo[1]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel4_3")!=0){
			xuanGuan.SiGuanJieSuo[2]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel4_4")!=0){
			xuanGuan.SiGuanJieSuo[3]=true;
		}
		if(CunChu.getPreference(mid, "xiaoLevel4_5")!=0){
			xuanGuan.SiGuanJieSuo[4]=true;
		}
		
		
		//生化模式关卡解锁
		if(CunChu.getPreference(mid, "ShengHuaxiaoLevel1_2")!=0){
			jiangShiXuanGuan.YiGuanJieSuo[1]=true;
		}
		if(CunChu.getPreference(mid, "ShengHuaxiaoLevel1_3")!=0){
			jiangShiXuanGuan.YiGuanJieSuo[2]=true;
		}
		if(CunChu.getPreference(mid, "ShengHuaxiaoLevel1_4")!=0){
			jiangShiXuanGuan.YiGuanJieSuo[3]=true;
		}
		if(CunChu.getPreference(mid, "ShengHuaxiaoLevel1_5")!=0){
			jiangShiXuanGuan.YiGuanJieSuo[4]=true;
		}
		
		if(CunChu.getPreference(mid, "ShengHuaxiaoLevel2_1")!=0){
			jiangShiXuanGuan.ErGuanJieSuo[0]=true;
		}
		if(CunChu.getPreference(mid, "ShengHuaxiaoLevel2_2")!=0){
			jiangShiXuanGuan.ErGuanJieSuo[1]=true;
		}
		if(CunChu.getPreference(mid, "ShengHuaxiaoLevel2_3")!=0){
			jiangShiXuanGuan.ErGuanJieSuo[2]=true;
		}
		if(CunChu.getPreference(mid, "ShengHuaxiaoLevel2_4")!=0){
			jiangShiXuanGuan.ErGuanJieSuo[3]=true;
		}
		if(CunChu.getPreference(mid, "ShengHuaxiaoLevel2_5")!=0){
			jiangShiXuanGuan.ErGuanJieSuo[4]=true;
		}
		
		//解锁武器
		if(CunChu.getPreference(mid, "JiQiang1")==1){
			shop.JiQiangJieSuo[1]=true;
		}
		if(CunChu.getPreference(mid, "JiQiang2")==1){
			shop.JiQiangJieSuo[2]=true;
		}
		if(CunChu.getPreference(mid, "JiQiang3")==1){
			shop.JiQiangJieSuo[3]=true;
		}
		if(CunChu.getPreference(mid, "JiQiang4")==1){
			shop.JiQiangJieSuo[4]=true;
		}
		if(CunChu.getPreference(mid, "JiQiang5")==1){
			shop.JiQiangJieSuo[5]=true;
		}
		if(CunChu.getPreference(mid, "JiQiang6")==1){
			shop.JiQiangJieSuo[6]=true;
		}
		if(CunChu.getPreference(mid, "JiQiang7")==1){
			shop.JiQiangJieSuo[7]=true;
		}
		if(CunChu.getPreference(mid, "JiQiang8")==1){
			shop.JiQiangJieSuo[8]=true;
		}
		//解锁手枪
		if(CunChu.getPreference(mid, "ShouQiang1")==1){
			shop.ShouQiangJieSuo[1]=true;
		}
		if(CunChu.getPreference(mid, "ShouQiang2")==1){
			shop.ShouQiangJieSuo[2]=true;
		}
		//解锁闪光雷
		if(CunChu.getPreference(mid, "ShanGuang")==1){
			shop.LeiJieSuo[1]=true;
		}
		
	}
	
	// Paints one frame of the current screen into buf_g. run passes buf_g as g, so the black fill
	// clears the previous frame.
	public void Panit(Canvas g){
		paint.setColor(Color.BLACK);
		g.drawRect(0, 0, KF_SW, KF_SH, paint);
		// Anti-aliasing and bitmap filtering are applied to every draw on the buffer, so scaled
		// sprites come out smooth.
		buf_g.setDrawFilter(pfd);
		switch (canvasIndex) {
		case	GAME_MENU:	
			menu.render(buf_g, paint);
			break;
		case	GAME_SHEZHI:
			sheZhi.render(buf_g,paint);
			break;
		case	GAME_XUANGUAN:
			xuanGuan.render(buf_g,this);
			break;
		case	GAME_MOSHI:
			moShi.render(buf_g, paint, this);
			break;
		case	GAME_JIANGSHIXUANGUAN:
			jiangShiXuanGuan.render(buf_g,this);
			break;
		case	GAME_About:
			about.render(buf_g,paint);
			break;
		case	GAME_LoadIng:
			loading.render(buf_g,paint,this);
			break;
		case GAME:	//游戏中
			map.render(buf_g, this);
			//剪切放大镜
			buf_g.save();
			zBuf.onDraw(buf_g, this,paint);
			djManager.render(buf_g, paint);
			// The lens is drawn only for gun 7, in gun status, with JiQiangShiJiao at 0.
			if(shop.ZhuangBeiJiQiang==7&&player.Status==Player.JiQiang
					&&player.JiQiangShiJiao==0){
				// With c = crosshair plus offset, the two translations add up to (-0.5·cx,
				// -0.5·cy-40), and the clip circle is centred at (cx+90, cy+80). For c = (300,
				// 200), the circle is centred at (390, 280) and shows buf point (360, 280)
				// enlarged 1.5 times at that centre.
				buf_g.translate(player.zhunxinghuaX+player.zhunxingvx-RADIUS+90, player.zhunxinghuaY+player.zhunxingvy-RADIUS+80);
				buf_g.clipPath(mPath);
				buf_g.translate(RADIUS-(player.zhunxinghuaX+player.zhunxingvx)*FACTOR-90, RADIUS-(player.zhunxinghuaY+player.zhunxingvy)*FACTOR-120);
				// Drawing buf into itself means the lens shows only what has been painted so far
				// (map, zBuf and djManager); the zombies' blood, player, bullets and UI drawn
				// later stay unmagnified.
				buf_g.drawBitmap(buf, matrix, paint);
			}
			buf_g.restore();
			jiangShiXueManager.render(buf_g, paint);
			zhaDanManager.render(buf_g, paint);
			//boss
			if(Game_MoShi==MoShi_GuoGuan&&Level==3){
				bossManager.render(buf_g, paint);
			}
			//画道具特效
			daoJuTxManager.render(buf_g, paint,this);
			//玩家
			player.render(buf_g, paint, this);
			wjZiDanManager.render(buf_g, paint);
			//上面的状态
			ui.render(buf_g,paint,this);
			//游戏暂停
			if(zan){
				zanTing.render(buf_g,paint);
			}
			//挨打效果
			if(AiDa){
				// An alpha of 100 out of 255 makes the overlay translucent.
				paint.setAlpha(100);
				buf_g.drawBitmap(aiDaXiaoGuoBitmap, 0, 0, paint);
				// reset sets the paint back to its defaults, so the alpha does not leak into later
				// draws; it also drops the anti-alias setting made in the constructor.
				paint.reset();
			}
			if (JiangShiAiDa) {
				// JiangShiXueID 1 draws one splatter and 2 draws two; any other value draws none,
				// but the overlay below is drawn in every case.
				switch (JiangShiXueID) {
				case 1:
					buf_g.drawBitmap(JiangShiaiDaXiaoGuoBitmap[0], 250, 150, paint);
					break;
				case 2:
					buf_g.drawBitmap(JiangShiaiDaXiaoGuoBitmap[0], 250, 150, paint);
					buf_g.drawBitmap(JiangShiaiDaXiaoGuoBitmap[1], 250, 100, paint);
					break;
				default:
					break;
				}
				paint.setAlpha(100);
				buf_g.drawBitmap(aiDaXiaoGuoBitmap, 0, 0, paint);
				paint.reset();
			}
			break;
		case GAME_SHOP:
			shop.render(buf_g, paint);
			break;
		case	GAME_WIN:
			guoGuan.render(buf_g,paint, this);
			break;
		case	GAME_SHIBAI:
			shiBai.render(buf_g,paint, this);
			break;
		}
	}
	Music music;
	Music1 music1;
	// Selects the active screen for updating, drawing and touch dispatch; it is written from
	// outside as well as read by the loop thread.
	int canvasIndex;
	// Static, so the chosen mode survives between screens; run compares it with MoShi_GuoGuan and
	// MoShi_JiangShi.
	public static int Game_MoShi;//模式开关
	public static final int MoShi_GuoGuan = 0;
	public static final int MoShi_JiangShi = 1;
	MID mid;
	SurfaceHolder holder;
	boolean AiDa;
	boolean JiangShiAiDa;
	boolean zan;
	// Counts frames of the hit flash; AiDa is cleared after 5.
	int AiDaXiaoShiT;
	Bitmap[] JiangShiaiDaXiaoGuoBitmap = new Bitmap[2];
	Bitmap aiDaXiaoGuoBitmap;	
	Menu menu ;
	XuanGuan xuanGuan;
	JiangShiXuanGuan jiangShiXuanGuan;
	MoShi moShi ;
	Shop shop;
	SheZhi sheZhi;
	About about;
	Loading loading;
	// Indexed by pointer id rather than pointer index, with room for ids 0 to 9; coordinates are
	// stored already scaled to the 800×480 space.
	public static int[] tx = new int[10];
	public static int[] ty = new int[10];
	public static boolean[] touched = new boolean[10];
	// 触摸点
	static float x, y;
	private PaintFlagsDrawFilter pfd;
	@Override
	public void run() {
		// The loop ends once the activity is destroyed, so a left or recreated activity keeps no
		// thread drawing for it.
		while (!mid.isDestroyed()) {
			try {
				// The frame start time, used below to pace the loop.
				long st = System.currentTimeMillis();
				switch (canvasIndex) {
				case GAME_MENU:	
					menu.upDate(this);
					break;
				case GAME_SHEZHI:
					sheZhi.upDate();
					break;
				case GAME_XUANGUAN:
					xuanGuan.upDate(this);
					// A stopped MediaPlayer has to be prepared again before it can be started, so
					// stop is always followed by prepare. The shop later restarts this player; a
					// failing prepare is caught by the loop's catch.
					if(music1.zhuangBeiMediaPlayer.isPlaying()){
						music1.zhuangBeiMediaPlayer.stop();
						music1.zhuangBeiMediaPlayer.prepare();
					}
					break;
				case GAME_MOSHI:
					if(music1.zhuangBeiMediaPlayer.isPlaying()){
						music1.zhuangBeiMediaPlayer.stop();
						music1.zhuangBeiMediaPlayer.prepare();
					}
					break;
				case	GAME_JIANGSHIXUANGUAN:
					jiangShiXuanGuan.upDate(this);
					if(music1.zhuangBeiMediaPlayer.isPlaying()){
						music1.zhuangBeiMediaPlayer.stop();
						music1.zhuangBeiMediaPlayer.prepare();
					}
					break;
				case	GAME_LoadIng:
					loading.upDate(this);
					break;
				case GAME:
					// While paused, only the pause screen updates, so timers such as the hit
					// counters freeze too.
					if(zan){
						zanTing.upDate(this);
					}else{
						if(Game_MoShi==MoShi_GuoGuan){
							bossManager.upDate(this);
						}
						map.upDate();
						zBuf.upDate(this);
						//玩家
						player.upDate(this);
						wjZiDanManager.upDate(this);
						zhaDanManager.upDate(this);
						daoJuTxManager.upDate();//道具特效
						jiangShiXueManager.upDate(this);
						ui.upDate();//上面的状态控制
						djManager.upDate(this);//道具
						// Frames last at least 50 ms, so the hit flash lasts at least 250 ms (5
						// frames) and the zombie one at least 500 ms (10 frames).
						if(AiDa){
							AiDaXiaoShiT++;
							if(AiDaXiaoShiT>=5){
								AiDa=false;
								AiDaXiaoShiT=0;
							}
						}
						
						// start is called on every unpaused frame; on a player that is already
						// playing this has no effect, so the music resumes after a pause or stop.
						if(sheZhi.yinyue){
							if(Game_MoShi==MoShi_GuoGuan){
								music.ZhanYiBjMediaPlayer.start();
							}else if(Game_MoShi==MoShi_JiangShi){
								music.shengHuaBjMediaPlayer.start();
							}
						}
						if(JiangShiAiDa){
							JiangShiAiDaT++;
							if(JiangShiAiDaT>=10){
								JiangShiAiDa=false;
								JiangShiAiDaT=0;
							}
						}
					}
					
					break;
				case	GAME_SHOP:
					shop.upDate();
					if(sheZhi.yinyue){
						music1.zhuangBeiMediaPlayer.start();
					}
					break;
				case	GAME_WIN:
					guoGuan.upDate(this);
					// The mode's background music is stopped and prepared again when a round ends,
					// ready for the next start.
					if(Game_MoShi==MoShi_GuoGuan){
						if(music.ZhanYiBjMediaPlayer.isPlaying()){
							music.ZhanYiBjMediaPlayer.stop();
							music.ZhanYiBjMediaPlayer.prepare();
						}
					}else if(Game_MoShi==MoShi_JiangShi){
						if(music.shengHuaBjMediaPlayer.isPlaying()){
							music.shengHuaBjMediaPlayer.stop();
							music.shengHuaBjMediaPlayer.prepare();
						}
					}
					break;
				case	GAME_SHIBAI:
					shiBai.upDate(this);
					if(Game_MoShi==MoShi_GuoGuan){
						if(music.ZhanYiBjMediaPlayer.isPlaying()){
							music.ZhanYiBjMediaPlayer.stop();
							music.ZhanYiBjMediaPlayer.prepare();
						}
					}else if(Game_MoShi==MoShi_JiangShi){
						if(music.shengHuaBjMediaPlayer.isPlaying()){
							music.shengHuaBjMediaPlayer.stop();
							music.shengHuaBjMediaPlayer.prepare();
						}
					}
					break;
				}				
				// The frame is drawn after the update, so the screen always shows the state from
				// this frame.
				Panit(buf_g);
				Canvas canvas = holder.lockCanvas(null);
				// lockCanvas can return null, for example while the surface is not ready; the
				// frame is then skipped but still paced.
				if (canvas != null) {
					// Stretches the 800×480 buffer over the whole surface of MID.SJ_SW×MID.SJ_SH.
					canvas.drawBitmap(buf, null, new Rect(0, 0, MID.SJ_SW, MID.SJ_SH),new Paint());
					holder.unlockCanvasAndPost(canvas);
				}
				long et = System.currentTimeMillis();
				// Caps the loop at 20 frames per second: if a frame took 18 ms, it sleeps 32 ms; a
				// frame of 50 ms or more does not sleep at all.
				if(et-st<50){
					Thread.sleep(50-et+st);
				}
			} catch (Exception e) {
				// An exception ends only the current frame; the loop goes on with the next one.
				e.printStackTrace();
			}
		}
	}
	// Runs on the UI thread and passes each touch to the active screen. It always returns true, so
	// the gesture's later events keep arriving.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float downX = event.getX();
		float downY = event.getY();
		// Maps screen pixels back to design space; on a 1600-pixel-wide screen, x = 400 becomes
		// 200.
		downX = KF_SW * downX / MID.SJ_SW;
		downY = KF_SH * downY / MID.SJ_SH;
		int action=event.getAction();
		// With a single pointer, the id of pointer 0 is the one whose touched flag changes.
		int ptrId = event.getPointerId(0);
		if(event.getPointerCount()>1){//多点触控
			// Bits 8–15 of the action give the index of the pointer that went down or up when
			// several are on screen; touched is kept by that pointer's id.
			ptrId = event.getPointerId((action & 0xff00) >> 8);		//取ID
		}
		action =  action & MotionEvent.ACTION_MASK;			//清除ID
		// Folds pointer actions into their single-pointer forms: POINTER_DOWN (5) becomes 5-(5-0)
		// = 0, which is DOWN, and POINTER_UP (6) becomes 1, which is UP. A second finger is
		// therefore handled like a first one.
		if (action <= MotionEvent.ACTION_POINTER_UP && action >= MotionEvent.ACTION_POINTER_DOWN) {
			action = action - (MotionEvent.ACTION_POINTER_DOWN - MotionEvent.ACTION_DOWN);
		}
		if(action==MotionEvent.ACTION_DOWN){
			switch (canvasIndex) {
			case	GAME_MENU:	
				menu.OnTouch(downX, downY, event,this);
				break;
			case	GAME_SHEZHI:
				sheZhi.onTouchDown(event,this);
				break;
			case	GAME_XUANGUAN:
				xuanGuan.touchDown(this, downX, downY);
				break;
			case	GAME_MOSHI:
				moShi.OnTouch(downX, downY, event,this);
				break;
			case	GAME_JIANGSHIXUANGUAN:
				jiangShiXuanGuan.touchDown(this, downX, downY);
				break;
			case	GAME_About:
				about.onTouchEventDown(event,this);
				break;
			case GAME://游戏中
			    // Every pointer's position is refreshed, not just the one that went down, so all
			    // slots stay up to date.
			    for (int i = 0; i < event.getPointerCount(); i++) {
					x = (int) event.getX(i);
					y = (int) event.getY(i);
					tx[event.getPointerId(i)] = (int) x;
					ty[event.getPointerId(i)] = (int) y;
					// Integer arithmetic truncates; the multiplication is done before the division
					// to keep precision.
					tx[event.getPointerId(i)] = tx[event.getPointerId(i)]*KF_SW / MID.SJ_SW;
					ty[event.getPointerId(i)] = ty[event.getPointerId(i)]*KF_SH / MID.SJ_SH;
				}
			    touched[ptrId] = true;
			    if(zan){
			    	zanTing.onTouchEvent(event,this);
			    }else{
			    	player.penDown(this);
			    	ui.onTouchEvent(event,this);
			    }
				break;
			 case GAME_SHOP:
				  shop.TouchDown(downX, downY,this);
				  break;	
			 case GAME_WIN:
				  guoGuan.onTouchEvent(event,this);
				  break;	
			 case GAME_SHIBAI:
				  shiBai.onTouchEvent(event,this);
				  break;	
			}
		}
		if(action==MotionEvent.ACTION_MOVE){
			switch (canvasIndex) {
			case	GAME_SHEZHI:
				sheZhi.onTouchMove(event,this);
				break;
			case	GAME_XUANGUAN:
				xuanGuan.touchMove(downX, downY);
				break;
			case	GAME_JIANGSHIXUANGUAN:
				jiangShiXuanGuan.touchMove(downX, downY);
				break;
			case GAME://游戏中
			    for (int i = 0; i < event.getPointerCount(); i++) {
					x = (int) event.getX(i);
					y = (int) event.getY(i);
					tx[event.getPointerId(i)] = (int) x;
					ty[event.getPointerId(i)] = (int) y;
					tx[event.getPointerId(i)] = tx[event.getPointerId(i)]*KF_SW / MID.SJ_SW;
					ty[event.getPointerId(i)] = ty[event.getPointerId(i)]*KF_SH / MID.SJ_SH;
				}
			    invalidate();
			    if(zan){
			    	zanTing.onTouchEvent(event,this);
			    }else{
			    	player.penMove();
			    }
			    break;
			 case GAME_SHOP:
				  shop.TouchMove(downX, downY);
				  break;	
			 case GAME_WIN:
				  guoGuan.onTouchEvent(event,this);
				  break;	
			 case GAME_SHIBAI:
				  shiBai.onTouchEvent(event,this);
				  break;	
			}		
		}
		if(action==MotionEvent.ACTION_UP){
			switch (canvasIndex) {
			case	GAME_MENU:	
				menu.OnTouch(downX, downY, event,this);
				break;
			case	GAME_SHEZHI:
				sheZhi.onTouchUp(event,this);
				break;
			case	GAME_XUANGUAN:
				xuanGuan.touchUp(downX, downY,this);
				break;
			case	GAME_MOSHI:
				moShi.OnTouch(downX, downY, event,this);
				break;
			case	GAME_JIANGSHIXUANGUAN:
				jiangShiXuanGuan.touchUp(downX, downY, this);
				break;
			case GAME://游戏中
				 // On the last finger's UP, the pointer count is 1, so every flag is cleared; this
				 // drops any flag whose UP was missed.
				 touched[ptrId] = false;
				if(event.getPointerCount()==1){
					for (int i = 0; i < tx.length; i++) {
						touched[i] = false;
					}
				}
			    if(zan){
			    	zanTing.onTouchEvent(event,this);
			    }else{
			    	player.penUp();
			    }
			    break;
			 case GAME_SHOP:
				  shop.TouchUp(downX, downY, this);
				  break;	
			 case GAME_WIN:
				  guoGuan.onTouchEvent(event,this);
				  break;	
			 case GAME_SHIBAI:
				  shiBai.onTouchEvent(event,this);
				  break;	
			}
		}	
		// A cancelled gesture is treated like a lift, so no pointer stays marked as touched.
		if(action==MotionEvent.ACTION_CANCEL){
			touched[ptrId] = false;
			if(event.getPointerCount()==1){
				for (int i = 0; i < tx.length; i++) {
					touched[i] = false;
				}
				return true;
			}
		}
		return true;
	}
	
	// Off-screen frame buffer and its canvas; Panit draws into buf_g, and run copies buf to the
	// surface.
	Bitmap buf;
	Canvas buf_g;
	GuoGuan guoGuan;
	Map map;
	Player player;
	GuaiManager guaiManager;
	ZheDangManager zheDangManager;
	TXManager txManager;
	DaoJuTxManager daoJuTxManager;
	WjZiDanManager wjZiDanManager;
	ZhaDanManager zhaDanManager;
	JiangShiXueManager jiangShiXueManager;
	DjManager djManager;
	ZBuf zBuf;
	UI ui;
	Random random;
	// Circle used as the lens clip in Panit; its radius is taken from RADIUS when the constructor
	// builds it.
	Path mPath = new Path();
	// Lens magnification; it is applied through matrix and also used in Panit's translate to keep
	// the enlarged view lined up.
	float FACTOR = 1.5f;
	BossManager bossManager;
	ZanTing zanTing;
	ShiBai shiBai;
	protected float score_sx;
	protected float score_sy;
}
