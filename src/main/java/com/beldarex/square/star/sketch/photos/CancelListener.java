/*
 * Closes a Listsavings dialog by cancelling it, which also fires any cancel listener that dialog
 * has.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
	final Listsavings activity;

	CancelListener(Listsavings activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.cancel();
	}
}
