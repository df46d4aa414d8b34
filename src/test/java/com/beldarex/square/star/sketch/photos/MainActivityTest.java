/*
 * Drives MainActivity under Robolectric and checks what each input leads to: having a network or
 * not decides the web ad and the back key, and the storage permission decides whether the buttons
 * open their screens or ask for it. The helpers start, startWithStorage and tapDialog are also
 * used by PickerTest and SavingsTest.
 */
package com.beldarex.square.star.sketch.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The start and the home screen's buttons, dialogs and back key. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Clearing the active network makes AppConfig.isAdsEnabled false, because getActiveNetworkInfo
	 * then returns null; with network true the network info stays as Robolectric provides it,
	 * which the web-ad test needs to be connected.
	 */
	static MainActivity start(boolean network) {
		if (!network) {
			ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
			shadowOf(manager).setActiveNetworkInfo(null);
		}
		// setup runs create, start, post-create, resume and visible, so the views are laid out and
		// clickable when this returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static MainActivity startWithStorage() {
		// The grant has to come before start so MainActivity sees the permission from its first
		// check.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return start(true);
	}

	/** Taps a button of the latest alert dialog; the dialog hands the tap on through the main looper. */
	static void tapDialog(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Idling the main looper runs the posted button handler before the test goes on; without
		// it the dialog's listener would not have run yet.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTheWebAdWithANetwork() {
		// Online, start initialises the shared image loader, shows and loads the web view, fills
		// AppConfig.moreAppsUrl and records the display width in MainActivity.screenWidth.
		MainActivity activity = start(true);
		assertTrue(ImageLoader.getInstance().isInited());
		WebView webView = activity.findViewById(R.id.wbviers);
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals("https://sketchapps.example/Web Ads/Start Ads/startads.html", shadowOf(webView).getLastLoadedUrl());
		assertEquals("market://details?id=com.beldarex.square.star.sketch.photos", AppConfig.moreAppsUrl);
		assertEquals(activity.getWindow().getDecorView().getResources().getDisplayMetrics().widthPixels, MainActivity.screenWidth);
	}

	@Test
	public void startHidesTheWebAdWithoutANetwork() {
		// Offline, the web view is GONE and never loads a page.
		MainActivity activity = start(false);
		WebView webView = activity.findViewById(R.id.wbviers);
		assertEquals(View.GONE, webView.getVisibility());
		assertNull(shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void moreAppsYesOpensTheStoreAndNoCancels() {
		// The same dialog is opened twice: No only closes it, while Yes starts a VIEW intent on
		// the store link.
		MainActivity activity = start(true);
		activity.findViewById(R.id.img_moreapps).performClick();
		// Kept to check isShowing after tapDialog, which looks up the latest dialog on its own.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		tapDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.findViewById(R.id.img_moreapps).performClick();
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.beldarex.square.star.sketch.photos", store.getDataString());
	}

	@Test
	public void buttonsAskForStorageWhenItIsMissing() {
		// Without the grant, both buttons ask for WRITE_EXTERNAL_STORAGE and the home screen stays
		// open.
		MainActivity activity = start(true);
		activity.findViewById(R.id.img_letsgo).performClick();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		activity.findViewById(R.id.img_mycreativity).performClick();
		assertFalse(activity.isFinishing());
		// Only the permission requests start anything, none of the app's screens.
		Intent started;
		// Robolectric records each permission request as a started intent without a component, so
		// the loop drains them all and fails on any named screen.
		while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
			assertNull(started.getComponent());
		}
	}

	@Test
	public void denialOpensThePermissionDialog() {
		MainActivity activity = start(true);
		String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// The result is delivered directly with request code 1 and a denial, which reaches
		// MainActivity's dialog without a real prompt.
		activity.onRequestPermissionsResult(1, storage, new int[] {PackageManager.PERMISSION_DENIED});
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Later closes the dialog without sending a new request.
		dialog.findViewById(R.id.btn_later).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getLastRequestedPermission());

		activity.onRequestPermissionsResult(1, storage, new int[] {PackageManager.PERMISSION_DENIED});
		dialog = ShadowDialog.getLatestDialog();
		// The retry button goes through GrantPermissionListener, so a request with code 1 follows.
		dialog.findViewById(R.id.btn_letdothis).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
	}

	@Test
	public void grantedButtonsOpenTheirScreens() {
		// With the grant, Let's go starts the picker for result with request code 1, and My
		// creativity starts Listsavings and finishes the home screen.
		MainActivity activity = startWithStorage();
		activity.findViewById(R.id.img_letsgo).performClick();
		org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Asquresketchs.class.getName(), pick.intent.getComponent().getClassName());
		assertEquals(1, pick.requestCode);

		activity.findViewById(R.id.img_mycreativity).performClick();
		assertEquals(Listsavings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backWithAdsOpensBackAds() {
		MainActivity activity = start(true);
		activity.onBackPressed();
		Intent backAds = shadowOf(activity).getNextStartedActivity();
		assertEquals(BackAds.class.getName(), backAds.getComponent().getClassName());
		assertTrue(activity.isFinishing());

		// Each BackAds button ends that screen, so a new instance is built from the same intent
		// for the second button.
		BackAds screen = Robolectric.buildActivity(BackAds.class, backAds).setup().get();
		screen.findViewById(R.id.btn_home).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		screen = Robolectric.buildActivity(BackAds.class, backAds).setup().get();
		screen.findViewById(R.id.btn_exit).performClick();
		assertTrue(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void backWithoutAdsAsksBeforeExit() {
		// Offline, back asks first: No keeps the home screen, Yes finishes it without starting
		// BackAds or anything else.
		MainActivity activity = start(false);
		activity.onBackPressed();
		tapDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		tapDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
