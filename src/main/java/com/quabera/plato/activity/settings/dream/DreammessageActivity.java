/*
 * Static screen showing the activity_dreammessage layout; its title bar's left button finishes it
 * and returns to whatever started it.
 */
package com.quabera.plato.activity.settings.dream;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.quabera.plato.R;
import com.quabera.plato.view.PlatoTitleBar;

public class DreammessageActivity extends Activity {
	private PlatoTitleBar mTitleBar;

	@Override
	protected void onCreate(final Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.activity_dreammessage);
		mTitleBar = (PlatoTitleBar) this.findViewById(R.id.view_title);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				finish();
			}
		});
	}
}
