/*
 * Activity that does nothing but show the activity_pip_card layout.
 */
package com.quabera.plato.view.activity.friends;

import android.os.Bundle;

import com.quabera.plato.R;
import com.quabera.plato.view.activity.BaseActivity;

public class PipCardActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pip_card);
	}
}
