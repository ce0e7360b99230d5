/*
 * Runnable that starts a stored animation on a view when run, as AdHelper.slideInAfterDelay posts
 * it after a delay.
 */
package com.mivorio.dev173525.app178355;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
	private final WeakReference<View> viewRef;
	private final Animation animation;

	public AnimationStarter(View animateView, Animation animation) {
		this.viewRef = new WeakReference<View>(animateView);
		this.animation = animation;
	}

	@Override
	public final void run() {
		View animateView = viewRef.get();

		// Skips the start if the view was collected, no animation was given, or the view became
		// GONE while the post waited.
		if (animateView != null && animation != null && animateView.getVisibility() != View.GONE) {
			animateView.startAnimation(animation);
		}
	}
}
