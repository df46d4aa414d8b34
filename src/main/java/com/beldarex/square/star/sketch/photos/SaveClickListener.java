/*
 * Save button of Stchphtos: when getEditedImage returns a non-null image it is passed to
 * saveImage, and a FileNotFoundException only prints its stack trace.
 */
package com.beldarex.square.star.sketch.photos;

import android.view.View;

import java.io.FileNotFoundException;

class SaveClickListener implements View.OnClickListener {
	final Stchphtos activity;

	SaveClickListener(Stchphtos activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.getEditedImage() != null) {
			try {
				activity.saveImage(activity.getEditedImage());
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
