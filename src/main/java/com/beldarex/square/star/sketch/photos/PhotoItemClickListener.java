package com.beldarex.square.star.sketch.photos;

import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final FolderGallery owner;

    PhotoItemClickListener(FolderGallery owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Clicks before the gallery is initialized are ignored; otherwise the tapped bucket is
        // highlighted, loaded by its bucketId, and firstLoad is cleared.
        if (this.owner.initialized) {
            this.owner.selectBucket(position);
            this.owner.loadBucket(this.owner.buckets.get(position).bucketId);
            this.owner.firstLoad = false;
        }
    }
}
