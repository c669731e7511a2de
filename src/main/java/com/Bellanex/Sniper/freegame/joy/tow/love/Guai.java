/*
 * Abstract base for a map monster, holding its map position, speed, headshot area, health, alpha,
 * and per-state animation frames with their counters. Status holds one of the Status_ constants
 * and chushiStatus records the starting one. Subclasses supply upDate, render and Dj, and both
 * upDate and Dj receive the game's MC.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * 地图上的怪物
 */
public abstract class Guai {
	/**
	 * 怪物的状态
	 */
	public static final int Status_Go = 0;
	/**
	 * The state constants run from 0 to 10 with no gaps, and Status and chushiStatus take only
	 * these values.
	 */
	public static final int Status_GoUp = 1;
	public static final int Status_GoLeft = 2;
	public static final int Status_GoRight = 3;

	public static final int Status_GongJi = 4;
	public static final int Status_LeftGunDong = 5;
	public static final int Status_RightGunDong = 6;
	public static final int Status_Yun = 7;
	public static final int Status_RengLei = 8;
	public static final int Status_SiWang = 9;

	public static final int Status_Deng = 10;

	int m;

	int DjP;

	/**
	 * x, y表示在地图上的坐标
	 */
	float x, y;
	/**
	 * vx, vy表示怪物的x轴方向以及y轴方向的速度
	 */
	float vx, vy;
	/**
	 * BaoTouW, BaoTouH表示怪物的爆头的区域的宽度以及高度
	 */
	float BaoTouW, BaoTouH;

	float BaoTouX, BaoTouY;

	float rectW, rectH;

	float rectX, rectY;

	/**
	 * ChuShiHp 怪物的初始化血量 HP 怪物的实时血量
	 */
	int ChuShiHp, HP;
	/**
	 * Alpha:透明度
	 */
	int Alpha;

	/**
	 * 怪物的初始坐标
	 */
	public float ChuShiX, ChuShiY;

	boolean create, fan, xiaoshi;
	int maxLeftX, maxRightX, maxUpY;

	/**
	 * 怪物射击的动作
	 */
	Bitmap[] shejiBitmaps;

	/**
	 * Each animation pairs its Bitmap array with an int field ending in Fi and an int array ending
	 * in Fs, as the go, gun and yun sets also do.
	 */
	int shejiFi;
	int[] shejiFs;

	int SoundT;
	/**
	 * 怪物在死亡后的动作
	 */
	Bitmap[] siBitmaps;

	int siFi;
	int[] siFs;

	/**
	 * Status 当前状态 chushiStatus 怪物的初始状态
	 */
	public int Status, chushiStatus;

	Bitmap[] goBitmaps;

	int goFi;

	int[] goFs;

	Bitmap[] gundongBitmaps;

	int gunFi;

	int[] gunFs;

	int LeiT;

	/**
	 * 晕的动画
	 */
	Bitmap[] yunBitmaps;

	int yunFi;

	int[] yunFs;

	int YunCishu;

	Random random;

	int xiaoshiT, xiaoshiY, xiaoshiLeftX, xiaoshiRightX;

	/**
	 * DengT 怪物等待的时间
	 */
	int DengT;

	int JiFeiY;

	int SheJiShu;

	float suoX, suoY;

	public abstract void upDate(MC mc);

	public abstract void render(Canvas canvas, Paint paint);

	public abstract void Dj(MC mc);

}
