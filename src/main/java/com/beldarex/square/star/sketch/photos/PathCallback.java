/*
 * Callback through which FolderGallery passes a tapped item's path string on.
 */
package com.beldarex.square.star.sketch.photos;

public interface PathCallback {
    void onPathSelected(String pathString);
}
