/*
 * Holds a radius, default 1, that LineArtEffect sets and reads.
 */
package com.bramerel.square.star.sketch.photos.effect;

public final class BlurEffect extends Effect {
    int radius = 1;
}
