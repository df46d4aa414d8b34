/*
 * Sorts buckets for the folder list without regard to case, so "album" comes before "Camera",
 * although plain compareTo would put the capital first.
 */
package com.beldarex.square.star.sketch.photos;

import java.util.Comparator;

/**
 * Orders buckets by name, ignoring case.
 */
class BucketComparator implements Comparator<BucketInfo> {
	final FolderGallery owner;

	BucketComparator(FolderGallery owner) {
		this.owner = owner;
	}

	@Override
	public int compare(BucketInfo first, BucketInfo second) {
		return first.getName().compareToIgnoreCase(second.getName());
	}
}
