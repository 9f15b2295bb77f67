/*
 * Activity that does nothing but set select_friend_activity as its content.
 */
package com.quabera.plato.view.activity.friends;

import android.os.Bundle;

import com.quabera.plato.R;
import com.quabera.plato.view.activity.BaseActivity;

public class SelectFriendActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_friend_activity);
	}
}
