/*
 * Application subclass that sets up process-wide libraries in onCreate, including the shared
 * Universal Image Loader that FolderGallery obtains with getInstance.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UniversalLoaders extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		com.facebook.samples.ads.debugsettings.a.a(this);
		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {
		// Disk cache is 50 * 1024 * 1024 = 52,428,800 bytes with MD5-hashed file names; LIFO order
		// loads the most recently requested images first, and only one size per image stays in
		// memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3)
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
		ImageLoader.getInstance().init(config);
	}
}
