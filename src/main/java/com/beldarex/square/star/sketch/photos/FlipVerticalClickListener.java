/*
 * Mirrors the crop screen's preview top to bottom on each click and hands the new bitmap to the
 * crop view. previewBitmap is replaced each time, so repeated clicks alternate.
 */
package com.beldarex.square.star.sketch.photos;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalClickListener implements View.OnClickListener {
    final Asqurephtoos owner;

    FlipVerticalClickListener(Asqurephtoos owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // A -1 y scale flips the rows; createBitmap places the flipped result back at the origin
        // with the same size.
        matrix.preScale(1.0f, -1.0f);
        this.owner.previewBitmap = Bitmap.createBitmap(this.owner.previewBitmap, 0, 0, this.owner.previewBitmap.getWidth(), this.owner.previewBitmap.getHeight(), matrix, true);
        this.owner.cropView.setImageBitmap(this.owner.previewBitmap);
    }
}
