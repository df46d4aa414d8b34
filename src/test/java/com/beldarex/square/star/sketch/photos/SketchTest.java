/*
 * Robolectric tests that open Stchphtos on a generated photo, then drive the Asqurephtoos screen
 * it starts for a result. The tests check the square crop, the pencil sketch and the saved file.
 * openSketch builds the launching intent, and Stchphtos starts the crop screen during setup;
 * openCrop then builds that screen from the pending intent. The test reads the crop from the
 * static Asqurephtoos.croppedImage and only afterwards hands the result to the sketch with
 * receiveResult, so the crop click must come first.
 */
package com.beldarex.square.star.sketch.photos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

/** The square crop, the pencil sketch and its save. */
@RunWith(RobolectricTestRunner.class)
public class SketchTest {

	/** The crop screen that Stchphtos opened. */
	static Asqurephtoos openCrop(Stchphtos sketch) {
		// Peeking leaves the intent queued, so a later getNextStartedActivityForResult can still
		// take it and deliver the result under the same request code.
		Intent crop = shadowOf(sketch).peekNextStartedActivityForResult().intent;
		assertEquals(Asqurephtoos.class.getName(), crop.getComponent().getClassName());
		return Robolectric.buildActivity(Asqurephtoos.class, crop).setup().get();
	}

	/** Stchphtos as MainActivity.openCropper starts it. */
	static Stchphtos openSketch(File photo, int resolution) {
		// The data is the bare file path parsed as a Uri, with no scheme.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(photo.getPath()), RuntimeEnvironment.getApplication(), Stchphtos.class);
		intent.putExtra("picresolution", resolution);
		intent.putExtra("tool_title", new String[] {"CROP"});
		return Robolectric.buildActivity(Stchphtos.class, intent).setup().get();
	}

	@Test
	public void cropSketchAndSave() throws IOException {
		File photo = PickerTest.writePhoto(new File(Environment.getExternalStorageDirectory(), "photo.jpg"), 400, 200, Color.GRAY);
		Stchphtos sketch = openSketch(photo, 100);
		Asqurephtoos crop = openCrop(sketch);
		// Scaled so that the longer side is the resolution.
		assertEquals(100, crop.previewBitmap.getWidth());
		// For a 400x200 photo at resolution 100, the longer side shrinks by a factor of 4, so the
		// preview is 100x50.
		assertEquals(50, crop.previewBitmap.getHeight());

		crop.findViewById(R.id.btn_crop).performClick();
		assertTrue(crop.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		Bitmap square = Asqurephtoos.croppedImage;
		assertEquals(square.getWidth(), square.getHeight());
		// The square can be no taller than the 50-pixel preview, and an empty crop fails the lower
		// bound.
		assertTrue(square.getWidth() > 0 && square.getWidth() <= 50);

		// Taking the started intent off the queue lets Robolectric match it to its request code
		// and deliver the result to the sketch.
		shadowOf(sketch).receiveResult(shadowOf(sketch).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		Bitmap edited = sketch.getEditedImage();
		// The edited bitmap keeps the crop's size. Below, OR-ing with 0x0F0F0F sets the low four
		// bits of each colour channel, so any channel from 240 to 255 reads as 255 and near-white
		// passes as white.
		assertEquals(square.getWidth(), edited.getWidth());
		// A flat grey photo has no edges: its pencil sketch is white paper.
		assertEquals(Color.WHITE, edited.getPixel(edited.getWidth() / 2, edited.getHeight() / 2) | 0x0F0F0F);
		assertEquals(edited, ((BitmapDrawable) ((ImageView) sketch.findViewById(R.id.sketch_image)).getDrawable()).getBitmap());

		sketch.findViewById(R.id.btn_save).performClick();
		// The save must leave exactly one file in the savings folder; list gives names only, so
		// the path is rebuilt before decoding.
		String[] saved = Stchphtos.savingsFolder().list();
		assertEquals(1, saved.length);
		Bitmap file = BitmapFactory.decodeFile(new File(Stchphtos.savingsFolder(), saved[0]).getPath());
		assertNotNull(file);
		// The matching width shows the sketch is saved at its full size.
		assertEquals(edited.getWidth(), file.getWidth());
	}

	@Test
	public void cancelledCropClosesTheSketch() throws IOException {
		File photo = PickerTest.writePhoto(new File(Environment.getExternalStorageDirectory(), "photo.jpg"), 40, 40, Color.GRAY);
		Stchphtos sketch = openSketch(photo, 100);
		// A cancelled result from the crop screen must close the sketch as well.
		shadowOf(sketch).receiveResult(shadowOf(sketch).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertTrue(sketch.isFinishing());
	}

	/**
	 * Native graphics mode makes the bitmap pixels hold real values after each flip.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void flipsMirrorThePreview() throws IOException {
		File photo = PickerTest.writePhoto(new File(Environment.getExternalStorageDirectory(), "photo.png"), 2, 2, Color.GRAY);
		Asqurephtoos crop = openCrop(openSketch(photo, 100));
		int[] corners = {Color.RED, Color.GREEN, Color.BLUE, Color.BLACK};
		// The preview is replaced by a known 2x2 bitmap; pixels are row-major, with red and green
		// on top and blue and black below.
		crop.previewBitmap = Bitmap.createBitmap(corners, 2, 2, Bitmap.Config.ARGB_8888);
		crop.findViewById(R.id.btn_flip_horizontal).performClick();
		int[] pixels = new int[4];
		crop.previewBitmap.getPixels(pixels, 0, 2, 0, 0, 2, 2);
		// A horizontal flip swaps the two columns of each row.
		assertArrayEquals(new int[] {Color.GREEN, Color.RED, Color.BLACK, Color.BLUE}, pixels);
		crop.findViewById(R.id.btn_flip_vertical).performClick();
		crop.previewBitmap.getPixels(pixels, 0, 2, 0, 0, 2, 2);
		// The vertical flip acts on the already flipped preview and swaps its rows, so the two
		// flips together turn the original by 180 degrees.
		assertArrayEquals(new int[] {Color.BLACK, Color.BLUE, Color.GREEN, Color.RED}, pixels);
	}
}
