/*
 * Pull-to-refresh header that inflates its layout into itself and moves between pull, release and
 * refreshing states. Each state sets the status text. showPullLabel and flipBackToRelease rotate
 * the arrow half a turn in 150 ms. showRefreshing hides the arrow behind the progress bar. In mode
 * 2 the arrow points up, and in any other mode it points down.
 */
package com.mivorio.dev173525.app178355;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

@SuppressLint("ViewConstructor")
public final class PullToRefreshHeader extends FrameLayout {
	private final TextView statusText;
	private final ImageView arrowImage;
	private final ProgressBar progressBar;

	private final Animation flipDownAnimation, flipUpAnimation;

	private String pullLabel;
	private String releaseLabel;
	private String refreshingLabel;

	public PullToRefreshHeader(Context context, int pullToRefreshMode, String pullLabel, String releaseLabel, String refreshingLabel) {
		super(context);
		// With this as root, inflate attaches the layout to this FrameLayout and returns this
		// view, so the lookups below search the header's own children.
		ViewGroup headerView = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
		statusText = (TextView)headerView.findViewById(R.id.pull_to_refresh_text);
		arrowImage = (ImageView)headerView.findViewById(R.id.pull_to_refresh_image);
		progressBar = (ProgressBar)headerView.findViewById(R.id.pull_to_refresh_progress);        

		LinearInterpolator interpolator = new LinearInterpolator();
		// Both rotations pivot on the arrow's centre. setFillAfter keeps the end angle after the
		// animation, until the next animation or clearAnimation.
		flipDownAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setInterpolator(interpolator);
		flipDownAnimation.setDuration(150);
		flipDownAnimation.setFillAfter(true);
		flipUpAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setInterpolator(interpolator);
		flipUpAnimation.setDuration(150);
		flipUpAnimation.setFillAfter(true);

		this.pullLabel = pullLabel;
		this.releaseLabel = releaseLabel;
		this.refreshingLabel = refreshingLabel;

		// Mode 2 pulls up; any other mode pulls down
		switch (pullToRefreshMode) {
		case 2:
			arrowImage.setImageResource(R.drawable.pulltorefresh_up_arrow);
			break;
		default:
			arrowImage.setImageResource(R.drawable.pulltorefresh_down_arrow);
			break;
		}
	}

	/**
	 * The only method that makes the arrow visible and hides the progress bar again after
	 * showRefreshing. It does not clear the arrow's held rotation.
	 */
	public final void showReleaseLabel() {
		statusText.setText(releaseLabel);
		arrowImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	public final void showPullLabel() {
		statusText.setText(pullLabel);
		// Clearing first drops any rotation still running or held by fill-after, so the flip
		// always runs from 0 to -180 degrees.
		arrowImage.clearAnimation();
		arrowImage.startAnimation(flipDownAnimation);
	}

	public final void showRefreshing() {
		statusText.setText(refreshingLabel);
		arrowImage.clearAnimation();
		arrowImage.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Rotates the arrow from -180 back to 0 degrees, undoing showPullLabel's flip.
	 */
	public final void flipBackToRelease() {
		statusText.setText(releaseLabel);
		arrowImage.clearAnimation();
		arrowImage.startAnimation(flipUpAnimation);
	}

	public final void setLabelColor(int color) {
		statusText.setTextColor(color);
	}
}
