/*
 * Lets the user pick one or more friends from the address book and hands them back to the calling
 * activity. Ids that should start out selected arrive in the "extra_members" argument and go to
 * the shared adapter, which is switched into selection mode. Tapping a row toggles that friend in
 * the adapter. The confirm button reads the adapter's selection, sets RESULT_OK with matching id
 * and name arrays, and finishes. Cancel finishes without setting any result.
 */
package com.quabera.plato.activity.friends;

import com.quabera.plato.view.activity.friends.FriendsBaseFragment;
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

/**
 * 从通讯录里选择聊天对象
 */
public class SelectChatMemberFragment extends FriendsBaseFragment {

    public static final String TAG = SelectChatMemberFragment.class.getSimpleName();

    private List<String> mSelectedMembers;

    /**
     * An empty argument Bundle is set up front so getArguments() returns an object that callers
     * can fill, for example with "extra_members", before the fragment is shown.
     */
    public SelectChatMemberFragment() {
        this.setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            String[] members = getArguments().getStringArray("extra_members");
            // A missing key falls back to an empty ArrayList. Otherwise Arrays.asList wraps the
            // given array in a fixed-size list. In both cases the list becomes the adapter's
            // initial selection.
            mSelectedMembers = members == null ? new ArrayList<String>() : Arrays.asList(members);
        }
        initTitleBar();
        // Rows here only toggle their check state through the adapter; they never open a chat or a
        // profile.
        mLvAddressBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Friend user = mAdapter.getItem(position);
                mAdapter.performUserCheck(user);
            }
        });
        // Selection mode and the preselected ids are given to the adapter before
        // handleQueryAddressBook loads the data, which reaches the adapter through the setAdapter
        // hook below.
        mAdapter.setCanSelect(true);
        mAdapter.setSelectedMembers(mSelectedMembers);
        handleQueryAddressBook();
        return v;
    }

    @Override
    protected void setAdapter(List<Friend> data) {
        mAdapter.setDataForSelectMember(data);
    }

    private void initTitleBar() {
        mTitleBar.setTitle("选择好友");
        mTitleBar.addRightButton("确定");
        mTitleBar.addLeftButton("取消");
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // With nothing selected, the button shows a toast and the screen stays open. Otherwise a
        // selection such as A(id 7), B(id 9), C(id 7) gives ids [7, 9] and names [A, B], because
        // the LinkedHashSet keeps the first-seen order.
        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Friend> members = mAdapter.getSelectedMembers();
                if (members.isEmpty()) {
                    showToast("请至少选择一个好友");
                } else {
                    // Duplicate ids are dropped together with their names, so the two result
                    // arrays keep the same length and order.
                    HashSet<String> memberIds = new LinkedHashSet<String>();
                    ArrayList<String> memberNames = new ArrayList<String>();
                    for (Friend member : mAdapter.getSelectedMembers()) {
                        if (memberIds.add(member.getUserId())) {
                            memberNames.add(member.getRealName());
                        }
                    }
                    // The result is set only when the selection is non-empty, and the activity
                    // finishes either way in this branch.
                    if (!mAdapter.getSelectedMembers().isEmpty()) {
                        Intent intent = new Intent();
                        intent.putExtra(Extra.MEMBER_IDS, memberIds.toArray(new String[memberIds.size()]));
                        intent.putExtra(Extra.MEMBER_NICKNAMES, memberNames.toArray(new String[memberNames.size()]));
                        getActivity().setResult(Activity.RESULT_OK, intent);
                    }
                    getActivity().finish();
                }
            }
        });
    }

}
