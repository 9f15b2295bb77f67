/*
 * Shows one moment with its likes, favorites and comments, and passes each user action on to a
 * MomentDetailPresenter. The presenter calls back through the IMomentDetailView methods here to
 * update the screen. onCreate injects dependencies, sets the layout, binds views and installs
 * listeners in initUi, and only then gives itself and the launching Intent to the presenter. The
 * comment box shares its space with an emoticon panel switched by the kpswitch utilities, and
 * emoticon taps edit the comment text at the cursor. Most clicks are reported as analytics events
 * through IReporter before they reach the presenter.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.emoticon.EmoticonHelper;
import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.I.IView;
import com.quabera.plato.model.moment.MomentCommentModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.moment.MomentDetailPresenter;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.base.BaseAudioActivity;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.view.adapters.MomentCommentAdapter;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.iview.moment.IMomentDetailView;
import com.quabera.plato.view.widget.MomentContentWidget;
import com.quabera.plato.view.widget.OptionMenuWidget;
import com.quabera.plato.view.widget.PlatoNormalDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MomentDetailActivity extends BaseAudioActivity implements IMomentDetailView {
	/**
	 * These labels serve both as the long-press dialog items and, by string equality in
	 * showCommentLongClickMenu, as the test for which item was chosen. Changing one constant
	 * changes both places together.
	 */
	private static final String COMMENT_OPTION_REMOVE = "删除";
	private static final String COMMENT_OPTION_REPORT = "举报";
	/**
	 * Option ids passed to OptionMenuWidget.addOption and matched in its click callback. Each must
	 * be distinct, or a tap would run the wrong case in the switch in showOptionMenu.
	 */
	private static final int OPTION_QQ = 1;
	private static final int OPTION_QZONE = 2;
	private static final int OPTION_SINA = 3;
	private static final int OPTION_WECHAT = 4;
	private static final int OPTION_WECHAT_MOMENTS = 5;
	private static final int OPTION_COPY_LINK = 6;
	private static final int OPTION_REPORT = 7;
	private static final int OPTION_DELETE = 8;

	@Inject
	IPlatoImageLoader mImageLoader;
	@Inject
	MomentDetailPresenter mMomentDetailPresenter;
	@Inject
	IReporter mReporter;
	@Inject
	MomentViewHelper mMomentViewHelper;
	@Inject
	MomentCommentAdapter mCommentAdapter;
	/**
	 * Used only by scrollToLastComment to run the scroll after a delay.
	 */
	@Inject
	Handler mHandler;

	@BindView(R.id.view_scroll)
	NestedScrollView mViewScroll;
	@BindView(R.id.view_swipe)
	SwipeRefreshLayout mViewSwipe;
	@BindView(R.id.cb_forward)
	CheckBox mCbForward;
	@BindView(R.id.iv_like)
	ImageView mIvLike;
	@BindView(R.id.iv_favorite)
	ImageView mIvFavorite;
	@BindView(R.id.et_remark_name)
	EditText mEtComment;
	@BindView(R.id.btn_add_comment)
	Button mBtnAddComment;
	@BindView(R.id.iv_option_menu)
	ImageView mIvOptionMenu;
	@BindView(R.id.iv_chat)
	ImageView mIvChat;
	@BindView(R.id.view_moment_content)
	MomentContentWidget mViewMomentContent;
	@BindView(R.id.tv_like_total)
	TextView mTvLikeTotal;
	@BindView(R.id.tv_like_detail)
	TextView mTvLikeUsers;
	@BindView(R.id.tv_comment_total)
	TextView mTvCommentTotal;
	@BindView(R.id.rv_comment)
	RecyclerView mRvComment;
	@BindView(R.id.iv_emoticon)
	ImageView mIvEmoticon;
	@BindView(R.id.view_panel_root)
	KPSwitchPanelRelativeLayout mPanelRoot;
	@BindView(R.id.pv_emoticon)
    EmoticonsPageView mEmoticonsPageView;
    @BindView(R.id.vp_indicator)
    EmoticonsIndicatorView mEmoticonsIndicatorView;
    
	/**
	 * Built on the first call to showOptionMenu and reused on every later call.
	 */
	private OptionMenuWidget mViewOptionMenu;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so the injected fields are already set when the
		// base activity's onCreate runs.
		getActivityComponent().inject(this);
		super.onCreate(savedInstanceState);

		super.setContentView(R.layout.activity_moment_detail);
		// Binding must precede initUi, because initUi dereferences the bound views right away.
		ButterKnife.bind(this);
		initUi();

		// setView comes before create so that the presenter can already call back into this view
		// while it handles the Intent.
		mMomentDetailPresenter.setView(this);
		mMomentDetailPresenter.create(getIntent());
		mReporter.report("event_moments_detail");
	}

	private void initUi() {
		mCommentAdapter.setOnCommentClickListener(comment -> {
			mMomentDetailPresenter.handleUserCommentClick(comment);
		});
		// The long-press menu lists only the actions the comment allows: report first, then
		// remove. With neither allowed, the dialog is still shown, with no items.
		mCommentAdapter.setOnCommentLongClickListener(comment -> {
			List<CharSequence> items = new ArrayList<>();
			if (comment.isCanReport()) {
				items.add(COMMENT_OPTION_REPORT);
			}
			if (comment.isCanRemove()) {
				items.add(COMMENT_OPTION_REMOVE);
			}
			showCommentLongClickMenu(comment, items.toArray(new CharSequence[items.size()]));
		});

		mTvCommentTotal.setOnClickListener(view -> {
			mMomentDetailPresenter.handleCommentClick();
		});
		mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
		mRvComment.setAdapter(mCommentAdapter);
		// Nested scrolling is turned off so that the comment list moves with the outer
		// NestedScrollView rather than scrolling on its own.
		mRvComment.setNestedScrollingEnabled(false);

		mViewSwipe.setColorSchemeColors(getResources().getColor(R.color.btn_next_text));
		mViewSwipe.setOnRefreshListener(() -> {
			mMomentDetailPresenter.handleRefresh();
		});

		KeyboardUtil.attach(this, mPanelRoot, (isShowing) -> {
			Log.d(TAG, String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
		});
		// Tapping the emoticon icon switches between the panel and the soft keyboard. Focus leaves
		// the comment box while the panel shows and returns to it when switching back to the
		// keyboard.
		KPSwitchConflictUtil.attach(mPanelRoot, mIvEmoticon, mEtComment, switchToPanel -> {
			if(switchToPanel){
				mEtComment.clearFocus();
            }else {
            	mEtComment.requestFocus();
            }
		});
		// The forward checkbox starts unchecked each time the screen is created. addCommentClick
		// passes its state along with the comment text.
		mCbForward.setChecked(false);  
		
		mEmoticonsPageView.setEmoticonSetList(EmoticonHelper.getEmojiSets(mContext));
    	// The indicator mirrors the page view: its initial count, count changes, and moves to a
    	// position or from one position to another.
    	mEmoticonsPageView.setOnIndicatorListener(new EmoticonsPageView.OnEmoticonsPageViewListener() {
		    @Override
		    public void emoticonsPageViewInitFinish(int count) {
		        mEmoticonsIndicatorView.init(count);
		    }

		    @Override
		    public void emoticonsPageViewCountChanged(int count) {
		        mEmoticonsIndicatorView.setIndicatorCount(count);
		    }

		    @Override
		    public void playTo(int position) {
		        mEmoticonsIndicatorView.playTo(position);
		    }

		    @Override
		    public void playBy(int oldPosition, int newPosition) {
		        mEmoticonsIndicatorView.playBy(oldPosition, newPosition);
		    }
		});
    	// Only item clicks matter here; they go to onEmoticonClick, and the display and
    	// page-change callbacks are left empty.
    	mEmoticonsPageView.setIViewListener(new IView() {
            @Override
            public void onItemClick(Emoticon bean) {
                onEmoticonClick(bean);
            }

			@Override
			public void onItemDisplay(Emoticon emoticon) {
				
			}

			@Override
			public void onPageChangeTo(int position) {
				
			}
        });
    	
    	mViewMomentContent.setOnFollowUserListener(user -> {
    		mMomentDetailPresenter.handleFollowUser(user);
    	});
	}

	@Override
	public void onBackPressed() {
		// While the emoticon panel is visible, back closes the panel and keyboard instead of
		// leaving the screen. A second back press then finishes the activity.
		if (mPanelRoot.getVisibility() == View.VISIBLE) {
			KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mMomentDetailPresenter.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMomentDetailPresenter.destroy();
	}

	@OnClick(R.id.iv_favorite)
	public void favoriteClick() {
		mReporter.report("event_moments_favorite");
		mMomentDetailPresenter.handleBookmarkMoment();
	}

	@OnClick(R.id.iv_chat)
	public void chatClick() {
		mReporter.report("event_moments_chat");
		mMomentDetailPresenter.handleStartChat();
	}

	@OnClick({R.id.iv_like, R.id.tv_like_total})
	public void likeClick() {
		mReporter.report("event_moments_like");
		mMomentDetailPresenter.handleLikeMoment();
	}

	@OnClick(R.id.iv_forward)
	public void forwardClick() {
		mReporter.report("event_moments_share");
		mMomentDetailPresenter.handleForwardClick();
	}

	@OnClick(R.id.iv_back)
	public void backClick() {
		finish();
	}

	@OnClick(R.id.btn_add_comment)
	public void addCommentClick() {
		mReporter.report("event_moments_bbs");
		// The click is reported even when the box is empty, but empty text is not sent. After a
		// send, the box is cleared and the soft keyboard is hidden.
		if (!TextUtils.isEmpty(mEtComment.getText())) {
			mMomentDetailPresenter.handleAddComment(mEtComment.getText().toString(), mCbForward.isChecked());
			mEtComment.setText(null);
			
			//关闭软键盘
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
			imm.hideSoftInputFromWindow(mEtComment.getWindowToken(), 0); 
		}
	}

	@OnClick(R.id.iv_option_menu)
	public void showOptionMenuClick() {
		mMomentDetailPresenter.handleShowOptionMenu();
	}

	@Override
	public void displayMoment(MomentModel moment) {
		mViewMomentContent.displayMoment(moment);
		mViewMomentContent.setOnAudioClickListener(audio -> {
			playOrStopAudio(audio);
		});

		// The like state picks the pressed or normal drawable for both the toolbar icon and the
		// counter's left drawable, so the two stay consistent.
		if (moment.isLike()) {
			mIvLike.setImageResource(R.drawable.nav_like_press);
			mTvLikeTotal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_like_press, 0, 0, 0);
		} else {
			mIvLike.setImageResource(R.drawable.nav_like_normal);
			mTvLikeTotal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_like_normal, 0, 0, 0);
		}

		if (moment.isFavorite()) {
			mIvFavorite.setImageResource(R.drawable.nav_collection_success_normal);
		} else {
			mIvFavorite.setImageResource(R.drawable.nav_collection);
		}

		// The chat button is hidden when the moment's author is the current user, and shown
		// otherwise.
		if (moment.getAuthor().isSelf()) {
			mIvChat.setVisibility(View.GONE);
		} else {
			mIvChat.setVisibility(View.VISIBLE);
		}

		mTvLikeTotal.setText(moment.getLikeTotal());
		mTvLikeUsers.setText(mMomentViewHelper.renderLikes(moment.getLikes()));
		mTvLikeUsers.setMovementMethod(LinkMovementMethod.getInstance());
		mTvCommentTotal.setText(moment.getCommentTotal());
		mCommentAdapter.setComments(moment.getComments());
	}

	@Override
	public Context context() {
		return mContext;
	}

	@Override
	public void showProgress() {
		super.showProgress(null);
	}

	@Override
	public void hideProgress() {
		super.dismissProgress();
	}

	@Override
	public void close() {
		super.finish();
	}

	@Override
	public void toast(String msg) {
		super.showToast(msg);
	}

	@Override
	public void showOptionMenu(boolean showReport, boolean showDelete) {
		// The report and delete flags take effect only when the menu is first built. Later calls
		// reuse that menu whatever flags they pass.
		if (mViewOptionMenu == null) {
			mViewOptionMenu = new OptionMenuWidget(mContext, (optionId) -> {
				// The menu is dismissed before any action runs, so a dialog or screen opened by
				// the action does not appear under it.
				mViewOptionMenu.dismiss();
				switch (optionId) {
					case OPTION_QQ:
						mReporter.report("event_moments_shareout");
						mMomentDetailPresenter.handleShareToQQ();
						break;
					case OPTION_QZONE:
						mReporter.report("event_moments_shareout");
						mMomentDetailPresenter.handleShareToQZone();
						break;
					case OPTION_SINA:
						mReporter.report("event_moments_shareout");
						mMomentDetailPresenter.handleShareToSina();
						break;
					case OPTION_WECHAT:
						mReporter.report("event_moments_shareout");
						mMomentDetailPresenter.handleShareToWeChat();
						break;
					case OPTION_WECHAT_MOMENTS:
						mReporter.report("event_moments_shareout");
						mMomentDetailPresenter.handleShareToWeChatMoments();
						break;
					case OPTION_COPY_LINK:
						mMomentDetailPresenter.handleCopyMoment();
						break;
					case OPTION_REPORT:
						mMomentDetailPresenter.handleReportMoment();
						break;
					// Delete does not go straight to the presenter; it first asks for confirmation
					// in showDeleteMomentConfirmDialog.
					case OPTION_DELETE:
						showDeleteMomentConfirmDialog();
						break;
				}
			});

			mViewOptionMenu.addOption(OPTION_QQ, R.drawable.icon_share_1, "QQ好友");
			mViewOptionMenu.addOption(OPTION_QZONE, R.drawable.icon_share_2, "QQ空间");
			mViewOptionMenu.addOption(OPTION_SINA, R.drawable.icon_share_3, "新浪微博");
			mViewOptionMenu.addOption(OPTION_WECHAT, R.drawable.icon_share_4, "微信好友");
			mViewOptionMenu.addOption(OPTION_WECHAT_MOMENTS, R.drawable.icon_share_5, "朋友圈");
			mViewOptionMenu.addOption(OPTION_COPY_LINK, R.drawable.icon_link, "复制链接");
			if (showReport) {
				mViewOptionMenu.addOption(OPTION_REPORT, R.drawable.icon_report, "举报");
			}
			if (showDelete) {
				mViewOptionMenu.addOption(OPTION_DELETE, R.drawable.icon_delete, "删除");
			}
		}

		// The popup is anchored with bottom gravity in the window of the bottom bar view.
		mViewOptionMenu.showAtLocation((View) findViewById(R.id.view_bottom_bar), Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void setRefreshing(boolean isRefreshing) {
		mViewSwipe.setRefreshing(isRefreshing);
	}

	@Override
	public void setLikeClickable(boolean isClickable) {
		mIvLike.setClickable(isClickable);
		mTvLikeTotal.setClickable(isClickable);
	}
	
	@Override
	public void setBookmarkClickable(boolean isClickable) {
		mIvFavorite.setClickable(isClickable);
	}
	
	@Override
	public void scrollToLastComment(){
		// The scroll to the bottom of the page runs 200 ms after the call rather than at once.
		mHandler.postDelayed(() -> {
			mViewScroll.fullScroll(View.FOCUS_DOWN);
		}, 200);
	}
	
	@Override
	public void setCommentHint(String hint) {
		mEtComment.setHint(hint);
	}
	
	@Override
	public void deleteComment(MomentCommentModel comment) {
		mCommentAdapter.removeComment(comment);
	}
	
	@Override
	public void navigateToReport(MomentCommentModel comment) {
		Intent report = new Intent(mContext, ReportActivity.class);
		report.putExtra("type", ReportContent.Type.MomentComment);
		report.putExtra("report_id", comment.getId());
		startActivity(report);
	}

	@Override
	protected void onAudioPlaying(PlatoAudio audio) {
		MomentModel moment = mMomentDetailPresenter.getMoment();
		// The playing state is set only when the audio belongs to the displayed moment. A null
		// moment, before one has loaded, is skipped.
		if (moment != null && moment.getId().equals(audio.getId())) {
			mViewMomentContent.setPlaying(true);
		}
	}

	@Override
	protected void onNoAudioPlaying() {
		// Cleared without checking which moment the audio belonged to.
		mViewMomentContent.setPlaying(false);
	}
	
	private void onEmoticonClick(Emoticon emoticon){
		// type 0 deletes before the cursor (a whole [..] token if present), type 1 inserts the emoticon text
		if (emoticon.getType() == 0){
        	int selection = mEtComment.getSelectionStart();
            String text = mEtComment.getText().toString();
            if (selection > 0){
                // Example of a delete: text "ab[x]" with the cursor at 5. Character 4 is "]", and
                // lastIndexOf("[", 4) gives 2, so delete(2, 5) leaves "ab". If no "[" comes
                // before, only the single character before the cursor is removed. At cursor 0
                // nothing is deleted.
                String text2 = text.substring(selection - 1, selection);
                if ("]".equals(text2)){
                    int start = text.lastIndexOf("[", selection - 1);
                    if (start >= 0) {
                        mEtComment.getText().delete(start, selection);
                        return;
                    }
                }
                mEtComment.getText().delete(selection - 1, selection);
            }
        }
        else if (emoticon.getType() == 1){
        	// Example of an insert: content "[x]" at cursor 2 is inserted at index 2, and the
        	// cursor is then placed at 3 + 2 = 5, just after it.
        	int start = mEtComment.getSelectionStart();
            Editable message = mEtComment.getText();
            message.insert(start, emoticon.getContent());
            mEtComment.setText(message);
            mEtComment.setSelection(emoticon.getContent().length() + start);
        }
	}
	
	private void showDeleteMomentConfirmDialog() {
		PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
		dialog.setMessage("是否确认删除动态？");
		// Confirm closes the dialog and only then asks the presenter to delete. Dismissing the
		// dialog any other way leaves the moment in place.
		dialog.setConfirmClickListener(view -> {
			dialog.dismiss();
			mMomentDetailPresenter.handleDeleteMoment();
		});
		dialog.show();
	}
	
	private void showCommentLongClickMenu(MomentCommentModel comment, CharSequence[] items) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setItems(items, (dialog, which) -> {
			// The chosen item is found by its label rather than by its index, because the list's
			// order and length depend on which options the comment allowed.
			String item = (String) ((AlertDialog) dialog).getListView().getAdapter().getItem(which);
			if(item.equals(COMMENT_OPTION_REMOVE)){
				mMomentDetailPresenter.handleCommentDelete(comment);
			}else if(item.equals(COMMENT_OPTION_REPORT)){
				mMomentDetailPresenter.handleReportComment(comment);
			}
		});
		builder.create().show();
	}
}
