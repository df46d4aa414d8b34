// Stub: the photo loader's obfuscated entry point; hands on to picasso's Picasso.
package com.c.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.io.File;

public class ak {
    private final Picasso picasso;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    public ba a(File file) {
        return new ba(picasso.load(file));
    }
}
