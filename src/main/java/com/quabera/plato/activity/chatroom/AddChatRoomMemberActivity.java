/*
 * Shows a FriendsFragment, built with the boolean argument "select" set to true, as the only
 * content of this screen's flyt_container view.
 */
package com.quabera.plato.activity.chatroom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.chat.FriendsFragment;

/**
 * 添加群成员页面
 */
public class AddChatRoomMemberActivity extends BaseActivity {

	private FriendsFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_chat_room_member);
		mFragment = new FriendsFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("select", true);
		mFragment.setArguments(bundle);
		FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
		ts.replace(R.id.flyt_container, mFragment);
		// Unlike commit(), commitAllowingStateLoss does not throw when the activity's state has
		// already been saved.
		ts.commitAllowingStateLoss();
	}
}
