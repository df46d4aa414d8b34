package com.beldarex.square.star.sketch.photos;

import android.app.Application;
import android.content.Context;

import com.b.a.b.g_2;

/**
 * Application subclass. Its onCreate runs before any activity, so the image loader is configured
 * once per process.
 */
public class UniversalLoaders extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		com.facebook.samples.ads.debugsettings.a.a(this);
		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {
		// 50 * 1024 * 1024 = 52,428,800 bytes.
		com.b.a.b.h config = new com.b.a.b.j(context).a(3).a().a(new com.b.a.a.a.b.c()).b(50 * 1024 * 1024)
				.a(com.b.a.b.a.h.LIFO).b().c();
		g_2.a().a(config);
	}
}
