package com.quabera.plato.view.adapters;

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
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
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
 * Adapter for the conversation list, with separate row types for single and group chats.
 */
public class ChatHistoryAdapter extends BaseAdapter {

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
	
	private static final String TAG = ChatHistoryAdapter.class.getSimpleName();
	
	public static final int TYPE_CHAT = 0;
	public static final int TYPE_GROUP_CHAT = 1;

	private Context mContext;
	private List<EMConversation> mConversations = new ArrayList<EMConversation>();
	private DatabaseHelper mDbHelper;
	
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
	
	/**
	 * Must match the two TYPE_ constants, so recycled views are only handed back to rows of the
	 * same kind.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		return getItem(position).getIsGroup() ? TYPE_GROUP_CHAT : TYPE_CHAT;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_chat_history, parent, false);
			holder = new ViewHolder();
			holder.vAvatar = (PlatoAvatarView) convertView.findViewById(R.id.view_avatar);
			holder.vName = (PlatoNameView) convertView.findViewById(R.id.view_name);
			holder.tvMessage = (TextView) convertView.findViewById(R.id.tv_message);
			holder.tvIntimacy = (TextView) convertView.findViewById(R.id.tv_intimacy);
			holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
			holder.rlytContainer = (RelativeLayout) convertView.findViewById(R.id.rlyt_container);
			holder.llytInfo = (LinearLayout) convertView.findViewById(R.id.llyt_info);
			holder.tvAge = (TextView) convertView.findViewById(R.id.tv_age);
			holder.tvLoves = (TextView) convertView.findViewById(R.id.tv_love);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		EMConversation conversation = mConversations.get(position);
		// Single chats show their send or read status; group chats get a sender-name prefix
		// instead.
		if (getItemViewType(position) == TYPE_CHAT) {
			setUpViewForChat(conversation, holder);
			showLastMessage(conversation.getLastMessage(), holder, false);
		} else if (getItemViewType(position) == TYPE_GROUP_CHAT) {
			setUpViewForGroupChat(conversation, holder);
			showLastMessage(conversation.getLastMessage(), holder, true);
		}
		
		// Pinned conversations get a distinct row background; the else branch resets it on
		// recycled rows.
		if (ChatUtils.getConversationOnTop(conversation)) {
			holder.rlytContainer.setBackgroundResource(R.drawable.bg_user_row_top);
		} else {
			holder.rlytContainer.setBackgroundResource(R.drawable.bg_user_row);
		}
		return convertView;
	}

	/**
	 * The list is held, not copied; pass a new list or call this again after changing it.
	 */
	public void setConversations(List<EMConversation> conversations) {
		mConversations = conversations;
		notifyDataSetChanged();
	}
	
