/*
 * Adapts the gallery's BucketInfo list to the folder ListView, taking the image loader and display
 * options from the owning FolderGallery so the folder list and the photo grid share one loader.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Bucket list rows: the cover through the gallery's image loader, the name, and the selected
 * bucket marked.
 */
class BucketAdapter extends BaseAdapter {
	final FolderGallery owner;
	private final LayoutInflater inflater;
	private final ArrayList<BucketInfo> buckets;

	BucketAdapter(FolderGallery owner, Context context, ArrayList<BucketInfo> buckets) {
		this.owner = owner;
		this.inflater = LayoutInflater.from(context);
		this.buckets = buckets;
	}

	@Override
	public int getCount() {
		return buckets.size();
	}

	@Override
	public Object getItem(int position) {
		return buckets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.listreowimages, parent, false);
		}
		BucketInfo bucket = buckets.get(position);
		owner.imageLoader.displayImage("file://" + bucket.coverPath, (ImageView) view.findViewById(R.id.image_folder), owner.displayOptions);
		((TextView) view.findViewById(R.id.text_folder)).setText(bucket.getName());
		// Rows are recycled, so the background is set on every bind; without the TRANSPARENT
		// branch a reused row would keep the grey of a previously selected bucket.
		view.setBackgroundColor(bucket.selected ? Color.LTGRAY : Color.TRANSPARENT);
		return view;
	}
}
