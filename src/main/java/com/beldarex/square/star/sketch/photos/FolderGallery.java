/*
 * Builds a folder-based image picker from the device's MediaStore inside a given layout: a list of
 * folders (buckets) and a grid of the chosen folder's images. The constructor queries all external
 * images once to build the bucket list, wires adapters and click listeners, sorts the buckets,
 * then selects and loads a default bucket. Selecting a bucket clears the selected flag on all the
 * others, and each loadBucket call replaces imagePaths and the grid adapter. Every query runs on
 * the calling thread.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.ImageColumns;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class FolderGallery {
	private GridView imageGrid;
	private TextView emptyText;
	private BucketAdapter bucketAdapter;
	private ImageGridAdapter gridAdapter;
	ListView bucketList;
	/**
	 * Paths of the current bucket's non-empty image files, newest first; rebuilt by each
	 * loadBucket call.
	 */
	ArrayList<String> imagePaths;
	/**
	 * One entry per distinct folder display name, built once in the constructor; each entry's
	 * cover path is the newest image seen for that name.
	 */
	ArrayList<BucketInfo> buckets;
	private LinearLayout container;
	PathCallback callback;
	boolean initialized;
	private ArrayList selectedItems = new ArrayList();
	boolean firstLoad = true;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	public FolderGallery(Context c, LinearLayout view, PathCallback callback) {

		this.container = view;
		this.callback = callback;

		// Runs after container is set, because the query needs its Context, and before the adapter
		// that wraps the buckets list is created.
		loadBuckets();
		imageLoader = ImageLoader.getInstance();
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().showImageOnLoading(
				android.R.drawable.ic_menu_gallery).showImageOnFail(
						android.R.drawable.ic_menu_gallery);

		builder.cacheInMemory(true);
		displayOptions = builder.build();
		bucketAdapter = new BucketAdapter(this, view.getContext(), buckets);

		bucketList = view.findViewById(R.id.listforgalelry);
		imageGrid = view.findViewById(R.id.gridframlyouts);
		emptyText = view.findViewById(R.id.fnttextgfalelrys);

		bucketList.setAdapter(bucketAdapter);

		bucketList.setOnScrollListener(new BucketScrollListener(this));

		bucketList.setOnItemClickListener(new PhotoItemClickListener(this));

		imageGrid.setOnItemClickListener(new PathItemClickListener(this));

		if (buckets.size() > 0)
			Collections.sort(buckets, new BucketComparator(this));

		// Runs after sorting, so the index it picks refers to the same sorted order that
		// selectBucket and the adapter use.
		selectDefaultBucket();
	}

	/**
	 * Marks only the bucket at index as selected, redraws the list and scrolls to it; index must
	 * lie within buckets or get throws.
	 */
	void selectBucket(int index) {
		if (buckets == null || buckets.size() <= 0)
			return;
		for (int i = 0; i < buckets.size(); i++) {
			BucketInfo bucket = buckets.get(i);
			bucket.setSelected(false);
		}
		buckets.get(index).setSelected(true);
		if (bucketAdapter != null && bucketList != null) {
			bucketAdapter.notifyDataSetChanged();
			// Posted so the scroll runs on a later UI pass, after the list has processed the data
			// change.
			bucketList.post(new ScrollToPositionTask(this, index));
		}
	}

	/**
	 * Queries images whose BUCKET_ID equals bucketId, newest first, keeps those whose file is
	 * non-empty, and installs a new grid adapter over them; when none remain the empty text
	 * replaces the grid.
	 */
	void loadBucket(String bucketId) {
		Cursor cursor = container.getContext().getContentResolver().query(
				Images.Media.EXTERNAL_CONTENT_URI, new String[] {
						ImageColumns.DATA, ImageColumns._ID },
						ImageColumns.BUCKET_ID + "=?", new String[] { bucketId },
						ImageColumns.DATE_TAKEN + " DESC");

		imagePaths = new ArrayList<>();
		for (int i = 0; i < cursor.getCount(); i++) { 
			cursor.moveToPosition(i);
			int column_index_data = cursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			addImage(cursor,column_index_data);
		}
		cursor.close();

		// Visibility is reset first so an empty state from a previous bucket does not persist
		// after switching to a bucket with images.
		emptyText.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);
		gridAdapter = new ImageGridAdapter(this, container.getContext(),
				imagePaths);
		imageGrid.setAdapter(gridAdapter);
		if (imagePaths == null || imagePaths.size() <= 0) {
			emptyText.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * File.length returns 0 both for an empty file and for one that does not exist, so paths of
	 * deleted files are dropped too.
	 */
	private void addImage(Cursor cursor, int columnIndex) {
		File f1 = new File(cursor.getString(columnIndex));
		if(f1.length()!=0){
		imagePaths.add(cursor.getString(columnIndex));
		}
	}

	/**
	 * Reads all external images newest first and keeps the first row seen for each display name.
	 * Two folders sharing a display name collapse into one entry carrying the first folder's id;
	 * rows named A, B, A give buckets [A, B].
	 */
	private void loadBuckets() {
		initialized = true;
		buckets = new ArrayList<>();
		Cursor cursor = container.getContext().getContentResolver().query(
				Images.Media.EXTERNAL_CONTENT_URI, new String[] {
						ImageColumns.DATA, ImageColumns._ID,
						ImageColumns.BUCKET_DISPLAY_NAME, ImageColumns.BUCKET_ID },
						null, null, ImageColumns.DATE_TAKEN + " DESC");
		// Display names seen so far; add returns false for a repeat, which skips that row.
		HashSet<String> buckets_name = new HashSet<>();
		for (int i = 0; i < cursor.getCount(); i++) {
			BucketInfo bucket = new BucketInfo(this);
			cursor.moveToPosition(i);
			int column_index_data = cursor.getColumnIndex(ImageColumns.DATA);
			int column_index_folder_name = cursor
					.getColumnIndex(ImageColumns.BUCKET_DISPLAY_NAME);
			int column_index_folder_id = cursor
					.getColumnIndex(ImageColumns.BUCKET_ID);
			String name = cursor.getString(column_index_folder_name);

			bucket.setName(name);
			bucket.setCoverPath(cursor.getString(column_index_data));
			bucket.bucketId = cursor.getString(column_index_folder_id);

			if (buckets_name.add(name))
				buckets.add(bucket);
		}
		cursor.close();
	}

	// Picks the "camera" bucket, otherwise the bucket holding the most images.
	private void selectDefaultBucket() {

		// A "camera" match stops the scan at once, even if an earlier bucket had more images.
		// mostImages starts at 0, so a bucket needs at least one image to win. If none qualifies,
		// nothing is loaded.
		int bucketIndex = -1;
		if (buckets != null) {
			int mostImages = 0;
			for (int i = 0; i < buckets.size(); i++) {
				if (buckets.get(i).getName()
						.equalsIgnoreCase("camera")) {
					bucketIndex = i;
					break;
				}
				// Each candidate costs one count query, plus a second when it beats the maximum.
				// With no camera bucket and counts 3, 7, 5, the winner is index 1.
				if (countImages(buckets.get(i).bucketId) > mostImages) {
					bucketIndex = i;
					mostImages = countImages(buckets.get(i).bucketId);
				}
			}
		}
		if (bucketIndex != -1) {
			if (bucketList != null) {
				selectBucket(bucketIndex);
				loadBucket(buckets.get(bucketIndex).bucketId);
				bucketList.post(new ScrollToPositionTask(this, bucketIndex));
			}
		}
	}

	/**
	 * Counts one bucket's images with its own query; returns -1 when the resolver gives no cursor,
	 * which can never beat the zero starting maximum in selectDefaultBucket.
	 */
	private int countImages(String bucketId) {
		Cursor cursor = container.getContext().getContentResolver().query(
				Images.Media.EXTERNAL_CONTENT_URI, new String[] {
						ImageColumns.DATA, ImageColumns._ID },
						ImageColumns.BUCKET_ID + "=?", new String[] { bucketId },
						ImageColumns.DATE_TAKEN + " DESC");
		if (cursor != null) {
			int count = cursor.getCount();
			cursor.close();
			return count;
		}
		return -1;
	}
}
