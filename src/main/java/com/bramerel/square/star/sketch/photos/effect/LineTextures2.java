/*
 * Maps the keys 1 through 5 to second-series line texture file names.
 */
package com.bramerel.square.star.sketch.photos.effect;

import java.util.HashMap;

final class LineTextures2 extends HashMap<Integer, String> {
    LineTextures2() {
        put(1, "line2_1.png");
        put(2, "line2.png");
        put(3, "line2_3.png");
        put(4, "line2_4.png");
        put(5, "line2_5.png");
    }
}
