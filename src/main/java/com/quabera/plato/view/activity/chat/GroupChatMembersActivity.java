/*
 * Shows and searches the members of a group or chat room, and acts on a tap according to the mode
 * read at creation. Members come either from the "members" extra or from GroupChatMemberPresenter,
 * which answers through setViewByUserList. That method copies them into mMembers, and each change
 * of search text or of the list runs filterMembers, which hands the adapter the matching subset.
 * Removal runs on RemoveMemberTask against the EaseMob group manager; on success the member is
 * dropped from mMembers and the filter runs again.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.GroupChatMemberPresenter;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.adapters.UserListOldAdapter;
import com.quabera.plato.view.iview.chat.IGroupChatMemberView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Member list of a group or chat room in one of five modes ("group_member_list_mode"): view the
 * members passed in, remove members (owner), pick a member to @, view a public group's members,
 * or view a chat room's members. The list can be searched by name or pinyin.
 */
public class GroupChatMembersActivity extends BaseActivity implements IGroupChatMemberView {

    /**
     * Values of the "group_member_list_mode" extra. Any other value is handled like
     * MODE_VIEW_MEMBERS in onCreate, and a tap then opens the user's home page.
     */
    public static final int MODE_VIEW_MEMBERS = 1;
    public static final int MODE_REMOVE_MEMBER = 2;
    public static final int MODE_AT_MEMBER = 3;
    public static final int MODE_PUBLIC_GROUP_MEMBER = 4;
    public static final int MODE_CHATROOM_MEMBER = 5;

    @Inject
    UserListOldAdapter mAdapter;
    @Inject
    GroupChatMemberPresenter mPresenter;

    private PlatoTitleBar mTitleBar;
    private PlatoSearchView mViewSearch;
    private ListView mLvMembers;

    /**
     * The full, unfiltered members; the adapter is given what filterMembers selects from this
     * list.
     */
    private List<UserModel> mMembers = new ArrayList<>();
    private String mGroupId;
    /**
     * User id of the group owner; in remove mode a tap on this id is refused.
     */
    private String mGroupOwner;
    private int mMode;
    /**
     * Holds the most recently started removal so onDestroy can cancel it.
     */
    private RemoveMemberTask mRemoveMemberTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the adapter and presenter are used below; this screen leaves
        // BaseActivity's initializeInjector empty.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_group_chat_members);

