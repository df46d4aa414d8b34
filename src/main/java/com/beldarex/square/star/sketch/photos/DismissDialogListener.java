/*
 * Closes MainActivity's permission dialog when its Later button is tapped, without asking for the
 * storage permission again.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final MainActivity activity;
	private final Dialog dialog;

	DismissDialogListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
