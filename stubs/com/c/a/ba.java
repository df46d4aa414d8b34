// Stub: the photo loader's obfuscated request; hands on to picasso's RequestCreator.
package com.c.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class ba {
    private final RequestCreator request;

    ba(RequestCreator request) {
        this.request = request;
    }

    public void a(ImageView imageView) {
        request.into(imageView);
    }
}
