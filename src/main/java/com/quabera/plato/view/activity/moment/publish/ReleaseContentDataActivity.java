/*
 * Runs a compose screen for a post made of text with @-mentions and emoji, plus either a photo
 * ("0"), a voice clip ("1") or a tree of picture nodes passed in by intent. onCreate reads the
 * intent extras into fields, and getFindView wires the views. The right title-bar handler then
 * takes one of three routes. A picture tree is turned into PipEntity rows and a MercyPip that are
 * saved locally on an IO thread. A photo or voice path goes through getFricirFile and postFile,
 * which also save locally; a photo first passes a face check unless the user's issoulmate value is
 * 1. Plain text is posted to the server by addFricirInfo. onActivityResult feeds back new media
 * from PublishActivity or a picked user from SelectUserActivity, which becomes a mention span that
 * update() later rewrites into "@<...> " markup.
 */
package com.quabera.plato.view.activity.moment.publish;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.PlatoApplication;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.db.MercyPipDao;
import com.quabera.plato.db.PipEntityDao;
import com.quabera.plato.face.ChatEmoji;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.MercyPip;
import com.quabera.plato.model.Music;
import com.quabera.plato.model.Node;
import com.quabera.plato.model.PipEntity;
import com.quabera.plato.model.UpPipData;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.util.DownLoadManager;
import com.quabera.plato.util.FaceRequestComment;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.PlatoSpan;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.SpanUtils;
import com.quabera.plato.util.TextViewUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.moment.MyAttentionActivity;
import com.quabera.plato.view.activity.moment.richmoment.ShowPipActivity;
import com.quabera.plato.view.activity.nearby.CampaignActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.widget.HeightChangedLayout;
import com.quabera.plato.view.widget.PlatoEmojiView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.SizeNotifierRelativeLayout;
import com.quabera.plato.view.widget.richmoment.PipAnimatorVIew;
import com.quabera.plato.view.widget.richmoment.PipDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for the photo, voice, delete and chat-layout views, and as the size
 * listener of the height-tracking layout, whose callback shows or hides the floating panel.
 */
