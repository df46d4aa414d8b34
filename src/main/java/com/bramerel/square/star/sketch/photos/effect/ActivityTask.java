/*
 * Base for effect tasks that need an activity; subclasses reach it through the protected field,
 * which is set once in the constructor.
 */
package com.bramerel.square.star.sketch.photos.effect;

import android.app.Activity;

/**
 * Holds the activity a task works for.
 */
public class ActivityTask {
    protected final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }
}
