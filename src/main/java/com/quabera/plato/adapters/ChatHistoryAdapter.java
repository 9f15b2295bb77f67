package com.quabera.plato.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * List adapter for the conversation list; each row is a one-to-one chat or a group chat, picked by
 * EMConversation.getIsGroup().
 */
public class ChatHistoryAdapter extends BaseAdapter {

	public static final int TYPE_CHAT = 0;

	public static final int TYPE_GROUP_CHAT = 1;

	private static final String TAG = ChatHistoryAdapter.class.getSimpleName();

	private Context mContext;

	private DatabaseHelper mDbHelper;

	/**
	 * Starts empty so getCount() works before setConversations() is called; after that it holds
	 * the caller's list itself, not a copy.
	 */
	private List<EMConversation> mConversations = new ArrayList<EMConversation>();

	class ViewHolder {

		PlatoAvatarView vAvatar;

		PlatoNameView vName;

		TextView tvMessage;

		TextView tvIntimacy;

		TextView tvDate;

		TextView tvStatus;

		RelativeLayout rlytContainer;
		
		LinearLayout llytInfo;
		
		TextView tvAge;
		
		TextView tvLoves;
		
	}

	public ChatHistoryAdapter(Context context, DatabaseHelper dbHelper) {
		mContext = context;
		mDbHelper = dbHelper;
	}

	@Override
	public int getCount() {
		return mConversations.size();
	}

	@Override
	public EMConversation getItem(int position) {
		return mConversations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must stay at 2 and match TYPE_CHAT and TYPE_GROUP_CHAT, because ListView recycles a row
		// only into a row of the same type.
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Returns 1 or 0 directly; these values must stay equal to TYPE_GROUP_CHAT and TYPE_CHAT.
		return getItem(position).getIsGroup() ? 1 : 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_chat_history, parent,
					false);

			holder = new ViewHolder();
			holder.vAvatar = (PlatoAvatarView) convertView
					.findViewById(R.id.view_avatar);
			holder.vName = (PlatoNameView) convertView
					.findViewById(R.id.view_name);
			holder.tvMessage = (TextView) convertView
					.findViewById(R.id.tv_message);
			holder.tvIntimacy = (TextView) convertView
					.findViewById(R.id.tv_intimacy);
			holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tvStatus = (TextView) convertView
					.findViewById(R.id.tv_status);
			holder.rlytContainer = (RelativeLayout) convertView.findViewById(R.id.rlyt_container);
			holder.llytInfo = (LinearLayout) convertView.findViewById(R.id.llyt_info);
			holder.tvAge = (TextView)convertView.findViewById(R.id.tv_age);
			holder.tvLoves = (TextView)convertView.findViewById(R.id.tv_love);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		EMConversation conversation = mConversations.get(position);

		// Recycled rows keep the old texts and visibilities, so each branch must set every field
		// it shows.
		if (getItemViewType(position) == TYPE_CHAT) {
			setUpViewForChat(conversation, holder);
			showLastMessage(conversation.getLastMessage(), holder, false);
		} else if (getItemViewType(position) == TYPE_GROUP_CHAT) {
			setUpViewForGroupChat(conversation, holder);
			showLastMessage(conversation.getLastMessage(), holder, true);
		}

		// Pinned conversations get their own background; both branches set it, so a recycled row
		// never keeps the wrong one.
		if (ChatUtils.getConversationOnTop(conversation)) {
			holder.rlytContainer
					.setBackgroundResource(R.drawable.bg_user_row_top);
		} else {
			holder.rlytContainer.setBackgroundResource(R.drawable.bg_user_row);
		}

