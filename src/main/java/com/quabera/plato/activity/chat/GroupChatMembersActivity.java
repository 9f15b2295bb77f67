/*
 * Shows a group's members in one of five modes read from the launching intent, and makes a tapped
 * row remove that member, return a name to the caller or open that user's home page. The list
 * comes from the intent in some modes; in others it comes from a local cache and is then refreshed
 * from the server by handleQueryMembers. mMembers is the shared full list: the search box filters
 * it into the adapter, RemoveMember edits it, and the network callback replaces it. Removal runs
 * from the confirm dialog, to RemoveMember on a worker thread, to a list update, and then to a
 * group text message built by sendGroupMessage.
 */
package com.quabera.plato.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.adapters.UserListAdapter;
import com.quabera.plato.db.GroupCacheDao;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;
import com.quabera.plato.view.PlatoNormalDialog;
import com.quabera.plato.view.PlatoSearchView;
import com.quabera.plato.view.PlatoTitleBar;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupChatMembersActivity extends BaseActivity
{
	public static final int		MODE_VIEW_MEMBERS		= 1;
	public static final int		MODE_REMOVE_MEMBER		= 2;
	public static final int		MODE_AT_MEMBER			= 3;
	public static final int		MODE_PUBLIC_GROUP_MEMBER = 4;
	public static final int		MODE_CHATROOM_MEMBER	 = 5;

	/**
	 * Holds the most recent removal task; each confirmed deletion creates a new one.
	 */
	private RemoveMember		mRemoveMemberTask;

	private UserListAdapter		mAdapter;

	private ListView			mLvMembers;
	private PlatoSearchView		mViewSearch;
	/**
	 * Full list for the current mode; the adapter may show only a filtered part of it, and each
	 * search filters from this list again.
	 */
	private List<UserNew>		mMembers;

	/**
	 * Set only in the remove, at and public-group modes; mGroupOwner is read only in remove mode
	 * and only guards against removing the owner.
	 */
	private String				mGroupId;
	private String				mGroupOwner;

	private int					mMode;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_chat_members);
		// Falls back to MODE_VIEW_MEMBERS when the caller sets no mode extra.
		mMode = getIntent().getIntExtra(Extra.GROUP_MEMBER_LIST_MODE, MODE_VIEW_MEMBERS);

		PlatoTitleBar titlebar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewSearch = (PlatoSearchView) findViewById(R.id.view_search);
		mLvMembers = (ListView) findViewById(R.id.lv_members);

		titlebar.setLeftBtnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});

		mAdapter = new UserListAdapter(mContext);
		mLvMembers.setAdapter(mAdapter);
		mLvMembers.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Reads the row from the adapter rather than mMembers, so the position matches the
				// filtered list while a search is active.
				UserNew user = (UserNew) parent.getAdapter().getItem(position);
				if (mMode == MODE_REMOVE_MEMBER)
				{
					if (user.getUserid().equals(mGroupOwner))
					{
						showToast("无法删除群主");
					}
					else
					{
						showDelConfirmDialog(user);
					}
				}
				else if (mMode == MODE_AT_MEMBER)
				{
					// Returns the member's real name under the NICKNAME key and closes the screen.
					Intent data = new Intent();
					data.putExtra(Extra.NICKNAME, user.getRealname());
					setResult(RESULT_OK, data);
					finish();
				}
				else if (mMode == MODE_CHATROOM_MEMBER)
				{
					mLvMembers.setCacheColorHint(Color.TRANSPARENT);
				}
				else
				{
					Intent intent = new Intent(mContext, UserHomeActivity.class);
					intent.putExtra(Extra.USER_ID, user.getUserid());
					startActivity(intent);
				}
			}
		});

		mViewSearch.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// An empty query restores the full list.
				if (TextUtils.isEmpty(s))
				{
					mAdapter.setUsers(mMembers);
				}
				else
				{
					List<UserNew> searchResult = new ArrayList<UserNew>();
					for (UserNew member : mMembers)
					{
						String username = member.getNickname();
						// Matches on the nickname or its pinyin spelling in lower or upper case,
						// so "Zhang" is found by "zh" or "ZH"; the query is lower-cased for the
						// lower-case forms, so "Zh" finds it too.
						String pinyin = CharacterParser.getInstance().getSelling(username);
						if (username.toLowerCase().contains(s.toString().toLowerCase()) || username.toUpperCase().contains(s)
								|| pinyin.toUpperCase().contains(s) || pinyin.toLowerCase().contains(s.toString().toLowerCase()))
						{
							searchResult.add(member);
						}
					}
					mAdapter.setUsers(searchResult);
				}
			}
		});

		if (mMode == MODE_VIEW_MEMBERS)
		{
			mMembers = getIntent().getParcelableArrayListExtra(Extra.MEMBERS);
			titlebar.setTitle("群成员");
		}
		else if (mMode == MODE_REMOVE_MEMBER)
		{
			mMembers = getIntent().getParcelableArrayListExtra(Extra.MEMBERS);
			mGroupId = getIntent().getStringExtra(Extra.GROUP_ID);
			mGroupOwner = getIntent().getStringExtra(Extra.GROUP_OWNER);
			titlebar.setTitle("删除群成员");
		}
		else if (mMode == MODE_AT_MEMBER)
		{
			// The empty list is replaced at once by the cached members, and later by the server
			// list when handleQueryMembers succeeds.
			mMembers = new ArrayList<UserNew>();
			mGroupId = getIntent().getStringExtra(Extra.GROUP_ID);
			titlebar.setTitle("提醒谁看");
			mMembers = GroupCacheDao.getMembersCache(getDbHelper(), mGroupId);
			handleQueryMembers();
		}
		else if (mMode == MODE_PUBLIC_GROUP_MEMBER)
		{
			mMembers = new ArrayList<UserNew>();
			mGroupId = getIntent().getStringExtra(Extra.GROUP_ID);
			titlebar.setTitle("群成员");
			// The search box is hidden in this mode.
			mViewSearch.setVisibility(View.GONE);
			mMembers = GroupCacheDao.getMembersCache(getDbHelper(), mGroupId);
			handleQueryMembers();
		}
		else if (mMode == MODE_CHATROOM_MEMBER)
		{
			mMembers = getIntent().getParcelableArrayListExtra(Extra.MEMBERS);
			titlebar.setTitle("聊天室成员");
		}

		// In the at and public-group modes this shows the cached list until the server reply
		// arrives.
		mAdapter.setUsers(mMembers);
	}

	private void showDelConfirmDialog(final UserNew member)
	{
		final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
		dialog.setMessage("确定删除？");
		dialog.setConfirmClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The dialog is dismissed before the task starts, and the task shows its own
				// progress indicator.
				dialog.dismiss();

				mRemoveMemberTask = new RemoveMember();
				mRemoveMemberTask.execute(member);

			}
		});
		dialog.show();
	}

	/**
	 * Only member[0] is used. The background step returns that member on success and null on
	 * EaseMobException, and onPostExecute treats null as failure.
	 */
	class RemoveMember extends AsyncTask<UserNew, String, UserNew>
	{
		@Override
		protected void onPreExecute()
		{
			showProgress(null);
		}

		@Override
		protected UserNew doInBackground(UserNew... member)
		{
			try
			{
				EMGroupManager.getInstance().removeUserFromGroup(mGroupId, member[0].getUserid());
				return member[0];
			}
			catch (EaseMobException e)
			{
				Log.e(TAG, "EaseMobException", e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(UserNew result)
		{
			dismissProgress();
			if (result != null)
			{
				// The removed object is the same one that was tapped, taken from the adapter's
				// list, so List.remove finds it by equals.
				mMembers.remove(result);
				mAdapter.setUsers(mMembers);

				// The notice is the removed member's nickname followed by a fixed suffix, sent to
				// the group as a text message.
				String content = result.getNickname() + "被移出了群聊";
				sendGroupMessage(ChatUtils.buildTextMessage(content));
			}
			else
			{
				showToast("删除成员失败");
			}
		}
	}

	class MemberAdapter extends BaseAdapter
	{

		private List<UserNew> mMembers = new ArrayList<UserNew>();

		@Override
		public int getCount()
		{
			return mMembers.size();
		}

		@Override
		public UserNew getItem(int position)
		{
			return mMembers.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;
			if (convertView == null)
			{
				holder = new ViewHolder();
				LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.item_friend, parent, false);
				holder.vAvatar = (PlatoAvatarView) convertView.findViewById(R.id.view_avatar);
				holder.vName = (PlatoNameView) convertView.findViewById(R.id.view_name);
				holder.tvIntimacy = (TextView) convertView.findViewById(R.id.tv_intimacy);
				holder.tvTag = (TextView) convertView.findViewById(R.id.tv_tag);
				holder.chkSelect = (CheckBox) convertView.findViewById(R.id.chk_select_member);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			UserNew user = mMembers.get(position);
			// The fraction is scaled and truncated by the int cast; for example, 0.456 becomes 45
			// and shows as "45%".
			holder.tvIntimacy.setText(String.valueOf((int) (user.getDegree() * 100.0f)) + "%");
			holder.vAvatar.setAvatar(user.getPhoto(), user.getPhotodegree());
			holder.vAvatar.setShowRing(user.getIssoulmate() == 1);
			holder.vName.setName(user.getNickname());
			holder.vName.setSex(user.getSex());
			holder.vName.setMark(user.getType());
			holder.tvTag.setVisibility(View.GONE);
			holder.vAvatar.setMood(user.getMood());
			// The lock shows only when islock is exactly the string "1".
			holder.vAvatar.setLock("1".equals(user.getIslock()));
			holder.chkSelect.setVisibility(View.GONE);

			return convertView;
		}

		public void setMembers(List<UserNew> members)
		{
			// Keeps the caller's list reference rather than a copy, so later edits to that list
			// show after the next notify.
			mMembers = members;
			notifyDataSetChanged();
		}

		class ViewHolder
		{
			PlatoAvatarView	vAvatar;
			PlatoNameView	vName;
			TextView		tvIntimacy;
			TextView		tvTag;
			CheckBox		chkSelect;
		}
	}

	/**
	 * Marks the message as a group chat addressed to mGroupId and attaches the current user's
	 * profile fields plus a "type" attribute of "5". It then adds the message to the local group
	 * conversation before handing it to the SDK to send.
	 */
	private void sendGroupMessage(EMMessage message)
	{
		final UserNew me = EntityContext.getInstance().getCurrentUser(mContext);
		message.setChatType(EMMessage.ChatType.GroupChat);
		message.setReceipt(mGroupId);
		message.setAttribute("userid", me.getUserid());
		message.setAttribute("nickname", me.getNickname());
		message.setAttribute("photo", me.getPhoto());
		message.setAttribute("sex", me.getSex());
		message.setAttribute("mood", me.getMood());
		message.setAttribute("islock", me.getIslock());
		// An empty or null user type is sent as an empty string.
		message.setAttribute("usertype", TextUtils.isEmpty(me.getType()) ? "" : me.getType());
		// Any value other than 1 is sent as "0".
		message.setAttribute("issoulmate", me.getIssoulmate() == 1 ? "1" : "0");
		message.setAttribute("type", "5");

		EMConversation conversation = EMChatManager.getInstance().getConversationByType(mGroupId,
				EMConversation.EMConversationType.GroupChat);
		conversation.addMessage(message);

		EMChatManager.getInstance().sendMessage(message, new EMCallBack()
		{
			@Override
			public void onSuccess()
			{
			}

			@Override
			public void onError(int code, String error)
			{
			}

			@Override
			public void onProgress(int progress, String status)
			{
			}
		});

	}

	/**
	 * Posts the group id with type "9" to the user-list resource. On success it replaces mMembers
	 * with the "userlist" array, refreshes the adapter and stores the raw response value as the
	 * cache that getMembersCache reads. On error nothing changes, so the cached list stays on
	 * screen.
	 */
	private void handleQueryMembers()
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("groupid", mGroupId);
		params.put("type","9");
		HttpHelper.post(mContext, Resource.GET_USER_LIST, params, new HttpHelper.HttpCallback()
		{
			@Override
			public void onSuccess(Response response)
			{
				mMembers = response.getListInVal(true, "userlist", UserNew.class);
				mAdapter.setUsers(mMembers);
				GroupCacheDao.saveMembersCache(getDbHelper(), mGroupId, response.getValue());
			}

			@Override
			public void onError(String error)
			{
			}
		});
	}
}
