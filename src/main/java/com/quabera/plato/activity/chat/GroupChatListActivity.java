/*
 * Lists chat groups for a user, either all of them or only the public ones, depending on the type
 * extra. The adapter is first filled from a local cache, then replaced by the server's group list,
 * which is written back to the cache. Tapping a row does one of three things, depending on the
 * intent: it sends a chat-room invitation message to that group, returns the group id to the
 * caller in select mode, or opens the group's member list (public type) or the group chat.
 */
package com.quabera.plato.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.db.UserCacheDao;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.ChatGroup;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupChatListActivity extends BaseActivity {

    private static final int REQUEST_DETAIL = 1;

    /**
     * These values are sent as the "type" request parameter and also choose which cached list is
     * read and written.
     */
    public static final String TYPE_ALL = "1";
    public static final String TYPE_PUBLIC_ONLY = "2";

    private boolean mIsSelectMode;
    private String mUserId;
    private String mType;

    private PlatoTitleBar mTitleBar;
    private ListView mLvGroupChat;
    private GroupChatAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_group_chat_list);

	// The select mode, type and user id extras are read once here; the "from" extra is instead
	// read again on each item click.
	mIsSelectMode = getIntent().getBooleanExtra(Extra.SELECT_MODE, false);
	mType = getIntent().getStringExtra(Extra.TYPE);
	mUserId = getIntent().getStringExtra(Extra.USER_ID);
	mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
	mLvGroupChat = (ListView) findViewById(R.id.lv_group_chat);

	mAdapter = new GroupChatAdapter();
	mLvGroupChat.setAdapter(mAdapter);
	// Only the public-only list changes the title; any other type keeps the layout's default
	// title.
	if (TYPE_PUBLIC_ONLY.equals(mType)) {
	    mTitleBar.setTitle("公开群");

	}
	mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		onBackPressed();
	    }

	});
	mLvGroupChat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    @Override
	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ChatGroup data = ((ChatGroup) parent.getAdapter().getItem(position));
		// The invite path is checked before select mode.
		if ("invite".equals(getIntent().getStringExtra(Extra.FROM))) {
		    handleSendInviteMessage(data.getGroupid());
		} else {
		    // In select mode the picked group id goes back through setResult, and the screen
		    // closes instead of opening anything.
		    if (mIsSelectMode) {
			Intent intent = new Intent();
			intent.putExtra(Extra.GROUP_ID, data.getGroupid());
			setResult(RESULT_OK, intent);
			finish();
		    } else {
			if (TYPE_PUBLIC_ONLY.equals(mType)) {
			    Intent intent = new Intent(mContext, GroupChatMembersActivity.class);
			    intent.putExtra(Extra.GROUP_MEMBER_LIST_MODE, 4);
			    intent.putExtra(Extra.GROUP_ID, data.getGroupid());
			    startActivity(intent);
			} else {
			    Intent intent = new Intent(mContext, GroupChatActivity.class);
			    intent.putExtra("extra_group_id", data.getGroupid());
			    startActivity(intent);
			}
		    }
		}

	    }
	});
	loadCache();
	handleGetGroupList();
    }

    /**
     * Builds a group text message whose extra attributes carry the current user's id and nickname
     * plus the chat room id and name kept in preferences, then sends it to the tapped group.
     */
    private void handleSendInviteMessage(String group) {
	UserNew user = EntityContext.getInstance().getCurrentUser(this);
	EMConversation conversation = EMChatManager.getInstance().getConversationByType(group, EMConversation.EMConversationType.GroupChat);
	EMMessage.ChatType type = EMMessage.ChatType.GroupChat;

	EMMessage message = ChatUtils.buildTextMessage("[聊天室邀请]");
	message.setChatType(type);
	message.setReceipt(group);
	message.setAttribute("userid", user.getUserid());
	message.setAttribute("nickname", user.getNickname());
	message.setAttribute("type", "16");
	message.setAttribute(Extra.MOMENT_ID, PreferencesUtils.getChatRoomId(this));
	message.setAttribute(Extra.MOMENT_CONTENT, PreferencesUtils.getChatRoomName(this));

	// The message is added to the local conversation before sending, so it appears in that group's
	// history whatever the result of the send.
	conversation.addMessage(message);
	EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

	    @Override
	    public void onSuccess() {
		// The toast and finish are posted to the UI thread; success and failure both close the
		// screen, and only the toast text differs.
		runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
			showToast("邀请成功！");
			finish();
		    }
		});
	    }

	    @Override
	    public void onProgress(int progress, String status) {
	    }

	    @Override
	    public void onError(int code, final String error) {
		runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
			showToast("邀请失败！" + error);
			finish();
		    }
		});
	    }
	});
    }

    @Override
    protected void onDestroy() {
	// Cancels every request in the shared queue tagged "plato_normal" before the activity is torn
	// down.
	HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
	super.onDestroy();
    }

    /**
     * With a null or unrecognised type, neither cache is read and the list stays empty until the
     * network reply arrives.
     */
    private void loadCache() {
	if (TYPE_PUBLIC_ONLY.equals(mType)) {
	    mAdapter.setData(UserCacheDao.getPublicGroupJson(getDbHelper(), mUserId));
	} else if (TYPE_ALL.equals(mType)) {
	    mAdapter.setData(UserCacheDao.getAllGroupJson(getDbHelper(), mUserId));
	}
    }

    private void handleGetGroupList() {
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", mUserId);
	// A missing type is sent as "1", the all-groups value, yet the reply is then neither cached
	// nor used to update the user record, because both checks below compare against the null
	// mType.
	params.put("type", mType == null ? "1" : mType);
	HttpHelper.post(mContext, Resource.GET_GROUP_LIST, params, new HttpHelper.HttpCallback() {
	    @Override
	    public void onSuccess(Response response) {
		// The parsed list replaces whatever the cache showed, and the raw response value is stored
		// so loadCache can rebuild the same list next time.
		List<ChatGroup> data = response.parseValToList(ChatGroup.class);
		mAdapter.setData(data);

		if (TYPE_PUBLIC_ONLY.equals(mType)) {
		    UserCacheDao.savePublicGroupJson(getDbHelper(), mUserId, response.getValue());
		    // A public-group reply also writes its count into the user's stored groupnum field.
		    UserDao.updateUserField(getDbHelper(), mUserId, "groupnum", response.getValnum());
		} else if (TYPE_ALL.equals(mType)) {
		    UserCacheDao.saveAllGroupJson(getDbHelper(), mUserId, response.getValue());
		}
	    }

	    @Override
	    public void onError(String error) {

	    }
	});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	// A REQUEST_DETAIL result with RESULT_OK triggers a fresh group list request; other results
	// are ignored.
	if (requestCode == REQUEST_DETAIL) {
	    if (resultCode == RESULT_OK) {
		handleGetGroupList();
	    }
	}
    }

    class GroupChatAdapter extends BaseAdapter {

	class ViewHolder {
	    PlatoAvatarView vAvatar;
	    PlatoNameView vName;
	}

	private List<ChatGroup> mGroups = new ArrayList<ChatGroup>();

	@Override
	public int getCount() {
	    return mGroups.size();
	}

	@Override
	public ChatGroup getItem(int position) {
	    return mGroups.get(position);
	}

	@Override
	public long getItemId(int position) {
	    return position;
	}

	/**
	 * Rows reuse the item_friend layout with a ViewHolder kept in the view tag, so recycled rows
	 * skip findViewById.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    ViewHolder holder;
	    if (convertView == null) {
		convertView = getLayoutInflater().inflate(R.layout.item_friend, parent, false);
		holder = new ViewHolder();
		holder.vAvatar = (PlatoAvatarView) convertView.findViewById(R.id.view_avatar);
		holder.vName = (PlatoNameView) convertView.findViewById(R.id.view_name);

		convertView.setTag(holder);
	    } else {
		holder = (ViewHolder) convertView.getTag();
	    }

	    ChatGroup data = getItem(position);
	    // Shows the group name followed by its member count, e.g. "Hiking(12)".
	    String name = data.getName() + "(" + data.getAffiliations_count() + ")";
	    holder.vName.setName(name);
	    holder.vName.setSex(null);
	    // The default group picture is set first so that a recycled row never keeps a previous
	    // group's avatar when getGroupPicRes returns 0 for this group's description.
	    holder.vAvatar.setAvatar(R.drawable.icon_group_pic_0);

	    int resID = ChatUtils.getGroupPicRes(mContext, data.getDescription());
	    if (resID != 0) {
		holder.vAvatar.setAvatar(resID);
	    }
	    return convertView;
	}

	/**
	 * Swaps in the given list by reference rather than copying it, then redraws the list.
	 */
	public void setData(List<ChatGroup> groups) {
	    mGroups = groups;
	    notifyDataSetChanged();
	}
    }
}
