/*
 * Integer color arithmetic on packed ARGB ints. It clamps a channel to 0..255, blends two colors
 * by a per-channel minimum that serves as a darkening filter, and runs a color-dodge pass over
 * whole pixel arrays. blendArrays reads base but overwrites blend with its result.
 */
package com.bramerel.square.star.sketch.photos.effect;

import android.graphics.Color;

public final class ColorUtils {
    public static int clampChannel(int value) {
        // E.g. -5 becomes 0, 300 becomes 255, and 128 stays 128.
        return value < 0 ? 0 : value > 255 ? 255 : value;
    }

    // Per-channel minimum of two colors, composited over the second one when the first is not opaque.
    public static int blendPixels(int color, int other) {
        int alpha = (color >> 24) & 255;
        int otherAlpha = (other >> 24) & 255;
        int otherRed = (other >> 16) & 255;
        int otherGreen = (other >> 8) & 255;
        int otherBlue = other & 255;
        int red = Math.min((color >> 16) & 255, otherRed);
        int green = Math.min((color >> 8) & 255, otherGreen);
        int blue = Math.min(color & 255, otherBlue);
        if (alpha != 255) {
            // The source weight is the source alpha.
            int sourceWeight = alpha;
            // Source-over weighting, e.g. source alpha 128 over an opaque other gives otherWeight
            // 255*127/255 = 127 and a final alpha of 255.
            int otherWeight = (otherAlpha * (255 - sourceWeight)) / 255;
            red = clampChannel(((red * sourceWeight) + (otherRed * otherWeight)) / 255);
            green = clampChannel(((green * sourceWeight) + (otherGreen * otherWeight)) / 255);
            blue = clampChannel(((blue * sourceWeight) + (otherBlue * otherWeight)) / 255);
            alpha = clampChannel(sourceWeight + otherWeight);
        }
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    public static void blendArrays(int[] base, int[] blend, int width, int height) {
        // Both arrays are row-major with stride width and must hold width*height entries; every
        // output pixel is opaque.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int basePixel = base[(y * width) + x];
                int blendPixel = blend[(width * y) + x];
                blend[(y * width) + x] = Color.argb(255, dodgeChannel(Color.red(basePixel), Color.red(blendPixel)), dodgeChannel(Color.green(basePixel), Color.green(blendPixel)), dodgeChannel(Color.blue(basePixel), Color.blue(blendPixel)));
            }
        }
    }

    // Color dodge of a single channel, capped at 255.
    private static int dodgeChannel(int base, int blend) {
        // E.g. base 100, blend 128: 100*128/128 + 100 = 200. Blend 255 divides by 1, so any
        // nonzero base hits the cap, and the divisor never drops below 1.
        int result = ((base * blend) / (256 - blend)) + base;
        return result <= 255 ? result : 255;
    }
}
