/*
 * Shows the sketch that Listsavings put in AppConfig.previewBitmap and offers to delete it.
 * imagePaths is reloaded in the same newest-first order Listsavings used, so
 * AppConfig.selectedIndex still names that file, as SavingsTest checks by deleting index 1.
 * Because finish is overridden, both back and a confirmed delete lead to a freshly loaded list.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.facebook.ads.a_2;

/**
 * One saved sketch, AppConfig.previewBitmap, with Delete. Leaving it brings the saved list back.
 */
public class Imgsaves extends Activity {
	String[] imagePaths;
	a_2 interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imgsaves);
		imagePaths = Listsavings.loadImagePaths();
		((ImageView) findViewById(R.id.saved_image)).setImageBitmap(AppConfig.previewBitmap);
		findViewById(R.id.btn_delete).setOnClickListener(new DeleteClickListener(this));
		interstitialAd = new a_2(this);
		interstitialAd.a(new AdEventListener(this));
		interstitialAd.b();
	}

	void showAd(a_2 ad) {
		ad.c();
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void finish() {
		// Listsavings finished when this screen opened, so it is started again, reloaded.
		startActivity(new Intent(this, Listsavings.class));
		super.finish();
	}
}
