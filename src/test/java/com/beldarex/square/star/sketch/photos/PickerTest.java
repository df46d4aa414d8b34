/*
 * Fills Robolectric's media store with photo rows and files, then opens Asquresketchs and reads
 * back what FolderGallery shows: bucket names from the folder ListView and paths from the photo
 * GridView. The tests cover which folder opens first, merging folders of one name, skipping empty
 * files, closing cursors, and the path handed back to MainActivity and on to Stchphtos.
 */
package com.beldarex.square.star.sketch.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore.Images;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCloseGuard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** Picking a photo by folder from the media store. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

	/** Writes a JPEG of one colour, or an empty file when width is 0. */
	static File writePhoto(File file, int width, int height, int color) throws IOException {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (width > 0) {
				Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				bitmap.eraseColor(color);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
		}
		return file;
	}

	/**
	 * Adds a photo's row to the media store, as a device's media scanner would, and writes the file
	 * at the path the store gives it: folder/name on external storage.
	 */
	static String addPhoto(String folder, String bucketId, String name, long taken, int width) throws IOException {
		ContentValues values = new ContentValues();
		values.put(Images.ImageColumns.DISPLAY_NAME, name);
		// The store builds the DATA path from RELATIVE_PATH and DISPLAY_NAME; BUCKET_ID is set
		// directly, so a test can give two folders one name.
		values.put(Images.ImageColumns.RELATIVE_PATH, folder + "/");
		values.put(Images.ImageColumns.MIME_TYPE, "image/jpeg");
		values.put(Images.ImageColumns.BUCKET_ID, bucketId);
		// The newest-first order the tests expect follows DATA_TAKEN values, where larger means
		// newer.
		values.put(Images.ImageColumns.DATE_TAKEN, taken);
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri row = resolver.insert(Images.Media.EXTERNAL_CONTENT_URI, values);
		// DATA holds the path the store chose, and the photo is written there so a file exists
		// where the row points.
		try (Cursor cursor = resolver.query(row, new String[] {Images.ImageColumns.DATA}, null, null, null)) {
			cursor.moveToFirst();
			// Photos are square, width by width, and red.
			return writePhoto(new File(cursor.getString(0)), width, width, Color.RED).getPath();
		}
	}

	/**
	 * Builds the picker directly, without MainActivity, for tests that only look at the gallery.
	 */
	static Asquresketchs openPicker() {
		return Robolectric.buildActivity(Asquresketchs.class).setup().get();
	}

	static String[] bucketNames(Activity picker) {
		ListView list = picker.findViewById(R.id.listforgalelry);
		// Names come from the adapter rather than the row views, so rows need not be laid out.
		String[] names = new String[list.getAdapter().getCount()];
		for (int i = 0; i < names.length; i++) {
			names[i] = ((BucketInfo) list.getAdapter().getItem(i)).getName();
		}
		return names;
	}

	static String[] shownPaths(Activity picker) {
		GridView grid = picker.findViewById(R.id.gridframlyouts);
		String[] paths = new String[grid.getAdapter().getCount()];
		for (int i = 0; i < paths.length; i++) {
			paths[i] = (String) grid.getAdapter().getItem(i);
		}
		return paths;
	}

	@Test
	public void pickedPhotoGoesToTheCropper() throws IOException {
		// Holiday gets two photos and Pets one, so Holiday opens first; the taken values 1000,
		// 2000 and 3000 set the order within each folder.
		String older = addPhoto("Holiday", "1", "a.jpg", 1000, 40);
		String newer = addPhoto("Holiday", "1", "b.jpg", 2000, 40);
		String pet = addPhoto("Pets", "2", "c.jpg", 3000, 40);
		MainActivity home = MainActivityTest.startWithStorage();
		home.findViewById(R.id.img_letsgo).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		// The home screen asks for any image type.
		assertEquals("image/*", pick.intent.getType());
		Asquresketchs picker = Robolectric.buildActivity(Asquresketchs.class, pick.intent).setup().get();

		// The folder with the most photos opens first, newest first.
		assertEquals("Holiday, Pets", String.join(", ", bucketNames(picker)));
		assertEquals(newer + ", " + older, String.join(", ", shownPaths(picker)));
		ListView list = picker.findViewById(R.id.listforgalelry);
		// Position 1 is Pets in the sorted list; clicking it fills the grid with its single photo
		// and marks its BucketInfo selected.
		list.performItemClick(null, 1, 1);
		assertEquals(pet, String.join(", ", shownPaths(picker)));
		assertTrue(((BucketInfo) list.getAdapter().getItem(1)).selected);

		// Every cursor the gallery opened, to list, count and load the folders, is closed.
		for (Throwable open : ShadowCloseGuard.getErrors()) {
			// CloseGuard reports each resource left open together with the stack where it was
			// opened, so any trace through FolderGallery fails.
			assertFalse(Arrays.toString(open.getStackTrace()).contains("FolderGallery"));
		}

		GridView grid = picker.findViewById(R.id.gridframlyouts);
		// Tapping the only cell ends the picker with RESULT_OK and the path in the "path" extra.
		grid.performItemClick(null, 0, 0);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		Intent result = shadowOf(picker).getResultIntent();
		assertEquals(pet, result.getStringExtra("path"));

		// Feeding that result back to the home screen has to start Stchphtos for result, with the
		// photo as data Uri, the screen width as resolution and CROP as the first tool.
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, result);
		ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(Stchphtos.class.getName(), crop.intent.getComponent().getClassName());
		assertEquals(pet, crop.intent.getData().getPath());
		assertEquals(MainActivity.screenWidth, crop.intent.getIntExtra("picresolution", 0));
		assertEquals("CROP", crop.intent.getStringArrayExtra("tool_title")[0]);
	}

	@Test
	public void aCameraFolderOpensFirstEvenWithFewerPhotos() throws IOException {
		// The album holds two newer photos and Camera one older photo, yet the grid starts on
		// Camera while the list stays in name order.
		addPhoto("album", "1", "a.jpg", 1000, 8);
		addPhoto("album", "1", "b.jpg", 1001, 8);
		String shot = addPhoto("Camera", "2", "c.jpg", 900, 8);
		Asquresketchs picker = openPicker();
		assertEquals("album, Camera", String.join(", ", bucketNames(picker)));
		assertEquals(shot, String.join(", ", shownPaths(picker)));
	}

	@Test
	public void foldersOfOneNameShowOnceWithTheNewestFolder() throws IOException {
		// Bucket ids 1 and 2 share the name Shared; the list shows it once and the grid shows only
		// the photo of bucket 2, the newer one.
		addPhoto("Shared", "1", "a.jpg", 1000, 8);
		String newest = addPhoto("Shared", "2", "b.jpg", 2000, 8);
		Asquresketchs picker = openPicker();
		assertEquals("Shared", String.join(", ", bucketNames(picker)));
		assertEquals(newest, String.join(", ", shownPaths(picker)));
	}

	@Test
	public void emptyFilesAreSkippedAndAnEmptyFolderShowsTheEmptyText() throws IOException {
		// Width 0 leaves a zero-byte file, which the gallery leaves out, so the empty text shows
		// and the grid is INVISIBLE rather than GONE.
		addPhoto("Broken", "1", "empty.jpg", 1000, 0);
		Asquresketchs picker = openPicker();
		assertEquals(0, shownPaths(picker).length);
		assertEquals(View.VISIBLE, picker.findViewById(R.id.fnttextgfalelrys).getVisibility());
		assertEquals(View.INVISIBLE, picker.findViewById(R.id.gridframlyouts).getVisibility());
	}
}
