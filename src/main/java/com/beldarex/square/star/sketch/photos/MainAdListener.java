/*
 * Reloads MainActivity's interstitial after it closes, so showAd finds a loaded ad next time.
 */
package com.beldarex.square.star.sketch.photos;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
	final MainActivity activity;

	MainAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadAd();
	}
}
