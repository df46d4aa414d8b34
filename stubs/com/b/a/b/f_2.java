// Stub: the image loader's obfuscated name for its display options builder; hands on to universal-image-loader's DisplayImageOptions.Builder.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Image shown while loading. */
    public f_2 a(int resId) {
        builder.showImageOnLoading(resId);
        return this;
    }

    /** Image shown when loading fails. */
    public f_2 b(int resId) {
        builder.showImageOnFail(resId);
        return this;
    }

    /** Keeps loaded images in the memory cache. */
    public f_2 a(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
