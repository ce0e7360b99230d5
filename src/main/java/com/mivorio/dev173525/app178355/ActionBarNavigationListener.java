/*
 * Listens to selections in the action bar's list and starts the activity named at the chosen index
 * of the activity_classes array, qualified by packageName. Choosing the entry at navActivityIndex
 * starts nothing.
 */
package com.mivorio.dev173525.app178355;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.markupartist.android.widget.ActionBar;

/**
 * Opens the screen chosen in the action bar's list; the current screen's own entry does nothing.
 */
final class ActionBarNavigationListener implements AdapterView.OnItemSelectedListener {
	private final Context context;
	/**
	 * The current screen's index in activity_classes, so the list's positions must follow the
	 * order of that array.
	 */
	private final int navActivityIndex;
	private final String packageName;
	private final ActionBar actionbar;

	ActionBarNavigationListener(Context context, int navActivityIndex, String packageName, ActionBar actionbar) {
		this.context = context;
		this.navActivityIndex = navActivityIndex;
		this.packageName = packageName;
		this.actionbar = actionbar;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Selecting the current screen's own entry would otherwise start a second copy of it on
		// top of itself.
		if (position == navActivityIndex) {
			return;
		}
		String navActivities[] = context.getResources().getStringArray(R.array.activity_classes);
		// Array entries are names relative to packageName: an entry X starts packageName + ".X".
		context.startActivity(new Intent().setClassName(context, packageName + "." + navActivities[position]));
		// The list shows this screen again when the user comes back to it.
		actionbar.b(navActivityIndex);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
