/*
 * Writes three sketches into Stchphtos.savingsFolder with spread-out modification times, then
 * walks the screens in order: home to Listsavings, Listsavings to Imgsaves, and Imgsaves back to a
 * fresh Listsavings. follow takes each next started intent and builds that screen, so every step
 * also checks which screen was started.
 */
package com.beldarex.square.star.sketch.photos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

/** The saved sketches, opening one and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class SavingsTest {
	private String[] newestFirst;

	/** Three saved sketches, the first written being the oldest. */
	@Before
	public void saveThree() throws IOException {
		newestFirst = new String[3];
		for (int i = 0; i < 3; i++) {
			File file = PickerTest.writePhoto(new File(Stchphtos.savingsFolder(), "sketch_" + i + ".jpg"), 8, 8, Color.GRAY);
			// Times of 1,000,000, 2,000,000 and 3,000,000 ms make i = 2 the newest, so it lands at
			// newestFirst[0] and i = 0 at newestFirst[2].
			file.setLastModified(1_000_000L * (i + 1));
			newestFirst[2 - i] = file.getPath();
		}
	}

	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// getNextStartedActivity consumes the intent, so each call moves one screen forward.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static int cells(Listsavings list) {
		return ((GridView) list.findViewById(R.id.grid_savings)).getAdapter().getCount();
	}

	static Imgsaves openSecond(Listsavings list) {
		GridView grid = list.findViewById(R.id.grid_savings);
		grid.performItemClick(null, 1, 1);
		// Listsavings finishes as it opens the viewer; Imgsaves brings it back when it closes.
		assertTrue(list.isFinishing());
		return follow(list, Imgsaves.class);
	}

	@Test
	public void openTheSecondSketchAndDeleteIt() {
		MainActivity home = MainActivityTest.startWithStorage();
		home.findViewById(R.id.img_mycreativity).performClick();
		Listsavings list = follow(home, Listsavings.class);
		assertArrayEquals(newestFirst, list.imagePaths);
		assertEquals(3, cells(list));

		Imgsaves viewer = openSecond(list);
		// The second cell sets selectedIndex to 1 and a preview bitmap before Imgsaves reads them.
		assertEquals(1, AppConfig.selectedIndex);
		assertNotNull(AppConfig.previewBitmap);
		viewer.findViewById(R.id.btn_delete).performClick();
		// Yes deletes only newestFirst[1] and closes the viewer, whose finish opens a list that
		// now counts 2 cells.
		MainActivityTest.tapDialog(DialogInterface.BUTTON_POSITIVE);
		assertFalse(new File(newestFirst[1]).exists());
		assertTrue(new File(newestFirst[0]).exists());
		assertTrue(viewer.isFinishing());
		assertEquals(2, cells(follow(viewer, Listsavings.class)));
	}

	@Test
	public void noKeepsTheSketchAndBackReturnsToTheList() {
		Imgsaves viewer = openSecond(Robolectric.buildActivity(Listsavings.class).setup().get());
		viewer.findViewById(R.id.btn_delete).performClick();
		// No keeps the file and the viewer; back then finishes it through the same overridden
		// finish, so the list reopens with all 3.
		MainActivityTest.tapDialog(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(new File(newestFirst[1]).exists());
		assertFalse(viewer.isFinishing());

		viewer.onBackPressed();
		assertTrue(viewer.isFinishing());
		assertEquals(3, cells(follow(viewer, Listsavings.class)));
	}

	@Test
	public void backFromTheListAsksBeforeGoingHome() {
		// Built directly, without the home screen, so the only started intent is the one Yes sends
		// to MainActivity.
		Listsavings list = Robolectric.buildActivity(Listsavings.class).setup().get();
		list.onBackPressed();
		MainActivityTest.tapDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(list.isFinishing());
		assertNull(shadowOf(list).getNextStartedActivity());
		list.onBackPressed();
		MainActivityTest.tapDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(list.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}
}
