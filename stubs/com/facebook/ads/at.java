// Stand-in for the audience ad network's ad listener: there is no ad network here.
package com.facebook.ads;

public interface at {
    /** The ad loaded. */
    void a(a_2 ad);

    /** The ad failed to load. */
    void a(a_2 ad, i error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
