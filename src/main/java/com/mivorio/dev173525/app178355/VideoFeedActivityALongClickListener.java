/*
 * Long-pressing a list row asks the activity to show the item menu for that position; returning
 * true marks the long click as consumed, so no normal click follows.
 */
package com.mivorio.dev173525.app178355;

import android.view.View;
import android.widget.AdapterView;

final class VideoFeedActivityALongClickListener implements AdapterView.OnItemLongClickListener {
    final Youtube18764 context;
    
    VideoFeedActivityALongClickListener(Youtube18764 context) {
            this.context = context;
    }

    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            this.context.showItemMenu(position);
            return true;
    }
}
