/*
 * Turns the messages of one chat conversation into ListView rows, choosing a layout per row from
 * the message direction, its body type and a numeric-string "type" attribute. getView first builds
 * or reuses a row shell: a left bubble for received messages, a right bubble for sent ones, or a
 * centred card or system layout. The shell's views are cached in a ViewHolder stored as the view's
 * tag. It then binds the shared parts (timestamp, avatar, name or send status) and finally the
 * type-specific content. The messages array changes only in refreshList or directRefresh, which
 * copy the conversation and call notifyDataSetChanged; the posted refresh variants queue list
 * scrolling behind that reload. Subclasses supply avatar binding, and taps reach the caller
 * through OperationListener when one is set.
 */
package com.quabera.plato.view.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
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
import com.quabera.plato.model.chat.MomentMessageModel;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.LinkMovementClickMethod;
import com.quabera.plato.util.TranslateForHXUtils;
import com.quabera.plato.util.net.MediaLoader;
import com.quabera.plato.view.activity.common.OpenUrlActivity;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTagView;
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
import com.melink.bqmmsdk.widget.BQMMMessageText;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.json.JSONArray;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Concrete subclasses must implement the two avatar hooks; everything else about binding rows is
 * done here, driven by getItemViewType and the two switches in getView.
 */
public abstract class BaseMessageAdapter extends BaseAdapter {

	/**
	 * Uses the runtime class name, so log lines name the concrete subclass rather than this base
	 * class.
	 */
	protected final String TAG = getClass().getSimpleName();
	
	/**
	 * View-type ids returned by getItemViewType and used as switch labels in getView. BaseAdapter
	 * requires ids from 0 to getViewTypeCount() - 1, so these 28 ids run 0 to 27, and adding a
	 * type means adding an id and raising that count together.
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

	protected static final int TYPE_SYSTEM_FLOWER= 10;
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
	
	protected static final int TYPE_RECEIVER_PERSONAL_CARD = 24;
	protected static final int TYPE_SENDER_PERSONAL_CARD = 25;
	
	protected static final int TYPE_RECEIVER_COLLECTION= 26;
	protected static final int TYPE_SENDER_COLLECTION= 27;

	/**
	 * Message codes for mHandler. Only REFRESH_LIST is de-duplicated (in refresh); the other two
	 * are always sent right after a refresh message, so they are handled after the array has been
	 * reloaded.
	 */
	private static final int HANDLER_MESSAGE_REFRESH_LIST = 0;
	private static final int HANDLER_MESSAGE_SELECT_LAST = 1;
	private static final int HANDLER_MESSAGE_SEEK_TO = 2;
	
	/**
	 * Stands in for the plain URLSpans found in text messages, so a tapped link opens
	 * OpenUrlActivity in the app with the url and a warning string as extras instead of the
	 * default link handling.
	 */
	private class MyURLSpan extends ClickableSpan {
		private String url;
		public MyURLSpan(String url){
			this.url = url;
		}
		@Override
		public void onClick(View widget) {
			Intent openUrl = new Intent(mContext, OpenUrlActivity.class);
			openUrl.putExtra("url",url);
			openUrl.putExtra("warning", mContext.getString(R.string.richmoment_web_warning));
			mContext.startActivity(openUrl);
		}
	}
	
	/**
	 * Only showMomentMessage uses this, to render moment text, so it must be non-null whenever
	 * moment or collection rows can appear.
	 */
	private MomentViewHelper mMomentViewHelper;
	/**
	 * Built once in the constructor and shared by the card, moment and image loads: memory and
	 * disk caching on, with EXIF orientation applied.
	 */
	private DisplayImageOptions mDisplayOpt;

	protected Context mContext;
	protected LayoutInflater mInflater;
	/**
	 * Null until getConversation first runs; after that it holds the same conversation object for
	 * the adapter's lifetime.
	 */
	protected EMConversation mConversation;
	/**
	 * Snapshot of the conversation taken at the last refresh. It is null before the first refresh,
	 * so getCount returns 0 and the list asks for no rows until a refresh method runs.
	 */
	protected EMMessage[] messages = null;
	/**
	 * Id of the voice message drawn as playing. It is set when a voice bubble is tapped or through
	 * setPlayingMessageId, and showAudioMessage compares each row's id with it to pick the
	 * animated or the still icon.
	 */
	protected String mPlayingMessageId;
	protected ListView mLvList;

	/**
	 * Conversation id passed to EMChatManager when the conversation is first fetched.
	 */
	private String mId;

	/**
	 * Callbacks for taps and long presses on rows. Every call site checks mOperationListener for
	 * null first, so with no listener set the taps simply do nothing.
	 */
	public interface OperationListener {
		void onMessageLongClick(EMMessage message);

		void onMessageClick(EMMessage message);

		void onResendClick(EMMessage message);

		void onAudioClick(ButtonPaoPao vBackground, EMMessage message);

		void onVoiceCallClick(String username);
		void onVideoCallClick(String username);
		void onPhotoClick(String url);
		void onNameClick(String username);
		void onMomentClick(String momentId);
		void onInviteClick(String momentId, String momentName);

		void onPersonalCardClick(String userId);
	}
	protected OperationListener mOperationListener;

	/**
	 * Stores the collaborators and builds the image options but loads no messages, so the list
	 * stays empty until refresh, refreshSelectLast, refreshSeekTo or directRefresh is called.
	 */
	public BaseMessageAdapter(Context context, String id,ListView lvList, MomentViewHelper momentViewHelper) {
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mId = id;
		mMomentViewHelper = momentViewHelper;

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        mDisplayOpt = builder.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        this.mLvList = lvList;
	}

	/**
	 * Fetches the conversation by mId on first use and caches it; later calls return the cached
	 * object without asking EMChatManager again.
	 */
	final EMConversation getConversation() {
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
		// Returns null at or past the end of the snapshot or when no snapshot exists yet; negative
		// positions are not checked and would index the array directly.
		return messages != null && position < messages.length ? messages[position] : null;
    }

