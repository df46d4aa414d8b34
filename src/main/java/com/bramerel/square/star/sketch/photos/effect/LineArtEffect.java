/*
 * Turns a photo into a line drawing. An inverted grayscale copy is darkened by a small minimum
 * filter, then color-dodged against the plain grayscale, so flat areas come out near white and the
 * darker lines appear where the filter pulled neighboring values in. The input bitmap is only
 * read; the result is a new ARGB_8888 bitmap of the same size.
 */
package com.bramerel.square.star.sketch.photos.effect;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class LineArtEffect extends Effect {
    int radius = 2;

    public final Bitmap apply(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[(width * height)];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = (y * width) + x;
                // Weights 28, 151 and 77 sum to 256, so >> 8 keeps gray within 0..255; the stored
                // value is inverted, e.g. gray 200 becomes 55.
                int gray = (((Color.red(pixels[index]) * 28) + (Color.green(pixels[index]) * 151)) + (Color.blue(pixels[index]) * 77)) >> 8;
                pixels[index] = Color.rgb(255 - gray, 255 - gray, 255 - gray);
            }
        }
        int[] filtered = new int[(width * height)];
        // Only the radius of this BlurEffect is used, as the leftward reach of the window.
        BlurEffect blurEffect = new BlurEffect();
        blurEffect.radius = this.radius;
        int outIndex = 0;
        // Minimum filter over rows y-1..y+1 and columns x-radius..x.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Opaque white, so the first per-channel minimum takes on the neighbor's color.
                int result = Color.WHITE;
                for (int dy = -1; dy <= 1; dy++) {
                    int row = y + dy;
                    // Rows and columns outside the image are skipped, so border pixels take the
                    // minimum of a smaller window.
                    if (row >= 0 && row < height) {
                        int rowOffset = row * width;
                        for (int dx = -blurEffect.radius; dx <= 0; dx++) {
                            int column = x + dx;
                            if (column >= 0 && column < width) {
                                // All pixels here are opaque, so blendPixels reduces to a plain
                                // per-channel minimum.
                                result = ColorUtils.blendPixels(result, pixels[rowOffset + column]);
                            }
                        }
                    }
                }
                // outIndex advances in the same row-major order as y*width+x.
                filtered[outIndex] = result;
                outIndex++;
            }
        }
        // pixels is refilled from the untouched source so the dodge base is the non-inverted gray.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LineArtEffect.toGrayscale(pixels, width, height);
        // The dodge result lands in filtered, which becomes the output.
        ColorUtils.blendArrays(pixels, filtered, width, height);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(filtered, 0, width, 0, 0, width, height);
        System.gc();
        return bitmap;
    }

    /**
     * Same weights as the first pass but not inverted, written in place; e.g. pure green gives
     * (255*151)>>8 = 150.
     */
    public static void toGrayscale(int[] pixels, int width, int height) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = (y * width) + x;
                int weighted = ((Color.red(pixels[index]) * 28) + (Color.green(pixels[index]) * 151)) + (Color.blue(pixels[index]) * 77);
                int gray = weighted >> 8;
                pixels[(y * width) + x] = Color.rgb(gray, gray, gray);
            }
        }
    }

    /**
     * With radius 0 the window keeps only each pixel's own column; radius 2 spans three columns.
     */
    public final void setRadius(int radius) {
        this.radius = radius;
    }
}
