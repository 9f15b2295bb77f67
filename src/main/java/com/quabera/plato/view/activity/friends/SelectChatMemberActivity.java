/*
 * Hosts the member-selection fragment. Each time a fragment attaches, it copies any
 * "extra_members" array from its own Intent into that fragment's arguments so the fragment can
 * preselect them.
 */
package com.quabera.plato.view.activity.friends;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quabera.plato.R;
import com.quabera.plato.view.activity.BaseActivity;

public class SelectChatMemberActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_chat_member);
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		// The fragment is looked up by id rather than taken from the parameter. Its arguments must
		// already exist, which the fragment's constructor ensures.
		Fragment selectMember = getSupportFragmentManager().findFragmentById(R.id.fg_address_book_select);

		String[] members = getIntent().getStringArrayExtra("extra_members");
		if (members != null) {
			selectMember.getArguments().putStringArray("extra_members", members);
		}
	}
}
