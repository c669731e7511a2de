/*
 * Shows a loading screen while the game is set up in stages. Each upDate call advances the counter
 * KeHuiH by one unless jia is false, derives the displayed percentage from it, and at counter
 * values 10, 50 and 130 calls mc.initGame with different arguments. At 168 it copies the saved
 * coin count into the shop, switches mc.canvasIndex to MC.GAME and resets the counter. render
 * draws the background, the percentage digits, two overlapping figure images and one of five tips
 * chosen by ID.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class Loading {
    /**
     * Index 1 is drawn whole; index 0 is drawn over it through a clip rectangle whose top edge
     * moves with KeHuiH.
     */
    Bitmap[] renBitmap = new Bitmap[2];
    Bitmap shuBitmap, baifenBitmap, bjBitmap;
    Random random = new Random();
    /**
     * Picked once when the object is built and never reassigned, so one Loading instance keeps
     * showing the same tip; render has a case for each value 0 to 4.
     */
    int ID = Tools.math_random(random, 0, 4);
    int shu = 0;
    /**
     * Digit count handed to Tools.DrawNumImage for shu; upDate sets it from shu's range.
     */
    int weishu = 1;
    int KeHuiH;//时间
    /**
     * Cleared by MID.onPause and set again by MID.onRestart, which freezes the counter while the
     * activity is away.
     */
    boolean jia = true;

    public Loading() {
        shuBitmap = Tools.createBitmapByStreamPng("laodshu", "Image/");
        baifenBitmap = Tools.createBitmapByStreamPng("loadbaifen", "Image/");
        bjBitmap = Tools.createBitmapByStreamJpg("loading", "Image/");
        renBitmap[0] = Tools.createBitmapByStreamPng("heiren", "Image/");
        renBitmap[1] = Tools.createBitmapByStreamPng("lanren", "Image/");
    }

    public void render(Canvas canvas, Paint paint, MC mc) {
        canvas.drawBitmap(bjBitmap, 0, 0, paint);
        canvas.drawBitmap(baifenBitmap, 470, 380, paint);
        // Passes a tenth of the digit strip's width as the per-digit width.
        Tools.DrawNumImage(canvas, shuBitmap, shu, 330, 385, weishu, shuBitmap.getWidth() / 10, 43);
        canvas.drawBitmap(renBitmap[1], 390, 178, paint);
        canvas.save();
        // The clip top is 347 minus KeHuiH, so it moves up one pixel per counter step; save and
        // restore keep this clip from affecting the tips drawn afterwards.
        canvas.clipRect(390, 347 - KeHuiH, renBitmap[1].getWidth() + 390, 178);
        canvas.drawBitmap(renBitmap[0], 390, 178, paint);
        canvas.restore();
        switch (ID) {
            case 0:
                paint.setColor(Color.WHITE);
                paint.setTextSize(30);
                // Unlike the other cases this one has a plain else, so the English tip is also
                // drawn when neither language flag is set.
                if (mc.mid.China) {
                    canvas.drawText("敌人身上或许有你需要的物品", 200, 150, paint);
                } else
                    canvas.drawText("You may find what you need from your enemies", 100, 150, paint);
                break;
            case 1:
                paint.setColor(Color.WHITE);
                paint.setTextSize(30);
                if (mc.mid.China) {
                    canvas.drawText("爆头率越高，得到的金钱就越多", 190, 150, paint);
                } else if (mc.mid.English) {
                    canvas.drawText("The more Headshots you make,", 150, 120, paint);
                    canvas.drawText("the more Golds you will get", 150, 150, paint);
                }
                break;
            case 2:
                paint.setColor(Color.WHITE);
                paint.setTextSize(30);
                if (mc.mid.China) {
                    canvas.drawText("进入战场前一定要补足好弹药", 200, 150, paint);
                } else if (mc.mid.English) {
                    canvas.drawText("Remember to carry enough bullets before ", 130, 120, paint);
                    canvas.drawText("you start the game", 130, 150, paint);
                }
                break;
            case 3:
                paint.setColor(Color.WHITE);
                paint.setTextSize(30);
                if (mc.mid.China) {
                    canvas.drawText("星级评价越高，获得的金钱奖励就越多", 180, 150, paint);
                } else if (mc.mid.English) {
                    canvas.drawText("The more Stars you get after battle,", 130, 120, paint);
                    canvas.drawText("the more Golds bonus you will get", 130, 150, paint);
                }
                break;
            case 4:
                paint.setColor(Color.WHITE);
                paint.setTextSize(30);
                if (mc.mid.China) {
                    canvas.drawText("连续射击会导致一定程度的准星偏移,", 150, 130, paint);
                    canvas.drawText("使命中率大幅度下滑,别扣着扳机不放...", 150, 170, paint);
                } else if (mc.mid.English) {
                    canvas.drawText("Continuous fire may lead to a sight bead shifting ", 100, 90, paint);
                    canvas.drawText("at some degree and make a sharp downturn in Hit", 100, 130, paint);
                    canvas.drawText("rate. So, don’t pull the trigger all the time.", 100, 170, paint);
                }
                break;
        }
    }

    public void upDate(MC mc) {
        if (jia)
            KeHuiH++;

        // Maps the counter range 0 to 168 onto roughly 0 to 99; for example KeHuiH 84 gives 84 /
        // 1.69 = 49.7, cast to 49, which takes two digits.
        shu = (int) (KeHuiH / 1.69);
        if (shu >= 0 && shu < 10) {
            weishu = 1;
        } else if (shu >= 10 && shu < 99) {
            weishu = 2;
        } else {
            weishu = 3;
        }
        // load game parts step by step while the progress advances
        if (KeHuiH == 10) {
            mc.initGame(20);
        }
        if (KeHuiH == 50) {
            mc.initGame(22);
        }
        if (KeHuiH == 130) {
            mc.initGame(11);
            mc.zheDangManager.upDate(mc);
        }
        if (KeHuiH >= 168) {
            // A stored value of 0 is treated as nothing saved and leaves JinQian unchanged.
            if (CunChu.getPreference(mc.mid, "jinbiShu") != 0) {
                mc.shop.JinQian = CunChu.getPreference(mc.mid, "jinbiShu");
            }
            mc.canvasIndex = MC.GAME;
            // Resetting both lets a later pass through this screen count up from zero again.
            shu = 0;
            KeHuiH = 0;
        }
    }
}
