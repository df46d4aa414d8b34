/*
 * Opens the Listsavings screen once storage permission is held.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.Intent;
import android.view.View;

class OpenSavingsListener implements View.OnClickListener {
	final MainActivity activity;

	OpenSavingsListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		
		if (activity.hasStoragePermission()) {
			Intent intent = new Intent(activity, Listsavings.class);
			activity.startActivity(intent);
			// The ad shows after Listsavings starts, then MainActivity finishes, so Back from
			// Listsavings does not return here.
			activity.showAd();
		    activity.finish();
		}
	}
}