		return convertView;
	}

	/**
	 * Takes ownership of the given list; changing it later without calling this again leaves the
	 * ListView out of step.
	 */
	public void setConversations(List<EMConversation> conversations) {
		mConversations = conversations;
		notifyDataSetChanged();
	}

	private void setUpViewForChat(EMConversation conversation,
			ViewHolder holder) {
		// A user found in the local database wins; message attributes are only a fallback.
		UserNew user = UserDao.getUserInDB(mDbHelper, conversation.getUserName());

		String sex = null;
		String nickname = null;
		String photo = null;
		String mood = null;
		// Defaults for when no user or peer message exists: "-1" means not locked, since only "1"
		// locks the avatar.
		String isLock = "-1";
		String type = "0"; // mark
		String tag = null;
		String praise = null;
		String age = null;
		String dreams = null;
		String eventtag = null;

		Float degree = 0.0f;
		Float blurLevel = 0.0f;
		int isSoulmate = 0;

		if (user != null) {
			sex = user.getSex();
			nickname = user.getNickname();
			degree = user.getDegree();
			photo = user.getPhoto();
			mood = user.getMood();
			isLock = user.getIslock();
			type = user.getType();
			blurLevel = user.getPhotodegree();
			isSoulmate = user.getIssoulmate();
			
			tag = user.getUsertag();
			eventtag = user.getEventtag();
			praise = user.getPraisenum();
			age = user.getAge();
			dreams = user.getMatchnum();
		} else {
			// user not in the database: use the attributes of the peer's last message
			if (conversation.getLastMessage() != null) {
				EMMessage message = conversation.getLastMessage();
				// Our own last message carries our attributes, not the peer's, so the defaults are
				// kept in that case.
				if (!message.getFrom().equals(
						EntityContext.getInstance().getCurrentUserId(mContext))) {
					try {
						sex = message.getStringAttribute(
								"sex", "1");
						nickname = message.getStringAttribute(
								"nickname", null);
						photo = message.getStringAttribute(
								"photo", null);
						mood = message.getStringAttribute(
								"mood", "2");
						degree = Float.valueOf(message.getStringAttribute(
								"degree", "0"));
						isLock = message.getStringAttribute(
								"islock", "0");
						
						type = message.getStringAttribute(
								"usertype", null);
						blurLevel = Float.valueOf(message.getStringAttribute(
								"photodegree", "0"));
						isSoulmate = Integer.valueOf(message.getStringAttribute(
								"issoulmate", "0"));
					} catch (NumberFormatException e) {
						Log.e(TAG, "NumberFormatException", e);
					}
				}
			}
		}

		holder.vAvatar.setAvatar(photo, blurLevel);
		holder.vName.setName(nickname);
		holder.vName.setMark(type);
		holder.vName.setSex(sex);
		holder.vName.setUserTag(tag, eventtag, praise);
		holder.vAvatar.setMood(mood);
		holder.tvIntimacy.setVisibility(View.VISIBLE);
		// The degree is a fraction, so 0.873 shows as "87%". The cast truncates rather than
		// rounds.
		holder.tvIntimacy.setText(String.valueOf((int) (degree * 100)) + "%");
		holder.vAvatar.setLock("1".equals(isLock));
		holder.vAvatar.setShowRing(1 == isSoulmate);
		
		int sameDream = 0;
		
		if (dreams != null) {
			// Integer.valueOf throws NumberFormatException on a non-numeric match count. This call
			// is outside the try block above.
			sameDream = Integer.valueOf(dreams);
		}
		
		// Hide the whole info strip only when there is neither an age nor a shared dream count.
		if(TextUtils.isEmpty(age) && sameDream==0){
			holder.llytInfo.setVisibility(View.GONE);
		}else{
			holder.llytInfo.setVisibility(View.VISIBLE);
			
			// An empty but non-null age still shows tvAge, with empty text, while the strip is
			// visible because of dreams.
			if(age==null){
				holder.tvAge.setVisibility(View.GONE);
			}else{
				holder.tvAge.setVisibility(View.VISIBLE);
				holder.tvAge.setText(age);
			}
			
			if(sameDream==0){
				holder.tvLoves.setVisibility(View.GONE);
			}else{
				holder.tvLoves.setVisibility(View.VISIBLE);
				holder.tvLoves.setText(String.valueOf(sameDream));
			}
		}
		
		if (conversation.getUnreadMsgCount() == 0) {
			holder.vAvatar.setIndicator(null);
		} else {
			// The badge is capped, so 150 unread shows "99".
			if (conversation.getUnreadMsgCount() > 99) {
				holder.vAvatar.setIndicator("99");
			} else {
				holder.vAvatar.setIndicator(String.valueOf(conversation
						.getUnreadMsgCount()));
			}
		}

	}

	private void setUpViewForGroupChat(EMConversation conversation,
			ViewHolder holder) {
		EMGroup group = EMGroupManager.getInstance().getGroup(
				conversation.getUserName());

		// A group missing from EMGroupManager still shows a name, and the default picture set
		// first.
		holder.vName.setName(group == null ? "群聊" : group.getName());
		holder.vName.setSex(null);
		holder.vAvatar.setAvatar(R.drawable.icon_group_pic_0);
		// A resource id of 0 means no match, so the default group picture stays.
		int resID = ChatUtils.getGroupPicRes(mContext,
				group == null ? null : group.getDescription());
		if (resID != 0) {
			holder.vAvatar.setAvatar(resID);
		}

		holder.tvIntimacy.setVisibility(View.GONE);

		if (conversation.getUnreadMsgCount() == 0) {
			holder.vAvatar.setIndicator(null);
			holder.vAvatar.showBullet(false);
		} else {
			// Muted groups show only a bullet instead of a count.
			if (PreferencesUtils.getChatDoNotDisturb(mContext).contains(
					conversation.getUserName())) {
				holder.vAvatar.showBullet(true);
				holder.vAvatar.setIndicator(null);
			} else {
				holder.vAvatar.showBullet(false);
				if (conversation.getUnreadMsgCount() > 99) {
					holder.vAvatar.setIndicator("99");
				} else {
					holder.vAvatar.setIndicator(String.valueOf(conversation
							.getUnreadMsgCount()));
				}
			}
		}
	}

	private void showLastMessage(EMMessage lastMessage, ViewHolder holder,
			boolean isGroup) {
		if (lastMessage != null) {

			String name = "";
			if (isGroup) {
				UserNew user = UserDao.getUserInDB(mDbHelper, lastMessage.getFrom());
				if (user != null) {
					// In groups the sender's nickname prefixes the text; a missing attribute
					// yields "null：".
					name = user.getNickname() + "：";
				} else {
					name = lastMessage.getStringAttribute(
							"nickname", null)
							+ "：";
				}
			}
			if (EMMessage.Type.TXT.equals(lastMessage.getType())) {
				holder.tvMessage
						.setText(name
								+ ((TextMessageBody) lastMessage.getBody())
										.getMessage());
			} else if (EMMessage.Type.VOICE.equals(lastMessage.getType())) {
				holder.tvMessage.setText(name
						+ mContext.getString(R.string.chat_type_voice));
			} else if (EMMessage.Type.IMAGE.equals(lastMessage.getType())) {
				holder.tvMessage.setText(name
						+ mContext.getString(R.string.chat_type_picture));
			} else {
				holder.tvMessage.setText(null);
			}

			// sent messages
			if (lastMessage.direct == EMMessage.Direct.SEND && !isGroup) {
				if (lastMessage.status == EMMessage.Status.SUCCESS) {
					holder.tvStatus.setVisibility(View.VISIBLE);
					holder.tvStatus.setText(R.string.has_been_delivered);
				}
				if (lastMessage.isAcked) { // Msg has been read
					holder.tvStatus.setVisibility(View.VISIBLE);
					holder.tvStatus.setText(R.string.has_been_read);
				}
			} else {
				holder.tvStatus.setVisibility(View.GONE);
			}
			Date date = new Date(lastMessage.getMsgTime());
			holder.tvDate.setText(DateUtils.getTimestampString(date));
		} else {
			holder.tvMessage.setText(null);
			holder.tvStatus.setVisibility(View.GONE);
			holder.tvDate.setText(null);
		}
	}

}
