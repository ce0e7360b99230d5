/*
 * Runs the app as a test: it looks up the launcher activity from the package's launch intent,
 * builds that activity with Robolectric and runs the services it started through FeedTest. It then
 * prints the title, the text of every visible TextView in tree order and the latest toast, if any.
 */
package com.mivorio.dev173525.app178355;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app: mvn -q test -Dtest=Start. Opens the launcher screen, runs each service it
 * started, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the manifest's launch intent, so this works whichever activity is
		// the launcher. asSubclass throws if that class is not an Activity.
		Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		FeedTest.runServices();
		System.out.println("Title: " + screen.getTitle());
		print(screen.getWindow().getDecorView());
		if (ShadowToast.shownToastCount() > 0) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static void print(View view) {
		// A view that is hidden or off screen ends the walk for its whole subtree, since its
		// children cannot be seen either.
		if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
			return;
		}
		// Empty text views are skipped, but a ViewGroup's children are still walked.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
