/*
 * Softens an ARGB pixel array in two separable passes. process owns a temporary array of the same
 * size, so each pass reads one buffer and writes the other and never reads a value it has already
 * averaged.
 */
package com.bramerel.square.star.sketch.photos.effect;

import android.graphics.Color;

/**
 * Box blur of radius strength, done in place: a pass along the rows, then one along the columns.
 * Each pixel becomes the mean of its neighbours that lie inside the image; alpha becomes 255.
 */
final class PencilFilter {
    int strength;

    void process(int[] pixels, int width, int height) {
        int[] rows = new int[pixels.length];
        // The row pass writes into rows and the column pass writes back into pixels, so the result
        // leaves through the caller's array.
        blur(pixels, rows, width, height, 1, width);
        blur(rows, pixels, height, width, width, 1);
    }

    // Blurs each of the count lines of length pixels, whose neighbours lie step apart and whose
    // starts lie lineStep apart.
    private void blur(int[] in, int[] out, int length, int count, int step, int lineStep) {
        for (int line = 0; line < count; line++) {
            int start = line * lineStep;
            for (int p = 0; p < length; p++) {
                int from = Math.max(0, p - strength);
                // Near an edge the window is clipped, not padded; with strength 1 on a line of 5,
                // p = 0 averages q 0 and 1 (n = 2) and p = 2 averages q 1 to 3 (n = 3).
                int to = Math.min(length - 1, p + strength);
                int red = 0, green = 0, blue = 0;
                for (int q = from; q <= to; q++) {
                    int color = in[start + q * step];
                    red += Color.red(color);
                    green += Color.green(color);
                    blue += Color.blue(color);
                }
                int n = to - from + 1;
                // Integer division rounds down, so values 10 and 11 give 10; strength 0 copies
                // each colour and only sets alpha to 255.
                out[start + p * step] = Color.rgb(red / n, green / n, blue / n);
            }
        }
    }
}
