/*
 * Listener attached to a Listsavings ad object; only the single-argument a callback acts, and
 * every other method is empty.
 */
package com.beldarex.square.star.sketch.photos;

class SavingsAdListener implements com.facebook.ads.at {
	final Listsavings activity;

	SavingsAdListener(Listsavings activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.facebook.ads.a_2 ad) {
		// Callbacks for any object other than the activity's current nativeAd are dropped, so
		// showNativeAd only ever receives the current one.
		if (activity.nativeAd == null || activity.nativeAd != ad) {
			return;
		}
		activity.showNativeAd(activity.nativeAd);
	}

	@Override
	public void a(com.facebook.ads.a_2 arg0, com.facebook.ads.i arg1) {
	}

	@Override
	public void b(com.facebook.ads.a_2 arg0) {
	}

	@Override
	public void c(com.facebook.ads.a_2 arg0) {
	}

	@Override
	public void d(com.facebook.ads.a_2 arg0) {
	}
}
