/*
 * Shows one moment, fetched by the id passed as the "Fricirid" intent extra, with its author,
 * text, optional voice clip and counts in a list header and its comments in the list below.
 * getFriendDetailsList is the single loader: onResume, pull-to-refresh, load-more and each
 * successful praise, comment or comment delete call it, sharing the page counter. A load that
 * yields a post sends message 100, and the handler redraws the header and rebuilds the adapter.
 * Comments go out through the send button, as replies once a comment row has set typemsg to "2"
 * and bbsuser. An emoji panel is added as a separate window sized to the last keyboard height.
 */
package com.quabera.plato.activity.find;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.UserInfoActivity;
import com.quabera.plato.adapters.DynamicDetailsAdpter;
import com.quabera.plato.adapters.DynamicDetailsAdpter.mCommentListListener;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.entity.BbsUser;
import com.quabera.plato.entity.DynamDClist;
import com.quabera.plato.entity.DynamicBean;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.Fricir;
import com.quabera.plato.face.ChatEmoji;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.net.AudioLoader;
import com.quabera.plato.net.AudioLoader.OnResponseListener;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.util.Commentutils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.CustomListView;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoEmojiView;
import com.quabera.plato.view.PlatoEmojiView.EmojiListener;
import com.quabera.plato.view.PlatoNameView;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.view.SizeNotifierRelativeLayout;
import com.quabera.plato.view.SizeNotifierRelativeLayout.SizeNotifierRelativeLayoutListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MomentsDetailsActivity extends BaseActivity implements OnClickListener {

	/**
	 * Layout of the emoji window; created with the panel on first show and reused afterwards, and
	 * also read by the size listener, which touches it only while mShowingEmoji is true.
	 */
	private WindowManager.LayoutParams mEmojiLayoutParams;
	private PlatoEmojiView mViewEmoji;
	/**
	 * True while the emoji panel should be shown; showEmojiPopup sets it before adding the window,
	 * so it stays true even when addView fails.
	 */
	private boolean mShowingEmoji;
	/**
	 * Set on each size change: a positive keyboard height means the soft keyboard is open.
	 */
	private boolean mKeyboardVisible;
	/**
	 * Last keyboard height above 50dp, in pixels; it gives the emoji window its height and falls
	 * back to the stored preference while still zero.
	 */
	private int mKeyboardHeight;
	private PlatoTitleBar mTitleBar;
	private InputMethodManager imm;
	private ImageButton btn_face;
	private EditText pl_writeinfo;
	private LayoutInflater layoutInflater;
	private SizeNotifierRelativeLayout mLayoutChat;
	private CustomListView lv_dynamicdetails;
	private DynamicDetailsAdpter dynamicdetailsadpter;
	private View headView;
	private Button btn_send;
	private DynamicBean dynamicBean;
	/**
	 * Never reassigned, so getFriendsList always asks for the opposite of the post's current
	 * praise state.
	 */
	private Boolean ispraise = true;
	/**
	 * Page of comments to fetch next; reset to 1 on refresh and by a true flag, raised by one per
	 * load-more.
	 */
	private int page = 1;
	/**
	 * Mirrors the list's load-more switch; findView reads its initial true, and setCanLoadMore
	 * updates it after each load.
	 */
	private boolean mIsCanLoadMore = true;
	/**
	 * Page 1 response; it is null until a first load succeeds, and the title's right button does
	 * nothing until then.
	 */
	private DynamDClist dynamdclist;
	/**
	 * Comments shown by the adapter. Page 1 replaces the list, later pages append to it in place.
	 */
	private ArrayList<BbsUser> bbs;
	private ArrayList<BbsUser> praise;
	private DatabaseHelper mDbHelper;
	/**
	 * The post from the last page 1 response; most click handlers and the menus read its fields.
	 */
	private Fricir fricir;
	private PlatoNameView mViewName;
	private PlatoAvatarView iv_photo;
	private TextView iv_setdate, tv_city, tv_ring, tv_look, tv_content;
	private ImageView iv_moments, tv_bottom;
	private ButtonPaoPao bt_audio;
	private TextView tv_heart_num, tv_smg_num;
	private ImageView im_heart;
	/**
	 * Id of the moment being shown, taken from the intent and sent with every load, comment, post
	 * delete and post report.
	 */
	private String Fricirid = null;
	private String Praisenum = null;
	private String infomsg = null;
	/**
	 * "1" posts a plain comment, "2" a reply to bbsuser; a tap on a comment row sets "2" and a
	 * successful post sets "1" again.
	 */
	private String typemsg = "1";
	/**
	 * Built once on first use, with one delete or report button chosen by who owns the post at
	 * that moment.
	 */
	private BottomMenu mMenu;
	private BottomMenu mMenu1;
	private LinearLayout rl_heart;
	/**
	 * Comment last tapped in the list; target of reply, delete and report in the reply menu and
	 * source of the reply id when posting.
	 */
	private BbsUser bbsuser;
	/**
	 * Player for the voice clip; released on pause, on completion and when a tap stops playback,
	 * so null means nothing is playing.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Button whose clip is playing, set once playback starts and cleared on completion; lets a
	 * second tap on the same button only stop.
	 */
	private ButtonPaoPao mViewCurrentPlaying;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the keyboard closed on entry and lets the window resize when it opens, which is
		// how mLayoutChat can report keyboard heights.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Prepares FaceConversionUtil before showDate calls getExpressionString on the post
		// content.
		FaceConversionUtil.getInstace().getFileText(getApplicationContext());

		setContentView(R.layout.activity_dynamicdetails);
		mDbHelper = new DatabaseHelper(mContext);
		// Read before any load; onResume then fetches with this id.
		Fricirid = getIntent().getStringExtra("Fricirid");
		findView();
		// Looks up the platform status bar height by resource name; when the id is missing (0) the
		// shared value in AndroidUtilities keeps whatever it held.
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			AndroidUtilities.statusBarHeight = getResources()
					.getDimensionPixelSize(resourceId);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads page 1 on every return to the screen, so changes made elsewhere show up.
		getFriendDetailsList(true);
		StatService.onPageStart(this, "page_moment_detail");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releases the player so audio stops when the screen is left; a later tap creates a new
		// one.
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		StatService.onPageEnd(this, "page_moment_detail");
	}

	private void findView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mLayoutChat = (SizeNotifierRelativeLayout) findViewById(R.id.RelativeLayout1);
		lv_dynamicdetails = (CustomListView) findViewById(R.id.lv_dynamicdetails);
		// The header holds the post itself and scrolls above the comments.
		headView = layoutInflater.inflate(
				R.layout.activity_dynamicdetailheadview, null);
		lv_dynamicdetails.addHeaderView(headView);
		lv_dynamicdetails
				.setOnRefreshListener(new CustomListView.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// Starts from an empty comment list; the page 1 response replaces it on
						// success.
						bbs = new ArrayList<BbsUser>();
						page = 1;
						getFriendDetailsList(true);
					}
				});
		lv_dynamicdetails
				.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
					@Override
					public void onLoadMore() {
						// Advance first so the request asks for the next page, e.g. with page 1
						// loaded, page 2 is requested.
						page = page + 1;
						getFriendDetailsList(false);
					}
				});
		// mIsCanLoadMore still holds its initial true here, so load-more starts enabled; each load
		// result then switches it through setCanLoadMore.
		if (mIsCanLoadMore) {
			lv_dynamicdetails.setAutoLoadMore(true);
			lv_dynamicdetails.setCanLoadMore(true);
		} else {
			lv_dynamicdetails.setAutoLoadMore(false);
			lv_dynamicdetails.setCanLoadMore(false);
		}

		iv_setdate = (TextView) headView.findViewById(R.id.iv_setdate);
		tv_city = (TextView) headView.findViewById(R.id.iv_setcity);
		iv_photo = (PlatoAvatarView) headView.findViewById(R.id.iv_photo);
		mViewName = (PlatoNameView) headView.findViewById(R.id.view_name);
		tv_ring = (TextView) headView.findViewById(R.id.tv_ring);
		tv_look = (TextView) headView.findViewById(R.id.tv_look);
		iv_moments = (ImageView) headView.findViewById(R.id.iv_moments);
		tv_bottom = (ImageView) headView.findViewById(R.id.iv_fengelan);
		tv_content = (TextView) headView.findViewById(R.id.tv_content);
		bt_audio = (ButtonPaoPao) headView.findViewById(R.id.bt_audio);
		tv_heart_num = (TextView) headView.findViewById(R.id.tv_heart_num);
		tv_smg_num = (TextView) headView.findViewById(R.id.tv_smg_num);
		im_heart = (ImageView) headView.findViewById(R.id.im_heart);
		rl_heart = (LinearLayout) headView.findViewById(R.id.rl_heart);
		btn_face = (ImageButton) findViewById(R.id.btn_select_emoji);
		btn_send = (Button) findViewById(R.id.btn_send);
		pl_writeinfo = (EditText) findViewById(R.id.et_chat_message);

		iv_photo.setOnClickListener(this);
		mViewName.setOnClickListener(this);
		btn_send.setOnClickListener(this);
		rl_heart.setOnClickListener(this);
		btn_face.setOnClickListener(this);
		bt_audio.setOnClickListener(this);

		mTitleBar.setLeftBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mTitleBar.setRightBtnClickListener(new OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View arg0) {
				// Nothing to offer until the first page has loaded, because the menu needs the
				// author id.
				if (dynamdclist != null) {
					showDeleteMenu();
				}
			}
		});

		// Called with the height the keyboard takes from the layout, zero when it closes; keeps
		// the emoji window matched to it.
		mLayoutChat.mListener = new SizeNotifierRelativeLayoutListener() {
			@Override
			public void onSizeChanged(int keyboardHeight) {
				WindowManager wm = (WindowManager) mContext
						.getSystemService(Context.WINDOW_SERVICE);
				if (wm == null || wm.getDefaultDisplay() == null) {
					return;
				}
				// Heights of 50dp or less are not taken as a keyboard, so mKeyboardHeight and the
				// stored value keep the last real one.
				if (keyboardHeight > AndroidUtilities.dp(50)) {
					mKeyboardHeight = keyboardHeight;
					PreferencesUtils.saveKeyboardHeight(mContext,
							keyboardHeight);
				}

				// Resizes an open emoji window only when its width or height differs, e.g. after
				// displaySize.x or the keyboard height changes.
				if (mShowingEmoji) {
					int newheight = mKeyboardHeight;
					if (mEmojiLayoutParams.width != AndroidUtilities.displaySize.x
							|| mEmojiLayoutParams.height != newheight) {
						mEmojiLayoutParams.width = AndroidUtilities.displaySize.x;
						mEmojiLayoutParams.height = newheight;
						wm.updateViewLayout(mViewEmoji, mEmojiLayoutParams);

						// With the keyboard closed the panel covers the bottom, so the layout is
						// padded by the panel height; posted so it runs after the current layout
						// pass.
						if (!mKeyboardVisible) {
							mLayoutChat
									.post(new Runnable() {
										@Override
										public void run() {
											if (mLayoutChat != null) {
												mLayoutChat.setPadding(
														0,
														0,
														0,
														mEmojiLayoutParams.height);
												mLayoutChat.requestLayout();
											}
										}
									});
						}
					}
				}

				// The keyboard opening while the panel padding is in place, or closing while the
				// panel was shown, both hide the panel and drop its padding.
				boolean oldValue = mKeyboardVisible;
				mKeyboardVisible = keyboardHeight > 0;
				if (mKeyboardVisible
						&& mLayoutChat.getPaddingBottom() > 0) {
					showEmojiPopup(false);
				} else if (!mKeyboardVisible && oldValue
						&& mShowingEmoji) {
					showEmojiPopup(false);
				}
			}
		};
	}

	/**
	 * Shows or hides the emoji window. The panel view and its layout are built on first show and
	 * reused; on hide the window is removed and the bottom padding cleared.
	 */
	private void showEmojiPopup(boolean show) {
		mShowingEmoji = show;
		if (show) {
			if (mViewEmoji == null) {
				mViewEmoji = new PlatoEmojiView(mContext);
				mViewEmoji.setEmojiListener(new EmojiListener() {
					@Override
					public void onEmojiSelected(ChatEmoji emoji) {
						// Emojis go into the field as their character strings, appended after any
						// existing text.
						if (!TextUtils.isEmpty(emoji.getCharacter())) {
							pl_writeinfo.append(emoji.getCharacter());
						}
					}

					@Override
					public void onBackspace() {
						// Deletes one emoji code or one character before the cursor. When the text
						// from cursor-1 to the end is just "]", it deletes from the last "[" to
						// the cursor, e.g. "hi[abc]" with the cursor at 7 loses "[abc]"; with no
						// "[" only the "]" goes. At position 0 nothing happens.
						int intStar = pl_writeinfo.getSelectionStart();
						String inwritemsg = pl_writeinfo.getText().toString();
						if (intStar > 0) {
							String newmsg = inwritemsg.substring(intStar - 1);
							if ("]".equals(newmsg)) {
								int ints = inwritemsg.lastIndexOf("[");
								if (ints < 0) {
									ints = intStar - 1;
								}
								pl_writeinfo.getText().delete(ints, intStar);
							} else {
								pl_writeinfo.getText().delete(intStar - 1,
										intStar);
							}
						}
					}
				});
				mEmojiLayoutParams = new WindowManager.LayoutParams();
				mEmojiLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
				// A panel window tied to the activity's window token and not focusable, so the
				// text field keeps focus and the keyboard.
				mEmojiLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
				mEmojiLayoutParams.token = getWindow().getDecorView()
						.getWindowToken();
				mEmojiLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			}

			WindowManager wm = (WindowManager) PlatoApplication.applicationContext
					.getSystemService(Context.WINDOW_SERVICE);

			// Before any keyboard has been measured on this screen, the height stored from an
			// earlier one is used.
			if (mKeyboardHeight <= 0) {
				mKeyboardHeight = PreferencesUtils.getKeyboardHeight(mContext);
			}
			final int currentHeight = mKeyboardHeight;

			mEmojiLayoutParams.height = currentHeight;
			mEmojiLayoutParams.width = AndroidUtilities.displaySize.x;

			// Removes a window still attached from an earlier show, so addView is not called on a
			// view that already has a parent.
			try {
				if (mViewEmoji.getParent() != null) {
					wm.removeViewImmediate(mViewEmoji);
				}
			} catch (Exception e) {
				Log.e(TAG,"tmessages", e);
			}

			// On failure the method returns before padding the layout.
			try {
				wm.addView(mViewEmoji, mEmojiLayoutParams);
			} catch (Exception e) {
				Log.e(TAG,"tmessages", e);
				return;
			}

			// Only with the keyboard closed does the panel need room of its own; with it open, the
			// resized layout already leaves that space.
			if (!mKeyboardVisible && mLayoutChat != null) {
				mLayoutChat.setPadding(0, 0, 0, currentHeight);
			}
		} else {
			// Padding is cleared in a posted runnable so it applies after the window removal and
			// any pending layout.
			removeEmojiWindow();
			if (mLayoutChat != null) {
				mLayoutChat.post(new Runnable() {
					@Override
					public void run() {
						if (mLayoutChat != null) {
							mLayoutChat.setPadding(0, 0, 0, 0);
						}
					}
				});
			}
		}
	}

	/**
	 * Detaches the emoji window if it is attached; errors are logged, not thrown, so hiding can be
	 * called from the key and click handlers at any time.
	 */
	private void removeEmojiWindow() {
		if (mViewEmoji == null)
			return;
		try {
			if (mViewEmoji.getParent() != null) {
				WindowManager wm = (WindowManager) PlatoApplication.applicationContext
						.getSystemService(Context.WINDOW_SERVICE);
				wm.removeViewImmediate(mViewEmoji);
			}
		} catch (Exception e) {
			Log.e(TAG, "tmessages", e);
		}
	}

	/**
	 * Created on the main thread, so it runs there; message 100, sent after a load that produced a
	 * post, redraws the header and replaces the adapter with one over bbs and praise.
	 */
	private Handler handler = new Handler() {

		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				if (fricir != null) {
					showDate();
					// Each load makes a new adapter, so the comment-row listener is attached again
					// every time.
					dynamicdetailsadpter = new DynamicDetailsAdpter(
							MomentsDetailsActivity.this.mContext, bbs, praise);
					lv_dynamicdetails.setAdapter(dynamicdetailsadpter);
					dynamicdetailsadpter.notifyDataSetChanged();
					dynamicdetailsadpter
							.setCommentListListener(new mCommentListListener() {

								@Override
								public void onCommentListListener(TextView v,
										final BbsUser mBbsUser) {
									// Tapping a comment turns the next send into a reply to that
									// comment's author and opens the reply menu for it.
									typemsg = "2";
									final BbsUser mBbsUser1 = mBbsUser;
									Log.e(TAG,
											"getNickname   ==  "
													+ mBbsUser1.getNickname());
									bbsuser = mBbsUser1;
									showReplyMenu();
								}
							});
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Copies the post's fields into the header views. Counts arrive as strings and go through
	 * Integer.parseInt, so voiceseconds, praisenum and bbsnum must hold integers.
	 */
	private void showDate() {
		iv_setdate.setText(Commentutils.friendly_time(fricir.getInputdate()));
		tv_city.setText(fricir.getCity());
		// The current user's own post draws the avatar with factor 1.0, other users' with their
		// degree value.
		if (fricir.getUserid().equals(
				EntityContext.getInstance().getUserId(mContext))) {
			iv_photo.setAvatar(fricir.getPhoto(), 1.0F);
		} else {
			iv_photo.setAvatar(fricir.getPhoto(), fricir.getDegree());
		}
		if ("1".equals(fricir.getIslock())) {
			iv_photo.setLock(true);
		}
		// endsWith matches when the label is a suffix of "2" or of "3", choosing one of two
		// badges; otherwise the badge is hidden.
		if ("2".endsWith(fricir.getLabel())) {
			iv_moments.setVisibility(View.VISIBLE);
			iv_moments.setImageDrawable(mContext.getResources().getDrawable(
					R.drawable.icon_moments_tuijian));
		} else if ("3".endsWith(fricir.getLabel())) {
			iv_moments.setVisibility(View.VISIBLE);
			iv_moments.setImageDrawable(mContext.getResources().getDrawable(
					R.drawable.icon_moments_city));
		} else {
			iv_moments.setVisibility(View.GONE);
		}
		iv_photo.setMood(fricir.getMood());
		mViewName.setName(fricir.getNickname());
		mViewName.setSex(fricir.getSex());
		mViewName.setType(fricir.getType());
		tv_look.setText(fricir.getHitnum());
		if (!TextUtils.isEmpty(fricir.getContent())) {
			tv_content.setVisibility(View.VISIBLE);
			SpannableStringBuilder spannableString = FaceConversionUtil
					.getInstace().getExpressionString(mContext,
							fricir.getContent());
			tv_content.setText(spannableString);
		} else {
			tv_content.setVisibility(View.GONE);
		}
		tv_ring.setText(fricir.getConstellation());
		// The voice button appears only with a positive length and a non-empty URL; a positive
		// length without a URL leaves its visibility unchanged.
		if ((Integer.parseInt(fricir.getVoiceseconds())) > 0) {
			if (!TextUtils.isEmpty(fricir.getVoiceurl())) {
				bt_audio.setVisibility(View.VISIBLE);
				bt_audio.setIsPaused(false);
				bt_audio.setMood(fricir.getMood());
				bt_audio.setTime(fricir.getVoiceseconds());
			}
		} else {
			bt_audio.setVisibility(View.GONE);
		}
		tv_smg_num.setText(fricir.getBbsnum());
		tv_heart_num.setText(fricir.getPraisenum());
		Praisenum = fricir.getPraisenum();
		// The divider shows when there are any praises or comments, e.g. praisenum "0" and bbsnum
		// "2" shows it.
		if (Integer.parseInt(Praisenum) > 0
				|| Integer.parseInt(fricir.getBbsnum()) > 0) {
			tv_bottom.setVisibility(View.VISIBLE);
		} else {
			tv_bottom.setVisibility(View.GONE);
		}

		Log.e(TAG, "getIspraise = " + fricir.getIspraise());
		if ("1".equals(fricir.getIspraise())) {
			im_heart.setBackgroundResource(R.drawable.icon_myheart);
		} else {
			im_heart.setBackgroundResource(R.drawable.icon_heart_press);
		}
	}

	/**
	 * Sends a praise toggle for the post and reloads page 1 on success so the heart and count
	 * update. With ispraise true, a state of "1" sends "-1" and "-1" sends "1"; any other state
	 * sends no ispraise value.
	 */
	private void getFriendsList(Fricir fricir) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", fricir.getFricirid());

		Log.e(TAG, "getFricirid  ===   " + fricir.getFricirid());
		Log.e(TAG, "getIspraise  ===   " + fricir.getIspraise());
		if ("1".equals(fricir.getIspraise())) {
			if (ispraise) {
				params.put("ispraise", "-1");
			} else {
				params.put("ispraise", "1");
			}
			Log.e(TAG, "getFricirid  ===  -1 ");
		} else if ("-1".equals(fricir.getIspraise())) {
			if (ispraise) {
				params.put("ispraise", "1");
			} else {
				params.put("ispraise", "-1");
			}
			Log.e(TAG, "getFricirid  ==   1 ");
		}

		HttpHelper.post(mContext, Resource.ADDFRICIRPRAISE, params,
				new HttpCallback() {
					@Override
					public void onSuccess(Response ret) {
						// Marks moments as changed, as every successful change made on this screen
						// does.
						PreferencesUtils.saveSendMoments(mContext, true);
						getFriendDetailsList(true);
					}

					@Override
					public void onError(String msg) {
					}
				});
	}

	/**
	 * Loads one page of 30 comments. Page 1 replaces fricir, praise and bbs. Later pages only
	 * append comments to bbs. A true falg starts again from page 1.
	 */
	private void getFriendDetailsList(final boolean falg) {

		if (falg) {
			page = 1;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", "" + page);
		params.put("pagesize", "30");
		params.put("fricirid", Fricirid);
		HttpHelper.post(mContext, Resource.GETFRICIRINFO, params,
				new HttpCallback() {
					@Override
					public void onSuccess(Response ret) {
						if (!TextUtils.isEmpty(ret.getValue())) {
							Log.e(TAG, "getValue    ==    " + ret.getValue());
							int fetched = 0;
							// The page decides the parse shape: later pages come back as
							// DynamicBean and only their comments are used, page 1 as DynamDClist
							// with post, praises and comments.
							if (page > 1) {
								dynamicBean = ret
										.parseValToObj(false,
												DynamicBean.class);
								ArrayList<BbsUser> bbss = dynamicBean.getBbs();
								// Appends in place, so bbs keeps page 1's comments followed by
								// each later page.
								for (BbsUser bbsUser : bbss) {
									bbs.add(bbsUser);
								}
								fetched = bbss.size();
							} else {
								dynamdclist = ret.parseValToObj(
										false, DynamDClist.class);
								fricir = dynamdclist.getFricir();
								praise = dynamdclist.getPraise();
								bbs = dynamdclist.getBbs();
								// A missing praise or comment list counts as empty.
								if (praise == null) {
									praise = new ArrayList<BbsUser>();
								}
								if (bbs == null) {
									bbs = new ArrayList<BbsUser>();
								}
								fetched = bbs.size();
							}
							// The divider reflects praises and comments held so far; after a later
							// page, praise is still page 1's list.
							if (praise.size() > 0 || bbs.size() > 0) {
								tv_bottom.setVisibility(View.VISIBLE);
							} else {
								tv_bottom.setVisibility(View.GONE);
							}
							if (bbs != null) {
								// More pages are offered while the last page held at least 20
								// comments, a limit below the page size of 30.
								if (fetched >= 20) {
									setCanLoadMore(true);
								} else {
									setCanLoadMore(false);
								}
							} else {
								setCanLoadMore(false);
							}

							// Without a post the header cannot be drawn, so paging restarts at 1
							// instead.
							if (fricir != null) {
								Message msg = Message.obtain();
								msg.what = 100;
								handler.sendMessage(msg);
							} else {
								page = 1;
							}
						} else {
							// An empty response body ends paging.
							setCanLoadMore(false);
						}
						// Both list indicators are closed whichever request ran, since this one
						// callback serves refresh and load-more.
						lv_dynamicdetails.onRefreshComplete();
						lv_dynamicdetails.onLoadMoreComplete();
					}

					@Override
					public void onError(String msg) {
						// Any load error closes the screen after a toast, including a failed
						// load-more page.
						Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
						lv_dynamicdetails.onRefreshComplete();
						lv_dynamicdetails.onLoadMoreComplete();
						finish();
						Log.e(TAG, "onError    ==    " + msg);
					}
				});
	}

	/**
	 * Keeps the field and the list's two load-more switches in step.
	 */
	private void setCanLoadMore(boolean canLoadMore) {
		mIsCanLoadMore = canLoadMore;
		lv_dynamicdetails.setCanLoadMore(canLoadMore);
		lv_dynamicdetails.setAutoLoadMore(canLoadMore);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		// The current user's own avatar opens nothing; another user's opens that user's profile,
		// and the name below does the same.
		case R.id.iv_photo:
			if (!EntityContext.getInstance().getUserId(mContext)
					.equals(fricir.getUserid())) {
				Intent intent = new Intent(mContext, UserInfoActivity.class);
				intent.putExtra("userid", fricir.getUserid());
				startActivity(intent);
			}
			break;
		case R.id.view_name:
			if (!EntityContext.getInstance().getUserId(mContext)
					.equals(fricir.getUserid())) {
				Intent intent2 = new Intent(mContext, UserInfoActivity.class);
				intent2.putExtra("userid", fricir.getUserid());
				startActivity(intent2);
			}
			break;
		case R.id.bt_audio:
			// AudioLoader hands back a path for the clip URL, which playAudio plays on the header
			// button; a load error is ignored.
			AudioLoader loader = new AudioLoader();
			loader.getAudio(fricir.getVoiceurl(), new OnResponseListener() {
				@Override
				public void onResponse(String audioPath) {
					playAudio(bt_audio, audioPath);
				}

				@Override
				public void onError() {
				}
			});
			break;
		case R.id.rl_heart:
			getFriendsList(fricir);
			break;
		case R.id.btn_select_emoji:
			// The same button opens and closes the panel.
			showEmojiPopup(!mShowingEmoji);
			break;
		case R.id.btn_send:
			setEvent("event_moments_bbs", "留声评论");
			// Trimmed, so whitespace-only input counts as empty and is not sent.
			infomsg = pl_writeinfo.getText().toString().trim();
			pl_writeinfo.setSelection(infomsg.length());
			if (infomsg.length() > 0) {
				// bbsuser is passed even for plain comments; getReportyDetails only reads it when
				// typemsg is "2".
				getReportyDetails(bbsuser, infomsg);
				pl_writeinfo.setText("");
			} else {
				showToast("发送内容不能为空");
			}
			// The panel closes after every send attempt, empty or not.
			showEmojiPopup(false);
			break;
		default:
			break;
		}
	}

	/**
	 * The post's author gets a delete button, anyone else a report button, decided by endsWith on
	 * the current user id. The menu is created once, so the first call fixes its button.
	 */
	@SuppressLint("NewApi")
	private void showDeleteMenu() {
		if (fricir.getUserid().endsWith(
				EntityContext.getInstance().getUserId(mContext))) {
			if (mMenu == null) {
				mMenu = new BottomMenu(mContext);
				mMenu.addButton("删除", new OnClickListener() {
					@Override
					public void onClick(View v) {
						getDeteleDetails();
						mMenu.dismiss();
					}
				});
			}
			mMenu.showAtLocation(
					(View) MomentsDetailsActivity.this
							.findViewById(R.id.view_title),
					Gravity.BOTTOM, 0, 0);
		} else {
			if (mMenu == null) {
				mMenu = new BottomMenu(mContext);
				Log.e(TAG, "举报   ==   " + fricir.getUserid());
				mMenu.addButton("举报", new OnClickListener() {
					@Override
					public void onClick(View v) {
						getReportpsDetails();
						mMenu.dismiss();
					}
				});
			}
			mMenu.showAtLocation(
					(View) MomentsDetailsActivity.this
							.findViewById(R.id.view_title),
					Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Builds a new menu on every tap: reply, plus delete for the comment's author or the post's
	 * author, or report for anyone else.
	 */
	@SuppressLint("NewApi")
	private void showReplyMenu() {
		mMenu1 = new BottomMenu(mContext);
		mMenu1.addButton("回复", new OnClickListener() {
			@Override
			public void onClick(View v) {

				InputMethodManager imm = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Toggles the soft keyboard while the input method is active.
				if (imm.isActive()) {
					imm.toggleSoftInput(0,
							InputMethodManager.HIDE_NOT_ALWAYS);
				}

				// Prefills "@nickname:" and puts the cursor at its end, e.g. "@abc:" leaves the
				// cursor at 5.
				pl_writeinfo.setText("@" + bbsuser.getNickname() + ":");
				pl_writeinfo.setSelection(pl_writeinfo.getText().toString()
						.length());
				// The reply is posted from the send button once the user has typed it.
				mMenu1.dismiss();
			}
		});
		Log.e(TAG, "getUserid    =   " + bbsuser.getUserid());
		Log.e(TAG, "getNickname    =   " + bbsuser.getNickname());
		if (bbsuser.getUserid().equals(
				EntityContext.getInstance().getUserId(mContext))
				|| fricir.getUserid().equals(
						EntityContext.getInstance().getUserId(mContext))) {
			mMenu1.addButton("删除", new OnClickListener() {
				@Override
				public void onClick(View v) {
					getDeteleBbs(bbsuser.getBbsid());
					mMenu1.dismiss();
				}
			});
		} else {
			mMenu1.addButton("举报", new OnClickListener() {
				@Override
				public void onClick(View v) {
					getReportDetails(bbsuser.getUserid());
					mMenu1.dismiss();
				}
			});
		}
		mMenu1.showAtLocation(
				(View) MomentsDetailsActivity.this.findViewById(R.id.lv_dynamicdetails),
				Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Deletes one comment by id and reloads page 1 on success; server errors and exceptions are
	 * dropped without a message.
	 */
	private void getDeteleBbs(String bbsid) {
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("bbsid", bbsid);
			HttpHelper.post(mContext, Resource.DELFRICIRBBS, params,
					new HttpCallback() {
						@Override
						public void onSuccess(Response ret) {
							getFriendDetailsList(true);
							PreferencesUtils.saveSendMoments(mContext, true);
						}

						@Override
						public void onError(String msg) {
						}
					});
		} catch (Exception e) {
		}
	}

	/**
	 * Removes the current user's cached rows for this post (matching myid, type "1" and fricirid)
	 * from the local table, then asks the server to delete the post and closes the screen on
	 * success. Any exception ends the method silently.
	 */
	private void getDeteleDetails() {
		try {
			mDbHelper
					.getDynamicListDao()
					.delete(mDbHelper
							.getDynamicListDao()
							.queryBuilder()
							.where()
							.eq("myid",
									EntityContext.getInstance()
											.getUserId(mContext)).and()
							.eq("type", "1").and().eq("fricirid", Fricirid)
							.query());

			Map<String, String> params = new HashMap<String, String>();
			params.put("fricirid", Fricirid);
			HttpHelper.post(mContext, Resource.DELFRICIR, params,
					new HttpCallback() {
						@Override
						public void onSuccess(Response ret) {
							PreferencesUtils.saveSendMoments(mContext, true);
							finish();
						}

						@Override
						public void onError(String msg) {
						}
					});
		} catch (Exception e) {
		}
	}

	/**
	 * Reports a commenter by user id, with type "7".
	 */
	private void getReportDetails(String Friciruserid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("complaintuserid", Friciruserid);
		params.put("type", "7");
		HttpHelper.post(mContext, Resource.ADDCOMPLAINT, params,
				new HttpCallback() {
					@Override
					public void onSuccess(Response ret) {
						showToast("举报成功！");
					}

					@Override
					public void onError(String msg) {
					}
				});
	}

	/**
	 * Reports the post, with type "6", sending the post id in complaintuserid.
	 */
	private void getReportpsDetails() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("complaintuserid", Fricirid);
		params.put("type", "6");
		HttpHelper.post(mContext, Resource.ADDCOMPLAINT, params,
				new HttpCallback() {
					@Override
					public void onSuccess(Response ret) {
						showToast("举报成功！");
					}

					@Override
					public void onError(String msg) {
					}
				});
	}

	/**
	 * Posts the comment text; with typemsg "2" it also sends the tapped comment author's id as
	 * replyid. If reading that id throws, the request goes out as a plain comment.
	 */
	private void getReportyDetails(BbsUser bbsuser, final String info) {
		Map<String, String> params = new HashMap<String, String>();
		try {
			if ("2".endsWith(typemsg)) {
				params.put("fricirid", Fricirid);
				params.put("replyid", bbsuser.getUserid());
			} else {
				Log.e(TAG, "getFricirid = " + Fricirid);
				params.put("fricirid", Fricirid);
			}
		} catch (Exception e) {
			params.put("fricirid", Fricirid);
		}
		params.put("content", info);
		HttpHelper.post(mContext, Resource.ADDFRICIRBBS, params,
				new HttpCallback() {
					@Override
					public void onSuccess(Response ret) {
						PreferencesUtils.saveSendMoments(mContext, true);
						InputMethodManager imm = (InputMethodManager) mContext
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm.isActive()) {
							imm.toggleSoftInput(
									InputMethodManager.SHOW_IMPLICIT,
									InputMethodManager.HIDE_NOT_ALWAYS);
						}
						// Back to plain comments, so the next send is a reply only if a comment is
						// tapped again.
						typemsg = "1";
						getFriendDetailsList(true);
					}

					@Override
					public void onError(String msg) {
						showToast(msg);
						// Puts the text back only if the field is still empty, so anything typed
						// since is kept.
						if (pl_writeinfo.length() == 0) {
							pl_writeinfo.setText(info);
							pl_writeinfo.setSelection(info.length());
						}
					}
				});

	}

	/**
	 * Plays a local file through viewAudio. A tap while a clip plays stops it; tapping the button
	 * that is playing only stops, tapping another switches to its clip.
	 */
	@SuppressLint("InlinedApi")
	private void playAudio(final ButtonPaoPao viewAudio, String audioPath) {
		try {
			if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
				if (mViewCurrentPlaying != null) {
					mViewCurrentPlaying.setIsPaused(false);
					if (mViewCurrentPlaying.equals(viewAudio)) {
						return;
					}
				}
			}
		} catch (IllegalStateException e) {
			Log.e("audio", "IllegalStateException", e);
			// isPlaying or stop can throw on a player in a bad state; it is dropped here and a new
			// one made below.
			mMediaPlayer.release();
			mMediaPlayer = null;
		}

		if (null == mMediaPlayer) {
			mMediaPlayer = new MediaPlayer();
		}

		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		boolean hasEar = PreferencesUtils.getHasEar(mContext);
		// With the earpiece setting the clip goes to the voice call stream in call mode, otherwise
		// to the speaker on the ring stream.
		if (hasEar) {
			audioManager.setSpeakerphoneOn(false);
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
		} else {
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.setSpeakerphoneOn(true);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
		}

		try {
			mMediaPlayer.reset();
			mMediaPlayer.setDataSource(audioPath);
			mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mViewCurrentPlaying = null;
					// Completion restores normal audio mode and frees the player, so the next tap
					// starts fresh.
					audioManager.setMode(AudioManager.MODE_NORMAL);
					mMediaPlayer.release();
					mMediaPlayer = null;
					viewAudio.setIsPaused(false);
				}
			});
			// Playback starts only when preparation reports back, which then marks viewAudio as
			// playing.
			mMediaPlayer.prepareAsync();
			mMediaPlayer.setOnPreparedListener(new OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
					mViewCurrentPlaying = viewAudio;
					viewAudio.setIsPaused(true);
				}
			});
		} catch (IOException e) {
			Log.e("TAG", "playAudio IOException", e);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the emoji panel and then still goes through the normal back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showEmojiPopup(false);
		}
		return super.onKeyDown(keyCode, event);
	}

}
