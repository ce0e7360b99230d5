/*
 * InternalListView implements this to set an empty view directly on ListView.
 */
package com.mivorio.dev173525.app178355;

import android.view.View;

public interface AdViewCallback {
	public void applyEmptyView(View v);
}