public class ReleaseContentDataActivity extends BaseActivity implements View.OnClickListener,
		HeightChangedLayout.LayoutSizeChangedListener {

	final static String tag = "MainActivity";
	private PlatoTitleBar mTitleBar;
	public static final String EXTRA_ALONG = "extra_along";
	private LayoutInflater layoutInflater;
	private ImageView mImageView_play, mImage_voice, mImage_del, mImage_pir;
	private EditText mEdit_content;
	private TextView mTv_time, mTv_num;
	private MediaPlayer mMediaPlayer;
	private File myRecAudioDir;
	private String strDate;
	private boolean sdcardExit;
	private FaceRequestComment mFaceRequestInfo;
	private Node mPicturep;
	MercyPip mMercyPip;
	/**
	 * Message codes for handler: MSG_EXPANSIOIN makes mSuspendedView visible and MSG_COLLAPSE
	 * hides it.
	 */
	private final static int MSG_EXPANSIOIN = 1;
	private final static int MSG_COLLAPSE = 2;
	/**
	 * Pixel growth of the layout height above which onLayoutSizeChanged treats the change as the
	 * keyboard closing.
	 */
	private static final int SOFT_KEY_BOARD_MIN_HEIGHT = 400;
	private WindowManager.LayoutParams mEmojiLayoutParams;
	private PlatoEmojiView mViewEmoji;
	private SizeNotifierRelativeLayout mLayoutChat;
	private ImageView mImage_Keyboard, mImage_say;
	private boolean mShowingEmoji, mKeyboardVisible;
	/**
	 * Decides which icon the emoji toggle shows next; it flips on every tap, while the popup
	 * itself follows mShowingEmoji.
	 */
	private boolean mKeyboard = true;
	/**
	 * Stays true until onActivityResult first runs. While true, publishing sends the editor text
	 * as plain text; afterwards it goes through update(), so mention spans are rewritten as
	 * markup.
	 */
	private boolean mActivityResult = true;
	/**
	 * True when the next picked mention must rebuild the whole text as a new SpannableString. It
	 * is cleared after that rebuild and set again when the editor is emptied.
	 */
	private boolean mFrustResult = true;
	/**
	 * mPath is the attached photo or recording file, and mPosition tells which kind it is: "0"
	 * takes the photo branches and "1" the voice branches.
	 */
	private String mPath = null;
	private String mPosition = null;
	/**
	 * mContent is the text that is posted or stored. mShowContent keeps the editor's display text
	 * for the locally saved picture post.
	 */
	private String mContent = null;
	private String mShowContent = null;
	String mType;
	private String mSecond = null;
	/**
	 * Non-null after onCreate means publishing returns to MyAttentionActivity, UserHomeActivity or
	 * CampaignActivity instead of MainActivity. Its two marker values are turned into "" so it
	 * stays non-null without prefilling the editor.
	 */
	private String mKeyword = null;
	/**
	 * Last keyboard height above dp(50) reported by the chat layout; it is used as the emoji popup
	 * height and also saved to preferences.
	 */
	private int mKeyboardHeight;
	private HeightChangedLayout mHeightChangedLinearLayout = null;
	private Map<String, String> cidNameMap = new HashMap<String, String>();
	private List<String> mUserids = new ArrayList<String>();
	Music music;
  private Bitmap mImage=null;
  /**
   * Set from the marker keyword in onCreate; they choose the screen opened after a successful
   * publish.
   */
  private boolean isAttention=false;
  private  boolean isUserHome=false;
	/**
	 * Both messages only toggle the floating panel's visibility, so mSuspendedView must already be
	 * bound by getFindView before any message arrives.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message message) {
			switch (message.what) {
			case MSG_EXPANSIOIN:
				mSuspendedView.setVisibility(View.VISIBLE);
				Log.e(TAG, "mSuspendedView    VISIBLE");
				break;
			case MSG_COLLAPSE:
				mSuspendedView.setVisibility(View.GONE);
				Log.e(TAG, "mSuspendedView    VISIBLE");
				break;
			}
		}
	};

	private android.view.View mSuspendedView;
/**
 * Publish handler for the right title-bar button. It first checks the weighted length, then takes
 * the picture-tree route when mPicturep is set, and otherwise the photo, voice or text route
 * chosen by mPosition and mPath.
 */
private View.OnClickListener mRigthOnclik = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// countSum weighs letters and digits as 1 and any other char as 2, so halving gives
			// roughly full-width units. For example, 3002 CJK chars give 6004/2 = 3002, which is
			// over the 1500 limit.
			if((countSum(mEdit_content.getText().toString().trim())/2)>1500){
				showToast("你输入的内容超过了限制!");
			} else if (mPicturep != null) {
				showProgress(null);
				
					// The raw editor text is kept for display before mContent is possibly
					// rewritten into mention markup.
					mShowContent = mEdit_content.getText().toString();
					if (!mActivityResult)
						mContent = update(mEdit_content.getText());
					else
						mContent = mEdit_content.getText().toString();
					mTitleBar.getBtnRight().setEnabled(true);
					// doOnNext runs on the IO scheduler because of subscribeOn, so the database
					// writes in saveDatas stay off the main thread. onCompleted then runs on the
					// main thread, where it may start activities.
					Observable.just(mPicturep).doOnNext(new Action1<Node>() {

						@Override
						public void call(Node t) {
							PlatoConstant.isUpNow=true;
							// One millisecond timestamp is shared by every PipEntity and the
							// MercyPip, which links the stored rows of one post.
							String time = getTime();
							getPipEntity(mPicturep, time);
							String musicurl = null;
							String musicname = null;
							if (music != null) {
								musicurl = music.getUrl();
								musicname = music.getName();
							}
							UserNew mUser = EntityContext.getInstance().getCurrentUser(ReleaseContentDataActivity.this);
							// Type "2" is the same value postFile uses for media posts; the file
							// path is the root picture node's path.
							mMercyPip = new MercyPip(time, mContent, "2",
									mPicturep.getPath(), musicurl, musicname,
									mUser.getMood());
							mMercyPip.setShowContent(mShowContent);
							saveDatas(mMercyPip);
						}
					}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Node>() {

						@Override
						public void onCompleted() {
							// mKeyword is non-null only when this screen was opened with a keyword
							// extra. The flags set in onCreate pick the destination, and
							// CampaignActivity is the fallback.
							if (mKeyword != null) {
			                 
								Intent mIntent = null;
								if(isAttention){
									mIntent = new Intent(ReleaseContentDataActivity.this,
											MyAttentionActivity.class);
									
								}else if(isUserHome){
									mIntent = new Intent(ReleaseContentDataActivity.this,
											UserHomeActivity.class);
								}else{
									mIntent = new Intent(ReleaseContentDataActivity.this,
											CampaignActivity.class);
								}
								mIntent.putExtra("upFile", "upFile");
								startActivity(mIntent);
								// The stored keyword is cleared so a later compose session does
								// not reuse it.
								PreferencesUtils.saveKeyWorld(ReleaseContentDataActivity.this, null);
								finish();
								
							} else {
								PublishActivity.AUTO_ALONG = false;
								Intent main = new Intent(mContext, MainActivity.class);
								// NEW_TASK together with CLEAR_TASK drops the whole back stack, so
								// back from MainActivity cannot return here.
								main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								startActivity(main);
							}
						}

						@Override
						public void onError(Throwable e) {
							// A save failure only hides the progress dialog; the user stays on
							// this screen with the text intact.
							dismissProgress();
						}

						@Override
						public void onNext(Node t) {
							
						}
					});
				
			} else {
				// No picture tree: mention spans are converted only after an activity result has
				// happened, as for the tree route.
				if (!mActivityResult)
					mContent = update(mEdit_content.getText());
				else
					mContent = mEdit_content.getText().toString();
				Log.e("", "mContent == mContent  == " + mContent);
				// Double taps within one second are ignored, and nothing is sent until mPosition
				// has been set by the intent or by a result.
				if (!Utils.isFastDoubleClick() && !TextUtils.isEmpty(mPosition)) {
				if ("0".equals(mPosition)) {
					if (!TextUtils.isEmpty(mPath)) {
						// A user whose issoulmate is 1 skips the face check and uploads the photo
						// directly.
						if (EntityContext.getInstance().getCurrentUser(mContext).getIssoulmate()==1){
							try {
								showProgress("发表中");
								getFricirFile();
								Log.e(tag, "getErrorCode =getIssoulmate 监测失败");
							} catch (Exception e) {
								Log.e(tag, "getErrorCode = 监测失败  == "+e);
							}
						}else {
							// The request is started before the callback is registered, so the
							// FaceRequestComment result must arrive after this statement for the
							// listener to see it.
							mFaceRequestInfo.getFaceRequest();
							mFaceRequestInfo
							.setHttpFaceCallbackListener(new FaceRequestComment.HttpFaceCallback() {

								@Override
								public void onSuccess() {
									try {
										showProgress("发表中");
										getFricirFile();
										Log.e(tag, "getErrorCode =没检测出人脸 监测失败");
									} catch (Exception e) {
										Log.e(tag, "getErrorCode = 监测失败  == "+e);
									}
								}
								@Override
								public void onError(String errorCode, Bitmap mImage) {
									showToast(R.string.mercy_prompt);
									dismissProgress();
									Log.e(tag, "getErrorCode = 检测出人脸 监测成功！");
									((ImageView) findViewById(R.id.mImage_pir))
											.setImageBitmap(mImage);
								}
							});
							
						}
					} else if (!TextUtils.isEmpty(mContent)) {
						// A photo post with no photo attached falls back to a text-only post when
						// there is text; with neither, nothing is sent.
						showProgress("发表中");
						addFricirInfo();
					}
				} else if ("1".equals(mPosition)) {
					// Voice posts have no face check and go straight to the file path.
					if (!TextUtils.isEmpty(mPath)) {
						showProgress("发表中");
						getFricirFile();
					} else if (!TextUtils.isEmpty(mContent)) {
						showProgress("发表中");
						addFricirInfo();
					}
				}
				
			}
				// Any playing preview of the recording is stopped whenever this branch runs, even
				// when a double tap was ignored.
				getIsPlaying();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window resizes for the keyboard, which starts hidden; inPutEdit opens it later,
		// after a delay.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
						| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Loads the emoji conversion table before any text with emoji codes is shown.
		FaceConversionUtil.getInstace().getFileText(getApplicationContext());
		// The system status bar height is read through its resource name and stored globally; it
		// is left unchanged when the resource is missing.
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			AndroidUtilities.statusBarHeight = getResources()
					.getDimensionPixelSize(resourceId);
		}
		setContentView(R.layout.activity_releasecontent);
		// mPosition, mSecond and mPathurl carry a media attachment made before this screen opened.
		mPosition = getIntent().getStringExtra("mPosition");
		mSecond = getIntent().getStringExtra("mSecond");
		Log.e("mSecond", "mSecond    ====  " + mSecond);
		mPath = getIntent().getStringExtra("mPathurl");
		mKeyword = getIntent().getStringExtra("mKeyword");
		// The two activity names are markers, not text: they set a return flag and blank the
		// keyword, so getFindView does not put them into the editor.
		if(mKeyword!=null){
			  PlatoLog.e("mKeyword", mKeyword);
			  if(mKeyword.equals("MyAttentionActivity")){
			     mKeyword="";
			     isAttention=true;
			  }else if(mKeyword.equals("UserHomeActivity")){
				     mKeyword="";
				     isUserHome=true;
				  }
			
		}
		mPicturep = getIntent().getParcelableExtra("PictureInp");
		music = getIntent().getParcelableExtra("music");
		// Must run before deleteLisAlltRecord, which lists the directory created here.
		isSDcard();
		getFindView();
	}
  
  /**
   * Loads the photo scaled against 800x480 into the preview; the bitmap shown is the one from
   * ImageFactory.ratio.
   */
  private void showPhoto(String src){
	  
	    mImage = ImageFactory.compress(src, 800, 480);
	 
	    mImage = ImageFactory.ratio(src, 800f, 480f);
		((ImageView) findViewById(R.id.mImage_pir))
				.setImageBitmap(mImage);
		// The animated indicator appears only when the picture tree has at least one child node.
		if (mPicturep != null && mPicturep.getChildNodes() != null
				&& mPicturep.getChildNodes().size() > 0) {
			findViewById(R.id.releasecontent_pip_txt).setVisibility(
					View.VISIBLE);
		} else {
			findViewById(R.id.releasecontent_pip_txt).setVisibility(
					View.GONE);
		}
  }

	private void getFindView() {
		mLayoutChat = (SizeNotifierRelativeLayout) findViewById(R.id.mRel_sizeNot);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mImage_pir = (ImageView) findViewById(R.id.mImage_pir);
		mImage_voice = (ImageView) findViewById(R.id.mImage_voice);
		mImage_del = (ImageView) findViewById(R.id.mImage_del);
		mImageView_play = (ImageView) findViewById(R.id.mImageView_play);
		mImage_Keyboard = (ImageView) findViewById(R.id.mImage_button);
		mImage_say = (ImageView) findViewById(R.id.mImage_say);
		mSuspendedView = findViewById(R.id.enhance_main_layout);
		mEdit_content = (EditText) findViewById(R.id.mEdit_contentinfo);
		mTv_time = (TextView) findViewById(R.id.mTv_time);
		mTv_num = (TextView) findViewById(R.id.mTv_num);
		// The prefill counter uses the raw char count, not countSum. For example, 1600 chars show
		// "-100/1500" in the highlight color, and 200 chars show "1300/1500".
		if (!TextUtils.isEmpty(mKeyword)) {
			mEdit_content.setText(mKeyword);
			mEdit_content.setSelection(mKeyword.length());
			if (mKeyword.length() > 1500) {
				int num = mKeyword.length() - 1500;
				mTv_num.setText("-" + num + "/" + 1500);
				mTv_num.setTextColor(mContext.getResources().getColor(
						R.color.male));
			} else {
				int num = 1500 - mKeyword.length();
				mTv_num.setText(num + "/" + 1500);
			}
		}
		// With an attachment the publish button gets the male color; without one it gets
		// momentscolor, and the empty photo or voice slot shows no delete icon.
		if (!TextUtils.isEmpty(mPath)) {
			if ("0".equals(mPosition)) {
				mImage_pir.setVisibility(View.VISIBLE);
				mTitleBar.addRightButton("发表", R.color.male);
				if (!TextUtils.isEmpty(mPath)) {
					mFaceRequestInfo = new FaceRequestComment(mContext, mPath);
					showPhoto(mPath);
				}
				mImage_del.setVisibility(View.VISIBLE);
				mImage_voice.setVisibility(View.GONE);
				mTv_time.setVisibility(View.GONE);
			} else {
				mImage_pir.setVisibility(View.GONE);
				mImage_del.setVisibility(View.VISIBLE);
				mTv_time.setVisibility(View.VISIBLE);
				mTv_time.setText(mSecond + "\"");
				mImage_voice.setVisibility(View.VISIBLE);
				mImage_voice.setImageResource(R.drawable.icon_sound_voice_0);
				mTitleBar.addRightButton("发表", R.color.male);
			}
		} else {
			mTitleBar.addRightButton("发表", R.color.momentscolor);
			mImage_del.setVisibility(View.GONE);
			if ("0".equals(mPosition)) {
				mImage_del.setVisibility(View.GONE);
				mImage_pir.setVisibility(View.VISIBLE);
				mImage_voice.setVisibility(View.GONE);
			} else {
				mImage_pir.setVisibility(View.GONE);
				mImage_voice.setVisibility(View.VISIBLE);
				mImage_del.setVisibility(View.GONE);
			}
		}

		// Only the counter is driven by the saved draft's length here; the draft text itself is
		// not put back into the editor.
		if (!TextUtils.isEmpty(PreferencesUtils.getReleaseContent(mContext))) {
			if (PreferencesUtils.getReleaseContent(mContext).length() > 1500) {
				int num = PreferencesUtils.getReleaseContent(mContext).length() - 1500;
				mTv_num.setText("-" + num + "/" + 1500);
				mTv_num.setTextColor(mContext.getResources().getColor(
						R.color.male));
			} else {
				int num = 1500 - PreferencesUtils.getReleaseContent(mContext).length();
				mTv_num.setText(num + "/" + 1500);
			}
		}
		mEdit_content
				.addTextChangedListener(new EditChangedListener());
		// MyInputFilter opens the user picker when a single @ is typed.
		mEdit_content.setFilters(new InputFilter[] { new MyInputFilter() });
		// On tap, the span styling is reapplied at the cursor through TextViewUtils.
		mEdit_content.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Log.e("mEdit_content", "onClick    onClick   onClick");
				TextViewUtils.textViewSpan(mEdit_content.getSelectionStart(),
						mEdit_content, new SpannableString(mEdit_content
								.getText().toString()));
			}
		});
		mImage_del.setOnClickListener(this);
		mImage_pir.setOnClickListener(this);
		mImage_voice.setOnClickListener(this);
		mLayoutChat.setOnClickListener(this);
		mTitleBar.setRightBtnClickListener(mRigthOnclik);
		mHeightChangedLinearLayout = (HeightChangedLayout) findViewById(R.id.changed_linear_layout);
		mHeightChangedLinearLayout.setLayoutSizeChangedListener(this);
		// Both branches toggle the popup with showEmojiPopup(!mShowingEmoji); mKeyboard only
		// tracks which icon to show next.
		mImage_Keyboard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mKeyboard) {
					mImage_Keyboard
							.setImageResource(R.drawable.icon_keyboard);
					showEmojiPopup(mShowingEmoji ? false : true);
					mKeyboard = false;
				} else {
					mImage_Keyboard
							.setImageResource(R.drawable.icon_publicemoji);
					showEmojiPopup(mShowingEmoji ? false : true);
					mKeyboard = true;
				}
			}
		});
		// The mention button sends mType "1", so onActivityResult inserts the mention without
		// replacing the char before the cursor.
		mImage_say.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				handler.sendEmptyMessage(MSG_COLLAPSE);
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(getCurrentFocus()
								.getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);
				Intent intent = new Intent(mContext, SelectUserActivity.class);
				intent.putExtra("mType", "1");
				intent.setAction(Intent.ACTION_VIEW);
				startActivityForResult(intent, 0);
			}
		});
		// The confirm callback clears the saved draft before returning to MainActivity; dismissing
		// the dialog keeps editing.
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDiaLog("确定删除并退出此次编辑吗?", new DialogLinstener() {

					@Override
					public void onClick() {
						PreferencesUtils.saveReleaseContent(mContext, "");
						Intent mIntent = new Intent(
								ReleaseContentDataActivity.this,
								MainActivity.class);
						Log.e("", "setLeftBtnClickListener   ==== " + mPosition);
						startActivity(mIntent);
						finish();
					}
				});
			}
		});
		// height is the space taken by the keyboard. Values above dp(50) are stored as the
		// keyboard height and drive the emoji popup size.
		mLayoutChat.mListener = new SizeNotifierRelativeLayout.SizeNotifierRelativeLayoutListener() {

			@Override
			public void onSizeChanged(int height) {
				WindowManager wm = (WindowManager) mContext
						.getSystemService(Context.WINDOW_SERVICE);
				if (wm == null || wm.getDefaultDisplay() == null) {
					return;
				}

				if (height > AndroidUtilities.dp(50)) {
					mKeyboardHeight = height;
					PreferencesUtils.saveKeyboardHeight(mContext, height);
				}

				// When the popup is showing and its size differs from screen width by keyboard
				// height, the window is resized. If the keyboard is hidden, the layout is padded
				// by the popup height so the content stays above it.
				if (mShowingEmoji) {
					int newHeight = mKeyboardHeight;

					if (mEmojiLayoutParams.width != AndroidUtilities.displaySize.x
							|| mEmojiLayoutParams.height != newHeight) {
						mEmojiLayoutParams.width = AndroidUtilities.displaySize.x;
						mEmojiLayoutParams.height = newHeight;
						wm.updateViewLayout(mViewEmoji, mEmojiLayoutParams);
						if (!mKeyboardVisible) {
							mLayoutChat.post(new Runnable() {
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
				// The popup is closed when the keyboard appears while the layout is padded for the
				// popup, or when the keyboard goes away while the popup is shown.
				boolean oldValue = mKeyboardVisible;
				mKeyboardVisible = height > 0;
				if (mKeyboardVisible
						&& mLayoutChat.getPaddingBottom() > 0) {
					showEmojiPopup(false);
				} else if (!mKeyboardVisible && oldValue) {
					if (mShowingEmoji) {
						showEmojiPopup(false);
					}
				}
			}
		};
		
		// Starts the indicator animation once for a picture tree with children.
		if (mPicturep != null && mPicturep.getChildNodes() != null
				&& mPicturep.getChildNodes().size() > 0) {
			PipAnimatorVIew mPipAnimatorView = (PipAnimatorVIew) findViewById(R.id.releasecontent_pip_txt);
			mPipAnimatorView.setVisibility(View.VISIBLE);
			mPipAnimatorView.animationStart();
		}
		inPutEdit();
	}

	/**
	 * Focuses the editor, then opens the keyboard from a Timer thread after 998 ms, which gives
	 * the window time to attach.
	 */
	private void inPutEdit() {
		mEdit_content.setFocusable(true);
		mEdit_content.setFocusableInTouchMode(true);
		mEdit_content.requestFocus();
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			public void run() {
				InputMethodManager inputManager = (InputMethodManager) mEdit_content
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(mEdit_content, 0);
			}
		}, 998);
	}

	/**
	 * The positive button only closes the dialog; the negative button closes it and then runs
	 * mDialogLinstener.
	 */
	private void showDiaLog(String context,
			final DialogLinstener mDialogLinstener) {
		PipDialog.Builder builder = new PipDialog.Builder(this);
		builder.setMessage(context);
		builder.setPositiveButton("继续创作",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});
		builder.setNegativeButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mDialogLinstener.onClick();
					}
				});
		builder.create().show();

	}

	/**
	 * The popup is a separate non-focusable panel window over the activity, sized like the
	 * keyboard. It is created lazily on first show and reused afterwards.
	 */
	private void showEmojiPopup(boolean show) {
		mShowingEmoji = show;

		if (show) {
		
			if (mViewEmoji == null) {
				mViewEmoji = new PlatoEmojiView(mContext);
				mViewEmoji.setEmojiListener(new PlatoEmojiView.EmojiListener() {
					@Override
					public void onBackspace() {
						// The emoji backspace removes a whole code when the text ends in "]". For
						// "hi[smile]" with the cursor at 9, substring(8) is "]", the last "[" is
						// at 2, and chars 2 to 9 are deleted, leaving "hi". Otherwise one char
						// before the cursor is removed.
						int selection = mEdit_content.getSelectionStart();
						String text = mEdit_content.getText().toString();
						if (selection > 0) {
							String text2 = text.substring(selection - 1);

							if ("]".equals(text2) && text.lastIndexOf("[") >= 0) {

								int start = text.lastIndexOf("[");
								int end = selection;
								mEdit_content.getText().delete(start, end);
								return;
							}

							mEdit_content.getText().delete(selection - 1,
									selection);
						}
					}

					@Override
					public void onEmojiSelected(final ChatEmoji emoji) {
						// The emoji code is inserted at the cursor, setText reapplies the text,
						// and the cursor is moved past the inserted code.
						if (!TextUtils.isEmpty(emoji.getCharacter())) {
							int start = mEdit_content.getSelectionStart();
							Editable str = mEdit_content.getText();
							str.insert(start, emoji.getCharacter());
							mEdit_content.setText(str);
							mEdit_content.setSelection(emoji.getCharacter().length()
									+ start);
						}
					}
				});
				// TYPE_APPLICATION_PANEL ties the popup to this activity's window token.
				// FLAG_NOT_FOCUSABLE leaves input focus in the editor.
				mEmojiLayoutParams = new WindowManager.LayoutParams();
				mEmojiLayoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
				mEmojiLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
				mEmojiLayoutParams.token = getWindow().getDecorView()
						.getWindowToken();
				mEmojiLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			}
			WindowManager wm = (WindowManager) PlatoApplication.applicationContext
					.getSystemService(Context.WINDOW_SERVICE);
			// Before the first size callback, the height falls back to the value saved in
			// preferences.
			if (mKeyboardHeight <= 0) {
				mKeyboardHeight = PreferencesUtils.getKeyboardHeight(mContext);
			}
			int currentHeight = mKeyboardHeight;

			mEmojiLayoutParams.height = currentHeight;
			mEmojiLayoutParams.width = AndroidUtilities.displaySize.x;

			// A view that is still attached is removed first, because adding the same view twice
			// to the window manager fails.
			try {
				if (mViewEmoji.getParent() != null) {
					wm.removeViewImmediate(mViewEmoji);
				}
			} catch (Exception e) {
				Log.e(TAG, "tmessages", e);
			}

			try {
				wm.addView(mViewEmoji, mEmojiLayoutParams);
			} catch (Exception e) {
				Log.e(TAG, "tmessages", e);
				return;
			}

			// With the keyboard hidden, the layout is padded by the popup height so the editor is
			// not covered by it.
			if (!mKeyboardVisible) {
				if (mLayoutChat != null) {
					mLayoutChat.setPadding(0, 0, 0, currentHeight);
				}
				return;
			}
		} else {
			// The padding is reset in a posted runnable, so it applies on a later layout pass,
			// after the window has been removed.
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
	 * Detaches the emoji window only if it has been created and is still attached; failures are
	 * logged.
	 */
	private void removeEmojiWindow() {
		if (mViewEmoji == null) {
			return;
		}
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
	 * Every result reopens the keyboard and switches publishing to span conversion, even when no
	 * data came back.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		inPutEdit();

		mActivityResult = false;
		if (data == null) {
			return;
		}
		mType = data.getStringExtra("mType");
		// mType "3" comes from PublishActivity and carries a new photo or recording. Any other
		// result is treated as a picked user for a mention.
		if (!TextUtils.isEmpty(mType) && "3".equals(mType)) {
			mPosition = data.getStringExtra("mPosition");
			mSecond = data.getStringExtra("mSecond");
			Log.e("mSecond", "mSecond    ====  " + mSecond);
			mPath = data.getStringExtra("mPathurl");
			// The keyword is put back only when the editor is empty, so text the user typed is
			// kept.
			if (!TextUtils.isEmpty(mKeyword) && mEdit_content.getText().length() == 0) {
				mEdit_content.setText(mKeyword);
				if (mKeyword.length() > 1500) {
					int num = mKeyword.length() - 1500;
					mTv_num.setText("-" + num + "/" + 1500);
					mTv_num.setTextColor(mContext.getResources().getColor(
							R.color.male));
				} else {
					int num = 1500 - mKeyword.length();
					mTv_num.setText(num + "/" + 1500);
				}
			}
			if (!TextUtils.isEmpty(mPath)) {
				if ("0".equals(mPosition)) {
					mImage_pir.setVisibility(View.VISIBLE);
					mTitleBar.addRightButton("发表", R.color.male);
					mFaceRequestInfo = new FaceRequestComment(mContext, mPath);
					showPhoto(mPath);
					mImage_del.setVisibility(View.VISIBLE);
					mImage_voice.setVisibility(View.GONE);
					mTv_time.setVisibility(View.GONE);
					mTitleBar.setRightBtnClickListener(mRigthOnclik);
				} else {
					mImage_pir.setVisibility(View.GONE);
					mImage_del.setVisibility(View.VISIBLE);
					mTv_time.setVisibility(View.VISIBLE);
					mTv_time.setText(mSecond + "\"");
					mImage_voice.setVisibility(View.VISIBLE);
					mImage_voice.setImageResource(R.drawable.icon_sound_voice_0);

				}
				// The right button is rebuilt with the highlight color and the publish handler
				// once a file is attached.
				mTitleBar.clearRightButton();
				mTitleBar.addRightButton("发表", R.color.male);
				mTitleBar.setRightBtnClickListener(mRigthOnclik);
			} else {
				mTitleBar.addRightButton("发表", R.color.momentscolor);
				mImage_del.setVisibility(View.GONE);
				if ("0".equals(mPosition)) {
					mImage_del.setVisibility(View.GONE);
					mImage_pir.setVisibility(View.VISIBLE);
					mImage_voice.setVisibility(View.GONE);
				} else {
					mImage_pir.setVisibility(View.GONE);
					mImage_voice.setVisibility(View.VISIBLE);
					mImage_del.setVisibility(View.GONE);
				}
			}
		} else {
			// userid stores "id,nickname" plus the suffix "plato"; update() later writes exactly
			// this string inside the "@<...> " markup.
			UserNew usernew = data.getParcelableExtra(Extra.USER);

			PlatoSpan mPlatoSpan = new PlatoSpan();

			mPlatoSpan.userid = usernew.getUserid() + "," + usernew.getNickname()
					+ "plato";

			String tmpNameStr;
			int curIndex;
			// A non-empty mType means the mention button was used, so the text is inserted at the
			// cursor as is.
			if(!TextUtils.isEmpty(mType)){
				tmpNameStr = "@<" + usernew.getUserid() + ","
						+ usernew.getNickname() + "plato" + "> ";
				curIndex = mEdit_content.getSelectionStart();
				mEdit_content.getText().insert(curIndex,
						SpanUtils.FistMathcerStr(tmpNameStr));
			}else{
			tmpNameStr = "@<" + usernew.getUserid() + ","
					+ usernew.getNickname() + "plato" + "> ";
			curIndex = mEdit_content.getSelectionStart();
			mEdit_content.getText().insert(curIndex,
					SpanUtils.FistMathcerStr(tmpNameStr));
			// With no mType the picker was opened by typing @, so the char before the cursor,
			// which is that @, is replaced by a space after the mention is inserted.
			if (curIndex >= 1)
				mEdit_content.getText().replace(curIndex - 1, curIndex, " ");
			}
			Log.e("", "lengthlength   ===  "+  mEdit_content.getText().toString().length());
			Log.e("", "lengthmEdit_start   ===  "+  curIndex);
			Log.e("", "lengthmEdit_content   ===  "+  mEdit_content.getText().toString());
			Log.e("", "FistMathcerStr  ===  "+  mEdit_content.getText().toString());
			// On the first mention the whole text is rebuilt from its plain string, which drops
			// any earlier spans. The PlatoSpan and a white color are set over the inserted range,
			// and setText applies them.
			if (mFrustResult) {
				SpannableString span = new SpannableString(
				        mEdit_content.getText().toString());
				span.setSpan(mPlatoSpan, curIndex,
						curIndex + SpanUtils.FistMathcerStr(tmpNameStr).length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				span.setSpan(
						new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)),
						curIndex,curIndex + SpanUtils.FistMathcerStr(tmpNameStr).length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); 
				mEdit_content.setText(span);
				mFrustResult = false;
			} else {
				// Later mentions add their spans directly on the editor's Editable through
				// insert().
				insert(curIndex, SpanUtils.FistMathcerStr(tmpNameStr),mPlatoSpan.userid);
			}
			// DEL handling turns a mention into one unit: if the cursor is inside or right after a
			// mention, the whole span is selected. The key is not consumed, so the editor's own
			// delete then removes the whole selection.
			mEdit_content.setOnKeyListener(new View.OnKeyListener() {
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (event.getAction() == KeyEvent.ACTION_DOWN
							&& keyCode == KeyEvent.KEYCODE_DEL) {
						int cursor_start = mEdit_content.getSelectionStart();
						int cursor_end = mEdit_content.getSelectionEnd();

						PlatoSpan[] spans = mEdit_content.getText().getSpans(
								0, mEdit_content.length(), PlatoSpan.class);

						Log.d(TAG, "del click! cursor start: " + cursor_start
								+ " cursor end: " + cursor_end);

						// Spans are walked from last to first. A selection that already covers a
						// span exactly stops the search and is deleted as it is.
						for (int i = spans.length; i > 0; i--) {
							int span_start = mEdit_content.getText().getSpanStart(
									spans[i - 1]);
							int span_end = mEdit_content.getText().getSpanEnd(
									spans[i - 1]);

							Log.d(TAG, "Span start: " + span_start);
							Log.d(TAG, "Span end: " + span_end);
							if (cursor_start == span_start
									&& cursor_end == span_end) {
								break;
							}
							// For example, with a mention span at 3 to 12 and the cursor at 12, 12
							// lies in 3..12 and 12 > 3, so 3 to 12 is selected.
							if (cursor_start >= span_start
									&& cursor_start <= span_end && cursor_end > span_start) {
								mEdit_content
										.setSelection(span_start, span_end);
								break;
							}
						}
						return false;
					}
					return false;
				}
			});
			// The cursor is moved to the end after a mention is inserted.
			mEdit_content.setSelection(mEdit_content.getText().toString().length());
		}
	}

	/**
	 * Marks text already in the editor from start to start plus text length as a mention with the
	 * given userid and a white color; the text itself is not inserted here.
	 */
	public void insert(int start, String text,String reinfo) {
		
		PlatoSpan mPlatoSpan=new PlatoSpan();
		mPlatoSpan.userid=reinfo;
		mEdit_content.getText().setSpan(mPlatoSpan, start, text.length() + start,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mEdit_content.getText().setSpan(
				new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)),
				start,text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); 
	}

	/**
	 * Turns the editor text into the form sent to the server. Each PlatoSpan's range is replaced
	 * by "@<" + userid + "> ". For example, "hi X" with a span on "X" at 3 to 4 becomes "hi
	 * @<7,nickplato> ".
	 */
	public String update(Spannable ss) {
		PlatoSpan[] spans = ss.getSpans(0, mEdit_content.length(),
				PlatoSpan.class);
		// Selection sort of the spans by start offset, because getSpans does not promise that
		// order.
		for (int i = 0; i < spans.length; i++) {
			int temppoint = i;
			PlatoSpan tempspan = spans[i];
			for (int j = i + 1; j < spans.length; j++) {
				if (ss.getSpanStart(spans[j]) < ss.getSpanStart(tempspan)) {
					temppoint = j;
					tempspan = spans[j];
				}
			}
			spans[temppoint] = spans[i];
			spans[i] = tempspan;
		}

		StringBuffer sb = new StringBuffer(ss);
		// Replacing from the last span backwards keeps the offsets of earlier spans valid while
		// the buffer length changes.
		for (int i = spans.length; i > 0; i--) {
			int span_start = ss.getSpanStart(spans[i - 1]);
			int span_end = ss.getSpanEnd(spans[i - 1]);
			sb.replace(span_start, span_end, "@<" + spans[i - 1].userid + "> ");
		}

		return sb.toString();
	}

	@Override
	public void onLayoutSizeChanged(int w, int h, int oldw, int oldh) {
		// Growth of more than 400 px is read as the keyboard closing and hides the panel; anything
		// else shows it. For example, 1200 to 1700 hides the panel, and 1700 to 1200 shows it.
		if (h - oldh > SOFT_KEY_BOARD_MIN_HEIGHT) {

			handler.sendEmptyMessage(MSG_COLLAPSE);
		} else {
			Log.i("zhouyj", "键盘弹起");
			handler.sendEmptyMessage(MSG_EXPANSIOIN);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back runs onBackPressed, which returns to MainActivity, and hides any progress dialog
		// before the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			dismissProgress();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onBackPressed() {
				// Back always opens MainActivity on fragment 3 and finishes this screen, without
				// the discard confirmation that the left title button shows.
				Intent main = new Intent(mContext, MainActivity.class);
				main.putExtra(Extra.FRAGMENT, 3);
				startActivity(main);
				finish();
		super.onBackPressed();
		
	}


	/**
	 * Callback run by showDiaLog when the confirm button is tapped.
	 */
	interface DialogLinstener {
		void onClick();
	}

	/**
	 * Text-only post: no file URL and no music URL.
	 */
	private void addFricirInfo() {
		addFricirInfo(null);
	}

	private void addFricirInfo(String fileurl) {
		addFricirInfo(fileurl, null);
	}

	/**
	 * Builds the UpPipData request from mContent and, when fileurl is given, the media fields. It
	 * is then serialized with fastjson, turned into params and posted to ADDFRICIR.
	 */
	private void addFricirInfo(String fileurl, String url) {
		UpPipData data = new UpPipData();
		UpPipData.Main main = new UpPipData.Main(mContent);
		data.setMain(main);
		// With a file, photo posts ("0") get filetype 2 and an optional music URL, and voice posts
		// get filetype 1 and the duration in mSecond.
		if (fileurl != null) {
			
			main.setFiletype(Integer.parseInt(mPosition));
			if ("0".equals(mPosition)) {
				main.setFiletype(2);
				if (url != null)
					main.setMusicurl(url);
			} else {
				main.setFiletype(1);
				main.setFileseconds(mSecond);
			}
			main.setFileurl(fileurl, mPath);
		}
		UserNew mUser = EntityContext.getInstance().getCurrentUser(ReleaseContentDataActivity.this);
		// The current user's mood is sent with every post.
		main.setMood(mUser.getMood());
		String jsoOfdata = JSONObject.toJSONString(data);
		Map<String, String> params = HttpUtil.getHasnMap(jsoOfdata, data);
		
		HttpHelper.post(mContext, Resource.ADDFRICIR, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						try {
							// Any failure reading the award flag is ignored, so it never blocks
							// the success path.
							String isfriciraward = response.getItemInVal(true,
									"isfriciraward");// 1 表示有奖励
							PreferencesUtils.setHasMercyAward(mContext,
									"1".equals(isfriciraward));
						} catch (Exception e) {
						}

						dismissProgress();
						// The refresh flag is set before navigating.
						PreferencesUtils.saveIsfresh(mContext, true);
						// Same destination rules as the local-save routes. The main route also
						// clears the saved draft and the editor.
						if (mKeyword != null) {
							Intent mIntent = null;
							if(isAttention){
								mIntent = new Intent(ReleaseContentDataActivity.this,
										MyAttentionActivity.class);
								
							}else if(isUserHome){
								mIntent = new Intent(ReleaseContentDataActivity.this,
										UserHomeActivity.class);
							}else{
								mIntent = new Intent(ReleaseContentDataActivity.this,
										CampaignActivity.class);
							}
							mIntent.putExtra("upFile", "upFile");
							PreferencesUtils.saveKeyWorld(ReleaseContentDataActivity.this, null);
							startActivity(mIntent);
							finish();
						} else {

							Intent main = new Intent(mContext, MainActivity.class);
							main.putExtra(Extra.FRAGMENT, 3);
							PublishActivity.AUTO_ALONG = false;
							startActivity(main);
							PreferencesUtils.saveReleaseContent(mContext, "");
							mEdit_content.setText("");
							finish();
						}
					}

					@Override
					public void onError(String error) {
						Toast.makeText(mContext, error, Toast.LENGTH_SHORT)
								.show();
					}
				});
	}

	/**
	 * Weighted length: digits and ASCII letters count 1, and every other char counts 2. For
	 * example, "ab12中文" gives 2 + 2 + 2*2 = 8, which callers halve to 4. The per-group counts are
	 * also printed to stdout.
	 */
	public static int countSum(String str) {
		int cnUnicode = 0;
		int cnNumber = 0;
		int cnLetter = 0;
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c >= '0' && c <= '9') {
				cnNumber++;
			} else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
				cnLetter++;
			} else {
				cnUnicode++;
			}
		}
		System.out.println("Unicode:" + cnUnicode * 2);
		System.out.println("数字：" + cnNumber);
		System.out.println("字母：" + cnLetter);
		return cnUnicode * 2 + cnNumber + cnLetter;
	}

	/**
	 * A missing file aborts the publish and resets to MainActivity with a cleared task instead of
	 * showing an error.
	 */
	private void getFricirFile() {
		File mFile = new File(mPath);
		if (mFile.exists()) {
			postFile();
		} else {
			dismissProgress();
			Intent main = new Intent(mContext, MainActivity.class);
			main.putExtra(Extra.FRAGMENT, 3);
			main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(main);
			finish();
		}
	}

	/**
	 * The mPath parameter shadows the field and is the already uploaded file URL. url is the music
	 * source: an http URL is used as is, while a local file is uploaded first.
	 */
	private void postMusic(final String mPath, String url) {
		final Map<String, String> params = new HashMap<String, String>();
		File mFile = new File(url);
		params.put("filetype", "1");
		if (url.contains("http://")) {
			addFricirInfo(mPath, url);
		} else if (mFile.exists())
			HttpHelper.postFile(mContext, Resource.UPLOAD_FILE, mFile, params,
					new HttpHelper.HttpCallback() {

						@Override
						public void onSuccess(Response response) {
							PlatoLog.e(TAG, response.getValue());
							try {
								// The upload reply is a JSON array whose first object holds
								// fileurl; a parse failure only hides the progress dialog.
								JSONArray jsonArr = new JSONArray(
										response.getValue());
								org.json.JSONObject json = jsonArr.getJSONObject(0);
								String fileurl = json.getString("fileurl");
								addFricirInfo(mPath, fileurl);
							} catch (JSONException e) {
								e.printStackTrace();
								dismissProgress();
							}

						}

						@Override
						public void onError(String error) {
							dismissProgress();
							Toast.makeText(mContext, error, Toast.LENGTH_SHORT)
									.show();
						}
					});
	}

	@Override
	protected void onDestroy() {
		// Cancels the face check, drops pending panel messages and cancels queued HTTP requests
		// tagged "plato_normal", so no callback reaches this finished screen.
		super.onDestroy();
		if (mFaceRequestInfo != null)
			mFaceRequestInfo.cancel();
		if(handler!=null){
			handler.removeCallbacksAndMessages(null);
		}
		HttpUtil.getInstance(mContext).getRequestQueue()
		.cancelAll("plato_normal");
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		// With a photo attached, a tap opens ShowPipActivity when there is a picture tree and
		// finishes the screen otherwise. With no photo, PublishActivity is opened with mType "3"
		// to pick one.
		case R.id.mImage_pir:
			if (!TextUtils.isEmpty(mPath)) {
				if (!TextUtils.isEmpty(mPosition) && "0".equals(mPosition)) {
					if (mPicturep != null) {
						Intent it = new Intent(ReleaseContentDataActivity.this,
								ShowPipActivity.class);
						startActivity(it);
					} else {
						finish();
					}

				}
			} else {
				if ("0".equals(mPosition)) {
					mContent = mEdit_content.getText().toString().trim();
					if (!TextUtils.isEmpty(mContent)) {
					}
					Intent mIntent = new Intent(ReleaseContentDataActivity.this,
							PublishActivity.class);
					mIntent.putExtra("mPosition", mPosition);
					mIntent.putExtra("mType", "3");
					Log.e("", "mImage_pir   ==== " + mPosition);
					mIntent.setAction("android.intent.action.VIEW");
					startActivityForResult(mIntent, 0);
				}
			}
			break;
		// With a recording attached, a tap toggles playback. Without one, the draft is saved and
		// PublishActivity is opened to record, with the result arriving as mType "3".
		case R.id.mImage_voice:
			if (!TextUtils.isEmpty(mPath)) {
				if ("1".equals(mPosition) && !TextUtils.isEmpty(mPosition)
						&& !TextUtils.isEmpty(mPath)) {
					playAudio(mPath);
				}
			} else {
				if ("1".equals(mPosition)) {
					if (!TextUtils.isEmpty(mContent))
						PreferencesUtils.saveReleaseContent(mContext, mContent);

					Intent mIntent = new Intent(ReleaseContentDataActivity.this,
							PublishActivity.class);
					mIntent.putExtra("mPosition", mPosition);
					mIntent.putExtra("mType", "3");
					mIntent.setAction("android.intent.action.VIEW");
					startActivityForResult(mIntent, 0);
					Log.e("", "mImage_voice   ==== " + mPosition);
				}
			}
			break;
		// Removes the attachment, and the publish button color then follows whether text remains.
		case R.id.mImage_del:
			findViewById(R.id.releasecontent_pip_txt).setVisibility(
					View.GONE);
			if (!TextUtils.isEmpty(mPosition)) {
				mContent = mEdit_content.getText().toString().trim();
				if ("0".equals(mPosition)) {
					mImage_del.setVisibility(View.GONE);
					mImage_pir.setImageResource(R.drawable.icon_release_add);
					mTv_time.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(mContent)) {
						mTitleBar.clearRightButton();
						mTitleBar.addRightButton("发表", R.color.male);
					} else {
						mTitleBar.clearRightButton();
						mTitleBar.addRightButton("发表", R.color.momentscolor);
					}
					mPath = null;
				} else {
					// 语音
					if (!TextUtils.isEmpty(mPosition)
							&& !TextUtils.isEmpty(mPath)
							&& mMediaPlayer != null
							&& mMediaPlayer.isPlaying()) {
						// A tap while the clip is playing only stops playback; a later tap deletes
						// the recording.
						mMediaPlayer.stop();
						mMediaPlayer.release();
						mMediaPlayer = null;
						mTv_time.setVisibility(View.VISIBLE);
						mTv_time.setText(mSecond + "\"");
						mImageView_play.setVisibility(View.GONE);
						mImage_voice
								.setImageResource(R.drawable.icon_sound_voice_0);
					} else {
						// Every file in the recording directory is deleted, not just the attached
						// one.
						deleteLisAlltRecord();
						mImage_voice.setImageResource(R.drawable.icon_release_add);
						mImage_del.setVisibility(View.GONE);
						mTv_time.setVisibility(View.GONE);
						if (!TextUtils.isEmpty(mContent)) {
							mTitleBar.clearRightButton();
							mTitleBar.addRightButton("发表", R.color.male);
						} else {
							mTitleBar.clearRightButton();
							mTitleBar.addRightButton("发表", R.color.momentscolor);
						}
						mPath = null;
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Toggles playback: a tap while playing stops and releases the player. Otherwise a player is
	 * prepared asynchronously and started in onPrepared, and onCompletion releases it and restores
	 * the duration label.
	 */
	private void playAudio(String audioPath) {

		try {
			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
				mTv_time.setVisibility(View.VISIBLE);
				mTv_time.setText(mSecond + "\"");
				mImageView_play.setVisibility(View.GONE);
				mImage_voice.setImageResource(R.drawable.icon_sound_voice_0);
				return;
			}
		} catch (IllegalStateException e) {
			Log.e("audio", "IllegalStateException", e);
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
		}
		try {
			AudioManager mAudioManager = (AudioManager) mContext
					.getSystemService(Context.AUDIO_SERVICE);
			// Wired headset or the saved earpiece preference routes sound to the voice-call stream
			// with the speaker off; otherwise the ring stream plays through the speaker.
			if (mAudioManager.isWiredHeadsetOn()) {
				mAudioManager.setSpeakerphoneOn(false);
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
			} else if (PreferencesUtils.getHasEar(mContext)) {
				mAudioManager.setSpeakerphoneOn(false);
				mAudioManager.setMode(AudioManager.MODE_IN_CALL);
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
			} else {
				mAudioManager.setMode(AudioManager.MODE_NORMAL);
				mAudioManager.setSpeakerphoneOn(true);
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
			}
			// reset returns a reused player to the idle state, which setDataSource requires.
			mMediaPlayer.reset();
			mMediaPlayer.setDataSource(audioPath);
			mMediaPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							mTv_time.setVisibility(View.VISIBLE);
							mTv_time.setText(mSecond + "\"");
							mImageView_play.setVisibility(View.GONE);
							mImage_voice
									.setImageResource(R.drawable.icon_sound_voice_0);
							mMediaPlayer.release();
							mMediaPlayer = null;
						}
					});

			mMediaPlayer.prepareAsync();
			mMediaPlayer
					.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

						@Override
						public void onPrepared(MediaPlayer mMediaPlayer) {
							mMediaPlayer.start();
							mTv_time.setVisibility(View.GONE);
							mImageView_play.setVisibility(View.VISIBLE);
							mImage_voice
									.setImageResource(R.drawable.icon_sound_voice_0);
						}
					});
		} catch (IOException e) {
			Log.e("TAG", "playAudio IOException", e);
		}
	}

	/**
	 * When external storage is mounted, the recordings directory "platotext" is created under it;
	 * otherwise myRecAudioDir stays null.
	 */
	private void isSDcard() {
		sdcardExit = (Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED)) ? true : false;
		if (sdcardExit) {
			String pathStr = Environment.getExternalStorageDirectory()
					.getPath() + "/platotext";
			myRecAudioDir = new File(pathStr);
			if (!myRecAudioDir.exists()) {
				myRecAudioDir.mkdirs();
				Log.e("录音", "创建录音文件！" + myRecAudioDir.exists());
			}
		}
	}

	/** 删除当前文件夹下所有录音文件 */
	private void deleteLisAlltRecord() {
		// listFiles returns null when the path is not a directory, and that case is skipped.
		File[] files = myRecAudioDir.listFiles();
		if (files != null) {
			int length = files.length;
			for (int i = 0; i < length; i++) {
				boolean flag = files[i].exists();
				boolean del = files[i].delete();
			}
		}
	}
	
	/**
	 * Filled by getPipEntity from the picture tree and written out by saveDatas.
	 */
	private ArrayList<PipEntity> mPips = new ArrayList<PipEntity>();
	

