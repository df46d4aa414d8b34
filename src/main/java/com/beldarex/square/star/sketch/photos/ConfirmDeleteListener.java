/*
 * Handles the Yes button of the delete prompt by deleting the file whose path sits at
 * AppConfig.selectedIndex in the Imgsaves screen's imagePaths, then closing that screen.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.DialogInterface;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
        this.owner = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new File(this.owner.owner.imagePaths[AppConfig.selectedIndex]).delete();
        this.owner.owner.finish();
    }
}
