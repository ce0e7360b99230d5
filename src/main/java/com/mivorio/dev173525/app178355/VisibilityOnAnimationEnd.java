/*
 * Animation listener that hides a view with View.GONE when the animation ends.
 */
package com.mivorio.dev173525.app178355;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityOnAnimationEnd implements Animation.AnimationListener
{

    final WeakReference<View> viewRef;
    final int endVisibility;

    public VisibilityOnAnimationEnd(View view)
    {
        // The weak reference keeps the listener from holding the view alive; if the view has
        // already been collected, the end callback does nothing.
        viewRef = new WeakReference<View>(view);
        endVisibility = View.GONE;
    }

    public final void onAnimationEnd(Animation animation)
    {
        View view = viewRef.get();
        if(view != null)
        {
            view.setVisibility(endVisibility);
        }
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
    }
}
