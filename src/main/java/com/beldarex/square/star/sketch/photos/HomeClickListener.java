/*
 * Starts MainActivity from the BackAds screen, then finishes BackAds, so one click opens the main
 * screen and removes this one.
 */
package com.beldarex.square.star.sketch.photos;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final BackAds owner;

    HomeClickListener(BackAds owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent(this.owner, MainActivity.class);
        this.owner.startActivity(in);
        this.owner.finish();
    }
}
