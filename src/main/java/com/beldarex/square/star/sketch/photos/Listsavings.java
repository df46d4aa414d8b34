/*
 * Lists the files in Stchphtos.savingsFolder as a grid. loadImagePaths fills imagePaths once in
 * onCreate, and the adapter and click listener read it through this activity. A tap sets
 * AppConfig.previewBitmap and selectedIndex, opens Imgsaves and finishes this screen, and Imgsaves
 * starts a new Listsavings when it closes, so the folder is read again after a delete.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;

import com.facebook.ads.a_2;

import java.io.File;
import java.util.Arrays;

/**
 * "My creativity": a grid of the saved sketches, newest first. A tap opens Imgsaves.
 */
public class Listsavings extends Activity {
	String[] imagePaths;
	a_2 nativeAd;
	a_2 adView;
	final Handler handler = new Handler();
	final Runnable adRunnable = new NoOpRunnable(this);
	boolean adHandled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listsavings);
		imagePaths = loadImagePaths();
		GridView grid = findViewById(R.id.grid_savings);
		grid.setAdapter(new GridImageAdapter(this));
		grid.setOnItemClickListener(new SavedItemClickListener(this));

		nativeAd = new a_2(this);
		nativeAd.a(new SavingsAdListener(this));
		nativeAd.b();
		adView = new a_2(this);
		adView.a(new SavingsAdLoadListener(this));
		// handler belongs to the main thread, so adRunnable runs there 5000 ms after onCreate
		// unless it is removed first.
		handler.postDelayed(adRunnable, 5000);
		adView.b();
	}

	/**
	 * The files in the savings folder, newest first.
	 */
	static String[] loadImagePaths() {
		File[] files = Stchphtos.savingsFolder().listFiles();
		// listFiles gives null when the folder does not exist yet, for instance before the first
		// save, so the grid starts empty instead of failing.
		if (files == null) {
			return new String[0];
		}
		// Long.compare with second before first sorts by descending modification time without the
		// overflow a subtraction could hit; files stamped 1,000,000, 2,000,000 and 3,000,000 ms
		// come out third, second, first.
		Arrays.sort(files, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
		String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			paths[i] = files[i].getPath();
		}
		return paths;
	}

	void finishSelection() {
		finish();
	}

	void showNativeAd(a_2 ad) {
		ad.c();
	}

	@Override
	public void onBackPressed() {
		// Yes goes through BackToHomeListener, which SavingsTest sees start MainActivity and
		// finish this screen; No, or cancelling the dialog, leaves the list open.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Go back to the home screen?");
		builder.setCancelable(true);
		builder.setPositiveButton("Yes", new BackToHomeListener(this));
		builder.setNegativeButton("No", new CancelListener(this));
		builder.create().show();
	}
}
