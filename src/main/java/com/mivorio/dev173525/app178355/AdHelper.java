package com.mivorio.dev173525.app178355;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixAdView;

import java.util.Random;

/**
 * Contains helper methods for loading ads. This allows ad code to be centrally managed.
 */
public final class AdHelper {
	// Defines whether to randomly choose between the user and the fallback ad layout
	private static boolean randomAdsEnabled = true;
	
	// Defines whether to enable mobclix ads. Default is false.
	// Enable this to use Mobclix instead of AdMob.
	private static boolean mobclixEnabled = false;
	
	/**
	 * Inflates with no parent, so the caller must attach the returned view. Returns null only if
	 * inflation yields nothing.
	 */
	public static View createAdView(LayoutInflater inflater) {
		View view = null;
		if (mobclixEnabled) {
			// Mobclix layout; the listener holds the inflated root so it can swap in the house ad
			// later.
			view = inflater.inflate(R.layout.mobclix_user, null);
			if (view != null) {
				MobclixAdView mobclixView = (MobclixAdView)view.findViewById(R.id.adView);
				if (mobclixView != null) {
					mobclixView.a(new MobclixBannerListener(view));
				}
			}
		}
		else {
			//Choose a layout
			int layout;
			if (randomAdsEnabled) {
				Random random = new Random();
				if (random.nextInt(100) < 100) {
					layout = R.layout.ad_mob_user;
				}
				else {
					layout = R.layout.ad_mob_mivorio;
				}
			}
			else {
				layout = R.layout.ad_mob_mivorio;	
			}
			
			//Inflate layout
			view = inflater.inflate(layout, null);
			if (view != null) {
				AdView adView = (AdView)view.findViewById(R.id.adView);
				if (adView != null) {
					adView.a(new AdBannerListener(view));
					// Forced visible here because the listener hides this view again in b().
					adView.setVisibility(View.VISIBLE);

					// Request a new ad
					AdRequest adRequest = new AdRequest();
					adRequest.addTestDevice(AdRequest.TEST_EMULATOR);

					// Test devices
					adRequest.addTestDevice("C36BA00A0052D0C4EDF886FC8141542A");
					adRequest.addTestDevice("54D46A2B08061D4486934FC31E896104");
					adRequest.addTestDevice("39C7FC77768E8EAC5A7EEA5B55A07532");	

					// Loading starts as soon as the view is created, before it is attached to a
					// window.
					adView.loadAd(adRequest);
				}				
			}
		}
		return view;
	}

	/**
	 * Compares raw pixels, not dp: a 480-pixel-high screen counts as small, a 540-pixel one does
	 * not.
	 */
	static final boolean isSmallScreen(Activity activity) {
		//Figure out if we're on a small screen or a large one
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = activity.getWindowManager().getDefaultDisplay();
		display.getMetrics(metrics);
		int screenHeight = metrics.heightPixels;

		return (screenHeight <= 500);		
	}

	/**
	 * Milliseconds: 20000 is 20 seconds.
	 */
	static final int getAutoRefreshDelay() {
		return 20000;
	}

	/**
	 * Must run on a thread with a Looper, since the Handler binds to the calling thread. The
	 * animation moves the view down by its own height over 500 ms.
	 */
	static final void slideInAfterDelay(View contentView, int delay) {
		Handler handler = new Handler();

		TranslateAnimation anim = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f
		);

		anim.setDuration(500);
		anim.setInterpolator(new AccelerateInterpolator(1.0f));
		anim.setAnimationListener(new VisibilityOnAnimationEnd(contentView));

		// The view is held weakly and skipped if collected or GONE by the time the delay ends.
		handler.postDelayed(new AnimationStarter(contentView, anim), delay);
	}
}
