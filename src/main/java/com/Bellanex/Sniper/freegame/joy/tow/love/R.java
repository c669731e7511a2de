package com.Bellanex.Sniper.freegame.joy.tow.love;

public final class R {
 public static final class attr {
 }
 public static final class drawable {
  public static final int icon=0x7f020000;
 }
 public static final class layout {
  public static final int main=0x7f030000;
 }
 public static final class raw {
  public static final int ak47_fire=0x7f040000;
  public static final int anniu=0x7f040001;
  public static final int aug_fire=0x7f040002;
  public static final int awp_fire=0x7f040003;
  public static final int baozha=0x7f040004;
  public static final int beretta96_fire=0x7f040005;
  public static final int danke=0x7f040006;
  public static final int enemy_call=0x7f040007;
  public static final int fn_five_seven_fire=0x7f040008;
  public static final int gold=0x7f040009;
  public static final int heart_beat=0x7f04000a;
  public static final int jiangshijiao=0x7f04000b;
  public static final int jiangshijiao1=0x7f04000c;
  public static final int jiangshijiao2=0x7f04000d;
  public static final int jiangshijiao3=0x7f04000e;
  public static final int m4a1_fire=0x7f04000f;
  public static final int mp5_navy_fire=0x7f040010;
  public static final int npcsheji1=0x7f040011;
  public static final int npcsheji2=0x7f040012;
  public static final int playqiangsheji2=0x7f040013;
  public static final int playqiangsheji8=0x7f040014;
  public static final int shangdan=0x7f040015;
  public static final int shanguang=0x7f040016;
  public static final int shenghuabj=0x7f040017;
  public static final int sig_p228_fire=0x7f040018;
  public static final int sod_shoulei=0x7f040019;
  public static final int tanfen=0x7f04001a;
  public static final int ump45_fire=0x7f04001b;
  public static final int win=0x7f04001c;
  public static final int youxiang=0x7f04001d;
  public static final int zhanyibj=0x7f04001e;
  public static final int zhuangbei=0x7f04001f;
  public static final int zidankong=0x7f040020;
 }
 public static final class string {
  public static final int app_name=0x7f050001;
  public static final int hello=0x7f050000;
 }
}
