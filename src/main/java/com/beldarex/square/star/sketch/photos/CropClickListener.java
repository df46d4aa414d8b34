package com.beldarex.square.star.sketch.photos;

import android.app.Activity;
import android.view.View;

class CropClickListener implements View.OnClickListener {
    final Asqurephtoos owner;

    CropClickListener(Asqurephtoos owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The crop result goes into a static field that outlives this listener and its activity;
        // the screen then ends so that Stchphtos goes on with it.
        Asqurephtoos.croppedImage = this.owner.cropView.getCroppedImage();
        this.owner.setResult(Activity.RESULT_OK);
        this.owner.finish();
    }
}
