/*
 * Starts the Asquresketchs picker for images once storage permission is held; its result returns
 * to MainActivity.onActivityResult under request code 1.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.Intent;
import android.view.View;

class PickImageListener implements View.OnClickListener {
	final MainActivity activity;

	PickImageListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if (activity.hasStoragePermission()) {
			Intent intent = new Intent(activity, Asquresketchs.class);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 1);
		}
	}
}
