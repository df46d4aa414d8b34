/*
 * Handles the retry button of MainActivity's permission dialog. The return value of
 * hasStoragePermission is ignored, because the call is made for the request it sends, which
 * MainActivityTest sees with request code 1.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Dialog;
import android.view.View;

/**
 * "Let's do this" button of the permission dialog. It closes the dialog and asks again.
 */
class GrantPermissionListener implements View.OnClickListener {
	final MainActivity activity;
	private final Dialog dialog;

	GrantPermissionListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		activity.hasStoragePermission();
	}
}
