// Stand-in for an audience ad network ad: there is no ad network here, so every load is answered
// through the listener's error callback, with no fill.
package com.facebook.ads;

import android.content.Context;

public class a_2 {
    private at listener;

    public a_2(Context context) {
    }

    public void a(at listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void b() {
        if (listener != null) {
            listener.a(this, new i());
        }
    }

    /** Shows the loaded ad. */
    public void c() {
    }

    /** Releases the ad. */
    public void a() {
    }
}