/**
 * Returns the source unchanged, so the typed char stays in the text; the picker result later
 * replaces it.
 */
private class MyInputFilter implements InputFilter {

		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {
			// Only input that is exactly one half-width or full-width @ opens the picker. Pasted
			// text that contains @ among other chars does not.
			if (source.toString().equalsIgnoreCase("@") || source.toString().equalsIgnoreCase("＠")) {
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(getCurrentFocus()
								.getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);
				Intent intent = new Intent(mContext, SelectUserActivity.class);
				intent.setAction(Intent.ACTION_VIEW);
				startActivityForResult(intent, 0);
			}
			return source;
		}
	}


	/**
	 * Keeps the publish button state and the remaining-length counter in step with the editor
	 * contents.
	 */
	class EditChangedListener implements TextWatcher {
		private CharSequence temp;// 监听前的文本
		private final int charMaxNum = 1500;

		EditChangedListener() {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			Log.e("EditChangedListener", "beforeTextChanged  beforeTextChanged");
			temp = s;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			Log.e("EditChangedListener", "onTextChanged  onTextChanged");
		}

		@Override
		public void afterTextChanged(Editable s) {
			Log.e("EditChangedListener", "afterTextChanged  afterTextChanged");
			// Non-empty text turns the button on with the highlight color and shows the remaining
			// weighted length. For example, weight 3002 gives 1501, which shows "-1/1500".
			if (temp.length() > 0) {
				Log.e("", "temp   ===  " + temp.length());
				mTitleBar.clearRightButton();
				mTitleBar.addRightButton("发表", R.color.male);
				mTitleBar.setRightBtnClickListener(mRigthOnclik);
				if(countSum(s.toString())/2>1500){				
						int num = countSum(s.toString())/2-1500;
						mTv_num.setText("-"  + num  + "/" +  1500  + "");
						mTv_num.setTextColor(mContext.getResources().getColor(
								R.color.male));
					}else{
						int num =1500 - countSum(s.toString())/2;
						mTv_num.setText( num + "/" + 1500  + "");
					}
				} else {
					// Empty text resets the counter and button, and sets mFrustResult so the next
					// mention rebuilds the spans.
					mFrustResult=true;
					mTv_num.setText(1500 + "/" + 1500+"");
					mTitleBar.clearRightButton();
					mTitleBar.addRightButton("发表", R.color.momentscolor);
				}
		}
	}
	/**
	 * Debounce shared by the whole app process, because lastClickTime is static.
	 */
	public static class Utils {
    public static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click within 1000 ms of the last accepted click is rejected and not recorded. For
        // example, with clicks at 0, 500 and 1200 ms, the 500 ms click is rejected and the 1200 ms
        // click is accepted.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
  }
	
	/**
	 * Walks the picture tree depth first, adding one PipEntity per node that is not already
	 * present and whose childpath is not "1". Each child gets its parent link set before
	 * recursing.
	 */
	private void getPipEntity(Node mPictureInp, String time) {
		PipEntity mPipEntity = new PipEntity(mPictureInp, time, this);
		// Duplicates are filtered through contains, which depends on PipEntity's equals.
		if (!mPips.contains(mPipEntity)
				&& !mPipEntity.getChildpath().equals("1"))
			mPips.add(mPipEntity);
		if (mPictureInp.getChildNodes() != null) {
			List<Node> mNodes = mPictureInp.getChildNodes();
			if (mNodes != null) {
				for (Node p : mNodes) {
					p.setParentNode(mPictureInp);
					getPipEntity(p, time);
				}
			}
		}
	}

	/**
	 * Milliseconds since the epoch as a string, used as the shared key of one post.
	 */
	private String getTime() {
		Date curDate = new Date();
		return String.valueOf(curDate.getTime());
	}

	/**
	 * Writes every collected PipEntity, then the MercyPip, through the DownLoadManager database
	 * helper.
	 */
	private void saveDatas(MercyPip mPMercyPip) {
		for (int i = 0; i < mPips.size(); i++) {
			PipEntityDao.savePipEntity(
					DownLoadManager.INSTANCE.getHelper(), mPips.get(i));
		}
		if (mPMercyPip != null)
			MercyPipDao.saveMercyPip(DownLoadManager.INSTANCE.getHelper(),
					mPMercyPip);
	}

	/**
	 * Stops and releases a playing preview; a player in an illegal state is released anyway.
	 */
	private void getIsPlaying() {
		try {
			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
			}
		} catch (IllegalStateException e) {
			Log.e("audio", "IllegalStateException", e);
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
	/**
	 * Saves the photo or voice post locally as a MercyPip with the local file path and optional
	 * music, then navigates away; no network call happens here.
	 */
	private void postFile(){
		String time = getTime();
		String musicl = null;
		String musicname = null;
		if (music != null) {
			musicl = music.getUrl();
			musicname = music.getName();
		}
		String type = "2";
		mMercyPip = new MercyPip(time, mContent, type,
				mPath, musicl, musicname,EntityContext.getInstance().getCurrentUser(this).getMood());
		// Only .amr files with a known duration get the seconds field.
		if(mPath.contains(".amr")&&mSecond!=null)
		    mMercyPip.setFileseconds(mSecond);
		saveDatas(mMercyPip);
		// Same destination choice as the other routes: keyword screens when mKeyword is non-null,
		// otherwise MainActivity on fragment 3 with the draft cleared.
		if (mKeyword != null) {
			Intent mIntent = null;
			if(isAttention){
				mIntent = new Intent(ReleaseContentDataActivity.this,
						MyAttentionActivity.class);
				
			}else if(isUserHome){
				mIntent = new Intent(ReleaseContentDataActivity.this,
						UserHomeActivity.class);
			}else if(isUserHome){
				mIntent = new Intent(ReleaseContentDataActivity.this,
						UserHomeActivity.class);
			}else{
				mIntent = new Intent(ReleaseContentDataActivity.this,
						CampaignActivity.class);
			}
			mIntent.putExtra("upFile", "upFile");
			startActivity(mIntent);
			PreferencesUtils.saveKeyWorld(ReleaseContentDataActivity.this, null);
			finish();
		} else {

			Intent main = new Intent(mContext, MainActivity.class);
			main.putExtra(Extra.FRAGMENT, 3);
			PublishActivity.AUTO_ALONG = false;
			startActivity(main);
			PreferencesUtils.saveReleaseContent(mContext, "");
			mEdit_content.setText("");
			finish();
		}
	}
}
