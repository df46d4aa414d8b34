/*
 * Listener for a Listsavings ad view in which only e acts; every other method is empty.
 */
package com.beldarex.square.star.sketch.photos;

class SavingsAdLoadListener implements com.facebook.ads.aa {
	final Listsavings activity;

	SavingsAdLoadListener(Listsavings activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i error) {
	}

	@Override
	public void a(com.facebook.ads.a_2 arg0) {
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

	@Override
	public void e(com.facebook.ads.a_2 ad) {
		// Removing adRunnable stops it if it is still pending on the handler, and adHandled
		// records for the activity that this callback has run.
		activity.adView.a();
		activity.handler.removeCallbacks(activity.adRunnable);
		activity.adHandled = true;
	}
}
