// Stub: the image loader's obfuscated name for its configuration builder; hands on to universal-image-loader's ImageLoaderConfiguration.Builder.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** Thread priority. */
    public j a(int priority) {
        builder.threadPriority(priority);
        return this;
    }

    /** Keeps one size of each image in the memory cache. */
    public j a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** Names of the files in the disk cache. */
    public j a(com.b.a.a.a.b.c generator) {
        builder.diskCacheFileNameGenerator(generator);
        return this;
    }

    /** Disk cache size in bytes. */
    public j b(int bytes) {
        builder.diskCacheSize(bytes);
        return this;
    }

    public j a(com.b.a.b.a.h order) {
        builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
        return this;
    }

    public j b() {
        builder.writeDebugLogs();
        return this;
    }

    public h c() {
        return new h(builder.build());
    }
}
