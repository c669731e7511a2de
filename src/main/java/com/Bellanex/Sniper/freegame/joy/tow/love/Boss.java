/*
 * Abstract base for boss enemies, holding position, hit rectangles, hp, animation and movement
 * state. Subclasses fill these fields in their constructors. BossManager calls upDate and then
 * render on each live boss every frame.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public abstract class Boss {
    public static final int Status_GoLeft = 0;
    public static final int Status_GoRight = 1;
    public int Status;
    boolean fan;
    /** 坐标,碰撞区域 */
    int x, y, rectX, rectY, rectW, rectH;
    /** 碰撞区域 */
    int rectX1, rectY1, rectW1, rectH1;
    /** 碰撞*/
    int rectX2, rectY2, rectW2, rectH2;
    /** 碰撞*/
    int rectX3, rectY3, rectW3, rectH3;
    /** 血量 */
    int hp;
    /**
     * Fi is the current animation frame index, advanced in upDate.
     */
    int Fi;
    int m;
    Bitmap[] bossBitmaps;
    boolean xiaoshi;
    float suo;
    int vx ;
    boolean go;
    boolean go1;
    int[] gjFs;
    int goT;
    Random random;
    int YinXiaoT;
    public abstract void render(Canvas canvas,Paint paint);
    public abstract void upDate(MC mc);
}
