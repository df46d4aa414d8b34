/*
 * Two-button screen: the exit listener ends only this activity, while the home listener starts
 * MainActivity again, as MainActivityTest checks.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown on back from the home screen while ads are enabled: exit or go home.
 */
public class BackAds extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.backads);
		findViewById(R.id.btn_exit).setOnClickListener(new FinishClickListener(this));
		findViewById(R.id.btn_home).setOnClickListener(new HomeClickListener(this));
	}
}
