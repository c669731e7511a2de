/*
 * Loads the in-game sounds into a static `SoundPool` and exposes their IDs as static fields for
 * `Music.player`. The constructor reads the equipped gun, pistol and grenade indices from
 * `mc.shop` and the mode in `MC.Game_MoShi` once. Those values must therefore be set before a
 * `Music` is built; changing them later does not reload anything. Only the sound for each equipped
 * item is loaded, plus shared effects and the current mode's enemy sounds and looping background
 * track.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class Music {
	public static SoundPool soundPool;// 声音池
	//准备的音频
	public static int [] NpcSheji=new int[2];              //////展翼敌人射击的声音（2）
	public static MediaPlayer ZhanYiBjMediaPlayer;        /////展翼背景音乐
	public static MediaPlayer shengHuaBjMediaPlayer;       ///////升华背景音乐
	public static int []JiangShiJiao=new int[3];          ///////僵尸叫的声音
	public static int JiangShiLei;
	public static int DanKe;
	public static int TanFen;
	public static int Win;
	public static int ZiDanNull;          //子弹空
	public static int XinTiao;
	public static int ShangDan;          //上弹，换弹
	public static int ShouLei;         //手雷爆炸
	public static int ShanGuang;
	public static int YouXiang;
	//武器射击声音
	public static int mp5_navy,playqiangsheji2,ump45,ak4_7,m4a1,aug,JuJi,playqiangsheji8,sig_p228,fn_five_seven,beretta96;
	
	public Music(MC mc) {
		// Up to 20 sounds can play at once on the music stream. Each construction replaces the
		// shared pool.
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 100);
		
			// Only the equipped main gun's sound is loaded. An index with no case loads nothing,
			// leaving its field at its previous value.
			switch (mc.shop.ZhuangBeiJiQiang) {
			case 0:
				mp5_navy = soundPool.load(mc.getContext(), R.raw.mp5_navy_fire, 0);
				break;
			case 1:
				playqiangsheji2 = soundPool.load(mc.getContext(), R.raw.playqiangsheji2, 0);
				break;
			case 2:
			// Indices 2 and 5 share the UMP45 sound file.
			case 5:
				ump45 = soundPool.load(mc.getContext(), R.raw.ump45_fire, 0);
				break;
			case 3:
				ak4_7= soundPool.load(mc.getContext(), R.raw.ak47_fire, 0);
				break;
			case 4:
				m4a1 = soundPool.load(mc.getContext(), R.raw.m4a1_fire, 0);
				break;
			case 6:
				aug = soundPool.load(mc.getContext(), R.raw.aug_fire, 0);
				break;
			case 7:
			JuJi = soundPool.load(mc.getContext(), R.raw.awp_fire, 0);
			break;
			case 8:
			playqiangsheji8= soundPool.load(mc.getContext(), R.raw.playqiangsheji8, 0);
			break;
			}

			switch (mc.shop.ZhuangBeiShouQiang) {
			case 0:
				sig_p228 = soundPool.load(mc.getContext(), R.raw.sig_p228_fire, 0);
				break;
			case 1:
				fn_five_seven = soundPool.load(mc.getContext(), R.raw.fn_five_seven_fire, 0);
				break;
			case 2:
				beretta96 = soundPool.load(mc.getContext(), R.raw.beretta96_fire, 0);
				break;
			}

			switch (mc.shop.ZhuangBeiLei) {
			case 0: 
				ShouLei = soundPool.load(mc.getContext(), R.raw.sod_shoulei, 0);
				break;
			case 1: 
				ShanGuang = soundPool.load(mc.getContext(), R.raw.shanguang, 0);
				break;
			}
		
		ShangDan= soundPool.load(mc.getContext(), R.raw.shangdan, 0);
		ZiDanNull = soundPool.load(mc.getContext(), R.raw.zidankong, 0);
		XinTiao= soundPool.load(mc.getContext(), R.raw.heart_beat, 0);
		JiangShiLei= soundPool.load(mc.getContext(), R.raw.baozha, 0);
		DanKe= soundPool.load(mc.getContext(), R.raw.danke, 0);
		TanFen= soundPool.load(mc.getContext(), R.raw.tanfen, 0);
		Win= soundPool.load(mc.getContext(), R.raw.win, 0);
		YouXiang= soundPool.load(mc.getContext(), R.raw.youxiang, 0);
		// Exactly one mode branch runs, so the other mode's sound fields and `MediaPlayer` are
		// left unset by this call.
		if (MC.Game_MoShi==MC.MoShi_GuoGuan) {//展翼模式
			NpcSheji[0]=soundPool
					.load(mc.getContext(), R.raw.npcsheji1, 0);
			NpcSheji[1]=soundPool
					.load(mc.getContext(), R.raw.npcsheji2, 0);
			ZhanYiBjMediaPlayer=MediaPlayer.create(MC.context, R.raw.zhanyibj);
			ZhanYiBjMediaPlayer.setLooping(true);
		}else if (MC.Game_MoShi==MC.MoShi_JiangShi) {//升华模式
			JiangShiJiao[0]=soundPool
					.load(mc.getContext(), R.raw.jiangshijiao1, 0);
			JiangShiJiao[1]=soundPool
					.load(mc.getContext(), R.raw.jiangshijiao2, 0);
			JiangShiJiao[2]=soundPool
					.load(mc.getContext(), R.raw.jiangshijiao3, 0);
			shengHuaBjMediaPlayer=MediaPlayer.create(MC.context, R.raw.shenghuabj);
			shengHuaBjMediaPlayer.setLooping(true);
		}
	}
	// 播放声音
	public static void player(int soundID) {
		// Full volume on both channels, priority 1, no loop (0) and normal speed (1). The ID must
		// come from this class's pool, not `Music1`'s.
		soundPool.play(soundID, 1, 1, 1, 0, 1);
	}
}