	/**
	 * Fills a single-chat row: first from the local user table, otherwise from attributes of the
	 * last message if it came from the other user. With neither, the defaults below are shown.
	 */
	private void setUpViewForChat(EMConversation conversation, ViewHolder holder) {

		String sex = null;
		String nickname = null;
		String photo = null;
		String mood = null;
		String isLock = "-1";
		String type = "0";
		String tag = null;
		String praise = null;
		String age = null;
		String dreams = null;
		String eventtag = null;
		Float degree = 0f;
		Float blurLevel = 0f;
		int isSoulmate = 0;
		
		// Only the database branch sets tag, eventtag, praise, age and dreams, so rows built from
		// a message hide the age and match info.
		UserNew user = UserDao.getUserInDB(mDbHelper, conversation.getUserName());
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
		}
		else if (conversation.getLastMessage() != null) {
			 EMMessage message = conversation.getLastMessage();
			 // Attributes on our own sent message describe us, not the peer, so they are skipped.
			 if (!message.getFrom().equals(EntityContext.getInstance().getCurrentUserId(mContext))) {
				try {
					sex = message.getStringAttribute("sex", "1");
					nickname = message.getStringAttribute("nickname", null);
					photo = message.getStringAttribute("photo", null);
					mood = message.getStringAttribute("mood", "2");
					degree = Float.valueOf(message.getStringAttribute("degree", "0"));
					isLock = message.getStringAttribute("islock", "0");
					type = message.getStringAttribute("usertype", null);
					blurLevel = Float.valueOf(message.getStringAttribute("photodegree", "0"));
					isSoulmate = Integer.valueOf(message.getStringAttribute("issoulmate", "0"));
				} catch (NumberFormatException e) {
					Log.e(TAG, "NumberFormatException", e);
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
		// Degree is a fraction; 0.256 is truncated to "25%".
		holder.tvIntimacy.setText(String.valueOf((int) (degree * 100)) + "%");
		holder.vAvatar.setLock("1".equals(isLock));
		holder.vAvatar.setShowRing(1 == isSoulmate);
		
		int sameDream; 
		if(dreams==null){
			sameDream=0;
		}else{
			// Throws NumberFormatException if the stored match count is not an integer.
			sameDream=Integer.valueOf(dreams);
		}
		// The info block hides when the age is empty and there are no shared dreams; an empty
		// non-null age still shows an empty age view.
		if(TextUtils.isEmpty(age)&&sameDream==0){
			holder.llytInfo.setVisibility(View.GONE);
		}else{
			holder.llytInfo.setVisibility(View.VISIBLE);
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
		
		// Counts above 99 are capped and shown as "99".
		if (conversation.getUnreadMsgCount() == 0) {
			holder.vAvatar.setIndicator(null);
		} else if (conversation.getUnreadMsgCount() > 99) {
			holder.vAvatar.setIndicator("99");
		} else {
			holder.vAvatar.setIndicator(String.valueOf(conversation.getUnreadMsgCount()));
		}
	}
	
	/**
	 * Fills a group row: falls back to the generic group label, and to the default picture when
	 * the description maps to no resource (id 0).
	 */
	private void setUpViewForGroupChat(EMConversation conversation, ViewHolder holder) {
		EMGroup group = EMGroupManager.getInstance().getGroup(conversation.getUserName());
		holder.vName.setName(group == null ? "群聊" : group.getName());
		holder.vName.setSex(null);
		holder.vAvatar.setAvatar(R.drawable.icon_group_pic_0);
		int resID = ChatUtils.getGroupPicRes(mContext, group == null ? null : group.getDescription());
		if (resID != 0) {
			holder.vAvatar.setAvatar(resID);
		}
		
		holder.tvIntimacy.setVisibility(View.GONE);
		
		if (conversation.getUnreadMsgCount() == 0) {
			holder.vAvatar.setIndicator(null);
			holder.vAvatar.showBullet(false);
		} else if (PreferencesUtils.getChatDoNotDisturb(mContext).contains(conversation.getUserName())) {
			holder.vAvatar.showBullet(true);
			holder.vAvatar.setIndicator(null);
		} else {
			holder.vAvatar.showBullet(false);
			if (conversation.getUnreadMsgCount() > 99) {
				holder.vAvatar.setIndicator("99");
			} else {
				holder.vAvatar.setIndicator(String.valueOf(conversation.getUnreadMsgCount()));
			}
		}
	}
	
	/**
	 * Shows the preview text, delivery status and time of the last message; with no message, all
	 * three are cleared.
	 */
	private void showLastMessage(EMMessage lastMessage, ViewHolder holder, boolean isGroup) {
		if (lastMessage != null) {
			String prefix = "";
			if (isGroup) {
				UserNew user = UserDao.getUserInDB(mDbHelper, lastMessage.getFrom());
				if (user != null) {
					prefix = user.getNickname() + "：";
				} else {
					// If the sender is not stored locally and the message has no nickname, the
					// prefix reads "null：".
					prefix = lastMessage.getStringAttribute("nickname", null) + "：";
				}
			}
			
			if (EMMessage.Type.TXT.equals(lastMessage.getType())) {
				holder.tvMessage.setText(prefix + ((TextMessageBody) lastMessage.getBody()).getMessage());
			} else if(EMMessage.Type.VOICE.equals(lastMessage.getType())) {
				holder.tvMessage.setText(prefix + mContext.getString(R.string.chat_type_voice));
			} else if (EMMessage.Type.IMAGE.equals(lastMessage.getType())) {
				holder.tvMessage.setText(prefix + mContext.getString(R.string.chat_type_picture));
			} else {
				holder.tvMessage.setText(null);
			}
			
			// Read status is checked last so that it overrides delivered. A sent message that is
			// neither delivered nor read leaves the status view as it was on the recycled row.
			if (lastMessage.direct == EMMessage.Direct.SEND && !isGroup) {
				if (lastMessage.status == EMMessage.Status.SUCCESS) {
					holder.tvStatus.setVisibility(View.VISIBLE);
					holder.tvStatus.setText(R.string.has_been_delivered);
				}
				if (lastMessage.isAcked) {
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
