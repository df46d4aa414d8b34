/*
 * Builds a pencil-sketch bitmap. One grayscale pass keeps both the gray values and their inverse.
 * The inverse goes through PencilFilter.process with the chosen strength, then gray is
 * color-dodged against it and the dodged array becomes a new ARGB_8888 bitmap. The input is only
 * read.
 */
package com.bramerel.square.star.sketch.photos.effect;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class SketchEffect extends Effect {
    /**
     * Default 6; copied into the PencilFilter just before it processes.
     */
    int strength = 6;

    public final void setStrength(int strength) {
        this.strength = strength;
    }

    public final Bitmap apply(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[(width * height)];
        int[] inverted = new int[(width * height)];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = (y * width) + x;
                // Same 28/151/77 weights as LineArtEffect, so white gives gray 255 and an inverse
                // of 0.
                int weighted = ((Color.red(pixels[index]) * 28) + (Color.green(pixels[index]) * 151)) + (Color.blue(pixels[index]) * 77);
                int gray = weighted >> 8;
                pixels[index] = Color.rgb(gray, gray, gray);
                inverted[index] = Color.rgb(255 - gray, 255 - gray, 255 - gray);
            }
        }
        PencilFilter pencilFilter = new PencilFilter();
        pencilFilter.strength = this.strength;
        pencilFilter.process(inverted, width, height);
        ColorUtils.blendArrays(pixels, inverted, width, height);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(inverted, 0, width, 0, 0, width, height);
        System.gc();
        return bitmap;
    }
}