        // With no extra, the screen falls back to plain member viewing.
        mMode = getIntent().getIntExtra("group_member_list_mode", MODE_VIEW_MEMBERS);
        mGroupId = getIntent().getStringExtra("group_id");
        mGroupOwner = getIntent().getStringExtra("group_owner");

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mViewSearch = (PlatoSearchView) findViewById(R.id.view_search);
        mLvMembers = (ListView) findViewById(R.id.lv_members);

        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mLvMembers.setAdapter(mAdapter);
        // The position indexes the adapter's current list, so a tap while filtered resolves to the
        // member shown.
        mLvMembers.setOnItemClickListener((parent, view, position, id) ->
                handleMemberClick(mAdapter.getItem(position)));
        mViewSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterMembers(s.toString());
            }
        });

        // The view is set before handleQueryMembers so the presenter can report the loaded list
        // back through setViewByUserList.
        mPresenter.setView(this);
        switch (mMode) {
            case MODE_REMOVE_MEMBER:
                mTitleBar.setTitle("删除群成员");
                setMembersFromIntent();
                break;
            // Only the @ and public group modes load members by group id; the others rely on the
            // "members" extra.
            case MODE_AT_MEMBER:
                mTitleBar.setTitle("提醒谁看");
                mPresenter.handleQueryMembers(mGroupId);
                break;
            case MODE_PUBLIC_GROUP_MEMBER:
                mTitleBar.setTitle("群成员");
                mViewSearch.setVisibility(View.GONE);
                mPresenter.handleQueryMembers(mGroupId);
                break;
            case MODE_CHATROOM_MEMBER:
                mTitleBar.setTitle("聊天室成员");
                setMembersFromIntent();
                break;
            case MODE_VIEW_MEMBERS:
            default:
                mTitleBar.setTitle("群成员");
                setMembersFromIntent();
                break;
        }
    }

    private void setMembersFromIntent() {
        // A missing extra gives null, which setViewByUserList turns into an empty list.
        List<UserModel> members = getIntent().getParcelableArrayListExtra("members");
        setViewByUserList(members);
    }

    private void handleMemberClick(UserModel user) {
        switch (mMode) {
            case MODE_REMOVE_MEMBER:
                // getUserId() must not be null here, as equals is called on it.
                if (user.getUserId().equals(mGroupOwner)) {
                    showToast("无法删除群主");
                } else {
                    showDelConfirmDialog(user);
                }
                break;
            case MODE_AT_MEMBER:
                Intent data = new Intent();
                // The real name wins when present; an empty real name sends the nickname back to
                // the caller instead.
                data.putExtra("nickname", TextUtils.isEmpty(user.getRealName())
                        ? user.getNickname() : user.getRealName());
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                Intent intent = new Intent(mContext, UserHomeActivity.class);
                intent.putExtra("user_id", user.getUserId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Matches the keyword case-insensitively as a substring of the nickname or of the string
     * CharacterParser.getSelling returns for it; an empty keyword restores the whole list. For
     * example, keyword "NN" becomes "nn" and matches a member named "Anna". A null nickname is
     * searched as an empty string.
     */
    private void filterMembers(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.setUsers(mMembers);
            return;
        }
        String lowerKeyword = keyword.toLowerCase();
        List<UserModel> result = new ArrayList<>();
        for (UserModel member : mMembers) {
            String name = member.getNickname() == null ? "" : member.getNickname();
            String pinyin = CharacterParser.getInstance().getSelling(name);
            if (name.toLowerCase().contains(lowerKeyword)
                    || (pinyin != null && pinyin.toLowerCase().contains(lowerKeyword))) {
                result.add(member);
            }
        }
        mAdapter.setUsers(result);
    }

    private void showDelConfirmDialog(final UserModel member) {
        final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("确定删除？");
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            // A new task is created each time, since an AsyncTask can be executed only once.
            mRemoveMemberTask = new RemoveMemberTask();
            mRemoveMemberTask.execute(member);
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (mRemoveMemberTask != null) {
            // After cancel(true), AsyncTask calls onCancelled instead of onPostExecute, so no
            // toast or list update follows once the screen is gone.
            mRemoveMemberTask.cancel(true);
        }
        mPresenter.destroy();
        mAdapter.destroy();
        super.onDestroy();
    }

    @Override
    public void setViewByUserList(List<UserModel> list) {
        // Copied so later removals from mMembers leave the caller's list untouched. The current
        // search text is applied again so the new data respects it.
        mMembers = list == null ? new ArrayList<>() : new ArrayList<>(list);
        filterMembers(mViewSearch.getText().toString());
    }

    @Override
    public Activity activity() {
        return this;
    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * Removes one member from the group on the chat server, off the main thread.
     */
    class RemoveMemberTask extends AsyncTask<UserModel, Void, UserModel> {
        @Override
        protected void onPreExecute() {
            showProgress(null);
        }

        @Override
        protected UserModel doInBackground(UserModel... members) {
            try {
                // Blocking server call, hence the background thread; only the first argument is
                // used.
                EMGroupManager.getInstance().removeUserFromGroup(mGroupId, members[0].getUserId());
                return members[0];
            } catch (EaseMobException e) {
                Timber.e(e, "Failed to remove group member");
            }
            // null tells onPostExecute that the removal failed.
            return null;
        }

        @Override
        protected void onPostExecute(UserModel removed) {
            dismissProgress();
            if (removed != null) {
                // Removing from the full list and filtering again drops the member from the
                // visible list while keeping the current search.
                mMembers.remove(removed);
                filterMembers(mViewSearch.getText().toString());
                showToast(removed.getNickname() + "被移出了群聊");
            } else {
                showToast("删除成员失败");
            }
        }
    }
}
