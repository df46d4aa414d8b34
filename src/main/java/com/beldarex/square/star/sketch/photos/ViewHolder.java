/*
 * Holds a grid cell's image view and progress bar, kept as the view's tag.
 */
package com.beldarex.square.star.sketch.photos;

import android.widget.ImageView;
import android.widget.ProgressBar;

class ViewHolder {
	ImageView imageView;
	ProgressBar progressBar;
}
