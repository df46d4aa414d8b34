/*
 * Yes button of the More Apps dialog: opens AppConfig.moreAppsUrl, which MainActivity sets to this
 * package's market link, with an ACTION_VIEW intent.
 */
package com.beldarex.square.star.sketch.photos;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MarketOpenListener implements DialogInterface.OnClickListener {
	final MoreAppsClickListener parent;

	MarketOpenListener(MoreAppsClickListener parent) {
		this.parent = parent;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		try{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.moreAppsUrl));
			try {
				// With no app able to handle the link, startActivity throws
				// ActivityNotFoundException, which is caught so the tap does nothing.
				parent.activity.startActivity(browserIntent);
			} catch (ActivityNotFoundException e) {}
		}catch (Exception e) {
		}
	}
}
