// Stand-in for the action bar widget: a home button, a drop-down list of screens and a button for
// each item of its action menu.
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public final class ActionBar extends LinearLayout {
	private final e home = new e();
	private final Button homeButton;
	private final Spinner list;
	private final Menu menu;
	private int selected;

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		homeButton = new Button(context);
		homeButton.setText("Home");
		homeButton.setVisibility(GONE);
		homeButton.setOnClickListener(home);
		addView(homeButton);
		list = new Spinner(context);
		list.setVisibility(GONE);
		addView(list, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		menu = new PopupMenu(context, this).getMenu();
	}

	/** The action menu; c() shows its items. */
	public Menu f() {
		return menu;
	}

	/** The home action. */
	public e g() {
		return home;
	}

	/** Shows the home button. */
	public void d() {
		homeButton.setVisibility(VISIBLE);
	}

	/** Adds a button for each action menu item; a click fires the item. */
	public void c() {
		for (int i = 0; i < menu.size(); i++) {
			final MenuItem item = menu.getItem(i);
			Button button = new Button(getContext());
			button.setText(item.getTitle());
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					menu.performIdentifierAction(item.getItemId(), 0);
				}
			});
			addView(button);
		}
	}

	/** This widget shows no title to clear, so there is nothing to do. */
	public void b() {
	}

	/** Mode 1 is list navigation: the drop-down list shows. */
	public void a(int mode) {
		list.setVisibility(mode == 1 ? VISIBLE : GONE);
	}

	/** Selects a list entry. */
	public void b(int position) {
		selected = position;
		list.setSelection(position);
	}

	public void a(SpinnerAdapter adapter, AdapterView.OnItemSelectedListener listener) {
		list.setAdapter(adapter);
		list.setSelection(selected);
		list.setOnItemSelectedListener(listener);
	}
}
