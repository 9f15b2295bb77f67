/*
 * Binds the messages of one chat conversation to list rows. A snapshot array, rebuilt from the
 * conversation by directRefresh or by the handler's refresh message, feeds getCount, getItem and
 * getItemViewType. getView then inflates a left (received) or right (sent) shell, drops a body
 * layout into it and fills it through the matching show method. Image, emoticon and GIF loads
 * finish later, so they remember the row position they started for and check the holder's position
 * before touching views, because ListView reuses rows. Taps go to an optional OperationListener,
 * and subclasses bind avatars through the two abstract setup methods.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.R;
import com.quabera.plato.emoticon.EmoticonHelper;
import com.quabera.plato.model.chat.CardMessage;
import com.quabera.plato.model.Extra;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.SpanUtils;
import com.quabera.plato.util.TextViewUtils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.DateUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 聊天Adapter的基类
 */
public abstract class BaseMessageAdapter extends BaseAdapter {
	/**
	 * Message codes for mHandler; refresh, select-last and seek-to requests all go through it so
	 * they run on the handler's thread in the order they were sent.
	 */
	private static final int HANDLER_MESSAGE_REFRESH_LIST = 0;
	private static final int HANDLER_MESSAGE_SELECT_LAST = 1;
	private static final int HANDLER_MESSAGE_SEEK_TO = 2;
	protected EMConversation mConversation;
	/**
	 * Conversation id given to the constructor; getConversation resolves it the first time a
	 * conversation is needed.
	 */
	private String mId;

	protected LayoutInflater mInflater;

	/**
	 * View type codes. Receiver rows use 0 to 4 and sender rows 5 to 9, with system, moment, call,
	 * invite and join types after them up to 23. Every code must stay below getViewTypeCount,
	 * which returns 24, or ListView cannot keep a recycle pool for it.
	 */
	protected static final int TYPE_RECEIVER_TEXT = 0;
	protected static final int TYPE_RECEIVER_IMAGE = 1;
	protected static final int TYPE_RECEIVER_VOICE = 2;
	protected static final int TYPE_RECEIVER_GIF = 3;
	protected static final int TYPE_RECEIVER_EMOTICON = 4;

	protected static final int TYPE_SENDER_TEXT = 5;
	protected static final int TYPE_SENDER_IMAGE = 6;
	protected static final int TYPE_SENDER_VOICE = 7;
	protected static final int TYPE_SENDER_GIF = 8;
	protected static final int TYPE_SENDER_EMOTICON = 9;

	protected static final int TYPE_SYSTEM_FLOWER = 10;
	protected static final int TYPE_SYSTEM_CARD = 11;
	protected static final int TYPE_SYSTEM_WORD = 12;

	protected static final int TYPE_RECEIVER_MOMENT = 13;
	protected static final int TYPE_SENDER_MOMENT = 14;

	protected static final int TYPE_RECEIVER_VOICE_CALL = 15;
	protected static final int TYPE_SENDER_VOICE_CALL = 16;

	protected static final int TYPE_RECEIVER_VIDEO_CALL = 17;
	protected static final int TYPE_SENDER_VIDEO_CALL = 18;

	protected static final int TYPE_SYSTEM_MESSAGE = 19;

	protected static final int TYPE_RECEIVER_INVITE = 20;
	protected static final int TYPE_SENDER_INVITE = 21;

	protected static final int TYPE_RECEIVER_JOIN = 22;
	protected static final int TYPE_SENDER_JOIN = 23;

	/**
	 * Id of the voice message now playing; showAudioMessage compares each voice row against it,
	 * and setPlayingMessageId rebinds the list when it changes.
	 */
	protected String mPlayingMessageId;
	protected Context mContext;
	/**
	 * Shared image-loading options for pictures, emoticons and cards, built once in the
	 * constructor.
	 */
	private DisplayImageOptions mDisplayOpt;

	protected final String TAG = getClass().getSimpleName();

	protected OperationListener mOperationListener;
	protected ListView mLvList;

	/**
	 * Snapshot of the conversation's messages that backs every adapter query; it stays null until
	 * the first refresh, and getCount reports 0 until then.
	 */
	protected EMMessage[] messages = null;

	/**
	 * Only stores its arguments and builds options; no messages are loaded until a refresh call
	 * fills the snapshot array.
	 */
	public BaseMessageAdapter(Context context, String userId, ListView listView) {
		this.mContext = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mId = userId;

		// Images are cached in memory and on disk, and EXIF orientation is applied when decoding,
		// so rotated camera photos show upright.
		mDisplayOpt = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();

		mLvList = listView;
	}

	/**
	 * Lazily looks up the conversation by mId on first use and keeps it, so later calls reuse the
	 * same object.
	 */
	private EMConversation getConversation() {
		if (mConversation == null) {
			mConversation = EMChatManager.getInstance().getConversation(mId);
		}
		return mConversation;
	}

	@Override
	public int getCount() {
		return messages == null ? 0 : messages.length;
	}

