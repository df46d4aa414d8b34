/*
 * Negative button of MainActivity's exit confirmation; cancelling the dialog keeps the activity
 * open.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.DialogInterface;

class CancelExitListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	CancelExitListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.cancel();
	}
}
