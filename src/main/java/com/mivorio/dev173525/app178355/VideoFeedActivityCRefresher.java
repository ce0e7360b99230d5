/*
 * Refresh callback that always asks the activity for a forced refresh through refresh(true).
 */
package com.mivorio.dev173525.app178355;

final class VideoFeedActivityCRefresher implements RefreshListener {
    final Youtube18766 context;
    
    VideoFeedActivityCRefresher(Youtube18766 context) {
            this.context = context;
    }
    
    public final void onRefresh() {
            this.context.refresh(true);
    }
}
