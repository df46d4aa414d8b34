// Stand-in for the audience ad network's load error: there is no ad network here.
package com.facebook.ads;

public final class i {
    public final int code;
    public final String message;

    i(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
