/*
 * Handles the No button of the delete prompt built by DeleteClickListener by only cancelling the
 * dialog, so the photo stays on disk.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    CancelDeleteListener(DeleteClickListener deleteClickListener) {
        this.owner = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
