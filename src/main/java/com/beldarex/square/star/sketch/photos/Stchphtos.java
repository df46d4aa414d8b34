/*
 * Drives one edit. onCreate sets up Save and an interstitial ad, then, when "tool_title" holds
 * CROP, starts Asqurephtoos for the same Uri and resolution. The crop comes back through
 * onActivityResult, which runs SketchEffect on the static Asqurephtoos.croppedImage and keeps the
 * result in editedImage for getEditedImage. saveImage writes a JPEG into savingsFolder, the folder
 * Listsavings reads.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.square.star.sketch.photos.effect.SketchEffect;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Runs the tools named in "tool_title" on the photo in the data Uri: CROP opens Asqurephtoos, and
 * the square crop comes back as a pencil sketch that Save writes into the savings folder.
 */
public class Stchphtos extends Activity {
	private ImageView sketchView;
	private Bitmap editedImage;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stchphtos);
		sketchView = findViewById(R.id.sketch_image);
		findViewById(R.id.btn_save).setOnClickListener(new SaveClickListener(this));
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new StchphtosAdListener(this));
		loadAd();

		String[] tools = getIntent().getStringArrayExtra("tool_title");
		// A non-null savedInstanceState means the activity is being recreated, for instance after
		// rotation, and the first creation already started the cropper; without "tool_title" or
		// CROP nothing is started and the view stays empty.
		if (savedInstanceState == null && tools != null && Arrays.asList(tools).contains("CROP")) {
			Intent intent = new Intent(this, Asqurephtoos.class);
			intent.setData(getIntent().getData());
			// The resolution is passed on unchanged, with the screen width as the default when the
			// caller gave none.
			intent.putExtra("picresolution", getIntent().getIntExtra("picresolution", MainActivity.screenWidth));
			startActivityForResult(intent, 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled crop leaves nothing to sketch.
		if (resultCode != RESULT_OK) {
			finish();
			return;
		}
		// The request code is not checked, so any RESULT_OK result is taken as a finished crop and
		// reads croppedImage.
		editedImage = new SketchEffect().apply(Asqurephtoos.croppedImage);
		sketchView.setImageBitmap(editedImage);
	}

	Bitmap getEditedImage() {
		return editedImage;
	}

	/**
	 * The folder the sketches are saved in and Listsavings lists.
	 */
	static File savingsFolder() {
		// The folder sits on the shared external storage root, so writing to it needs the storage
		// permission that MainActivity asks for.
		return new File(Environment.getExternalStorageDirectory(), "Square Sketch");
	}

	void saveImage(Bitmap bitmap) throws FileNotFoundException {
		File folder = savingsFolder();
		folder.mkdirs();
		// The name carries the current time in milliseconds, which keeps names of separate saves
		// distinct and ordered by time.
		FileOutputStream out = new FileOutputStream(new File(folder, "sketch_" + System.currentTimeMillis() + ".jpg"));
		// Quality 100 is the highest JPEG setting; compress writes the bytes through out before
		// the stream is closed.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Toast.makeText(this, "Saved in " + folder.getName(), Toast.LENGTH_SHORT).show();
		// The ad appears only if it has already loaded; otherwise the save finishes without it.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			// Loading is skipped while a loaded ad is still waiting, and
			// tagForChildDirectedTreatment(true) marks the request as child-directed.
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}
}
