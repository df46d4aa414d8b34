/*
 * Static helpers for compositing and retouching Android bitmaps. Some of them draw through a
 * Canvas straight into the bitmap passed in, so that bitmap must be mutable and is changed in
 * place. Others return a bitmap and leave the argument unchanged. The frame overlay works in two
 * stages: it scales a decoded raw resource into a scratch bitmap, then blends that onto the photo,
 * recycling intermediates along the way.
 */
package com.bramerel.square.star.sketch.photos.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {
    public static void drawWithMode(Bitmap source, Bitmap target, PorterDuff.Mode mode) {
        Canvas canvas = new Canvas();
        canvas.setBitmap(target);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(mode));
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // Source rect spans all of source and destination all of target, so source is stretched to
        // fit; e.g. a 100x50 source on a 200x200 target scales 2x across and 4x down.
        canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new Rect(0, 0, target.getWidth(), target.getHeight()), paint);
    }

    // Scales the raw resource so it covers the bitmap (rotated for landscape) and draws it over the bitmap with the given mode.
    public static void applyFrame(Context context, Bitmap bitmap, int resId, PorterDuff.Mode mode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses half the memory of ARGB_8888 but has no alpha, so the frame brings no
        // transparency into the blend.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream stream = context.getResources().openRawResource(resId);
        Bitmap decoded = BitmapFactory.decodeStream(stream, null, options);
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap frame = decoded;
        // For landscape bitmaps the texture is turned 90 degrees so its orientation follows the
        // photo's.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            frame = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        }
        Bitmap scaled;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int frameWidth = frame.getWidth();
            int frameHeight = frame.getHeight();
            // The larger ratio makes the frame cover both sides, centred, with the overflow
            // cropped evenly. E.g. an 800x600 bitmap and a 400x400 frame: scale = max(2, 1.5) = 2,
            // the frame becomes 800x800, left = 0, top = -100.
            float scale = Math.max((float) width / frameWidth, (float) height / frameHeight);
            float scaledWidth = frameWidth * scale;
            float scaledHeight = frameHeight * scale;
            float left = (width - scaledWidth) / 2.0f;
            float top = (height - scaledHeight) / 2.0f;
            RectF rectF = new RectF(left, top, scaledWidth + left, scaledHeight + top);
            scaled = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(scaled);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(frame, null, rectF, null);
            frame.recycle();
        } catch (NullPointerException e) {
            if (frame != null && !frame.isRecycled()) {
                frame.recycle();
            }
            System.gc();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            if (frame != null && !frame.isRecycled()) {
                frame.recycle();
            }
            System.gc();
            return;
        }
        try {
            Rect rect2 = new Rect(0, 0, scaled.getWidth(), scaled.getHeight());
            Canvas canvas2 = new Canvas();
            canvas2.setBitmap(bitmap);
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(mode));
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            // scaled has bitmap's exact size, so the same rect serves as source and destination
            // and pixels map one to one.
            canvas2.drawBitmap(scaled, rect2, rect2, paint);
            if (scaled != null && !scaled.isRecycled()) {
                scaled.recycle();
            }
            System.gc();
        } catch (NullPointerException e) {
            scaled.recycle();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
            scaled.recycle();
            System.gc();
        } catch (Throwable e) {
            if (frame != null && !frame.isRecycled()) {
                frame.recycle();
            }
            System.gc();
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, double factor) {
        // Both sides are divided by factor and floored, e.g. 1000x750 with factor 2.5 gives
        // 400x300. A factor of 1 or less returns the argument itself.
        return factor <= 1.0d ? bitmap : Bitmap.createScaledBitmap(bitmap, (int) Math.floor(bitmap.getWidth() / factor), (int) Math.floor(bitmap.getHeight() / factor), true);
    }

    public static void fillWithAlpha(Bitmap bitmap, float percent) {
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // percent maps onto alpha 0..255, e.g. 40 gives (int)(0.4*255) = 102, a white wash drawn
        // with the default source-over over the whole bitmap.
        paint.setColor(Color.argb((int) (percent / 100.0d * 255.0d), 255, 255, 255));
        canvas.drawRect(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
    }

    /**
     * Bands: value 0 or below gives 2.0, 1..20 gives 2.4, 21..50 gives 2.8, 51..80 gives 3.4, and
     * above 80 gives 4.0.
     */
    public static float getSaturationScale(int value) {
        if (value <= 0) {
            return 2.0f;
        }
        if (value > 0 && value <= 20) {
            return 2.4f;
        }
        if (value <= 20 || value > 50) {
            return (value <= 50 || value > 80) ? 4.0f : 3.4f;
        } else {
            return 2.8f;
        }
    }

    public static Bitmap adjustSaturation(Bitmap bitmap, int value) {
        // (value+100)/200 is scaled by the band's factor. E.g. value 0 gives 0.5*2.0 = 1.0,
        // leaving colors unchanged; 60 gives 0.8*3.4 = 2.72; -100 gives 0, full grey.
        float saturationScale = (float) ((value + 100.0d) / 200.0d * getSaturationScale(value));
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.reset();
        colorMatrix.setSaturation(saturationScale);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return result;
    }
}
