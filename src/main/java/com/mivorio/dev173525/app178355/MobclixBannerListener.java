/*
 * Reacts to a Mobclix ad view built by AdHelper. b() hides the view with id adView, shows the view
 * with houseAdViewId and registers this object as its click listener, so a tap opens a fixed web
 * address through UrlOpener. c() returns false, f() and g() return null, and the rest do nothing.
 * The parent is held weakly, so b() has no effect once it is collected.
 */
package com.mivorio.dev173525.app178355;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mobclix.android.sdk.MobclixAdViewListener;

import java.lang.ref.WeakReference;

public final class MobclixBannerListener implements View.OnClickListener, MobclixAdViewListener {
	final WeakReference<View> viewRef;
	final int houseAdViewId;
	final int adViewId;

	public MobclixBannerListener(View parentView) {
		this.viewRef = new WeakReference<View>(parentView);
		this.houseAdViewId = R.id.mivorio_ad;
		this.adViewId        = R.id.adView;
	}

	// Implement the MobclixAdViewListener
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
				// Each lookup is null-checked on its own, so a layout lacking one id still gets
				// the other change.
				View foundView = parentView.findViewById(this.houseAdViewId);
				if (foundView != null) {
					foundView.setVisibility(View.VISIBLE);
					foundView.setOnClickListener(this);
				}
			}
		}
	}

	@Override
	public final boolean c() {
		return false;
	}

	@Override
	public final void d() {
	}

	@Override
	public final void e() {
	}

	@Override
	public final String f() {
		return null;
	}

	@Override
	public final String g() {
		return null;
	}

	// Implement the basic onClick listener
	@Override
	public final void onClick(View v) {
		Context context = v.getContext();

		if (context != null) {
			try {
				// openUrl's last fallback can throw ActivityNotFoundException; it is caught here
				// and shown as a toast.
				UrlOpener.openUrl(context, "http://www.appbuilder.example");
			} catch (ActivityNotFoundException e) {
				Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
