/*
 * Menu item handler that stops the activity's updater, when one exists, before starting a forced
 * refresh, then reports the click as handled.
 */
package com.mivorio.dev173525.app178355;

import android.view.MenuItem;

final class VideoFeedActivityAMenuListener implements MenuItem.OnMenuItemClickListener {
    final Youtube18764 context;
    
    VideoFeedActivityAMenuListener(Youtube18764 context) {
            this.context = context;
    }

    public final boolean onMenuItemClick(MenuItem item) {
            
            if(this.context.updater != null) {
                    this.context.updater.stop();
            }
            this.context.refresh(true);
            return true;
    }
}
