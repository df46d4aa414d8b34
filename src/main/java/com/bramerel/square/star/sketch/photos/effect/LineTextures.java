/*
 * Maps the keys 3, 6, 9, 12 and 15 to line texture file names.
 */
package com.bramerel.square.star.sketch.photos.effect;

import java.util.HashMap;

final class LineTextures extends HashMap<Integer, String> {
    LineTextures() {
        put(3, "line_3.png");
        put(6, "line.png");
        put(9, "line_9.png");
        put(12, "line_12.png");
        put(15, "line_15.png");
    }
}
