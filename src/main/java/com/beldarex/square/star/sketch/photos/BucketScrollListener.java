/*
 * Throttles thumbnail loading for the bucket list by pausing and resuming the owner's shared image
 * loader as the scroll state changes.
 */
package com.beldarex.square.star.sketch.photos;

import android.widget.AbsListView;

/**
 * Pauses the image loader while the bucket list flings and resumes it once the list is idle.
 */
class BucketScrollListener implements AbsListView.OnScrollListener {
	final FolderGallery owner;

	BucketScrollListener(FolderGallery owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A touch drag is neither fling nor idle, so it leaves the loader as it was: loading goes
		// on during a slow drag, and after a fling it stays paused until the list is idle.
		if (scrollState == SCROLL_STATE_FLING) {
			owner.imageLoader.pause();
		} else if (scrollState == SCROLL_STATE_IDLE) {
			owner.imageLoader.resume();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
