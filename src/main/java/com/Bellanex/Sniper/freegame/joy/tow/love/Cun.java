/*
 * Holds only static int fields with no initializers or methods, so each starts at 0 and is read
 * and written directly through the class. The existing comments group them into per-level blocks
 * for levels one to five and two ShengHua levels. A second per-level set follows, then the
 * JiQiang, ShouQiang and ShanGuang fields.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

public class Cun {
	/** 第一关 */
	static int xiaoLevel1_2;	
	/**
	 * Each xiaoLevel block has four fields numbered 2 to 5; none ends in 1.
	 */
	static int xiaoLevel1_3;	
	static int xiaoLevel1_4;
	static int xiaoLevel1_5;	
	/** 第二关 */
	static int xiaoLevel2_2;	
	static int xiaoLevel2_3;	
	static int xiaoLevel2_4;	
	static int xiaoLevel2_5;	
	/** 第三关 */
	static int xiaoLevel3_2;	
	static int xiaoLevel3_3;	
	static int xiaoLevel3_4;	
	static int xiaoLevel3_5;	
	/** 第四关 */
	static int xiaoLevel4_2;
	static int xiaoLevel4_3;
	static int xiaoLevel4_4;
	static int xiaoLevel4_5;	
	/** 第五关 */
	static int xiaoLevel5_2;
	static int xiaoLevel5_3;
	static int xiaoLevel5_4; 
	static int xiaoLevel5_5;
	/** 生化第一关 */
	static int ShengHuaxiaoLevel1_2;	
	static int ShengHuaxiaoLevel1_3;	
	static int ShengHuaxiaoLevel1_4;
	static int ShengHuaxiaoLevel1_5;	
	/** 生化第二关 */
	static int ShengHuaxiaoLevel2_2;	
	static int ShengHuaxiaoLevel2_3;	
	static int ShengHuaxiaoLevel2_4;	
	static int ShengHuaxiaoLevel2_5;
	
	/** 第一关 */
	static int yi_yi;	
	static int yi_er;	
	static int yi_san;
	static int yi_si;
	static int yi_wu;
	/** 第二关 */
	static int er_yi;	
	static int er_er;	
	static int er_san;  
    static int er_si;
    static int er_wu;
    /** 第三关 */
    static int san_yi;	
	static int san_er;	
	static int san_san;  
    static int san_si; 
    static int san_wu; 
    /** 第四关 */
	static int si_yi;	
	static int si_er;	
	static int si_san;  
    static int si_si; 
    static int si_wu; 
    /** 生化第一关 */
    static int ShengHuayi_yi;	
    static int ShengHuayi_er;	
    static int ShengHuayi_san;  
    static int ShengHuayi_si;
    static int ShengHuayi_wu; 
    /** 生化第二关 */
    static int ShengHuaer_yi;	
    static int ShengHuaer_er;	
    static int ShengHuaer_san;  
    static int ShengHuaer_si;
    static int ShengHuaer_wu; 

	/**
	 * Eight JiQiang fields follow, then two ShouQiang fields and one ShanGuang.
	 */
	static int JiQiang1;
	static int JiQiang2;
	static int JiQiang3;
	static int JiQiang4;
	static int JiQiang5;
	static int JiQiang6;
	static int JiQiang7;
	static int JiQiang8;
	
	static int ShouQiang1;
	static int ShouQiang2;
	
	static int ShanGuang;
}
