/*
 * Ends the BackAds activity on click and, unlike HomeClickListener, starts no other screen first.
 */
package com.beldarex.square.star.sketch.photos;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BackAds owner;

    FinishClickListener(BackAds owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.finish();
    }
}
