/*
 * Refresh callback that always asks the activity for a forced refresh through refresh(true).
 */
package com.mivorio.dev173525.app178355;

final class VideoFeedActivityARefresher implements RefreshListener {
    final Youtube18764 context;
    
    VideoFeedActivityARefresher(Youtube18764 context) {
            this.context = context;
    }
    
    public final void onRefresh() {
            this.context.refresh(true);
    }
}
