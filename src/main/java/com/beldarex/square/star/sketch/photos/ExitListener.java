/*
 * Positive button of MainActivity's exit confirmation; it finishes the home screen, and any
 * exception thrown by finish is ignored.
 */
package com.beldarex.square.star.sketch.photos;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ExitListener(MainActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		try{
			activity.finish();
		}catch(Exception e){}
	}
}
