/*
 * ActivityTask that keeps the Stchphtos it was built with in host and passes the Activity to the
 * parent constructor.
 */
package com.bramerel.square.star.sketch.photos.effect;

import android.app.Activity;

import com.beldarex.square.star.sketch.photos.Stchphtos;

public final class SketchHost extends ActivityTask {
    final Stchphtos host;

    public SketchHost(Stchphtos stchphtos, Activity activity) {
        super(activity);
        this.host = stchphtos;
    }
}
