package com.mivorio.dev173525.app178355;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Runnable to control smooth scrolling
 */
final class SmoothScrollRunnable implements Runnable {
	final PullToRefreshBase owner;
    private final Interpolator interpolator;
    private final int toY;
    private final int fromY;

    private final Handler handler;

    /**
     * stop() clears this flag and removes pending posts, so no further frames are scheduled.
     */
    private boolean continueRunning = true;
    private long startTime = -1;
    private int currentY = -1;

    public SmoothScrollRunnable(PullToRefreshBase view, Handler handler, int fromY, int toY) {
        this.owner = view;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.handler = handler;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    public final void run() {
        /**
         * Only set startTime if this is the first time we're starting,
         * else actually calculate the Y delta
         */
        if (startTime == -1) {
            // The first frame only records the start time and does not scroll.
            startTime = System.currentTimeMillis();
        } else {
            /**
             * Elapsed time is normalized to the range 0..1000
             */
            long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / 190L; // Set the animation to 190ms
            // Clamped so frames after 190 ms land exactly on toY, which ends the loop.
            normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

            final int deltaY = Math.round((fromY - toY)
                    * interpolator.getInterpolation(normalizedTime / 1000f));
            this.currentY = fromY - deltaY;
            owner.scrollHeaderTo(currentY);
        }

        // If we're not at the target Y, keep going...
        if (continueRunning && toY != currentY) {
            // About one frame at 60 fps.
            handler.postDelayed(this, 16L);
        }
    }

    public final void stop() {
        this.continueRunning = false;
        this.handler.removeCallbacks(this);
    }
}
