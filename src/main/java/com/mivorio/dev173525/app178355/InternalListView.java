/*
 * ListView whose setEmptyView forwards the view to its PullToRefreshListView owner, while
 * applyEmptyView sets it on ListView itself.
 */
package com.mivorio.dev173525.app178355;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class InternalListView extends ListView implements AdViewCallback {
	final PullToRefreshListView owner;

	public InternalListView(PullToRefreshListView owner, Context context, AttributeSet attrs) {
		super(context, attrs);
		this.owner = owner;
	}

	@Override
	public final void setEmptyView(View v) {
		owner.setListEmptyView(v);
	}

	@Override
	public final void applyEmptyView(View v) {
		// Calling super skips the override above, which would hand the view back to the owner.
		super.setEmptyView(v);
	}

	@Override
	public final ContextMenu.ContextMenuInfo getContextMenuInfo() {  
		return super.getContextMenuInfo(); 
	} 
}
