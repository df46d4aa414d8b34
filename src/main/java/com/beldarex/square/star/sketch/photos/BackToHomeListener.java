/*
 * Dialog button handler that restarts MainActivity as the root of a fresh task and finishes the
 * Listsavings screen that owns the dialog.
 */
package com.beldarex.square.star.sketch.photos;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

class BackToHomeListener implements DialogInterface.OnClickListener {
	final Listsavings activity;

	BackToHomeListener(Listsavings activity) {
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		try{
			Intent intent = new Intent(activity, MainActivity.class);
			// NEW_TASK with CLEAR_TASK clears the existing task first, so Back from MainActivity
			// cannot return to this screen.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			activity.finish();
		}catch(Exception e){}
	}
}
