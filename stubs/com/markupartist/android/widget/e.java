// Stand-in for the action bar widget's home action: where the home button goes.
package com.markupartist.android.widget;

import android.content.Intent;
import android.view.View;

public final class e implements View.OnClickListener {
	private Intent intent;

	public void a(Intent intent) {
		this.intent = intent;
	}

	@Override
	public void onClick(View v) {
		if (intent != null) {
			v.getContext().startActivity(intent);
		}
	}
}
