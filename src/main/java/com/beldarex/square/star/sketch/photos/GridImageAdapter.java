/*
 * Adapter behind Listsavings' saved-image grid: the item count and positions come straight from
 * the activity's imagePaths array, and each cell loads its file through Picasso into a recycled
 * view.
 */
package com.beldarex.square.star.sketch.photos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import java.io.File;

public class GridImageAdapter extends BaseAdapter {
	final Listsavings activity;

	private LayoutInflater inflater;

	GridImageAdapter(Listsavings activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// Read from the activity on every call, so after imagePaths is replaced the grid refreshes
		// only once notifyDataSetChanged is called.
		return activity.imagePaths.length;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		final ViewHolder holder;
		// Inflates a cell only when no recycled view is passed in; the holder kept in the tag
		// avoids repeated findViewById calls.
		if (view == null) {
			view = inflater.inflate(R.layout.savegridviews, viewGroup, false);
			holder = new ViewHolder();
			assert view != null;
			holder.imageView = view.findViewById(R.id.image);
			holder.progressBar = view.findViewById(R.id.progress);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		Picasso.with(activity).load(new File(activity.imagePaths[position])).into(holder.imageView);
		return view;
	}
}
