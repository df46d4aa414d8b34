/*
 * Decodes the photo file named by the intent's data Uri, shrinks it for the crop view and wires
 * the flip and crop buttons, whose listeners get this activity and work on cropView. The crop
 * reaches Stchphtos through the static croppedImage.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.bramerel.square.star.sketch.photos.effect.BitmapUtils;
import com.edmodo.cropper.CropImageView;

/**
 * Square crop of the photo in the data Uri, scaled down to "picresolution". The crop is kept in
 * croppedImage for Stchphtos.
 */
public class Asqurephtoos extends Activity {
	/**
	 * Static, so the crop outlives this activity and Stchphtos can read it in onActivityResult.
	 */
	static Bitmap croppedImage;
	Bitmap previewBitmap;
	CropImageView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.asqurephtoos);
		cropView = findViewById(R.id.crop_view);
		Bitmap photo = BitmapFactory.decodeFile(getIntent().getData().getPath());
		int resolution = getIntent().getIntExtra("picresolution", MainActivity.screenWidth);
		// The factor is the longer side over the target resolution, so a 4000 by 3000 photo with
		// resolution 1000 gives 4.0.
		previewBitmap = BitmapUtils.scaleBitmap(photo, (double) Math.max(photo.getWidth(), photo.getHeight()) / resolution);
		cropView.setImageBitmap(previewBitmap);
		findViewById(R.id.btn_flip_horizontal).setOnClickListener(new FlipHorizontalClickListener(this));
		findViewById(R.id.btn_flip_vertical).setOnClickListener(new FlipVerticalClickListener(this));
		findViewById(R.id.btn_crop).setOnClickListener(new CropClickListener(this));
	}
}
