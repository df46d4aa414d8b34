/*
 * Supplies the thumbnail grid for the selected bucket from a list of file paths, sharing
 * FolderGallery's loader and options with BucketAdapter; getItem returns the path itself, which
 * PickerTest reads back as the shown paths.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells for one bucket's images, loaded through the gallery's image loader.
 */
class ImageGridAdapter extends BaseAdapter {
	final FolderGallery owner;
	private final Context context;
	private final ArrayList<String> paths;

	ImageGridAdapter(FolderGallery owner, Context context, ArrayList<String> paths) {
		this.owner = owner;
		this.context = context;
		this.paths = paths;
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ImageView imageView = (ImageView) view;
		if (imageView == null) {
			imageView = new ImageView(context);
			// Cells are a quarter of the screen width tall, e.g. 270 px on a 1080 px screen, so
			// MainActivity.screenWidth has to be set before the grid draws.
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, MainActivity.screenWidth / 4));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// A recycled cell keeps its size and scale type and only gets the new path.
		owner.imageLoader.displayImage("file://" + paths.get(position), imageView, owner.displayOptions);
		return imageView;
	}
}
