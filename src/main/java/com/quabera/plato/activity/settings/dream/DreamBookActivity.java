/*
 * Screen with a back button that finishes it and a submit image that opens DreammessageActivity on
 * top. Nothing is sent or read here; the tap only starts the next screen.
 */
package com.quabera.plato.activity.settings.dream;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.view.PlatoTitleBar;

public class DreamBookActivity extends BaseActivity {
	private ImageView iv_but_submit;
	private PlatoTitleBar mTitleBar;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dreambook);
		iv_but_submit = (ImageView) findViewById(R.id.iv_but_submit);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				finish();
			}
		});
		iv_but_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The new screen is stacked above this one, so backing out of it returns here.
				final Intent intent = new Intent(DreamBookActivity.this, DreammessageActivity.class);
				startActivity(intent);
			}
		});
	}
}
