package com.beldarex.square.star.sketch.photos;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class SavedItemClickListener implements AdapterView.OnItemClickListener {
    final Listsavings owner;

    SavedItemClickListener(Listsavings owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // Fills the shared AppConfig state before Imgsaves starts and reads it; any failure is
            // printed and the click does nothing.
            AppConfig.previewBitmap = BitmapFactory.decodeFile(this.owner.imagePaths[position]);
            AppConfig.selectedIndex = position;
            AppConfig.sourceType = 1;
            Intent i = new Intent(this.owner, Imgsaves.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.owner.startActivity(i);
            this.owner.finishSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
