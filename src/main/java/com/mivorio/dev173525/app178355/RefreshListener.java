/*
 * Declares onRefresh, a no-argument callback with no return value.
 */
package com.mivorio.dev173525.app178355;

public interface RefreshListener {
	public void onRefresh();
}
