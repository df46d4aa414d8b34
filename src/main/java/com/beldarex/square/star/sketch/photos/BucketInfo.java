/*
 * Plain holder that FolderGallery fills and BucketAdapter reads; the adapter reads coverPath and
 * selected directly, and selected stays false until setSelected marks the bucket.
 */
package com.beldarex.square.star.sketch.photos;

/**
 * One MediaStore image bucket: its display name, the cover image path, its id and whether it is
 * the selected one.
 */
class BucketInfo {
	final FolderGallery owner;
	String name;
	String coverPath;
	String bucketId;
	boolean selected;

	BucketInfo(FolderGallery owner) {
		this.owner = owner;
	}

	String getName() {
		return name;
	}

	void setName(String name) {
		this.name = name;
	}

	void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	void setSelected(boolean selected) {
		this.selected = selected;
	}
}
