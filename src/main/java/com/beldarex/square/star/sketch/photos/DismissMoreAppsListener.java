/*
 * Negative button of the More Apps dialog; cancelling it keeps the user in MainActivity without
 * opening the store.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.DialogInterface;

class DismissMoreAppsListener implements DialogInterface.OnClickListener {
	final MoreAppsClickListener parent;

	DismissMoreAppsListener(MoreAppsClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.cancel();
	}
}
