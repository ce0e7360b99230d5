// Stand-in for the ad SDK's banner view. There is no ad service here, so every load fails and
// says so to the listener.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
	private b listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(b listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.b();
		}
	}
}
