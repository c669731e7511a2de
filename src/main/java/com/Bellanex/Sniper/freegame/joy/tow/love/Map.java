/*
 * Draws and animates the battle backdrop for the current game mode and level. The constructor
 * loads only the bitmaps of the mode set in MC.Game_MoShi at that moment, and render and upDate
 * branch on the same static mode, so it must not change while this object is in use. render layers
 * a scrolling sky, the boss layer and the level map in that order, so each later layer is painted
 * over the earlier ones; upDate moves the sky and applies a one-frame shake when dou is set.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Map {
    /**
     * Indexed by MC.Level minus one in render; filled only in GuoGuan mode.
     */
    Bitmap[] mapBitmaps = new Bitmap[4];
    Bitmap[] MapJiangShiBitmaps = new Bitmap[2];
    Bitmap[] skyBitmap = new Bitmap[4];
    /**
     * Sky scroll offset, running from 0 down to minus one sky width before wrapping back to 0.
     */
    int SkyX;
    /**
     * Static, so the shake offset is shared across instances and reset to 0 by each constructor.
     */
    static int mapX, mapY;
    boolean dou = false;
    Bitmap zhe;
    int mapM = 0;

    public Map(MC mc) {
        mapY = 0;
        mapX = 0;
        if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
            mapBitmaps[0] = Tools.createBitmapByStreamPng("map1", "Map/");
            mapBitmaps[1] = Tools.createBitmapByStreamPng("map2", "Map/");
            mapBitmaps[2] = Tools.createBitmapByStreamPng("map3", "Map/");
            mapBitmaps[3] = Tools.createBitmapByStreamPng("map4", "Map/");
            for (int i = 0; i < skyBitmap.length; i++) {
                skyBitmap[i] = Tools.createBitmapByStreamPng("sky" + i, "Map/");
            }
            zhe = Tools.createBitmapByStreamPng("mapzhe", "Map/");
        } else if (MC.Game_MoShi == MC.MoShi_JiangShi) {
            for (int i = 0; i < MapJiangShiBitmaps.length; i++) {
                MapJiangShiBitmaps[i] = Tools.createBitmapByStreamJpg("jiangshibj" + i, "Map/");

            }
        }
    }

    public void render(Canvas canvas, MC mc) {
        Paint paint = new Paint();
        if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
            switch (MC.Level) {
                case 1:
                    // Three copies spaced by one sky width cover the screen as SkyX slides left;
                    // with a width of 400 and SkyX of -398 they start at -398, 2 and 402.
                    for (int i = 0; i < 3; i++) {
                        canvas.drawBitmap(skyBitmap[0], SkyX + i * skyBitmap[0].getWidth(), 0, paint);
                    }
                    mc.bossManager.render(canvas, paint);
                    canvas.drawBitmap(mapBitmaps[0], mapX, mapY, paint);
                    break;
                case 2:
                    for (int i = 0; i < 3; i++) {
                        canvas.drawBitmap(skyBitmap[1], SkyX + i * skyBitmap[0].getWidth(), 0, paint);
                    }
                    mc.bossManager.render(canvas, paint);
                    canvas.drawBitmap(mapBitmaps[1], mapX, mapY, paint);
                    break;
                // Level 3 renders no boss layer.
                case 3:
                    for (int i = 0; i < 3; i++) {
                        canvas.drawBitmap(skyBitmap[2], SkyX + i * skyBitmap[0].getWidth(), 0, paint);
                    }
                    canvas.drawBitmap(mapBitmaps[2], mapX, mapY, paint);
                    break;
                case 4:
                    for (int i = 0; i < 3; i++) {
                        canvas.drawBitmap(skyBitmap[3], SkyX + i * skyBitmap[0].getWidth(), 0, paint);
                    }
                    // Level 4 alone draws this overlay, before the boss layer so the boss appears
                    // over it.
                    canvas.drawBitmap(zhe, 252, 28, paint);
                    mc.bossManager.render(canvas, paint);
                    canvas.drawBitmap(mapBitmaps[3], mapX, mapY, paint);
                    break;
            }
        } else if (MC.Game_MoShi == MC.MoShi_JiangShi) {
            switch (MC.Level) {
                case 1:
                    canvas.drawBitmap(MapJiangShiBitmaps[0], mapX, mapY, paint);
                    break;
                case 2:
                    canvas.drawBitmap(MapJiangShiBitmaps[1], mapX, mapY, paint);
                    break;
            }
        }
    }

    public void upDate() {
        if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
            SkyX -= 2;
            // Wrapping at one full width does not jump visibly because each copy then sits exactly
            // where its neighbour was.
            if (SkyX <= -skyBitmap[0].getWidth()) {
                SkyX = 0;
            }
        }

        // shake the map once by a few pixels, then reset it
        if (dou) {
            mapX -= 3;
            mapY -= 3;
            if (mapX <= -3) {
                mapX = -3;
            }
            if (mapY <= -3) {
                mapY = -3;
            }
            // Starting from 0, one update moves both to -3 and clears dou, and the next update's
            // else branch puts them back to 0, so the offset lasts one frame.
            if (mapX == -3 && mapY == -3) {
                dou = false;
            }

        } else {
            mapY = 0;
            mapX = 0;
        }
    }
}
