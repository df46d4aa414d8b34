/*
 * Adapter that turns a fixed array of file paths into list rows, each showing the image decoded
 * from its path.
 */
package com.beldarex.square.star.sketch.photos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class PathListAdapter extends BaseAdapter {
	final Listsavings activity;

	private Context context;

	String[] paths;

	public PathListAdapter(Listsavings activity, Context c, String[] paths) {

		this.activity = activity;
		context = c;
		this.paths = paths;
	}

	@Override
	public int getCount() {
		// paths must be non-null; its length is the row count.
		return paths.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView = inflater.inflate(R.layout.listreowimages, null);

		ImageView imageView = gridView.findViewById(R.id.image_folder);

		imageView.setImageBitmap(BitmapFactory.decodeFile(paths[position]));

		return gridView;
	}

}
