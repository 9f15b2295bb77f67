/*
 * Multi-select friend picker for a chat. It reads preselected member ids from its arguments, puts
 * the shared adapter into select mode, and toggles a friend's check on each row tap. It also
 * refreshes the list from the server. Confirm collects the checked friends, drops duplicates by
 * user id, and returns parallel id and name arrays with RESULT_OK. Cancel finishes without setting
 * a result.
 */
package com.quabera.plato.view.activity.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.quabera.plato.model.Extra;
import com.quabera.plato.model.chat.Friend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public class SelectChatMemberFragment extends FriendsBaseFragment {

	public static final String TAG = SelectChatMemberFragment.class.getSimpleName();

	private List<String> mSelectedMembers;

	public SelectChatMemberFragment() {
		// An empty bundle is set at construction, so the host activity can put extra_members into
		// getArguments before onCreateView reads it.
		setArguments(new Bundle());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		if (getArguments() != null) {
			String[] members = getArguments().getStringArray("extra_members");

			// Missing extra_members gives an empty list; otherwise the array is wrapped by
			// Arrays.asList.
			mSelectedMembers = members == null ? new ArrayList<>() : Arrays.asList(members);
		}

		initTitleBar();

		mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is passed straight to mAdapter.getItem, so it indexes whatever data
				// the adapter holds now.
				Friend user = mAdapter.getItem(position);
				mAdapter.performUserCheck(user);
			}
		});

		mAdapter.setCanSelect(true);
		mAdapter.setSelectedMembers(mSelectedMembers);

		handleQueryAddressBook();

		return view;
	}

	private void initTitleBar() {
		mTitleBar.setTitle("选择好友");
		mTitleBar.addRightButton("确定");
		mTitleBar.addLeftButton("取消");

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().finish();
			}
		});

		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				List<Friend> selectedMembers = mAdapter.getSelectedMembers();
				// With nothing checked, a toast is shown and the screen stays open.
				if (selectedMembers.isEmpty()) {
					showToast("请至少选择一个好友");
				} else {
					// Duplicate ids are dropped together with their names, so the two result
					// arrays keep the same length and order.
					HashSet<String> ids = new LinkedHashSet<>();
					ArrayList<String> nicknames = new ArrayList<>();

					for (Friend user : mAdapter.getSelectedMembers()) {
						if (ids.add(user.getUserId())) {
							// The name sent back comes from getRealName, not the nickname the
							// search filter uses.
							nicknames.add(user.getRealName());
						}
					}

					if (!mAdapter.getSelectedMembers().isEmpty()) {
						Intent data = new Intent();
						data.putExtra(Extra.MEMBER_IDS, ids.toArray(new String[ids.size()]));
						data.putExtra(Extra.MEMBER_NICKNAMES, nicknames.toArray(new String[nicknames.size()]));

						getActivity().setResult(Activity.RESULT_OK, data);
					}

					// Finishing after setResult delivers the id and name arrays to the caller.
					getActivity().finish();
				}
			}
		});
	}

	@Override
	protected void setAdapter(List<Friend> data) {
		mAdapter.setDataForSelectMember(data);
	}
}
