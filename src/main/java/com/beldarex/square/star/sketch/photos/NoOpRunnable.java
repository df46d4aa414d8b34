/*
 * Runnable whose run method does nothing; it only holds a Listsavings reference.
 */
package com.beldarex.square.star.sketch.photos;

class NoOpRunnable implements Runnable {
	final Listsavings activity;

	NoOpRunnable(Listsavings activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
