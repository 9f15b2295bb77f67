/*
 * Screen for posting a comment or reply on a circle post, with the mode taken from the "type"
 * extra: "1" forward, "2" comment, "3" reply. onCreate reads the extras and resolves fricirid,
 * then findView sets title, hint and listeners per mode. The send button calls addfricirbbs, which
 * posts to Resource.ADDFRICIRBBS and closes the screen on success. An emoji panel is added as its
 * own window through WindowManager, sized to the last known keyboard height. The
 * SizeNotifierRelativeLayout listener keeps that panel's size, the layout's bottom padding and
 * mKeyboardVisible in step as the soft keyboard opens and closes.
 */
package com.quabera.plato.view.activity.nearby;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.face.ChatEmoji;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.model.FricirBbs;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoEmojiView;
import com.quabera.plato.view.widget.SizeNotifierRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class CommendroForwardActivity extends BaseActivity implements View.OnClickListener {

    private TextView mback;
    private TextView mforward;
    
    private ImageView mcheck;
    /**
     * Share flag, "0" or "1", toggled by tapping mrlcheck and sent as "isshare".
     */
    private String mbutcheck = "0";
    
    private TextView mtvtitle;
    private TextView msend;
    private EditText meditText;
    private String meditTextinfo = null;
    
    private RelativeLayout mrlcheck;

	
	/**
	 * Set only for type "3" (from the extra) or type "2" (from mFricirbean); while it stays null,
	 * send does nothing.
	 */
	private String fricirid = null;
	
	private UserNew mUserNew = null;
    
	private SizeNotifierRelativeLayout mLayoutChat;
    private ImageView mmood;//表情
    private boolean mShowingEmoji;//是否正在显示表情键盘
    private WindowManager.LayoutParams mEmojiLayoutParams;//表情键盘布局对象
    private PlatoEmojiView mViewEmoji;//表情键盘控件
    private boolean mKeyboardVisible;//判断键盘是否显示
    /**
     * In pixels; updated only for reported heights above 50dp, otherwise loaded from preferences
     * when the panel opens.
     */
    private int mKeyboardHeight;//键盘高度
	
	@SuppressWarnings("unused")
	private LayoutInflater layoutInflater;
	
	private RelativeLayout mRel_forward;
	
	private String mType = null;
	
	private FricirList mFricirbean;
	private FricirBbs mFricirBbs;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizing mode makes the root layout shrink when the keyboard shows, which is how the
        // size listener learns the keyboard height.
        getWindow().setSoftInputMode(
    			WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FaceConversionUtil.getInstace().getFileText(getApplicationContext());
        setContentView(R.layout.dialog_commendroforward);//发表评论
        
        // getIdentifier returns 0 when the dimen does not exist, in which case the shared status
        // bar height is left unchanged.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			AndroidUtilities.statusBarHeight = getResources().getDimensionPixelSize(
					resourceId);
		}
        
		mFricirbean = getIntent().getParcelableExtra("mFricirbean");
		mFricirBbs = getIntent().getParcelableExtra("mFricirBbs");
		mType = getIntent().getStringExtra("type");
    	if("3".equals(mType)){
    		fricirid = getIntent().getStringExtra("fricirid");
    		Log.e("", "mType   fricirid    ===     "+fricirid);
    	}else{
    		if("2".equals(mType)){
    			// With no post bean, type "2" leaves fricirid null and the send button has no
    			// effect.
    			if(mFricirbean!=null){
    				fricirid = mFricirbean.getFricirnew().getFricirid();
    				mUserNew = mFricirbean.getUsernew();
    			}
    		}
        	Log.e("", "mType    fricirid   ===     "+fricirid);
    	}
        findView();
    }
    /**
     * Enforces a 200-character limit and turns the send button active once text exists.
     */
    class EditChangedListener implements TextWatcher {
    	
    	private CharSequence temp;//监听前的文本
    	private int editStart;//光标开始位置
    	private int editEnd;//光标结束位置
    	private final int charMaxNum = 200;
    	
    	@Override
    	public void beforeTextChanged(CharSequence s, int start, int count,
    			int after) {
    		temp = s;
    	}
    	
    	@Override
    	public void onTextChanged(CharSequence s, int start, int before, int count) {
    		
    	}
    	
    	@Override
    	public void afterTextChanged(Editable s) {
    		editStart = meditText.getSelectionStart();
    		editEnd = meditText.getSelectionEnd();
    		// Over the limit, the characters from just before the cursor to the selection end are
    		// removed. Example: with the cursor at 201 and no selection, delete(200, 201) drops
    		// the last typed character and the cursor moves back to 200.
    		if (temp.length() > charMaxNum) {
    			Toast.makeText(getApplicationContext(), "你输入的字数已经超过了限制！",
    					Toast.LENGTH_LONG).show();
    			s.delete(editStart - 1, editEnd);
    			int tempSelection = editStart - 1;
    			meditText.setText(s);
    			meditText.setSelection(tempSelection);
			}else{
				// Recolours send and sets its click listener again; findView has already attached
				// the same listener.
				if(temp.length()>0){
					msend.setTextColor(getResources().getColor(R.color.male));
					msend.setOnClickListener(CommendroForwardActivity.this);
				}
			}
    	}
    	
    }
    
    private void findView() {
    	mLayoutChat = (SizeNotifierRelativeLayout)findViewById(R.id.mRel_sizeNot);
    	
        mback = (TextView) findViewById(R.id.mback);
        
        mtvtitle = (TextView) findViewById(R.id.mtvtitle);
        
        msend = (TextView) findViewById(R.id.msend);
      
        meditText = (EditText) findViewById(R.id.editText);
        
       
        
        mmood = (ImageView)findViewById(R.id.mmood);
        
        mrlcheck = (RelativeLayout) findViewById(R.id.mrlcheck);
        mcheck = (ImageView) findViewById(R.id.mcheck);
        
        
        mforward = (TextView) findViewById(R.id.mforward);
        
        mRel_forward = (RelativeLayout) findViewById(R.id.mRel_forward);
        
        
        
        // Type "1" and "2" show the check icon beside the extra-action label. Type "3" hides the
        // share row and prefills "@" + nickname + ":" with the cursor at the end, so mFricirBbs
        // must be present for replies.
        if("1".equals(mType)){
        	mtvtitle.setText("转发");
        	meditText.setHint("转发留情");
        	mforward.setText("同时评论");
        	meditText.setSelection(meditText.getText().length());
        	mcheck.setVisibility(View.VISIBLE);
        }else if("2".equals(mType)){
        	mtvtitle.setText("写评论");
        	mforward.setText("同时转发");
        	mcheck.setVisibility(View.VISIBLE);
        }else if("3".equals(mType)){
        	mtvtitle.setText("回复");
        	mrlcheck.setVisibility(View.GONE);
        	meditText.setText("@"+mFricirBbs.getNickname()+":");
        	meditText.setSelection(meditText.getText().toString().length());
        	msend.setTextColor(getResources().getColor(R.color.male));
        }
        
        // Added after the type "3" prefill, so that prefill skips the watcher; this is why send is
        // recoloured by hand for replies.
        meditText.addTextChangedListener(new EditChangedListener());

        mback.setOnClickListener(this);
        
        msend.setOnClickListener(this);
        
        mRel_forward.setOnClickListener(this);
        
        meditText.setOnClickListener(this);
        
        mmood.setOnClickListener(this);
        
        // Tapping the area outside the input card reaches onClick as mRel_sizeNot and closes the
        // screen.
        mLayoutChat.setOnClickListener(this);
        mrlcheck.setOnClickListener(this);
	        mLayoutChat.mListener = new SizeNotifierRelativeLayout.SizeNotifierRelativeLayoutListener() {
				
				@Override
	    		public void onSizeChanged(int keyboardHeight) {
	    			WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
	    			if (wm == null || wm.getDefaultDisplay() == null) {
	    				return;
	    			}

	    			// Heights of 50dp or less are not taken as a keyboard; larger ones are kept
	    			// and saved for the next time the panel opens.
	    			if (keyboardHeight > AndroidUtilities.dp(50)) {
	    				mKeyboardHeight = keyboardHeight;
	    				PreferencesUtils.saveKeyboardHeight(mContext, keyboardHeight);
	    			}

	    			// While the panel shows, it is resized to full display width and keyboard
	    			// height. If the keyboard is hidden, the bottom padding is applied in a posted
	    			// runnable so it lands after the current layout pass.
	    			if (mShowingEmoji) {
	    				int newHeight = mKeyboardHeight;
	    				if (mEmojiLayoutParams.width != AndroidUtilities.displaySize.x || mEmojiLayoutParams.height != newHeight) {
	    					mEmojiLayoutParams.width = AndroidUtilities.displaySize.x;
	    					mEmojiLayoutParams.height = newHeight;
	    					wm.updateViewLayout(mViewEmoji, mEmojiLayoutParams);

	    					if (!mKeyboardVisible) {
	    						mLayoutChat.post(new Runnable() {
	    							@Override
	    							public void run() {
	    								if (mLayoutChat != null) {
	    									mLayoutChat.setPadding(0, 0, 0, mEmojiLayoutParams.height);
	    									mLayoutChat.requestLayout();
	    								}
	    							}
	    						});
	    					}
	    				}
	    			}

	    			boolean oldValue = mKeyboardVisible;
	    			// Any positive height counts as a visible keyboard. The panel closes when the
	    			// keyboard appears while padding is still set, or when the keyboard has just
	    			// hidden while the panel was showing.
	    			mKeyboardVisible = keyboardHeight > 0;
	    			if (mKeyboardVisible && mLayoutChat.getPaddingBottom() > 0) {
	    				showEmojiPopup(false);
	    			} else if (!mKeyboardVisible && oldValue && mShowingEmoji) {
	    				showEmojiPopup(false);
	    			}

	    		}

	    	};
    }
    
    /**
     * On the first show it creates the emoji view and window params once, then removes and re-adds
     * the panel window at the current height. Hiding removes the window and clears the padding.
     */
    private void showEmojiPopup(boolean show) {
        mShowingEmoji = show;

        if (show) {
            if (mViewEmoji == null) {
                mViewEmoji = new PlatoEmojiView(mContext);
                mViewEmoji.setEmojiListener(new PlatoEmojiView.EmojiListener() {
                    @Override
                    public void onEmojiSelected(ChatEmoji emoji) {
                        if (!TextUtils.isEmpty(emoji.getCharacter())) {
                            int i = meditText.getSelectionStart();
                            Editable editable = meditText.getText();
                            // Inserts at the cursor, then moves the cursor past the inserted text:
                            // i=3 with a 6-character code gives selection 9.
                            editable.insert(i, emoji.getCharacter());
                            meditText.setText(editable);
                            int j = emoji.getCharacter().length();
                            meditText.setSelection(i + j);
                        }
                    }

                    @Override
                    public void onBackspace() {
                        int selectionStart = meditText.getSelectionStart();
                        String str = meditText.getText().toString();
                        if (selectionStart > 0) {
                            // Matches only when the cursor sits at the end and the last character
                            // is "]". Example: "hi[smile]" with the cursor at 9 deletes 2..9 and
                            // leaves "hi".
                            String str2 = str.substring(selectionStart - 1);
                            // a trailing "]" closes an emoji code, remove it back to its "["
                            int lastIndexOf = str.lastIndexOf("[");
                            if ("]".equals(str2) && lastIndexOf >= 0) {
                                meditText.getText().delete(lastIndexOf, selectionStart);
                            } else {
                                meditText.getText().delete(selectionStart - 1,
                                        selectionStart);
                            }
                        }
                    }
                });

                mEmojiLayoutParams = new WindowManager.LayoutParams();
                mEmojiLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                // Attached to this activity's window token as a panel. FLAG_NOT_FOCUSABLE keeps
                // input focus, and so the keyboard, on the edit text.
                mEmojiLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
				
				mEmojiLayoutParams.token = getWindow().getDecorView().getWindowToken();
				mEmojiLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }

            WindowManager wm = (WindowManager) PlatoApplication.applicationContext.getSystemService(Context.WINDOW_SERVICE);
            int currentHeight;
			// Falls back to the saved height when none has been measured in this session.
			if (mKeyboardHeight <= 0) {
			    mKeyboardHeight = PreferencesUtils.getKeyboardHeight(mContext);
			}
			currentHeight = mKeyboardHeight;

			mEmojiLayoutParams.height = currentHeight;

            mEmojiLayoutParams.width = AndroidUtilities.displaySize.x;

            // The view is detached before being added again, because WindowManager rejects adding
            // a view that is already attached.
            try {
                if (mViewEmoji.getParent() != null) {
                    wm.removeViewImmediate(mViewEmoji);
                }
            }
            catch (Exception e) {
                Log.e(TAG, "tmessages", e);
            }

            try {
                wm.addView(mViewEmoji, mEmojiLayoutParams);
            } catch (Exception e) {
                Log.e(TAG, "tmessages", e);
                return;
            }

            // When the keyboard is visible it already takes that space, so padding is applied only
            // while it is hidden.
            if (!mKeyboardVisible && mLayoutChat != null) {
                mLayoutChat.setPadding(0, 0, 0, currentHeight);
            }

        } else {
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
     * No-op when the panel was never created or is not currently attached.
     */
    private void removeEmojiWindow() {
        if (mViewEmoji == null) {
            return;
        }
        try {
            if (mViewEmoji.getParent() != null) {
                WindowManager wm = (WindowManager) PlatoApplication.applicationContext.getSystemService(Context.WINDOW_SERVICE);
                wm.removeViewImmediate(mViewEmoji);
            }
        } catch (Exception e) {
            Log.e(TAG, "tmessages", e);
        }
    }
    
    @SuppressWarnings("deprecation")
	@Override
    public void onClick(View v) {
    	switch (v.getId()) {
    	case R.id.mRel_sizeNot:
    		finish();
    		break;
		case R.id.mback:
			finish();
			break;
		case R.id.msend:
			// Send trims the text and posts it for type "2" and "3"; the emoji panel is closed in
			// either case.
			if(fricirid!=null){
				meditTextinfo = meditText.getText().toString().trim();
				showProgress("发表中...");
				if("2".equals(mType)){
						addfricirbbs();
				}else if("3".equals(mType)){
					addfricirbbs();//回复	
				}
				showEmojiPopup(false);
            }
			break;
		case R.id.editText:
			// Tapping the input hands the space back to the keyboard by closing the emoji panel.
			showEmojiPopup(false);
			break;
		case R.id.mrlcheck:
			// Flips the share flag between "0" and "1" and swaps the icon to match.
			if("0".equals(mbutcheck)){
				mcheck.setImageResource(R.drawable.voice_icon_choose02);
				mbutcheck = "1";
			}else if("1".equals(mbutcheck)){
				mcheck.setImageResource(R.drawable.voice_icon_choose01);
				mbutcheck = "0";
			}
			break;
		case R.id.mmood:
			Log.e("", "mShowingEmoji     ===   "+mShowingEmoji);
			showEmojiPopup(!mShowingEmoji);
			break;
		default:
			break;
		}
    }
    
    /**
     * Hides the keyboard for the input's window, then closes the activity.
     */
    private void hideSoftInput() {
        final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(meditText.getWindowToken(), 0);
        finish();
	}
    
    /**
     * 回复  = 添加朋友圈回复
     */
    private void addfricirbbs() {
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("fricirid", fricirid);
    	// For replies, replyid is the user id of the post being answered.
    	if(!"2".equals(mType)){
    		params.put("replyid", mFricirBbs.getUserid());
    	}
		if("0".equals(mbutcheck)){
			params.put("isshare", mbutcheck);
		}else{
			params.put("isshare", mbutcheck);
		}
		params.put("content",meditTextinfo);
		
		HttpHelper.post(mContext, Resource.ADDFRICIRBBS, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						// Success sets the saved refresh flag and closes the screen. An error only
						// drops the progress dialog, leaving the text in place for another try.
						dismissProgress();
						PreferencesUtils.saveIsfresh(mContext, true);
						hideSoftInput();
					}

					@Override
					public void onError(String error) {
						dismissProgress();
					}
				});
	}
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back hides the keyboard and finishes the activity, then the key still goes on to the
    	// default handling.
    	if(keyCode == KeyEvent.KEYCODE_BACK){
    		hideSoftInput();
    		Log.e("", "onKeyDown    onKeyDown    onKeyDown");
    	}
		return super.onKeyDown(keyCode, event);
	}
}
