/*
 * A failure result screen that reveals its lines in steps over time. upDate counts frames in
 * ZhuangTaiT and maps them to a stage, ZhuangTai (0–4), which render reads to choose what to draw.
 * It also slides the top and bottom bars in and asks for the "gamegift" ad on its first call.
 * onTouchEvent drives the junHuoKu button: a release on it sets up, and upDate then switches
 * mc.canvasIndex to MC.GAME_SHOP five calls later. The shown values come from MC.Level,
 * MC.SmallLevel, ShaDiShu and mc.player.MingZhongLv.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class ShiBai {
    Bitmap BjBitmap;
    Bitmap[] junHuoKuBitmap = new Bitmap[2];
    Bitmap guanKaGangBitmap;
    Bitmap guanKaShuBitmap;
    int JunHuoKuFi;
    Bitmap diBitmap;
    /**
     * onTouchEvent sets up on a release over the button; ShopT then counts upDate calls until the
     * screen switches.
     */
    int ShopT;
    boolean up;
    /**
     * ZhuangTai is the reveal stage that render switches on, and ZhuangTaiT is the frame counter
     * that upDate derives it from.
     */
    int ZhuangTai;
    /**
     * upDate clears this after its first call, so the ad request happens once for each instance.
     */
    boolean GuangGao = true;
    Bitmap shangBitmap;
    Bitmap shibaiBitmap;
    Bitmap xiaBitmap;
    int shangY;
    int xiaY;
    Bitmap baifenBitmap;
    float ShaDiShu;
    int ZhuangTaiT;

    public ShiBai(MC mc) {
        this.BjBitmap = Tools.createBitmapByStreamJpg("chenggongshibaidi", "Image/");
        if (mc.mid.China) {
            this.diBitmap = Tools.createBitmapByStreamPng("winshibaidi", "Image/");
            this.shibaiBitmap = Tools.createBitmapByStreamPng("shibai", "Image/");
            for (int i = 0; i < this.junHuoKuBitmap.length; i++) {
                this.junHuoKuBitmap[i] = Tools.createBitmapByStreamPng("junhuoku" + i, "Image/");
            }
        } else if (mc.mid.English) {
            this.diBitmap = Tools.createBitmapByStreamPng("winshibaidi", "ImageEnglish/");
            this.shibaiBitmap = Tools.createBitmapByStreamPng("shibai", "ImageEnglish/");
            for (int i = 0; i < this.junHuoKuBitmap.length; i++) {
                this.junHuoKuBitmap[i] = Tools.createBitmapByStreamPng("junhuoku" + i, "ImageEnglish/");
            }
        }
        this.shangBitmap = Tools.createBitmapByStreamPng("shang", "Shop/");
        this.xiaBitmap = Tools.createBitmapByStreamPng("xia", "Shop/");
        this.baifenBitmap = Tools.createBitmapByStreamPng("baifenhao", "Image/");
        this.guanKaGangBitmap = Tools.createBitmapByStreamPng("guankagang", "Image/");
        this.guanKaShuBitmap = Tools.createBitmapByStreamPng("guankashu", "Image/");
        // Both bars start fully off screen, and upDate moves them in by 7 and 18 pixels per call.
        this.shangY = -this.shangBitmap.getHeight();
        this.xiaY = this.xiaBitmap.getHeight() + 480;
    }

    public void render(Canvas canvas, Paint paint, MC mc) {
        canvas.drawBitmap(this.BjBitmap, 0.0f, 0.0f, paint);
        canvas.drawBitmap(this.shangBitmap, 0.0f, this.shangY, paint);
        canvas.drawBitmap(this.xiaBitmap, 0.0f, this.xiaY, paint);
        // This centres the panel on an 800×480 area with integer division. For example, a 500×300
        // panel lands at (150, 90).
        canvas.drawBitmap(this.diBitmap, (800 - this.diBitmap.getWidth()) / 2, (480 - this.diBitmap.getHeight()) / 2, paint);
        if (mc.mid.China) {
            // The English layout draws the level digits and separator 15 pixels further right than
            // the Chinese one (370/405/400 versus 385/420/415).
            Tools.DrawNumImage(canvas, this.guanKaShuBitmap, MC.Level, 370, 140, 1, this.guanKaShuBitmap.getWidth() / 10, 14);
            canvas.drawBitmap(this.guanKaGangBitmap, 405.0f, 140.0f, paint);
            Tools.DrawNumImage(canvas, this.guanKaShuBitmap, MC.SmallLevel, 400, 140, 1, this.guanKaShuBitmap.getWidth() / 10, 14);
        } else if (mc.mid.English) {
            Tools.DrawNumImage(canvas, this.guanKaShuBitmap, MC.Level, 385, 140, 1, this.guanKaShuBitmap.getWidth() / 10, 14);
            canvas.drawBitmap(this.guanKaGangBitmap, 420.0f, 140.0f, paint);
            Tools.DrawNumImage(canvas, this.guanKaShuBitmap, MC.SmallLevel, 415, 140, 1, this.guanKaShuBitmap.getWidth() / 10, 14);
        }
        paint.setColor(Color.WHITE);
        paint.setTextSize(25.0f);
        // The stages build on each other. Each case redraws all earlier lines and adds one: the
        // percentage at stage 2, ShaDiShu at 3 and the shibai image at 4. Stage 0 draws none of
        // them.
        switch (this.ZhuangTai) {
            case 1:
                canvas.drawText("100", 350.0f, 200.0f, paint);
                break;
            case 2:
                canvas.drawText("100", 350.0f, 200.0f, paint);
                // ShaDiShu is a float, so this is float division. For example, 6 / 8 × 100 gives
                // "75%". A MingZhongLv of zero gives Infinity or NaN, which the int cast turns
                // into Integer.MAX_VALUE or 0.
                canvas.drawText((int) (this.ShaDiShu / mc.player.MingZhongLv * 100.0f) + "%", 350.0f, 240.0f, paint);
                break;
            case 3:
                canvas.drawText("100", 350.0f, 200.0f, paint);
                canvas.drawText((int) (this.ShaDiShu / mc.player.MingZhongLv * 100.0f) + "%", 350.0f, 240.0f, paint);
                if (mc.mid.China) {
                    canvas.drawText((int) this.ShaDiShu + "", 350.0f, 280.0f, paint);
                } else if (mc.mid.English) {
                    canvas.drawText((int) this.ShaDiShu + "", 400.0f, 280.0f, paint);
                }
                break;
            case 4:
                canvas.drawText("100", 350.0f, 200.0f, paint);
                canvas.drawText((int) (this.ShaDiShu / mc.player.MingZhongLv * 100.0f) + "%", 350.0f, 240.0f, paint);
                if (mc.mid.China) {
                    canvas.drawText((int) this.ShaDiShu + "", 350.0f, 280.0f, paint);
                } else if (mc.mid.English) {
                    canvas.drawText((int) this.ShaDiShu + "", 400.0f, 280.0f, paint);
                }
                canvas.drawBitmap(this.shibaiBitmap, 450.0f, 200.0f, paint);
                break;
        }
        // JunHuoKuFi is 0 normally and 1 while pressed; onTouchEvent hit-tests the same 500,310
        // spot.
        canvas.drawBitmap(this.junHuoKuBitmap[this.JunHuoKuFi], 500.0f, 310.0f, paint);
    }

    public void upDate(MC mc) {
        if (this.GuangGao) {
            AdunionIns.GetInstance(mc.mid).ShowAds("gamegift");
            this.GuangGao = false;
        }
        // Each sound uses ==, so it plays once as the counter passes 10, 25, 40 and 55. This needs
        // yinxiao to be on at that exact call.
        this.ZhuangTaiT++;
        if (mc.sheZhi.yinxiao) {
            if (this.ZhuangTaiT == 10) {
                Music.player(Music.TanFen);
            }
            if (this.ZhuangTaiT == 25) {
                Music.player(Music.TanFen);
            }
            if (this.ZhuangTaiT == 40) {
                Music.player(Music.TanFen);
            }
            if (this.ZhuangTaiT == 55) {
                Music.player(Music.Win);
            }
        }
        // The checks run in rising order, so the last threshold passed wins; a count of 30, for
        // example, gives stage 2. The stages advance even when sound is off.
        if (this.ZhuangTaiT >= 10) {
            this.ZhuangTai = 1;
        }
        if (this.ZhuangTaiT >= 25) {
            this.ZhuangTai = 2;
        }
        if (this.ZhuangTaiT >= 40) {
            this.ZhuangTai = 3;
        }
        if (this.ZhuangTaiT >= 55) {
            this.ZhuangTai = 4;
        }
        this.shangY += 7;
        this.xiaY -= 18;
        if (this.shangY >= 0) {
            this.shangY = 0;
        }
        if (this.xiaY <= 480 - this.xiaBitmap.getHeight()) {
            this.xiaY = 480 - this.xiaBitmap.getHeight();
        }
        // A release on the button doesn't switch screens at once. The switch waits five upDate
        // calls, then resets up and ShopT so the delay starts fresh next time.
        if (this.up) {
            this.ShopT++;
            if (this.ShopT >= 5) {
                mc.canvasIndex = MC.GAME_SHOP;
                this.up = false;
                this.ShopT = 0;
            }
        }
    }

    public void onTouchEvent(MotionEvent e, MC mc) {
        float x = e.getX();
        float y = e.getY();
        float scaledX = (MC.KF_SW * x) / MID.SJ_SW;
        float scaledY = (MC.KF_SH * y) / MID.SJ_SH;
        // Hit tests use frame 0's bitmap at the same 500,310 where render draws the button.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // A press on the button shows the pressed frame and plays the click sound only when
            // yinxiao is on.
            if (Tools.Button((int) scaledX, (int) scaledY, 500, 310, this.junHuoKuBitmap[0])) {
                this.JunHuoKuFi = 1;
                if (mc.sheZhi.yinxiao) {
                    Music1.player(Music1.AnNiu);
                }
            }
        }
        // A release over the button arms the delayed switch to the shop in upDate.
        if (e.getAction() == MotionEvent.ACTION_UP && Tools.Button((int) scaledX, (int) scaledY, 500, 310, this.junHuoKuBitmap[0])) {
            this.up = true;
            this.JunHuoKuFi = 0;
        }
        // A move off the button returns the frame to normal.
        if (e.getAction() == MotionEvent.ACTION_MOVE && !Tools.Button((int) scaledX, (int) scaledY, 500, 310, this.junHuoKuBitmap[0])) {
            this.JunHuoKuFi = 0;
        }
    }
}
