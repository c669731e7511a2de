/*
 * Moves a sprite along a thrown arc. The constructor sets an upward speed. Each upDate call drifts
 * it right, adds gravity and spins it once it is falling. render draws it centred on x, y at angle
 * roat. Past y 480 it is flagged xiaoshi and, if sound is on, DanKe plays.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

/**
 * 抛出后受重力下落并旋转的子弹特效，落出屏幕后消失
 */
public class TX_WjZiDan extends WjZiDan {
    static int[][] fsData = new int[][] {
            new int[1]
    };
    protected int dead_t;
    public Random random = new Random();
    /**
     * 水平漂移与旋转速度系数
     */
    protected int r;
    /**
     * 运动方向系数
     */
    protected int mirror_int;

    public TX_WjZiDan(Bitmap _txBitmap, float x, float y) {
        this.txBitmap = _txBitmap;
        this.x = x;
        this.y = y;
        vy = -10;
        // The absolute remainder is 0 to 19, so r is 20 to 39, and r / 10 in upDate is 2 or 3.
        r = (Math.abs(random.nextInt() % 20) + 20);
        mirror_int = -10;
        this.roat = (mirror_int * -30);
    }

    @Override
    public void render(Canvas canvas, Paint paint) {
        paintMBitmap(canvas, txBitmap, x, y, roat, paint); //绘制子弹位图
    }

    public void paintMBitmap(Canvas g, Bitmap im, float _x, float _y, float angle, Paint paint) {
        Matrix m = new Matrix();
        m.postTranslate(-(im.getWidth() / 2), -(im.getHeight() / 2));
        m.postRotate(angle);
        m.postTranslate(_x, _y);
        g.drawBitmap(im, m, paint);
    }

    @Override
    public void upDate(MC mc) {
        // With mirror_int at -10, x grows by 20 or 30 each frame.
        x -= r / 10 * mirror_int; //水平漂移
        // vy runs -10, -7, -4, -1, 2, so the sprite rises for four frames before it starts
        // spinning.
        if (vy > 0) {
            roat -= r * mirror_int; //下落时刷新子弹旋转角度
        }
        y += vy; //子弹Y轴位移量
        vy += 3; //重力加速
        if (y > 480.0F) { //超出屏幕底部
            xiaoshi = true; //子弹超出屏幕销毁
            if (mc.sheZhi.yinxiao) {
                Music.player(Music.DanKe);
            }
        }
    }

    public boolean isHit(int _x, int _y) {
        return false;
    }
}
