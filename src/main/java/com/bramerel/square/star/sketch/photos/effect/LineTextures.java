package com.bramerel.square.star.sketch.photos.effect;

import java.util.HashMap;

/**
 * Keys step by 3 from 3 to 15; any other key gets null from get.
 */
final class LineTextures extends HashMap<Integer, String> {
    LineTextures() {
        put(Integer.valueOf(3), "line_3.png");
        put(Integer.valueOf(6), "line.png");
        put(Integer.valueOf(9), "line_9.png");
        put(Integer.valueOf(12), "line_12.png");
        put(Integer.valueOf(15), "line_15.png");
    }
}
