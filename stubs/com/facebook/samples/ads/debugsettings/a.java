// Stand-in for the audience ad network's debug settings: there is no ad network here, so there is
// nothing to set.
package com.facebook.samples.ads.debugsettings;

import android.content.Context;

public final class a {
    public static void a(Context context) {
    }
}
