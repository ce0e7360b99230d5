/*
 * Hides the ad inside a parent layout and opens a fixed web address on click. b() finds the view
 * with id adView under the parent and sets it GONE, while the other ad callbacks do nothing.
 * onClick hands the address to UrlOpener and shows a short toast when no activity can open it.
 */
package com.mivorio.dev173525.app178355;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class AdBannerListener implements View.OnClickListener, com.google.ads.b {
	/**
	 * Weak, so this listener does not keep the layout from being collected; b() does nothing once
	 * the reference is cleared.
	 */
	final WeakReference<View> viewRef;
	final int houseAdViewId;
	final int adViewId;

	public AdBannerListener(View parentView) {
		this.viewRef = new WeakReference<View>(parentView);
		this.houseAdViewId = R.id.mivorio_ad;
		this.adViewId        = R.id.adView;
	}

	// Implement the basic callback listener
	@Override
	public final void a() {
	}

	@Override
	public final void b() {
		if (viewRef != null) {
			View parentView = viewRef.get();
			if (parentView != null) {
				View adView = parentView.findViewById(this.adViewId);
				if (adView != null) {
					adView.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public final void c() {
	}

	@Override
	public final void d() {
	}

	@Override
	public final void e() {
	}

	// Implement the basic onClick listener
	@Override
	public final void onClick(View v) {
		Context context = v.getContext();

		if (context != null) {
			try {
				UrlOpener.openUrl(context, "http://www.appbuilder.example");
			} catch (ActivityNotFoundException e) {
				Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
			}
		}		
	}
}
