/*
 * Hosts the folder gallery and serves as its PathCallback: FolderGallery builds its list and grid
 * inside the view found as R.id.gallery and calls onPathSelected with the chosen file, which ends
 * this screen with RESULT_OK.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Photo picker screen. FolderGallery fills it; the picked file goes back in the "path" extra.
 */
public class Asquresketchs extends Activity implements PathCallback {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.asquresketchs);
		new FolderGallery(this, findViewById(R.id.gallery), this);
	}

	@Override
	public void onPathSelected(String pathString) {
		setResult(RESULT_OK, new Intent().putExtra("path", pathString));
		finish();
	}
}
