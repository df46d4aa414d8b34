// Stub: the image loader's obfuscated name for its loader; hands on to universal-image-loader's ImageLoader.
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {
    private final ImageLoader loader = ImageLoader.getInstance();

    public static g_2 a() {
        return new g_2();
    }

    public void a(h config) {
        loader.init(config.configuration);
    }

    public void a(String uri, ImageView imageView, d_2 options) {
        loader.displayImage(uri, imageView, options.options);
    }

    public void b() {
        loader.pause();
    }

    public void c() {
        loader.resume();
    }
}
