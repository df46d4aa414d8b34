/*
 * Forwards an item tap in a FolderGallery list to owner.callback with the path at the same
 * position in imagePaths. List positions must therefore line up with that list's order.
 */
package com.beldarex.square.star.sketch.photos;

import android.view.View;
import android.widget.AdapterView;

class PathItemClickListener implements AdapterView.OnItemClickListener {

    final FolderGallery owner;

    PathItemClickListener(FolderGallery owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.callback.onPathSelected(owner.imagePaths.get(position));
    }
}