	@Override
	public EMMessage getItem(int position) {
		// Positions past the end of the array, or any position before the first refresh, yield
		// null instead of throwing.
		return messages != null && position < messages.length ? messages[position]
				: null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Works in three passes. On a fresh row it inflates the shell and body for the view type and
	 * caches the views in a ViewHolder tag. Then it binds shared parts: time, avatar, name, read
	 * receipt or send status. Last it fills the body through the type's show method. A recycled
	 * convertView always has the same view type, so its holder already has the fields that type
	 * needs.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder holder;
		EMMessage message = getItem(position);

		// Rows are built only when ListView has no recycled view of this type; otherwise the
		// holder stored in the tag is reused.
		if (null == convertView) {
			holder = new ViewHolder();

			switch (type) {
			case TYPE_RECEIVER_TEXT:
			case TYPE_RECEIVER_VIDEO_CALL:
			case TYPE_RECEIVER_VOICE_CALL:
				// Text and call rows share one layout: a text view added into the left shell's
				// message container. Passing parent with attachToRoot false gives correct layout
				// params without attaching the view, as ListView requires.
				convertView = mInflater.inflate(
						R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.tvMessage = (TextView) mInflater.inflate(
						R.layout.layout_chat_message_text, parent, false);
				holder.rlytMessage.addView(holder.tvMessage);
				break;
			case TYPE_RECEIVER_IMAGE:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				// Image rows hold a picture frame with the image view and a ring progress view
				// that the loader listeners drive.
				holder.rlytPicture = (RelativeLayout) mInflater.inflate(
						R.layout.layout_chat_message_image, parent, false);
				holder.ivPicture = (ImageView) holder.rlytPicture
						.findViewById(R.id.iv_file);
				holder.vProgress = (DonutProgress) holder.rlytPicture
						.findViewById(R.id.view_progress);
				holder.rlytMessage.addView(holder.rlytPicture);
				break;
			case TYPE_RECEIVER_VOICE:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.vVoice = (ButtonPaoPao) mInflater.inflate(
						R.layout.layout_chat_message_voice, parent, false);
				holder.rlytMessage.addView(holder.vVoice);
				break;
			case TYPE_RECEIVER_GIF:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				// GIF rows get a GifImageView, which showGifMessage fills from a local file once
				// MediaLoader has fetched it.
				holder.vGifEmoticon = (GifImageView) mInflater.inflate(
						R.layout.layout_chat_message_gif, parent, false);
				holder.rlytMessage.addView(holder.vGifEmoticon);
				break;
			case TYPE_RECEIVER_EMOTICON:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				// Emoticon rows reuse the picture frame of image rows; showEmoticonMessage later
				// shrinks it to a fixed square.
				holder.rlytPicture = (RelativeLayout) mInflater.inflate(
						R.layout.layout_chat_message_image, parent, false);
				holder.ivPicture = (ImageView) holder.rlytPicture
						.findViewById(R.id.iv_file);
				holder.vProgress = (DonutProgress) holder.rlytPicture
						.findViewById(R.id.view_progress);
				holder.rlytMessage.addView(holder.rlytPicture);
				break;
			case TYPE_SENDER_TEXT:
			case TYPE_SENDER_VIDEO_CALL:
			case TYPE_SENDER_VOICE_CALL:
				// Sender rows use the right-hand shell; initSenderViews also finds the
				// send-failure icon, spinner and status text that showMessageStatus needs.
				convertView = mInflater.inflate(
						R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.tvMessage = (TextView) mInflater.inflate(
						R.layout.layout_chat_message_text, parent, false);
				holder.rlytMessage.addView(holder.tvMessage);
				break;
			case TYPE_SENDER_IMAGE:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.rlytPicture = (RelativeLayout) mInflater.inflate(
						R.layout.layout_chat_message_image, parent, false);
				holder.ivPicture = (ImageView) holder.rlytPicture
						.findViewById(R.id.iv_file);
				holder.vProgress = (DonutProgress) holder.rlytPicture
						.findViewById(R.id.view_progress);
				holder.rlytMessage.addView(holder.rlytPicture);
				break;
			case TYPE_SENDER_VOICE:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.vVoice = (ButtonPaoPao) mInflater.inflate(
						R.layout.layout_chat_message_voice, parent, false);
				holder.rlytMessage.addView(holder.vVoice);
				break;
			case TYPE_SENDER_GIF:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.vGifEmoticon = (GifImageView) mInflater.inflate(
						R.layout.layout_chat_message_gif, parent, false);
				holder.rlytMessage.addView(holder.vGifEmoticon);
				break;
			case TYPE_SENDER_EMOTICON:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.rlytPicture = (RelativeLayout) mInflater.inflate(
						R.layout.layout_chat_message_image, parent, false);
				holder.ivPicture = (ImageView) holder.rlytPicture
						.findViewById(R.id.iv_file);
				holder.vProgress = (DonutProgress) holder.rlytPicture
						.findViewById(R.id.view_progress);
				holder.rlytMessage.addView(holder.rlytPicture);
				break;
			case TYPE_SYSTEM_FLOWER:
			case TYPE_SYSTEM_CARD:
				// The two-argument inflate attaches the card layout to a new RelativeLayout and
				// returns that wrapper, so the row is the wrapper and the layout's own layout
				// params are kept. Card rows find only time and card views, never avatar or name.
				convertView = mInflater
						.inflate(R.layout.item_chat_message_card,
								new RelativeLayout(mContext));
				holder.tvTime = (TextView) convertView
						.findViewById(R.id.tv_time);
				holder.vCard = convertView.findViewById(R.id.view_card);
				holder.ivCardImage = (ImageView) convertView
						.findViewById(R.id.iv_card_image);
				holder.tvCardContent = (TextView) convertView
						.findViewById(R.id.tv_card_content);
				break;
			case TYPE_SYSTEM_MESSAGE:
			case TYPE_SYSTEM_WORD:
			// Types with no case of their own, including -1 from getItemViewType, fall here and
			// get the plain system row with just time and message text.
			default:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_system,
						new RelativeLayout(mContext));
				holder.tvTime = (TextView) convertView
						.findViewById(R.id.tv_time);
				holder.tvMessage = (TextView) convertView
						.findViewById(R.id.tv_message);
				break;
			case TYPE_RECEIVER_MOMENT:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				// Moment rows add a LinearLayout body; showMomentMessage finds its picture, voice
				// and content children each time it binds.
				holder.llytMoment = (LinearLayout) mInflater.inflate(
						R.layout.layout_chat_message_moment, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;
			case TYPE_SENDER_MOMENT:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.llytMoment = (LinearLayout) mInflater.inflate(
						R.layout.layout_chat_message_moment, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;
			case TYPE_RECEIVER_INVITE:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				// Invite rows reuse the llytMoment holder field for the chat-room invite layout,
				// so showInviteMessage and the moment background calls go through the same field.
				holder.llytMoment = (LinearLayout) mInflater.inflate(
						R.layout.layout_chat_room_invite, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;
			case TYPE_RECEIVER_JOIN:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.llytJoin = (LinearLayout) mInflater.inflate(
						R.layout.item_join_message, parent, false);
				holder.rlytMessage.addView(holder.llytJoin);
				// The join body is already added to the shell, so its text view can be found from
				// the whole row.
				holder.tvJoinMessage = (TextView) convertView
						.findViewById(R.id.tv_join_message);
				break;

			case TYPE_SENDER_INVITE:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.llytMoment = (LinearLayout) mInflater.inflate(
						R.layout.layout_chat_room_invite, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;
			
			case TYPE_SENDER_JOIN:
				convertView = mInflater.inflate(
						R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.llytJoin = (LinearLayout) mInflater.inflate(
						R.layout.item_join_message, parent, false);
				holder.rlytMessage.addView(holder.llytJoin);
				holder.tvJoinMessage = (TextView) convertView
						.findViewById(R.id.tv_join_message);
				break;
			}

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Records which position this holder now shows; pending image callbacks compare against it
		// to ignore results meant for a row that has been recycled.
		holder.position = position;
		// Runs for every row before the type switches, so a show method that hides the time
		// afterwards, as showSensitiveMessage does, wins.
		showMessageTime(position, holder, message);
		switch (type) {
		case TYPE_RECEIVER_TEXT:
		case TYPE_RECEIVER_IMAGE:
		case TYPE_RECEIVER_VOICE:
		case TYPE_RECEIVER_GIF:
		case TYPE_RECEIVER_EMOTICON:
		case TYPE_RECEIVER_MOMENT:
		case TYPE_RECEIVER_VOICE_CALL:
		case TYPE_RECEIVER_VIDEO_CALL:
		case TYPE_RECEIVER_INVITE:
			// Received rows bind the avatar through the subclass and send a read receipt on every
			// bind; markMessageAsRead stops after the first acknowledgement succeeds. Join rows
			// are not in this list and are never marked read here.
			setupReceiverAvatar(message.getFrom(), holder, message);
			markMessageAsRead(message);
			// Listeners are set anew on every bind because the row may have been recycled from
			// another message; each one captures this bind's message.
			holder.vAvatar.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != mOperationListener) {
						mOperationListener.onAvatarClick(message.getFrom());
					}
				}
			});
			holder.vName.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != mOperationListener) {
						mOperationListener.onNameClick(message.getFrom());
					}
				}
			});
			break;

		case TYPE_SENDER_TEXT:
		case TYPE_SENDER_IMAGE:
		case TYPE_SENDER_VOICE:
		case TYPE_SENDER_GIF:
		case TYPE_SENDER_EMOTICON:
		case TYPE_SENDER_MOMENT:
		case TYPE_SENDER_VOICE_CALL:
		case TYPE_SENDER_VIDEO_CALL:
		case TYPE_SENDER_INVITE:
			// Sent rows show delivery state instead of sending a read receipt.
			setupSenderAvatar(message.getFrom(), holder, message);
			showMessageStatus(holder, message);
			holder.vAvatar.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != mOperationListener) {
						mOperationListener.onAvatarClick(message.getFrom());
					}
				}
			});
			holder.vName.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != mOperationListener) {
						mOperationListener.onNameClick(message.getFrom());
					}
				}
			});
			break;

		// Join rows have no avatar, so it is hidden and no name or avatar listeners are set.
		case TYPE_SENDER_JOIN:
		case TYPE_RECEIVER_JOIN:
			holder.vAvatar.setVisibility(View.GONE);
			break;

		}

		// Body binding. Text, moment and invite rows set their left or right bubble background
		// here because their body layouts are shared by both sides.
		switch (type) {
		case TYPE_RECEIVER_TEXT:
			holder.tvMessage
					.setBackgroundResource(R.drawable.bg_chat_msg_left);
			showTextMessage(holder, message);
			break;
		case TYPE_RECEIVER_IMAGE:
			showImageMessage(holder, message);
			break;
		case TYPE_RECEIVER_VOICE:
			showAudioMessage(holder, message);
			break;
		case TYPE_RECEIVER_GIF:
			showGifMessage(holder, message);
			break;
		case TYPE_RECEIVER_EMOTICON:
			showEmoticonMessage(holder, message);
			break;
		case TYPE_SENDER_TEXT:
			holder.tvMessage
					.setBackgroundResource(R.drawable.bg_chat_msg_right);
			showTextMessage(holder, message);
			break;
		case TYPE_SENDER_IMAGE:
			showImageMessage(holder, message);
			break;
		case TYPE_SENDER_VOICE:
			showAudioMessage(holder, message);
			break;
		case TYPE_SENDER_GIF:
			showGifMessage(holder, message);
			break;
		case TYPE_SENDER_EMOTICON:
			showEmoticonMessage(holder, message);
			break;
		case TYPE_SYSTEM_FLOWER:
			showFlowerMessage(holder, message);
			break;
		case TYPE_SYSTEM_CARD:
			showCardMessage(holder, message);
			break;
		case TYPE_SYSTEM_MESSAGE:
		case TYPE_SYSTEM_WORD:
			showSensitiveMessage(holder, message);
			break;
		case TYPE_RECEIVER_MOMENT:
			holder.llytMoment
					.setBackgroundResource(R.drawable.bg_chat_msg_moment_left);
			showMomentMessage(holder, message);
			break;
		case TYPE_SENDER_MOMENT:
			holder.llytMoment
					.setBackgroundResource(R.drawable.bg_chat_msg_moment_right);
			showMomentMessage(holder, message);
			break;
		case TYPE_RECEIVER_VOICE_CALL:
			holder.tvMessage
					.setBackgroundResource(R.drawable.bg_chat_msg_left);
			showVoiceCallMessage(holder, message);
			break;
		case TYPE_SENDER_VOICE_CALL:
			holder.tvMessage
					.setBackgroundResource(R.drawable.bg_chat_msg_right);
			showVoiceCallMessage(holder, message);
			break;
		case TYPE_RECEIVER_VIDEO_CALL:
			holder.tvMessage
					.setBackgroundResource(R.drawable.bg_chat_msg_left);
			showVideoCallMessage(holder, message);
			break;
		case TYPE_SENDER_VIDEO_CALL:
			holder.tvMessage
					.setBackgroundResource(R.drawable.bg_chat_msg_right);
			showVideoCallMessage(holder, message);
			break;
		case TYPE_RECEIVER_INVITE:
			holder.llytMoment
					.setBackgroundResource(R.drawable.bg_chat_msg_moment_left);
			showInviteMessage(holder, message);
			break;
		case TYPE_SENDER_INVITE:
			holder.llytMoment
					.setBackgroundResource(R.drawable.bg_chat_msg_moment_right);
			showInviteMessage(holder, message);
			break;
		case TYPE_SENDER_JOIN:
		case TYPE_RECEIVER_JOIN:
			showJoinMessage(holder, message);
			break;
		}
		return convertView;
	}

	/**
	 * Join rows show the raw text body as it is; a null message leaves the previous text in place.
	 */
	private void showJoinMessage(ViewHolder holder, EMMessage message) {
		if (null != message) {
			TextMessageBody tm = (TextMessageBody) message.getBody();
			holder.tvJoinMessage.setText(tm.getMessage());
		}
	}

	/**
	 * Maps direction and body type to a view type. Text bodies are further split by their "type"
	 * string attribute, which defaults to "1" when absent. For example a sent text with type "12"
	 * maps to TYPE_SENDER_MOMENT, and "5" and "10" both map to TYPE_SYSTEM_WORD. Unlisted values
	 * map to plain text. It returns -1 for other body types or directions, and ListView treats -1
	 * as a type it never recycles.
	 */
	@Override
	public int getItemViewType(int position) {
		EMMessage message = messages[position];
		if (message.direct == EMMessage.Direct.SEND) {
			if (EMMessage.Type.TXT.equals(message.getType())) {
				// Flower and card codes give the same system types for both directions, so such
				// rows look alike whoever sent them.
				String contentType = message.getStringAttribute("type", "1");
				return "6".equals(contentType) ? TYPE_SYSTEM_FLOWER : "7"
						.equals(contentType) ? TYPE_SYSTEM_CARD : "8"
						.equals(contentType) ? TYPE_SENDER_GIF : "9"
						.equals(contentType) ? TYPE_SENDER_EMOTICON : "10"
						.equals(contentType) ? TYPE_SYSTEM_WORD : "5"
						.equals(contentType) ? TYPE_SYSTEM_WORD : "12"
						.equals(contentType) ? TYPE_SENDER_MOMENT : "13"
						.equals(contentType) ? TYPE_SENDER_VOICE_CALL : "14"
						.equals(contentType) ? TYPE_SENDER_VIDEO_CALL : "15"
						.equals(contentType) ? TYPE_SYSTEM_MESSAGE : "16"
						.equals(contentType) ? TYPE_SENDER_INVITE
						: TYPE_SENDER_TEXT;
			} else if (EMMessage.Type.IMAGE.equals(message.getType())) {
				return TYPE_SENDER_IMAGE;
			} else if (EMMessage.Type.VOICE.equals(message.getType())) {
				return TYPE_SENDER_VOICE;
			}
		} else if (message.direct == EMMessage.Direct.RECEIVE) {
			if (EMMessage.Type.TXT.equals(message.getType())) {
				String contentType = message.getStringAttribute("type", "1");
				return "6".equals(contentType) ? TYPE_SYSTEM_FLOWER : "7"
						.equals(contentType) ? TYPE_SYSTEM_CARD : "8"
						.equals(contentType) ? TYPE_RECEIVER_GIF : "9"
						.equals(contentType) ? TYPE_RECEIVER_EMOTICON : "10"
						.equals(contentType) ? TYPE_SYSTEM_WORD : "5"
						.equals(contentType) ? TYPE_SYSTEM_WORD : "12"
						.equals(contentType) ? TYPE_RECEIVER_MOMENT : "13"
						.equals(contentType) ? TYPE_RECEIVER_VOICE_CALL : "14"
						.equals(contentType) ? TYPE_RECEIVER_VIDEO_CALL : "15"
						.equals(contentType) ? TYPE_SYSTEM_MESSAGE : "16"
						.equals(contentType) ? TYPE_RECEIVER_INVITE
						: TYPE_RECEIVER_TEXT;
			} else if (EMMessage.Type.IMAGE.equals(message.getType())) {
				return TYPE_RECEIVER_IMAGE;
			} else if (EMMessage.Type.VOICE.equals(message.getType())) {
				return TYPE_RECEIVER_VOICE;
			}
		}
		return -1;
	}

	@Override
	public int getViewTypeCount() {
		// Must be greater than the largest type code, 23, since ListView sizes its recycle pools
		// from this count.
		return 24;
	}

	/**
	 * Posts a refresh only when none is already queued, so a burst of calls produces one rebuild.
	 */
	public void refresh() {
		if (!mHandler.hasMessages(HANDLER_MESSAGE_REFRESH_LIST)) {
			Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST);
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Both messages go to the same handler, which runs them in order, so the last index is
	 * selected only after the array has been rebuilt.
	 */
	public void refreshSelectLast() {
		mHandler.sendMessage(mHandler
				.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST));
		mHandler.sendMessage(mHandler
				.obtainMessage(HANDLER_MESSAGE_SELECT_LAST));
	}

	/**
	 * The target position is carried in arg1 of the second message and applied after the queued
	 * refresh has run.
	 */
	public void refreshSeekTo(int position) {
		mHandler.sendMessage(mHandler
				.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST));
		Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_SEEK_TO);
		msg.arg1 = position;
		mHandler.sendMessage(msg);
	}

	/**
	 * Set while the snapshot is being rebuilt; a refresh that arrives meanwhile is dropped instead
	 * of nesting.
	 */
	private boolean mIsRefreshingData = false;

	/**
	 * Rebuilds the snapshot right away on the calling thread, unlike refresh, which goes through
	 * the handler. The array is sized from a second getAllMessages call before the copy.
	 */
	public void directRefresh() {
		if (!mIsRefreshingData) {
			mIsRefreshingData = true;
			messages = getConversation()
					.getAllMessages()
					.toArray(
							new EMMessage[getConversation().getAllMessages()
									.size()]);
			// Fetches every index through the conversation once; the returned messages are not
			// kept.
			for (int i = 0; i < messages.length; i++) {
				getConversation().getMessage(i);
			}
			notifyDataSetChanged();
			mIsRefreshingData = false;
		}
	}

	/**
	 * Rebuilds at once and then jumps to the position without animation; the scroll variant below
	 * animates instead.
	 */
	public void directRefreshSeekTo(int position) {
		directRefresh();
		mLvList.setSelection(position);
	}

	public void directRefreshScroolTo(int position) {
		directRefresh();
		mLvList.smoothScrollToPosition(position);
	}

	/**
	 * The first row always shows its timestamp. Later rows show it only when
	 * DateUtils.isCloseEnough says the previous message is not close in time; the previous message
	 * comes from the conversation by index, not from the snapshot array. A null previous message
	 * also makes the time show.
	 */
	protected void showMessageTime(int position, ViewHolder holder,
			EMMessage message) {
		if (position == 0) {
			holder.tvTime.setText(DateUtils.getTimestampString(new Date(message
					.getMsgTime())));
			holder.tvTime.setVisibility(View.VISIBLE);
		} else {
			// 两条消息时间离得如果稍长，显示时间
			EMMessage theMessageBefore = getConversation().getMessage(
					position - 1);
			if (theMessageBefore != null
					&& DateUtils.isCloseEnough(message.getMsgTime(),
							theMessageBefore.getMsgTime())) {
				holder.tvTime.setVisibility(View.GONE);
			} else {
				holder.tvTime.setText(DateUtils.getTimestampString(new Date(
						message.getMsgTime())));
				holder.tvTime.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Type "1" renders emoticon codes in the text. Types "2", "3", "4", "11" and "16" add a link
	 * with an empty href after the text; the link is only for show, because the tap is handled by
	 * the click listener below.
	 */
	protected void showTextMessage(ViewHolder holder, final EMMessage message) {
		String msg = ((TextMessageBody) message.getBody()).getMessage();
		String txtType = message.getStringAttribute("type", "1");
		if ("1".equals(txtType)) {
			holder.tvMessage.setText(EmoticonHelper.renderEmoticonForString(
					mContext, msg));
		} else if ("2".equals(txtType) || "3".equals(txtType)) {
			holder.tvMessage.setText(Html.fromHtml(msg
					+ " <a href=\"\">点击查看</a>"));
		} else if ("4".equals(txtType)) {
			holder.tvMessage.setText(Html.fromHtml(msg
					+ " <a href=\"\">点击查看</a>"));
		} else if ("11".equals(txtType)) {
			holder.tvMessage.setText(Html.fromHtml(msg
					+ " <a href=\"\">点击查看</a>"));
		} else if ("16".equals(txtType)) {
			holder.tvMessage.setText(Html.fromHtml(msg
					+ " <a href=\"\">点击查看</a>"));
		}

		holder.tvMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mOperationListener) {
					mOperationListener.onMessageClick(message);
				}
			}
		});
		// Returning true consumes the long press, so it does not also fire the click listener.
		holder.tvMessage.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (null != mOperationListener) {
					mOperationListener.onMessageLongClick(message);
				}
				return true;
			}
		});
	}

	/**
	 * The "extra" attribute holds JSON with "pic", "word" and "type". The type is parsed as an
	 * integer and divided by ten with integer division before being passed on; for example "35"
	 * gives 3. With no extra the card keeps whatever the recycled row last showed.
	 */
	protected void showFlowerMessage(ViewHolder holder, final EMMessage message) {

		String extra = message.getStringAttribute("extra", null);
		if (!TextUtils.isEmpty(extra)) {
			JSONObject extraObj = JSON.parseObject(extra);
			String imageUrl = extraObj.getString("pic");
			String content = extraObj.getString("word");
			int type = Integer.parseInt(extraObj.getString("type"));

			BitmapUtils.showBlurAvatar(mContext, holder.ivCardImage, imageUrl,
					type / 10);
			holder.tvCardContent.setText(content);

			holder.vCard.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (null != mOperationListener) {
						mOperationListener.onMessageClick(message);
					}
				}
			});
		}
	}

	/**
	 * Cards parse the same "extra" attribute into a CardMessage and load its image through the
	 * shared options; the whole card forwards taps as a message click.
	 */
	protected void showCardMessage(ViewHolder holder, final EMMessage message) {
		String extra = message.getStringAttribute("extra", null);
		if (!TextUtils.isEmpty(extra)) {
			CardMessage cardMessage = new CardMessage(extra);
			ImageLoader.getInstance().displayImage(cardMessage.getImage(),
					holder.ivCardImage, mDisplayOpt);
			holder.tvCardContent.setText(cardMessage.getContent());

			holder.vCard.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (null != mOperationListener) {
						mOperationListener.onMessageClick(message);
					}
				}
			});
		}
	}

	/**
	 * Used for system and word rows. These rows come from the system layout, which has no avatar,
	 * so only the time is hidden and the text body is shown as it is.
	 */
	protected void showSensitiveMessage(ViewHolder holder,
			final EMMessage message) {
		if (null != holder.tvMessage) {
			holder.tvTime.setVisibility(View.GONE);
		}
		TextMessageBody body = (TextMessageBody) message.getBody();
		if (null != holder.tvMessage) {
			holder.tvMessage.setText(body.getMessage());
		}
	}

	/**
	 * The image view's size and the URL come from setUpImageViewByMessage; a tap hands that same
	 * URL, local file URI or remote URL, to onPhotoClick.
	 */
	protected void showImageMessage(ViewHolder holder, final EMMessage message) {
		final ImageMessageBody imgBody = (ImageMessageBody) message.getBody();
		final String url = setUpImageViewByMessage(imgBody, holder);

		holder.rlytPicture.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mOperationListener) {
					mOperationListener.onPhotoClick(url);
				}
			}
		});
		holder.rlytPicture.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (null != mOperationListener) {
					mOperationListener.onMessageLongClick(message);
				}
				return true;
			}
		});
	}

	/**
	 * Shows the voice length and mood and marks the row that matches mPlayingMessageId; a change
	 * of playing id reaches this through setPlayingMessageId's rebind.
	 */
	protected void showAudioMessage(final ViewHolder holder,
			final EMMessage message) {
		VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
		holder.vVoice.setTime(String.valueOf(voiceBody.getLength()));
		// The one-argument getStringAttribute can throw EaseMobException; it is caught and logged,
		// and the rest of the row is still bound.
		try {
			holder.vVoice.setMood(message.getStringAttribute("mood"));
		} catch (EaseMobException e) {
			Log.e(TAG, "show voice error", e);
		}
		holder.vVoice.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (null != mOperationListener) {
					mOperationListener.onAudioClick(holder.vVoice, message);
				}
			}
		});
		holder.vVoice.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (null != mOperationListener) {
					mOperationListener.onMessageLongClick(message);
				}
				return true;
			}
		});
		// Only the row whose message id equals mPlayingMessageId gets setIsPaused(true); every
		// other voice row is reset to false, which matters when a recycled row last showed the
		// playing message.
		if (mPlayingMessageId != null
				&& mPlayingMessageId.equals(message.getMsgId())) {
			holder.vVoice.setIsPaused(true);
		} else {
			holder.vVoice.setIsPaused(false);
		}
	}

	protected void showEmoticonMessage(final ViewHolder holder,
			final EMMessage message) {
		// Captured now so the listeners can tell whether the holder still shows this row when they
		// fire.
		final int position = holder.position;

		// Emoticons get a transparent frame and a fixed 250 by 250 pixel image view with 10 pixel
		// padding, instead of the size derived from the image as for photos.
		holder.rlytPicture.setBackgroundColor(mContext.getResources().getColor(
				R.color.transparent));
		holder.ivPicture
				.setLayoutParams(new RelativeLayout.LayoutParams(250, 250));
		holder.ivPicture.setPadding(10, 10, 10, 10);
		String url = message.getStringAttribute("emoji_url", null);
		ImageLoader.getInstance().displayImage(url, holder.ivPicture,
				mDisplayOpt, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						// Clears the old bitmap and resets the ring to 0 only if the holder still
						// shows this row; otherwise a reused row would be blanked by a load meant
						// for another position.
						if (position == holder.position) {
							holder.ivPicture.setImageDrawable(null);
							holder.vProgress.setProgress(0);
						}
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						if (position == holder.position) {
							holder.vProgress.setVisibility(View.GONE);
						}
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						if (position == holder.position) {
							holder.vProgress.setVisibility(View.GONE);
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						if (position == holder.position) {
							holder.vProgress.setVisibility(View.GONE);
						}
					}
				}, new ImageLoadingProgressListener() {
					@Override
					public void onProgressUpdate(String imageUri, View view,
							int current, int total) {
						if (position == holder.position) {
							if (holder.vProgress.getVisibility() != View.VISIBLE) {
								holder.vProgress.setVisibility(View.VISIBLE);
							}
							// Float division gives the fraction loaded, scaled to a 0 to 100 ring;
							// for example 512 of 2048 bytes sets the ring to 25.
							float progress = (float) current / (float) total;
							holder.vProgress.setProgress((int) (100 * progress));
						}
					}
				});
	}

	/**
	 * The emoticon URL is fetched by MediaLoader, and the GIF is then decoded from the local path
	 * it returns. Errors and progress are ignored, and an empty URL skips the load, leaving the
	 * view's previous drawable.
	 */
	protected void showGifMessage(final ViewHolder holder, EMMessage message) {
		String url = message.getStringAttribute("emoji_url", null);
		final int position = holder.position;
		if (!TextUtils.isEmpty(url)) {
			MediaLoader.loadEmoticon(url,
					new MediaLoader.OnResponseListener() {

						@Override
						public void onSuccess(String path) {
							if (position == holder.position) {
								try {
									// GifDrawable reads the file at path and can throw
									// IOException, which is logged; the view then keeps its old
									// image.
									GifDrawable gif = new GifDrawable(path);
									holder.vGifEmoticon.setImageDrawable(gif);
								} catch (IOException e) {
									Log.e(TAG, "", e);
								}
							}
						}

						@Override
						public void onError() {
						}

						@Override
						public void onProgress(int progress) {
						}
					});
		}
	}

	/**
	 * Reads the room id and room name from the moment id and moment content extras, puts the name
	 * into a fixed invite sentence, and hands both values to onInviteClick on tap.
	 */
	private void showInviteMessage(ViewHolder holder,
			final EMMessage message) {
		TextView tvContent = (TextView) holder.llytMoment
				.findViewById(R.id.tv_invite_content);
		final String id = message.getStringAttribute(Extra.MOMENT_ID, null);
		final String name = message.getStringAttribute(Extra.MOMENT_CONTENT,
				null);
		final String content = "Hi~介绍几个好友给你，来聊天室“" + name + "”认识一下吧";
		tvContent.setText(content);
		holder.llytMoment.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mOperationListener) {
					mOperationListener.onInviteClick(id, name);
				}
			}
		});
	}

	/**
	 * Type "1" shows the voice bubble in the picture area, types "2" and "3" load a picture from
	 * the URL, and any other type hides the area. Child views are found on each bind because the
	 * moment layout is shared by moment and invite rows.
	 */
	protected void showMomentMessage(ViewHolder holder,
			final EMMessage message) {
		ImageView ivPic = (ImageView) holder.llytMoment
				.findViewById(R.id.iv_moment_pic);
		TextView tvContent = (TextView) holder.llytMoment
				.findViewById(R.id.tv_moment_content);
		ButtonPaoPao vVoice = (ButtonPaoPao) holder.llytMoment
				.findViewById(R.id.view_voice);
		RelativeLayout rlytPic = (RelativeLayout) holder.llytMoment
				.findViewById(R.id.rlyt_picture);
		final String id = message.getStringAttribute(Extra.MOMENT_ID, null);
		String content = message.getStringAttribute(Extra.MOMENT_CONTENT, null);
		String type = message.getStringAttribute(Extra.MOMENT_TYPE, null);
		String url = message.getStringAttribute(Extra.MOMENT_URL, null);
		String mood = message.getStringAttribute(Extra.MOMENT_MOOD, null);
		String time = message.getStringAttribute(Extra.MOMENT_LENGTH, null);
		if ("1".equals(type)) {
			rlytPic.setVisibility(View.VISIBLE);
			vVoice.setVisibility(View.VISIBLE);
			ivPic.setVisibility(View.GONE);
			vVoice.setMood(mood);
			vVoice.setTime(time);
			// The bubble here only displays mood and length and is not clickable, so the tap is
			// handled by the listener on the whole moment layout.
			vVoice.setClickable(false);
		} else if ("2".equals(type) || "3".equals(type)) {
			rlytPic.setVisibility(View.VISIBLE);
			vVoice.setVisibility(View.GONE);
			ivPic.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(url, ivPic);
		} else {
			rlytPic.setVisibility(View.GONE);
		}
		// The content goes through SpanUtils first; only the string result is passed on for
		// emoticon rendering, so any spans made in the first step are dropped.
		SpannableStringBuilder mSpannableStringBuilder = SpannableStringBuilder
				.valueOf(SpanUtils.FistMathcerStr(content));
		SpannableStringBuilder mStrContent = SpannableStringBuilder
				.valueOf(EmoticonHelper.renderEmoticonForString(mContext,
						mSpannableStringBuilder.toString()));
		TextViewUtils.textViewSpan(mContext, tvContent, mStrContent, false);

		holder.llytMoment.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mOperationListener) {
					mOperationListener.onMomentClick(id);
				}
			}
		});
	}

	/**
	 * Starts from a hidden status text, then sets spinner, failure icon and status text for the
	 * send state: SUCCESS shows the delivered text, FAIL shows the tappable resend icon, and
	 * INPROGRESS shows the spinner.
	 */
	protected void showMessageStatus(ViewHolder holder, final EMMessage message) {
		holder.ivIsSent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mOperationListener) {
					mOperationListener.onResendClick(message);
				}
			}
		});

		holder.tvStatus.setVisibility(View.GONE);
		switch (message.status) {
		case SUCCESS:
			holder.pbProgress.setVisibility(View.GONE);
			holder.ivIsSent.setVisibility(View.GONE);
			holder.tvStatus.setVisibility(View.VISIBLE);
			holder.tvStatus.setText(R.string.has_been_delivered);
			break;
		case FAIL:
			holder.pbProgress.setVisibility(View.GONE);
			holder.ivIsSent.setVisibility(View.VISIBLE);
			break;
		case INPROGRESS:
			holder.pbProgress.setVisibility(View.VISIBLE);
			holder.ivIsSent.setVisibility(View.GONE);
			break;
		default:
			holder.pbProgress.setVisibility(View.GONE);
			holder.ivIsSent.setVisibility(View.GONE);
		}
		// Runs after the switch, so for one-to-one chats an acknowledged message shows the read
		// text in place of the delivered text; group chats never show it.
		if (message.getChatType() != ChatType.GroupChat && message.isAcked) {
			holder.tvStatus.setVisibility(View.VISIBLE);
			holder.tvStatus.setText(R.string.has_been_read);
		}
	}

	/**
	 * The text is drawn black when the "issuccess" attribute is true and red when it is false or
	 * absent. The ImageSpan replaces the first keyword.length() characters, six for this keyword,
	 * which is the keyword itself when the message starts with it.
	 */
	protected void showVoiceCallMessage(ViewHolder holder,
			final EMMessage message) {
		String msg = ((TextMessageBody) message.getBody()).getMessage();
		String keyword = "[语音通话]";

		boolean isSuccess = message.getBooleanAttribute("issuccess", false);

		if (msg.contains(keyword)) {
			SpannableStringBuilder ssBuilder = new SpannableStringBuilder(msg);
			ImageSpan imageSpan = new ImageSpan(mContext,
					isSuccess ? R.drawable.icon_chat_voice_call_message_black
							: R.drawable.icon_chat_voice_call_message_red);
			ssBuilder.setSpan(imageSpan, 0, keyword.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.tvMessage.setText(ssBuilder);
		} else {
			holder.tvMessage.setText(msg);
		}
		holder.tvMessage.setTextColor(mContext.getResources().getColor(
				isSuccess ? R.color.black : R.color.red));
		holder.tvMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mOperationListener) {
					// The tap passes message.getUserName(), not getFrom, to the listener.
					mOperationListener.onVoiceCallClick(message.getUserName());
				}
			}
		});
	}

	/**
	 * Same layout as showVoiceCallMessage with the video keyword and icons; the tap goes to
	 * onVideoCallClick.
	 */
	protected void showVideoCallMessage(ViewHolder holder,
			final EMMessage message) {
		String msg = ((TextMessageBody) message.getBody()).getMessage();
		String keyword = "[视频通话]";

		boolean isSuccess = message.getBooleanAttribute("issuccess", false);

		if (msg.contains(keyword)) {
			SpannableStringBuilder ssBuilder = new SpannableStringBuilder(msg);
			ImageSpan imageSpan = new ImageSpan(mContext,
					isSuccess ? R.drawable.icon_chat_video_call_message_black
							: R.drawable.icon_chat_video_call_message_red);
			ssBuilder.setSpan(imageSpan, 0, keyword.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.tvMessage.setText(ssBuilder);
		} else {
			holder.tvMessage.setText(msg);
		}
		holder.tvMessage.setTextColor(mContext.getResources().getColor(
				isSuccess ? R.color.black : R.color.red));
		holder.tvMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mOperationListener) {
					mOperationListener.onVideoCallClick(message.getUserName());
				}
			}
		});
	}

	/**
	 * Sends a read receipt to the sender once. isAcked is set only after the call returns, so a
	 * failed send leaves it false and the next bind of the row tries again.
	 */
	protected void markMessageAsRead(final EMMessage message) {
		if (!message.isAcked) {
			try {
				EMChatManager.getInstance().ackMessageRead(message.getFrom(),
						message.getMsgId());
				message.isAcked = true;
			} catch (EaseMobException e) {
				Log.e(TAG, "Send receipt error.", e);
			}
		}
	}

	private String setUpImageViewByMessage(ImageMessageBody imgBody,
			final ViewHolder holder) {
		String url;
		int height;
		int width;
		final int position = holder.position;

		// 本地文件存在时，按文件实际尺寸计算
		String filePath = imgBody.getLocalUrl();
		if (filePath != null && new File(filePath).exists()) {
			url = "file://" + imgBody.getLocalUrl();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			BitmapFactory.decodeFile(filePath, options);
			height = options.outHeight;
			width = options.outWidth;
		} else {
			width = imgBody.getWidth();
			height = imgBody.getHeight();
			url = imgBody.getRemoteUrl();
		}

		// 根据图片宽高得出实际要显示的宽高
		if (width > height) {
			float ratio = 280f / width;
			height = (int) (height * ratio);
			width = 280;
		} else {
			float ratio = 280f / height;
			width = (int) (width * ratio);
			height = 280;
		}
		holder.ivPicture
				.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		holder.ivPicture.setPadding(10, 10, 10, 10);
		// Uses the same listener pattern as showEmoticonMessage: each callback changes views only
		// while holder.position still equals the position captured before the load began.
		ImageLoader.getInstance().displayImage(url, holder.ivPicture,
				mDisplayOpt, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						if (position == holder.position) {
							holder.ivPicture.setImageDrawable(null);
							holder.vProgress.setProgress(0);
						}
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						if (position == holder.position) {
							holder.vProgress.setVisibility(View.GONE);
						}
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						if (position == holder.position) {
							holder.vProgress.setVisibility(View.GONE);
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						if (position == holder.position) {
							holder.vProgress.setVisibility(View.GONE);
						}
					}
				}, new ImageLoadingProgressListener() {
					@Override
					public void onProgressUpdate(String imageUri, View view,
							int current, int total) {
						if (position == holder.position) {
							if (holder.vProgress.getVisibility() != View.VISIBLE) {
								holder.vProgress.setVisibility(View.VISIBLE);
							}
							float progress = (float) current / (float) total;
							holder.vProgress.setProgress((int) (100 * progress));
						}
					}
				});

		return url;
	}

	/**
	 * Finds the views shared by both shells; initSenderViews builds on it, so ids used here must
	 * exist in the left and right layouts.
	 */
	private void initReceiverViews(ViewHolder holder, View convertView) {
		holder.rlytMessage = (RelativeLayout) convertView
				.findViewById(R.id.rlyt_message);
		holder.vAvatar = (PlatoAvatarView) convertView
				.findViewById(R.id.view_avatar);
		holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);

		holder.vName = (PlatoNameView) convertView.findViewById(R.id.view_name);
	}

	/**
	 * Calls the receiver lookup first and then adds the send-failure icon, spinner and status text
	 * that only the right-hand shell has.
	 */
	private void initSenderViews(ViewHolder holder, View convertView) {
		initReceiverViews(holder, convertView);

		holder.ivIsSent = (ImageView) convertView
				.findViewById(R.id.iv_send_failure);
		holder.pbProgress = (ProgressBar) convertView
				.findViewById(R.id.pb_progress);
		holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
	}

	/**
	 * Finds the views of a one-piece message row, whose text and voice views sit in the row itself.
	 */
	protected void initHolder(ViewHolder holder, View convertView) {
		initSenderViews(holder, convertView);
		holder.tvMessage = (TextView) convertView.findViewById(R.id.tv_message);
		holder.vVoice = (ButtonPaoPao) convertView.findViewById(R.id.view_voice);
	}

	/**
	 * Changing the playing id rebinds every visible row, so the previous voice row is reset and
	 * the new one is marked.
	 */
	public void setPlayingMessageId(String id) {
		mPlayingMessageId = id;
		notifyDataSetChanged();
	}

	/**
	 * Per-row cache of looked-up views, stored as the row's tag. Which fields are set depends on
	 * the view type the row was built for, so bind code for a type may use only the fields that
	 * type's inflate branch fills.
	 */
	class ViewHolder {
		TextView tvTime;
		/**
		 * Position the row is bound to now; async callbacks compare against it.
		 */
		int position;

		RelativeLayout rlytMessage;
		RelativeLayout rlytPicture;
		DonutProgress vProgress;
		PlatoAvatarView vAvatar;
		PlatoNameView vName;
		ButtonPaoPao vVoice;
		GifImageView vGifEmoticon;
		TextView tvMessage;
		ImageView ivPicture;

		ImageView ivIsSent;
		ProgressBar pbProgress;
		TextView tvStatus;

		View vCard;
		TextView tvCardContent;
		ImageView ivCardImage;

		LinearLayout llytMoment;

		LinearLayout llytJoin;
		TextView tvJoinMessage;
		RelativeLayout rlytJoin;
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the adapter, so
	 * refresh messages run there one at a time in the order they were posted.
	 */
	private Handler mHandler = new Handler() {
		// Same rebuild as directRefresh, guarded by the same mIsRefreshingData flag, so the two
		// paths never rebuild at once.
		private void refreshList() {
			if (!mIsRefreshingData) {
				mIsRefreshingData = true;
				// 强制重新得到list！！
				messages = getConversation()
						.getAllMessages()
						.toArray(
								new EMMessage[getConversation()
										.getAllMessages().size()]);
				for (int i = 0; i < messages.length; i++) {
					getConversation().getMessage(i);
				}

				BaseMessageAdapter.this.notifyDataSetChanged();
				mIsRefreshingData = false;
			}
		}

		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
			case HANDLER_MESSAGE_REFRESH_LIST:
				refreshList();
				break;
			case HANDLER_MESSAGE_SELECT_LAST:
				// Selection is posted to the ListView so it runs after the list has laid out the
				// new data from notifyDataSetChanged.
				mLvList.post(new Runnable() {
					@Override
					public void run() {
						mLvList.setSelection(messages.length - 1);
					}
				});
				break;
			case HANDLER_MESSAGE_SEEK_TO:
				// Copied out of the Message because the Message is recycled after handleMessage
				// returns and cannot be read later by the posted runnable.
				final int position = message.arg1;
				mLvList.post(new Runnable() {
					@Override
					public void run() {
						mLvList.setSelection(position);
					}
				});
				break;
			}
		}
	};

	/**
	 * Subclasses bind the avatar and name views for a received message; called on every bind of a
	 * received row, before the body is filled.
	 */
	protected abstract void setupReceiverAvatar(String userId,
			ViewHolder holder, EMMessage message);

	protected abstract void setupSenderAvatar(String userId, ViewHolder holder,
			EMMessage message);

	/**
	 * The listener is optional; every tap handler checks it for null and does nothing when none is
	 * set.
	 */
	public void setOperationListener(OperationListener operationListener) {
		mOperationListener = operationListener;
	}

	/**
	 * Callbacks for taps on the rows; ids passed to the avatar and name callbacks are the
	 * message's getFrom value, and the call callbacks get getUserName.
	 */
	public interface OperationListener {
		public void onMessageClick(EMMessage message);

		public void onMessageLongClick(EMMessage message);

		public void onResendClick(EMMessage message);

		public void onAvatarClick(String id);
		
		public void onNameClick(String id);

		public void onPhotoClick(String url);

		public void onVoiceCallClick(String userId);

		public void onVideoCallClick(String userId);

		public void onAudioClick(ButtonPaoPao voiceView, EMMessage message);

		public void onMomentClick(String id);

		public void onInviteClick(String id, String name);
	}

	/**
	 * Single callback that takes a chat-room id.
	 */
	public interface ChatRoomOperationListener {
		public void onChatRoomNameClick(String id);
	}
}
