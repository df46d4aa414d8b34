package com.beldarex.square.star.sketch.photos;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BackAds owner;

    FinishClickListener(BackAds baseactivity) {
        this.owner = baseactivity;
    }

    @Override
    public void onClick(View v) {
        // Closes the owning activity and does nothing else.
        this.owner.finish();
    }
}
