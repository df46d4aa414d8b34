// Stand-in for the audience ad network's load error: there is no ad network here.
package com.facebook.ads;

public final class i {
    i() {
    }
}
