/*
 * Reloads the Stchphtos interstitial each time it closes, so a fresh ad is requested.
 */
package com.beldarex.square.star.sketch.photos;

import com.google.android.gms.ads.AdListener;

class StchphtosAdListener extends AdListener {
	final Stchphtos activity;

	StchphtosAdListener(Stchphtos activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadAd();
	}
}
