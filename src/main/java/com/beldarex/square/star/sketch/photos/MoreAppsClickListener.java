/*
 * Click handler for MainActivity's More Apps image: asks for confirmation in a dialog whose Yes
 * opens the store through MarketOpenListener and whose No cancels it.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.AlertDialog;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
	final MainActivity activity;

	MoreAppsClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("More Apps");
		builder.setMessage("Are you sure want to go on Play Store.?");
		// Cancelable, so Back also closes it without opening the store.
		builder.setCancelable(true);
		builder.setPositiveButton("Yes", new MarketOpenListener(this));
		builder.setNegativeButton("No", new DismissMoreAppsListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}
}
