// Stand-in for the audience ad network's listener of a shown ad: there is no ad network here.
package com.facebook.ads;

public interface aa extends at {
    /** The shown ad was closed. */
    void e(a_2 ad);
}
