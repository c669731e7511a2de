// Stand-in for the JoyAd ad service's adapter: only the ad type that JoyAdObserver passes on.
package com.garsario.adunion.ads;

public class JoyAdAdapter {
	public enum JoyAdType {
	}
}
