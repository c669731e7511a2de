/*
 * Hosts the game as a full-screen activity. onCreate measures the display, reads the system
 * language into the China and English flags, and places the MC view, 55 pixels shorter than the
 * screen, at the bottom of a RelativeLayout before initializing ads. The lifecycle callbacks then
 * act on whichever screen mc.canvasIndex names: leaving stops the shop or battle music or holds
 * the loading counter, and returning restarts shop music or resumes loading. The static fields
 * expose the instance and the measured size to the rest of the program.
 */
package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.flip.buy.PostBehav;
import com.garsario.adunion.JoyBannerAdPosition;

import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MID extends Activity {
    /**
     * Measured in onCreate; SJ_SH is the usable height after subtracting 55 pixels, so a
     * 1280-pixel display gives 1225.
     */
    public static int SJ_SW, SJ_SH;
    /**
     * Set by the constructor, so it refers to the most recently created activity; Create uses it
     * to show the banner.
     */
    public static MID mid;
    MC mc;
    boolean China, English;
    RelativeLayout relativelayout;
    String language;
    Vibrator vibrator;

    public MID() {
        mid = this;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        SJ_SW = dm.widthPixels;
        SJ_SH = dm.heightPixels - 55;
        language = Locale.getDefault().getLanguage();
        // For any other language both flags stay false. Loading tips then mostly draw nothing, and
        // back on screen 10 opens the English quit dialog.
        if ("en".equalsIgnoreCase(language)) {
            English = true;
            China = false;
        } else if ("zh".equalsIgnoreCase(language)) {
            China = true;
            English = false;
        }
        mc = new MC(this, this);

        relativelayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(SJ_SW, SJ_SH);
        // Bottom alignment with the reduced height leaves a 55-pixel strip free at the top of the
        // layout.
        lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        relativelayout.addView(mc, lp2);
        setContentView(relativelayout);

        initAds();
        PostBehav.postData(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Shop music is only stopped here; onRestart releases this stopped player and builds a
        // fresh one.
        if (mc.canvasIndex == MC.GAME_SHOP) {
            if (Music1.zhuangBeiMediaPlayer.isPlaying()) {
                Music1.zhuangBeiMediaPlayer.stop();
            }
        } else if (mc.canvasIndex == MC.GAME_LoadIng) {
            // Freezes KeHuiH so the loading progress does not advance while paused.
            mc.loading.jia = false;
        } else if (mc.canvasIndex == MC.GAME) {
            // Only the background player of the current game mode is stopped.
            if (MC.Game_MoShi == MC.MoShi_GuoGuan) {
                Music.ZhanYiBjMediaPlayer.stop();
                try {
                    // 标志处于停止状态的播放器，调用此方法后不能直接start,必须prepare后才可再播放
                    Music.ZhanYiBjMediaPlayer.prepare();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (MC.Game_MoShi == MC.MoShi_JiangShi) {
                Music.shengHuaBjMediaPlayer.stop();
                try {
                    Music.shengHuaBjMediaPlayer.prepare();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            // Set whenever the battle screen is paused, whatever the mode.
            mc.zan = true;
        }
    }

    public void moreGame() {
        Uri uri = Uri.parse("http://list.games.example/android?language=en&tag=games");
        final Intent it = new Intent(Intent.ACTION_VIEW, uri);
        final Timer timer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                startActivity(it);
                timer.cancel();
            }
        };
        // startActivity runs on the Timer's background thread after a 1 ms delay; the timer then
        // ends its thread.
        timer.schedule(task, 1);
    }

    public void rate() {
        // Asks AdunionIns for the ad slot keyed gamedetail; nothing else happens here.
        AdunionIns.GetInstance(this).ShowAds("gamedetail");
    }

    @Override
    protected void onRestart() {
        // onRestart runs when a stopped activity becomes visible again, not after a pause that
        // never reached onStop.
        super.onRestart();
        if (mc.canvasIndex == MC.GAME_SHOP) {
            if (mc.sheZhi.yinyue) {
                // A new player is created because onPause stopped the old one, which is released.
                // This only happens when the music setting is on.
                Music1.zhuangBeiMediaPlayer.release();
                Music1.zhuangBeiMediaPlayer = MediaPlayer.create(MC.context, R.raw.zhuangbei);
                Music1.zhuangBeiMediaPlayer.setLooping(true);
                Music1.zhuangBeiMediaPlayer.start();
            }
        } else if (mc.canvasIndex == MC.GAME_LoadIng) {
            mc.loading.jia = true;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // Back is always consumed, so the system never finishes the activity on it; on screens
        // other than the mode, about and menu screens it does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mc.canvasIndex == MC.GAME_MOSHI || mc.canvasIndex == MC.GAME_About) {
                mc.canvasIndex = MC.GAME_MENU;
            } else if (mc.canvasIndex == MC.GAME_MENU) {
                // The exit ad is requested before the quit dialog opens; every language but
                // Chinese gets the English dialog.
                AdunionIns.GetInstance(this).ShowAds("gameexit");

                if (China) {
                    Tools.Quit();
                } else {
                    Tools.QuitEnglish();
                }
            }
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    private void initAds() {
        AdunionIns.GetInstance(this).InitAds();
    }

    public void Create() {

        // Uses the static mid rather than this, placing a banner at the top-middle position.
        AdunionIns.GetInstance(mid).ShowBannerAd(JoyBannerAdPosition.POS_MID_TOP);
    }

}