	@Override
    public long getItemId(int position) {
	    // The id is just the position, so ids are not stable across refreshes that insert messages
	    // before a row.
	    return position;
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		
		EMMessage message = getItem(position);
		final ViewHolder holder;
		// A new shell is inflated only when there is no recycled view. The list recycles views
		// only within the same view type, so a reused tag already holds the fields this type
		// needs.
		if (convertView == null) {
			holder = new ViewHolder();
			switch (type) {
			case TYPE_RECEIVER_TEXT:
			case TYPE_RECEIVER_VOICE_CALL:
			case TYPE_RECEIVER_VIDEO_CALL:
				convertView = mInflater.inflate(R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				// The content view is inflated on its own and added into the shell's rlytMessage,
				// so one left shell and one right shell serve every kind of bubble content.
				holder.tvMessage = (TextView) mInflater.inflate(R.layout.layout_chat_message_text, parent, false);
				holder.rlytMessage.addView(holder.tvMessage);
				break;

			case TYPE_RECEIVER_IMAGE:
				convertView = mInflater.inflate(R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.rlytPicture = (RelativeLayout) mInflater.inflate(R.layout.layout_chat_message_image, parent, false);
				// Image rows look up ivPicture as well as the emoticon text view; GIF and emoticon
				// rows below do not, so their holders keep ivPicture null and must never be bound
				// through showImageMessage.
				holder.bqmmMessageText = (BQMMMessageText) holder.rlytPicture.findViewById(R.id.view_file);
				holder.ivPicture = (ImageView) holder.rlytPicture.findViewById(R.id.iv_file);
				holder.vProgress = (DonutProgress) holder.rlytPicture.findViewById(R.id.view_progress);
				holder.rlytMessage.addView(holder.rlytPicture);
				break;

			case TYPE_RECEIVER_VOICE:
				convertView = mInflater.inflate(R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.llytVoiceLeft = (LinearLayout) mInflater.inflate(R.layout.item_voice_left, parent, false);
				// Only the left voice layout has an unread dot; sender voice holders keep ivUnread
				// null, which is why showAudioMessage reads it only for received messages.
				holder.ivUnread = (ImageView) holder.llytVoiceLeft.findViewById(R.id.iv_unread);
				holder.tvVoiceTime = (TextView) holder.llytVoiceLeft.findViewById(R.id.tv_time);
				holder.vVoice = (ImageView) holder.llytVoiceLeft.findViewById(R.id.iv_voice);
				holder.vBackground = (ButtonPaoPao) holder.llytVoiceLeft.findViewById(R.id.view_background);
				holder.rlytMessage.addView(holder.llytVoiceLeft);
				break;

			case TYPE_RECEIVER_GIF:
			case TYPE_RECEIVER_EMOTICON:
				convertView = mInflater.inflate(R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.rlytPicture = (RelativeLayout) mInflater.inflate(R.layout.layout_chat_message_image, parent, false);
				holder.bqmmMessageText = (BQMMMessageText) holder.rlytPicture.findViewById(R.id.view_file);
				holder.vProgress = (DonutProgress) holder.rlytPicture.findViewById(R.id.view_progress);
				holder.rlytMessage.addView(holder.rlytPicture);
				break;

			case TYPE_SENDER_TEXT:
			case TYPE_SENDER_VOICE_CALL:
			case TYPE_SENDER_VIDEO_CALL:
				convertView = mInflater.inflate(R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.tvMessage = (TextView) mInflater.inflate(R.layout.layout_chat_message_text, parent, false);
				holder.rlytMessage.addView(holder.tvMessage);
				break;
				
			case TYPE_SENDER_IMAGE:
				convertView = mInflater.inflate(R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.rlytPicture = (RelativeLayout) mInflater.inflate(R.layout.layout_chat_message_image, parent, false);
				holder.bqmmMessageText = (BQMMMessageText) holder.rlytPicture.findViewById(R.id.view_file);
				holder.ivPicture = (ImageView) holder.rlytPicture.findViewById(R.id.iv_file);
				holder.vProgress = (DonutProgress) holder.rlytPicture.findViewById(R.id.view_progress);
				holder.rlytMessage.addView(holder.rlytPicture);
				break;

			case TYPE_SENDER_VOICE:
				convertView = mInflater.inflate(R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.llytVoiceRight = (LinearLayout) mInflater.inflate(R.layout.item_voice_right, parent, false);
				holder.tvVoiceTime = (TextView) holder.llytVoiceRight.findViewById(R.id.tv_time);
				holder.vVoice = (ImageView) holder.llytVoiceRight.findViewById(R.id.iv_voice);
				holder.vBackground = (ButtonPaoPao) holder.llytVoiceRight.findViewById(R.id.view_background);
				holder.rlytMessage.addView(holder.llytVoiceRight);
				break;

			case TYPE_SENDER_GIF:
			case TYPE_SENDER_EMOTICON:
				convertView = mInflater.inflate(R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.rlytPicture = (RelativeLayout) mInflater.inflate(R.layout.layout_chat_message_image, parent, false);
				holder.bqmmMessageText = (BQMMMessageText) holder.rlytPicture.findViewById(R.id.view_file);
				holder.vProgress = (DonutProgress) holder.rlytPicture.findViewById(R.id.view_progress);
				holder.rlytMessage.addView(holder.rlytPicture);
				break;

			case TYPE_SYSTEM_CARD:
			case TYPE_SYSTEM_FLOWER:
				// With a root and no attach flag, inflate attaches the layout to the new
				// RelativeLayout and returns that RelativeLayout, so convertView is the wrapper
				// and the lookups search inside it. These rows have no rlytMessage, name or status
				// views.
				convertView = mInflater.inflate(R.layout.item_chat_message_card, new RelativeLayout(mContext));
				holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
				holder.vCard = convertView.findViewById(R.id.view_card);
				holder.ivCardImage = (ImageView) convertView.findViewById(R.id.iv_card_image);
				holder.tvCardContent = (TextView) convertView.findViewById(R.id.tv_card_content);
				break;

			case TYPE_SYSTEM_WORD:
			case TYPE_SYSTEM_MESSAGE:
				convertView = mInflater.inflate(R.layout.item_chat_message_system, new RelativeLayout(mContext));
				holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
				holder.tvMessage = (TextView) convertView.findViewById(R.id.tv_message);
				break;

			case TYPE_RECEIVER_MOMENT:
			case TYPE_RECEIVER_COLLECTION:
				convertView = mInflater.inflate(R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.llytMoment = (LinearLayout) mInflater.inflate(R.layout.layout_chat_message_moment, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;

			case TYPE_SENDER_MOMENT:
			case TYPE_SENDER_COLLECTION:
				convertView = mInflater.inflate(R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.llytMoment = (LinearLayout) mInflater.inflate(R.layout.layout_chat_message_moment, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;

			case TYPE_RECEIVER_INVITE:
				convertView = mInflater.inflate(R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.llytMoment = (LinearLayout) mInflater.inflate(R.layout.layout_chat_room_invite, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;
			case TYPE_SENDER_INVITE:
				convertView = mInflater.inflate(R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.llytMoment = (LinearLayout) mInflater.inflate(R.layout.layout_chat_room_invite, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;
			case TYPE_SENDER_JOIN:
				convertView = mInflater.inflate(R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.llytJoin = (LinearLayout) mInflater.inflate(R.layout.item_join_message, parent, false);
				holder.rlytMessage.addView(holder.llytJoin);
				// The lookup runs after llytJoin has been added into the shell, so searching from
				// convertView finds the text view inside the join layout.
				holder.tvJoinMessage = (TextView) convertView.findViewById(R.id.tv_join_message);
				break;
			case TYPE_RECEIVER_JOIN:
				convertView = mInflater.inflate(R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.llytJoin = (LinearLayout) mInflater.inflate(R.layout.item_join_message, parent, false);
				holder.rlytMessage.addView(holder.llytJoin);
				holder.tvJoinMessage = (TextView) convertView.findViewById(R.id.tv_join_message);
				break;
					
			case TYPE_SENDER_PERSONAL_CARD:
				convertView = mInflater.inflate(R.layout.item_chat_message_right_new, parent, false);
				initSenderViews(holder, convertView);
				holder.llytMoment = (LinearLayout) mInflater.inflate(R.layout.layout_personal_card, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;
			case TYPE_RECEIVER_PERSONAL_CARD:
				convertView = mInflater.inflate(R.layout.item_chat_message_left_new, parent, false);
				initReceiverViews(holder, convertView);
				holder.llytMoment = (LinearLayout) mInflater.inflate(R.layout.layout_personal_card, parent, false);
				holder.rlytMessage.addView(holder.llytMoment);
				break;
			
			// Unknown ids, including the -1 that getItemViewType returns for unhandled messages,
			// get a system layout with only the time view bound.
			default:
				convertView = mInflater.inflate(R.layout.item_chat_message_system, new RelativeLayout(mContext));
				holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
				break;
			}
			// The holder rides on the view so a recycled view hands back the same field set in the
			// else branch.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Written on every bind. The asynchronous image and emoji callbacks capture the position
		// they were started for and compare it with this field, so results for a row that has
		// since been recycled to another position are dropped.
		holder.position = position;

		// Runs for every view type, so every layout, including the default one, must contain a
		// tv_time view.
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
		case TYPE_RECEIVER_PERSONAL_CARD:
		case TYPE_RECEIVER_COLLECTION:
			// Received rows get the subclass avatar and are acknowledged as read here, so merely
			// drawing a received message sends its read receipt once.
			setupReceiverAvatar(message.getFrom(), holder, message);
			markMessageAsRead(message);
			final String genderId = message.getStringAttribute("sex", null);
			final String nickname = message.getStringAttribute("nickname", null);
			// Gender and nickname are applied only when both attributes are present; otherwise the
			// widget keeps whatever an earlier bind left in it.
			if (genderId != null && nickname != null) {
				holder.vName.setGender(TranslateForHXUtils.transform(genderId));
				holder.vName.setText(nickname);				
			}			
			// The listener is replaced on every bind, so it always reports the sender of the
			// message currently shown in this row.
			holder.vName.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (mOperationListener != null) {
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
		case TYPE_SENDER_PERSONAL_CARD:
		case TYPE_SENDER_COLLECTION:
			// Sent rows show the subclass avatar and the delivery state; they send no read
			// receipt.
			setupSenderAvatar(message.getFrom(), holder, message);
			showMessageStatus(holder, message);
			break;

		default:
			break;
		}

		switch (type) {
		case TYPE_RECEIVER_TEXT:
			holder.tvMessage.setBackgroundResource(R.drawable.bg_chat_msg_left);
			showTextMessage(holder, message);
			break;

		case TYPE_RECEIVER_IMAGE:
		case TYPE_SENDER_IMAGE:
			showImageMessage(holder, message);
			break;

		case TYPE_RECEIVER_VOICE:
			holder.vBackground.setBackgroundResource(R.drawable.bg_chat_msg_left);
			showAudioMessage(holder, message);
			break;
		case TYPE_RECEIVER_GIF:
		// GIF and emoticon rows, in both directions, are all drawn by showEmoticonMessage.
		case TYPE_SENDER_GIF://发送gif
			showEmoticonMessage(holder, message);
			break;
		case TYPE_RECEIVER_EMOTICON:
		case TYPE_SENDER_EMOTICON:
			showEmoticonMessage(holder, message);
			break;
		case TYPE_SENDER_TEXT:
			holder.tvMessage.setBackgroundResource(R.drawable.bg_chat_msg_right);
			showTextMessage(holder, message);
			break;

		case TYPE_SENDER_VOICE:
			holder.vBackground.setBackgroundResource(R.drawable.bg_chat_msg_right);
			showAudioMessage(holder, message);
			break;

		case TYPE_SYSTEM_FLOWER:
			showFlowerMessage(holder, message);
			break;

		case TYPE_SYSTEM_CARD:
			showCardMessage(holder, message);
			break;

		case TYPE_SYSTEM_WORD:
		case TYPE_SYSTEM_MESSAGE:
			showSensitiveMessage(holder, message);
			break;

		case TYPE_RECEIVER_MOMENT:
		case TYPE_RECEIVER_COLLECTION:
			holder.llytMoment.setBackgroundResource(R.drawable.bg_chat_msg_moment_left);
			showMomentMessage(holder, message);
			break;

		case TYPE_SENDER_MOMENT:
		case TYPE_SENDER_COLLECTION:
			holder.llytMoment.setBackgroundResource(R.drawable.bg_chat_msg_moment_right);
			showMomentMessage(holder, message);
			break;
		case TYPE_RECEIVER_VOICE_CALL:
			holder.tvMessage.setBackgroundResource(R.drawable.bg_chat_msg_left);
			showVoiceCallMessage(holder, message);
			break;
			
		case TYPE_SENDER_VOICE_CALL:
			holder.tvMessage.setBackgroundResource(R.drawable.bg_chat_msg_right);
			showVoiceCallMessage(holder, message);
			break;
			
		case TYPE_RECEIVER_VIDEO_CALL:
			holder.tvMessage.setBackgroundResource(R.drawable.bg_chat_msg_left);
			showVideoCallMessage(holder, message);
			break;
			
		case TYPE_SENDER_VIDEO_CALL:
			holder.tvMessage.setBackgroundResource(R.drawable.bg_chat_msg_right);
			showVideoCallMessage(holder, message);
			break;
		case TYPE_RECEIVER_INVITE:
			holder.llytMoment.setBackgroundResource(R.drawable.bg_chat_msg_moment_left);
			showInviteMessage(holder, message);
			break;
		case TYPE_SENDER_INVITE:
			holder.llytMoment.setBackgroundResource(R.drawable.bg_chat_msg_moment_right);
			showInviteMessage(holder, message);
			break;
		
		case TYPE_RECEIVER_JOIN:
			showJoinMessage(holder, message);
			break;
		case TYPE_SENDER_JOIN:
			showJoinMessage(holder, message);
			break;
			
		case TYPE_RECEIVER_PERSONAL_CARD:
			holder.llytMoment.setBackgroundResource(R.drawable.bg_chat_msg_moment_left);
			showPersonalCard(holder, message);
			break;
			
		case TYPE_SENDER_PERSONAL_CARD:
			holder.llytMoment.setBackgroundResource(R.drawable.bg_chat_msg_moment_right);
			showPersonalCard(holder, message);
			break;
			
		default:
			break;
		}

		return convertView;
    }

	/**
	 * Shows the text body of a join message; a null message leaves the row unchanged.
	 */
	private void showJoinMessage(ViewHolder holder, EMMessage message) {
		if (message!=null) {
			TextMessageBody tm = (TextMessageBody) message.getBody();
			holder.tvJoinMessage.setText(tm.getMessage());
		}
		
	}

	@Override
    public int getItemViewType(int position) {
		// Reads the snapshot directly, so this assumes refresh has filled messages and the
		// position is in range.
		EMMessage message = messages[position];
	    if (message.direct == EMMessage.Direct.SEND) {
			if (EMMessage.Type.TXT.equals(message.getType())) {
				String contentType = message.getStringAttribute("type", "1");
				if ("6".equals(contentType)) { // 鲜花
					return TYPE_SYSTEM_FLOWER;
				} else if ("7".equals(contentType)) {
					return TYPE_SYSTEM_CARD;
				} else if ("8".equals(contentType)) {
					return TYPE_SENDER_GIF;
				}else if ("9".equals(contentType)) {
					return TYPE_SENDER_EMOTICON;
				}else if ("10".equals(contentType)) {
					return TYPE_SYSTEM_WORD;
				}else if ("5".equals(contentType)) {
				     return TYPE_SYSTEM_WORD;
				}else if ("12".equals(contentType)) {
				     return TYPE_SENDER_MOMENT;
				}else if ("13".equals(contentType)) {
				     return TYPE_SENDER_VOICE_CALL;
				}else if ("14".equals(contentType)) {
				     return TYPE_SENDER_VIDEO_CALL;
				}else if("15".equals(contentType)){
					return TYPE_SYSTEM_MESSAGE;
				}else if("16".equals(contentType)){
					return TYPE_SENDER_INVITE;
				}else if("18".equals(contentType)){
					return TYPE_SENDER_PERSONAL_CARD;
				}
				return TYPE_SENDER_TEXT;
			} else if (EMMessage.Type.IMAGE.equals(message.getType())) {
				return TYPE_SENDER_IMAGE;
			} else if (EMMessage.Type.VOICE.equals(message.getType())) {
				return TYPE_SENDER_VOICE;
			}
	    } else if (message.direct == EMMessage.Direct.RECEIVE) {
			if (EMMessage.Type.TXT.equals(message.getType())) {
				String contentType = message.getStringAttribute("type", "1");
				if ("6".equals(contentType)) { // 鲜花
					return TYPE_SYSTEM_FLOWER;
				} else if ("7".equals(contentType)) {
					return TYPE_SYSTEM_CARD;
				} else if ("8".equals(contentType)) {
					return TYPE_RECEIVER_GIF;
				} else if ("9".equals(contentType)) {
					return TYPE_RECEIVER_EMOTICON;
				} else if ("10".equals(contentType)) {
					return TYPE_SYSTEM_WORD;
				}  else if ("5".equals(contentType)) {
				     return TYPE_SYSTEM_WORD;
				}else if("12".equals(contentType)){
				     return TYPE_RECEIVER_MOMENT;
				}else if("13".equals(contentType)){
					return TYPE_RECEIVER_VOICE_CALL;
				}else if("14".equals(contentType)){
					return TYPE_RECEIVER_VIDEO_CALL;
				}else if("15".equals(contentType)){
					return TYPE_SYSTEM_MESSAGE;
				}else if("16".equals(contentType)){
					return TYPE_RECEIVER_INVITE;
				}else if("18".equals(contentType)){
					return TYPE_RECEIVER_PERSONAL_CARD;
				}
				return TYPE_RECEIVER_TEXT;
			} else if (EMMessage.Type.IMAGE.equals(message.getType())) {
				return TYPE_RECEIVER_IMAGE;
			} else if (EMMessage.Type.VOICE.equals(message.getType())) {
				return TYPE_RECEIVER_VOICE;
			}
	    }
	    
	    // Reached for body types other than text, image and voice, or a direction other than send
	    // or receive; getView's switches send -1 to their default branches.
	    return -1;
    }

	@Override
    public int getViewTypeCount() {
	    // 该种消息的所有类型数量
		return 28;
    }
	
	/**
	 * Queues a reload only when none is pending, so a burst of calls before the main thread gets
	 * to the queue causes a single reload.
	 */
	public void refresh() {
		if (!mHandler.hasMessages(HANDLER_MESSAGE_REFRESH_LIST)) {
			Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST);
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Always queues its own reload, even if one is pending, and then the selection. Both go to the
	 * same handler in order, so the selection runs on the reloaded array.
	 */
	public void refreshSelectLast() {
		mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST));
		mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_SELECT_LAST));
	}

	/**
	 * The target row travels in arg1 of the seek message, which is handled after the reload queued
	 * just before it.
	 */
	public void refreshSeekTo(int position) {
		mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST));
		Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_SEEK_TO);
		msg.arg1 = position;
		mHandler.sendMessage(msg);
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
			case HANDLER_MESSAGE_REFRESH_LIST:
				refreshList();
				break;

			case HANDLER_MESSAGE_SELECT_LAST:
				// Posting to the list defers the selection until after the list has processed the
				// data change; with an empty conversation the index passed is -1.
				mLvList.post(new Runnable() {
					@Override
					public void run() {
						mLvList.setSelection(messages.length - 1);
					}
				});

				break;

			case HANDLER_MESSAGE_SEEK_TO:
				final int position = message.arg1;
				mLvList.post(new Runnable() {
					@Override
					public void run() {
						mLvList.setSelection(position);
					}
				});

				break;

			default:
				break;
			}
		}

		// Same reload as directRefresh, run from the handler. The conversation's messages are
		// copied into a new array, and notifyDataSetChanged makes the list rebind against that
		// copy.
		private void refreshList() {
			if (!mIsRefreshingData) {
				mIsRefreshingData = true;
				// 获取list
				messages = getConversation().getAllMessages().toArray(new EMMessage[getConversation().getAllMessages().size()]);
				for (int i = 0; i < messages.length; i++) {
					getConversation().getMessage(i);
				}

				notifyDataSetChanged();
				
				mIsRefreshingData = false;
			}
		}

	};


	/**
	 * Shared by both reload paths. Each path sets and clears it within one synchronous call, so it
	 * only blocks a reload started again from inside notifyDataSetChanged.
	 */
	boolean mIsRefreshingData = false;
	/**
	 * Reloads on the calling thread instead of going through the handler, so it must be called on
	 * the main thread.
	 */
	public void directRefresh() {
		if (!mIsRefreshingData) {
			mIsRefreshingData = true;
			// 获取list
			messages = getConversation().getAllMessages().toArray(new EMMessage[getConversation().getAllMessages().size()]);
			for (int i = 0; i < messages.length; i++) {
				getConversation().getMessage(i);
			}

			notifyDataSetChanged();
			
			mIsRefreshingData = false;
		}
	}
	
	/**
	 * Reloads and selects immediately in the same call, without waiting for the list to lay out
	 * the new data.
	 */
	public void directRefreshSeekTo(int position) {
		directRefresh();
		mLvList.setSelection(position);
	}

	/**
	 * Same synchronous reload, then an animated scroll to the target row instead of a jump.
	 */
	public void directRefreshScroolTo(int position) {
		directRefresh();
		mLvList.smoothScrollToPosition(position);
	}

	/**
	 * The first row always shows its time. Other rows compare their time with the message before
	 * them, taken from the conversation rather than from the snapshot, and hide the label when
	 * DateUtils.isCloseEnough reports the two times as close; a missing previous message also
	 * shows the label.
	 */
	protected void showMessageTime(int position, ViewHolder holder, EMMessage message) {
		if (position == 0) {
			holder.tvTime.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
			holder.tvTime.setVisibility(View.VISIBLE);
		} else {
			EMMessage theMessageBefore = getConversation().getMessage(position - 1);
			if (theMessageBefore != null && DateUtils.isCloseEnough(message.getMsgTime(), theMessageBefore.getMsgTime())) {
				holder.tvTime.setVisibility(View.GONE);
			} else {
				holder.tvTime.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
				holder.tvTime.setVisibility(View.VISIBLE);
			}
		}

	}

	protected void showTextMessage(final ViewHolder holder, final EMMessage message) {
		// Type "1" renders emoticon codes in the text; types "2", "3", "4", "11" and "16" are
		// parsed as HTML with a link-styled suffix whose href is empty appended, so tapping it
		// reaches MyURLSpan with an empty url.
		String msg = ((TextMessageBody) message.getBody()).getMessage();
		String txtType = message.getStringAttribute("type", "1");
		if ("1".equals(txtType)) {
			holder.tvMessage.setText(EmoticonHelper.renderEmoticonForString(mContext, msg));
		} else if (("2".equals(txtType)) || ("3".equals(txtType))){
			holder.tvMessage.setText(Html.fromHtml(msg+" <a href=\"\">点击查看</a>"));
		} else if ("4".equals(txtType)){
			holder.tvMessage.setText(Html.fromHtml(msg+" <a href=\"\">点击查看</a>"));
		}else if ("11".equals(txtType)){
			 holder.tvMessage.setText(Html.fromHtml(msg+" <a href=\"\">点击查看</a>"));
		}else if("16".equals(txtType)){
			holder.tvMessage.setText(Html.fromHtml(msg+" <a href=\"\">点击查看</a>"));
		}
		CharSequence text = holder.tvMessage.getText();
		// Html.fromHtml yields a Spanned; when the view holds a Spannable, each URLSpan is swapped
		// for a MyURLSpan over the same range. Ranges are read from the original text, which is
		// valid because the copy in style has the same characters.
		if (text instanceof Spannable) {
		    int end = text.length();
		    Spannable sp = (Spannable) text;
		    URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);  
		    SpannableStringBuilder style = new SpannableStringBuilder(text);
		    for(URLSpan urlSpan: urls){
		    	style.removeSpan(urlSpan);
		    	MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL());
		        style.setSpan(myURLSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		    }
		    holder.tvMessage.setText(style);
		}
		holder.tvMessage.setMovementMethod(LinkMovementClickMethod.getInstance());
		holder.tvMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOperationListener != null) {
					mOperationListener.onMessageClick(message);
				}
			}
		});
		holder.tvMessage.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (mOperationListener != null) {
					mOperationListener.onMessageLongClick(message);
				}
				// Returning true consumes the long press, so the ordinary click listener does not
				// also fire when the finger lifts.
				return true;
			}
		});
	}

	protected void showFlowerMessage(ViewHolder holder, final EMMessage message) {
		// The extra attribute holds JSON with "pic", "word" and "type". The type is parsed as an
		// int and divided by 10 with integer division before the blur call, so "23" passes 2; a
		// missing or non-numeric type makes parseInt throw NumberFormatException.
		String extra = message.getStringAttribute("extra", null);
		if (!TextUtils.isEmpty(extra)) {
			JSONObject extraObj = JSON.parseObject(extra);
			String imageUrl = extraObj.getString("pic");
			String content = extraObj.getString("word");
			int type = Integer.parseInt(extraObj.getString("type"));
			BitmapUtils.showBlurAvatar(mContext, holder.ivCardImage, imageUrl, type /10);
			holder.tvCardContent.setText(content);
			holder.vCard.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mOperationListener != null) {
						mOperationListener.onMessageClick(message);
					}
				}
			});
		}
	}

