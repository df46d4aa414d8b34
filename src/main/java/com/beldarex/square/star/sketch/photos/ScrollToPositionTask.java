/*
 * Scrolls FolderGallery's bucketList smoothly to a position captured at construction, as a
 * Runnable that can run later.
 */
package com.beldarex.square.star.sketch.photos;

class ScrollToPositionTask implements Runnable {
    final FolderGallery owner;
    private final int position;

    ScrollToPositionTask(FolderGallery owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        this.owner.bucketList.smoothScrollToPosition(this.position);
    }
}
