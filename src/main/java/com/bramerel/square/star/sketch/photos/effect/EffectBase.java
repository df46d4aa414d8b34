/*
 * Abstract base holding the Activity and Handler passed to its constructor, plus a quality value
 * that starts at 2.
 */
package com.bramerel.square.star.sketch.photos.effect;

import android.app.Activity;
import android.os.Handler;

public abstract class EffectBase {
    protected Activity activity = null;
    Handler handler = null;
    protected int quality = 2;

    public EffectBase(Activity act, Handler h) {
        this.handler = h;
        this.activity = act;
    }
}