	/**
	 * CardMessage is built from the raw extra JSON; its image loads through the shared options and
	 * the whole card reports a tap as a message click.
	 */
	protected void showCardMessage(ViewHolder holder, final EMMessage message) {
		String extra = message.getStringAttribute("extra", null);
		if (!TextUtils.isEmpty(extra)) {
			CardMessage cardMessage = new CardMessage(extra);
			ImageLoader.getInstance().displayImage(cardMessage.getImage(), holder.ivCardImage, mDisplayOpt);
			holder.tvCardContent.setText(cardMessage.getContent());
			holder.vCard.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mOperationListener != null) {
						mOperationListener.onMessageClick(message);
					}
				}
			});
		}
	}

	protected void showSensitiveMessage(ViewHolder holder, final EMMessage message) {
		if (holder.tvMessage != null) {
			// Hides the time label whenever tvMessage exists, which overrides what showMessageTime
			// set earlier in the same bind for system word and system message rows.
			holder.tvTime.setVisibility(View.GONE);
		}
		TextMessageBody body = (TextMessageBody) message.getBody();
		if (holder.tvMessage != null) {
			holder.tvMessage.setText(body.getMessage());
		}
	}

	protected void showImageMessage(final ViewHolder holder, final EMMessage message) {
		final ImageMessageBody imgBody = (ImageMessageBody) message.getBody();

		final String url = setUpImageViewByMessage(imgBody, holder);
		
		holder.rlytPicture.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOperationListener != null) {
					mOperationListener.onPhotoClick(url);
				}
			}
		});
		
		holder.rlytPicture.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (mOperationListener != null) {
					mOperationListener.onMessageLongClick(message);
				}
				return true;
			}
		});
	}

	protected void showAudioMessage(final ViewHolder holder, final EMMessage message) {

		// Only received messages have an unread dot; it is shown until the message is marked
		// listened.
		if (message.direct != EMMessage.Direct.SEND) {
			if (message.isListened()) {
				holder.ivUnread.setVisibility(View.INVISIBLE);
			} else {
				holder.ivUnread.setVisibility(View.VISIBLE);
			}
		}

		VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
		// The body length is shown with a trailing double quote, so a length of 12 displays as
		// 12".
		holder.tvVoiceTime.setText(String.valueOf(voiceBody.getLength()) + "\"");

		holder.vBackground.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tapped id is recorded before the listener runs, so a rebind triggered by the
				// listener already draws this row as playing. The listened flag is sent only when
				// the dot was visible, which keeps sent rows, whose ivUnread is null, out of that
				// branch.
				mPlayingMessageId = message.getMsgId();
				if (!message.isListened()) {
					if (holder.ivUnread != null && holder.ivUnread.getVisibility() == View.VISIBLE) {
						holder.ivUnread.setVisibility(View.INVISIBLE);
						EMChatManager.getInstance().setMessageListened(message);
					}
				}
				if (mOperationListener != null) {
					mOperationListener.onAudioClick(holder.vBackground,message);
				}
			}
		});

		// The playing row uses a drawable that is cast to AnimationDrawable and started; every
		// other row gets a still icon. ButtonPaoPao receives true only for the playing row.
		if (mPlayingMessageId != null && mPlayingMessageId.equals(message.getMsgId())) {
			if (message.direct == EMMessage.Direct.RECEIVE) {
				holder.vVoice.setImageResource(R.drawable.voice_play_left);
			} else {
				holder.vVoice.setImageResource(R.drawable.voice_play_right);
			}
			AnimationDrawable voiceAnimation = (AnimationDrawable) holder.vVoice.getDrawable();
			voiceAnimation.start();
			holder.vBackground.setIsPaused(true);
		} else {
			if (message.direct == EMMessage.Direct.RECEIVE) {
				holder.vVoice.setImageResource(R.drawable.gif_voice_left_3);
			} else {
				holder.vVoice.setImageResource(R.drawable.gif_voice_right_3);
			}
			holder.vBackground.setIsPaused(false);
		}
		holder.vBackground.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (mOperationListener != null) {
					mOperationListener.onMessageLongClick(message);
				}
				return true;
			}
		});
	}

	protected void showEmoticonMessage(final ViewHolder holder, final EMMessage message) {
		final int position = holder.position;
		// Reads the emoticon text type and data through the throwing attribute getters. Both reads
		// share one try block, so a failure on the first leaves tex_msgType as "" and msg_Data as
		// null, and those defaults are still passed on.
		final TextMessageBody txtBody = (TextMessageBody) message.getBody();
		String tex_msgType = "";
		JSONArray msg_Data = null;
    	try {
    		tex_msgType = message.getStringAttribute("txt_msgType");
			msg_Data = message.getJSONArrayAttribute("msg_data");
		} catch (EaseMobException e) {
			e.printStackTrace();
		}
        // Shows the message with a big-emoji size of 200 and clears the picture container's
        // background to transparent so no bubble is drawn behind the emoji.
        holder.bqmmMessageText.setBigEmojiShowSize(200);
        holder.bqmmMessageText.showMessage(message.getMsgId(),txtBody.getMessage(), tex_msgType, msg_Data);
		holder.rlytPicture.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));	
	
	}

	protected void showGifMessage(final ViewHolder holder, final EMMessage message) {
		// Loads the emoji file named by emoji_url through MediaLoader; on success a GifDrawable is
		// built from the returned path only if the holder still shows the position captured here.
		// An empty or missing url loads nothing.
		String url = message.getStringAttribute("emoji_url", null);
		final int position = holder.position;
		if (!TextUtils.isEmpty(url)) {
			MediaLoader.loadEmoticon(url, new MediaLoader.OnResponseListener() {
				
				@Override
				public void onSuccess(String path) {
					if (position == holder.position) {
						try {
							GifDrawable gif = new GifDrawable(path);
							holder.vGifEmoticon.setImageDrawable(gif);
						} catch (IOException e) {
							Log.e(TAG, "", e);
						}
					}
				}
				
				@Override
				public void onProgress(int progress) {
					
				}
				
				@Override
				public void onError() {
					
				}
			});
		}
	}
	
	/**
	 * Reads the chat room id and name from the moment_id and moment_content attributes, puts the
	 * name into a fixed invitation sentence, and hands both to onInviteClick on tap.
	 */
	private void showInviteMessage(final ViewHolder holder, final EMMessage message) {
		TextView tvContent = (TextView) holder.llytMoment.findViewById(R.id.tv_invite_content);
		final String id = message.getStringAttribute("moment_id", null);
		final String name = message.getStringAttribute("moment_content", null);
		String content = "Hi~介绍几个好友给你，来聊天室“" + name+ "”认识一下吧";
		tvContent.setText(content);
		holder.llytMoment.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    if (mOperationListener != null) {
					mOperationListener.onInviteClick(id, name);
				}	
			}
		});
	}
	
	/**
	 * Fills the personal card from the user_nickname, user_userid, user_sex and user_brife
	 * attributes; only the user id is reported on tap.
	 */
	private void showPersonalCard(final ViewHolder holder, final EMMessage message) {
		
		TextView tvContent = (TextView) holder.llytMoment.findViewById(R.id.tv_message);
		NicknameWidget nameView = (NicknameWidget) holder.llytMoment.findViewById(R.id.view_name);
		PlatoTagView view=(PlatoTagView) holder.llytMoment.findViewById(R.id.v_tag);
		final String  nickname = message.getStringAttribute("user_nickname", null);
		final String userId = message.getStringAttribute("user_userid", null);
		String sex = message.getStringAttribute("user_sex", null);
		String content = message.getStringAttribute("user_brife", null);
		nameView.setGender(TranslateForHXUtils.transform(sex));
		nameView.setText(nickname);
		tvContent.setText(content);
		holder.llytMoment.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mOperationListener != null) {
					mOperationListener.onPersonalCardClick(userId);
				}				
			}
		});
		
	}

	protected void showMomentMessage(ViewHolder holder, EMMessage message) {
		// MomentMessageModel extracts the moment fields from the message's attributes; the views
		// are looked up inside llytMoment on every bind because the holder keeps no references to
		// them.
		MomentMessageModel momentMessage = new MomentMessageModel(message);

		ImageView ivPic = (ImageView) holder.llytMoment.findViewById(R.id.iv_moment_pic);
		TextView tvContent = (TextView) holder.llytMoment.findViewById(R.id.tv_moment_content);
		ButtonPaoPao vVoice = (ButtonPaoPao) holder.llytMoment.findViewById(R.id.view_voice);
		RelativeLayout rlytPic = (RelativeLayout) holder.llytMoment.findViewById(R.id.rlyt_picture);
		NicknameWidget vName = (NicknameWidget) holder.llytMoment.findViewById(R.id.view_name);

		final String id=momentMessage.getId();
		final String content = momentMessage.getContent();
		String type = momentMessage.getType();
		String url = momentMessage.getUrl();
		String genderId = momentMessage.getGender();
		String nickname = momentMessage.getNickname();
		// The nickname is shown with a leading dash and gender; when it is null the name view is
		// hidden.
		if (nickname != null) {
			vName.setGender(TranslateForHXUtils.transform(genderId));
			vName.setText("——  "+nickname);			
		}else{
			vName.setVisibility(View.GONE);
		}

		// Type "1" shows the voice badge without making it clickable; "2", "4" and "6" show the
		// picture loaded through the shared options; any other type hides the whole picture area.
		if ("1".equals(type)) { // voice
			rlytPic.setVisibility(View.VISIBLE);
			vVoice.setVisibility(View.VISIBLE);
			ivPic.setVisibility(View.GONE);
			vVoice.setClickable(false);
		} else if ("2".equals(type) || "4".equals(type) || "6".equals(type)) { // pic
			rlytPic.setVisibility(View.VISIBLE);
			vVoice.setVisibility(View.GONE);
			ivPic.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(url, ivPic, mDisplayOpt);
		} else { // others
			rlytPic.setVisibility(View.GONE);
		}

		tvContent.setText(mMomentViewHelper.renderMomentTextContent(content));
		holder.llytMoment.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOperationListener != null) {
					mOperationListener.onMomentClick(id);
				}
			}
		});
	}

	/**
	 * The failure icon doubles as the resend button. ivStatus is hidden first and only shown again
	 * for single chats: the unread icon on SUCCESS, then replaced by the read icon when the
	 * message is acked. Because the ack check runs after the switch, a SUCCESS message that is
	 * also acked ends up showing the read icon.
	 */
	private void showMessageStatus(ViewHolder holder, final EMMessage message) {
		holder.ivIsSent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOperationListener != null) {
					mOperationListener.onResendClick(message);
				}
			}
		});

		holder.ivStatus.setVisibility(View.GONE);
		switch (message.status) {
		case SUCCESS:
			if (message.getChatType() == ChatType.Chat) {
				holder.ivStatus.setVisibility(View.VISIBLE);
				holder.ivStatus.setBackgroundResource(R.drawable.news_icon_unread);
			}
			holder.pbProgress.setVisibility(View.GONE);
			holder.ivIsSent.setVisibility(View.GONE);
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
			break;
		}

		if (message.getChatType() == ChatType.Chat && message.isAcked) {
			holder.ivStatus.setVisibility(View.VISIBLE);
			holder.ivStatus.setBackgroundResource(R.drawable.news_icon_read);
		}
	}

	protected void showVoiceCallMessage(ViewHolder holder, EMMessage message) {
		String keyword = "[语音通话]";
		String msg = ((TextMessageBody) message.getBody()).getMessage();
		boolean isSuccess = message.getBooleanAttribute("issuccess", false);
		// When the text contains the keyword, an ImageSpan covers the first keyword.length()
		// characters, which are the keyword itself when the message starts with it.
		if (msg.contains(keyword)) {
			SpannableStringBuilder ssBuilder = new SpannableStringBuilder(msg);
			ImageSpan imageSpan = new ImageSpan(
					mContext,
					isSuccess ? R.drawable.icon_chat_voice_call_message_black : R.drawable.icon_chat_voice_call_message_red);
			ssBuilder.setSpan(imageSpan, 0, keyword.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.tvMessage.setText(ssBuilder);
		} else {
			holder.tvMessage.setText(msg);
		}
		// Colour and icon both follow the issuccess attribute, which defaults to false, so a
		// message without it is drawn red.
		holder.tvMessage.setTextColor(mContext.getResources().getColor(isSuccess?R.color.black:R.color.red));
		holder.tvMessage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mOperationListener != null) {
					// Reports message.getUserName() rather than the sender field, and the same
					// applies to the video variant below.
					mOperationListener.onVoiceCallClick(message.getUserName());
				}
			}
		});
	}

	protected void showVideoCallMessage(ViewHolder holder, EMMessage message) {

		String keyword = "[视频通话]";
		String msg = ((TextMessageBody) message.getBody()).getMessage();
		boolean isSuccess = message.getBooleanAttribute("issuccess", false);
		// Same layout as the voice call row: the icon covers the first keyword.length() characters
		// when the keyword is present, otherwise the raw text is shown.
		if (msg.contains(keyword)) {
			SpannableStringBuilder ssBuilder = new SpannableStringBuilder(msg);
			ImageSpan imageSpan = new ImageSpan(
					mContext,
					isSuccess ? R.drawable.icon_chat_video_call_message_black : R.drawable.icon_chat_video_call_message_red);
			ssBuilder.setSpan(imageSpan, 0, keyword.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.tvMessage.setText(ssBuilder);
		} else {
			holder.tvMessage.setText(msg);
		}
		holder.tvMessage.setTextColor(mContext.getResources().getColor(isSuccess?R.color.black:R.color.red));
		holder.tvMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOperationListener != null) {
					mOperationListener.onVideoCallClick(message.getUserName());
				}
			}
		});
	}
	
	protected void markMessageAsRead(EMMessage message) {
		// isAcked is set only after ackMessageRead returns; if it throws, the error is logged and
		// the flag stays false, so the receipt is tried again on the next bind of that row.
		if (!message.isAcked) {
			try {
				EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
				message.isAcked = true;
			} catch (EaseMobException e) {
				Log.e(TAG, "Send receipt error.", e);
			}
		}
	}

	/**
	 * Called during every bind with the sender's id; subclasses fill the avatar views of the
	 * holder that the left and right shells provide.
	 */
	protected abstract void setupReceiverAvatar(String mId, ViewHolder holder, EMMessage message);

	protected abstract void setupSenderAvatar(String mId, ViewHolder holder, EMMessage message);

	/**
	 * One per row view, stored as its tag. Fields that a layout does not provide stay null, so
	 * each bind method touches only the fields that the first switch of getView fills for its
	 * types.
	 */
	class ViewHolder {
		/**
		 * Position last bound into this row; the asynchronous callbacks compare against it.
		 */
		int position;
		
		TextView tvTime;
		
		private ImageView ivPicture;
		NicknameWidget vName;

		// 文字消息内容
		protected TextView tvMessage;

		// 图片消息
		RelativeLayout rlytPicture;
		DonutProgress vProgress;

		// 发送消息
		private ImageView ivIsSent;
		private ProgressBar pbProgress;
		private ImageView ivStatus;
		
		private ImageView ivUnread;

		RelativeLayout rlytMessage;

		// 语音消息
		LinearLayout llytVoiceLeft;
		LinearLayout llytVoiceRight;
		TextView tvVoiceTime;
		ImageView vVoice;
		ButtonPaoPao vBackground;

		// 表情消息
		private GifImageView vGifEmoticon;

		// 动态消息
		LinearLayout llytMoment;
		
		LinearLayout llytJoin;
		RelativeLayout rlytJoin;
		TextView tvJoinMessage;

		BQMMMessageText bqmmMessageText;
		// 卡片消息
		private View vCard;
		private ImageView ivCardImage;
		private TextView tvCardContent;
	}

	/**
	 * Prefers the local file: inJustDecodeBounds reads only the image's size without decoding
	 * pixels. Otherwise it uses the size and remote URL stored in the body. The longer side is
	 * scaled to 280 and the other kept in proportion, so 560x420 becomes 280x210 and 300x600
	 * becomes 140x280. When both sizes are 0 the else branch computes 0 times infinity, which is
	 * NaN and casts to 0, giving 0x280.
	 */
	private String setUpImageViewByMessage(final ImageMessageBody imgBody, final ViewHolder holder) {
		final int position = holder.position;
		String url;
		int w,h;
		String filePath = imgBody.getLocalUrl();
		if (filePath != null && new File(filePath).exists()) {
			url = "file://" + imgBody.getLocalUrl();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			BitmapFactory.decodeFile(filePath, options);
			h = options.outHeight;
			w = options.outWidth;
		} else {
			w = imgBody.getWidth();
			h = imgBody.getHeight();
			url = imgBody.getRemoteUrl();
		}
		
		if (w > h) {
			h = (int) (h * (280f / w));
			w = 280;
		} else {
			w = (int) (w * (280f / h));
			h = 280;
		}
		holder.ivPicture.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
		holder.ivPicture.setPadding(10, 10, 10, 10);
		ImageLoader.getInstance().displayImage(url, holder.ivPicture, mDisplayOpt, new ImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				// Every load callback first checks that the holder still shows the captured
				// position, so a recycled row is not cleared or given a stale progress ring.
				if (position == holder.position) {
					holder.ivPicture.setImageDrawable(null);
					holder.vProgress.setProgress(0);
				}
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				if (position == holder.position) {
					holder.vProgress.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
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
			public void onProgressUpdate(String imageUri, View view, int current, int total) {
				if (position == holder.position) {
					if (holder.vProgress.getVisibility() != View.VISIBLE) {
						holder.vProgress.setVisibility(View.VISIBLE);
					}
					// Progress is the fraction of bytes read, scaled to a percentage; 512 of 2048
					// gives 25.
					float progress = (float)current/total;
					holder.vProgress.setProgress((int)(progress*100));
				}
			}
		});
		return url;
	}

	/**
	 * Looks up the views both shells share: the content container, the time label and the name
	 * widget.
	 */
	private void initReceiverViews(ViewHolder holder, View convertView) {
		holder.rlytMessage = (RelativeLayout) convertView.findViewById(R.id.rlyt_message);
		holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
		holder.vName = (NicknameWidget) convertView.findViewById(R.id.view_name);
	}

	/**
	 * Sender shells add the failure icon, progress bar and read-status icon on top of the shared
	 * views; showMessageStatus relies on all three being set.
	 */
	private void initSenderViews(ViewHolder holder, View convertView) {
		initReceiverViews(holder, convertView);
		holder.ivIsSent = (ImageView) convertView.findViewById(R.id.iv_send_failure);
		holder.pbProgress = (ProgressBar) convertView.findViewById(R.id.pb_progress);
		holder.ivStatus = (ImageView) convertView.findViewById(R.id.iv_status);
	}
	
	/**
	 * Rebinding every row lets the previously playing row fall back to the still icon and the new
	 * one start its animation; passing null stops all of them.
	 */
	public void setPlayingMessageId(String id) {
		mPlayingMessageId = id;
		notifyDataSetChanged();
	}

	/**
	 * May be null; every call site checks the listener before using it.
	 */
	public void setOperationListener(OperationListener operationListener) {
		this.mOperationListener = operationListener;
	}
	
}
