// Stand-in for the JoyAd ad service's banner positions: only the position the game uses.
package com.garsario.adunion;

public enum JoyBannerAdPosition {
	POS_MID_TOP
}
