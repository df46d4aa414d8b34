/*
 * Shows a modal confirmation dialog on the Imgsaves screen when the view is clicked. Its Yes
 * button runs ConfirmDeleteListener, which deletes the image and closes the screen, and its No
 * button runs CancelDeleteListener, which only dismisses the dialog.
 */
package com.beldarex.square.star.sketch.photos;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final Imgsaves owner;

    DeleteClickListener(Imgsaves owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View v) {
        // Any failure while building or showing the dialog is swallowed, so the click then has no
        // effect.
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(this.owner, AlertDialog.THEME_HOLO_LIGHT).create();
            alertDialog.setTitle("Delete Alert");
            alertDialog.setMessage("Do you really want to delete this Photo?");
            // Not cancelable, so back presses and outside taps do not close it; only one of its
            // two buttons does.
            alertDialog.setCancelable(false);
            alertDialog.setButton("Yes", new ConfirmDeleteListener(this));
            alertDialog.setButton2("No", new CancelDeleteListener(this));
            alertDialog.show();
        } catch (Exception e) {
        }
    }
}
