/*
 * Shows an intro screen for the dream step. Tapping the title bar's right button or anywhere on
 * the root layout opens RegisterDreamSelectActivity. The pronoun placed into the explanatory text
 * is chosen from the inherited gender value.
 */
package com.quabera.plato.activity.registration;

import com.quabera.plato.view.activity.registration.RegisterBaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.view.PlatoTitleBar;

public class RegisterDreamActivity extends RegisterBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_dream);
		
		PlatoTitleBar titleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		titleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		titleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, RegisterDreamSelectActivity.class);
				startActivity(intent);
				RegisterDreamActivity.this.setAnimation(1);
			}
		});
		findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, RegisterDreamSelectActivity.class);
				startActivity(intent);
				RegisterDreamActivity.this.setAnimation(1);
			}
		});
		TextView tv = (TextView) findViewById(R.id.tv_3);
		// Only "0" selects 他; any other value, including null, selects 她.
		if ("0".equals(gender)) {
			tv.setText(String.format(getString(R.string.this_will_decide_who_you_met), "他"));
		}
		else {
			tv.setText(String.format(getString(R.string.this_will_decide_who_you_met), "她"));
		}
	}
}
