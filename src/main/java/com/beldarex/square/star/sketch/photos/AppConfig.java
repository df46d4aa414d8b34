/*
 * Static values that one screen sets and a later screen reads, so they last only as long as the
 * process and every reader needs the writer to have run first. isAdsEnabled decides from the
 * active network whether web ads appear.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values shared between the screens: the store link, the saved image picked for preview and its
 * index in the saved list.
 */
public final class AppConfig {
	public static String moreAppsUrl;
	public static Bitmap previewBitmap;
	public static int selectedIndex;
	public static int sourceType;

	/**
	 * The ads are web content, so they are shown only while the device has a connected network.
	 */
	public static boolean isAdsEnabled(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, so the null check makes that
		// case false instead of failing.
		return network != null && network.isConnected();
	}
}
