package com.beldarex.square.star.sketch.photos;

import android.view.View;

class CropClickListener implements View.OnClickListener {
    final Asqurephtoos owner;

    CropClickListener(Asqurephtoos asqurephtoosThis) {
        this.owner = asqurephtoosThis;
    }

    @Override
    public void onClick(View v) {
        // The crop result goes into a static field that outlives this listener and its activity.
        Asqurephtoos.croppedImage = this.owner.cropView.getCroppedImage();
    }
}
