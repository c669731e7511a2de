/*
 * Loads the menu-screen sounds (button click, call, coin and a zombie cry) into their own static
 * `SoundPool`, and creates the looping equipment-screen track using the static `MC.context`, which
 * must be set beforehand. Its `JiangShiJiao` is a single ID, separate from the array in `Music`.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class Music1 {
	public static SoundPool soundPool;// 声音池
	public static MediaPlayer zhuangBeiMediaPlayer;
	//声音
	public static int JiangShiJiao,AnNiu,Call,Dian;
	public Music1() {
		zhuangBeiMediaPlayer=MediaPlayer.create(MC.context, R.raw.zhuangbei);
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 100);
		JiangShiJiao=soundPool.load(MC.context,R.raw.jiangshijiao, 0);
		AnNiu=soundPool.load(MC.context,R.raw.anniu, 0);
		Call=soundPool.load(MC.context,R.raw.enemy_call, 0);
		zhuangBeiMediaPlayer.setLooping(true);
		Dian=soundPool.load(MC.context, R.raw.gold, 0);
	}
	// 播放声音
		public static void  player(int soundID) {
			// Plays once at full volume. The IDs are only valid for this class's pool.
			soundPool.play(soundID, 1, 1, 1, 0, 1);
		}
}
