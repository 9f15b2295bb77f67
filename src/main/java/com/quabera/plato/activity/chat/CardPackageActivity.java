/*
 * Shows the sincere cards shared with a chat peer in a paging view, in one of two modes chosen in
 * onCreate from the intent extras: list mode shows every stored card for a peer id, and single
 * mode shows one card taken from a card message. Each server reply (card list, one card, or an
 * edited answer) is saved through SincereCardDao and then refresh runs. refresh reloads mCards
 * from the database and redraws the pages, so what is shown always comes from the local store.
 * CardAdapter builds pages through initViewWithCard and tags each one with its card id, so refresh
 * can redraw pages that already exist. Tapping the answer prompt opens a dialog that posts the
 * answer; in single mode a share button is added after the reply.
 */
package com.quabera.plato.activity.chat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.db.SincereCardDao;
import com.quabera.plato.model.chat.CardMessage;
import com.quabera.plato.model.SincereCard;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.EdittextUtils;
import com.quabera.plato.util.social.SocialShareHelper;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardPackageActivity extends BaseActivity {
	public static final String EXTRA_PEER_ID = "peer_id";
	public static final String EXTRA_CARD = "card";

	private TextView mTvTime;
	private ViewPager mVpCard;
	/**
	 * Replaced with a fresh database query result on each refresh; the adapter reads it for the
	 * page count and for each page's card.
	 */
	private List<SincereCard> mCards = new ArrayList<SincereCard>();
	private CardAdapter mAdapter;
	private PlatoTitleBar mTitleBar;
	private DisplayImageOptions mDisplayImageOptions;
	private String mPeerId;
	private QueryCardRunnable mQueryCardRunnable;
	private Handler mHandler;
	private CardMessage mCardMessage;
	private SocialShareHelper mSocialShareHelper;
	/**
	 * The peer id wins: if both extras are present, list mode is used, and single mode is set only
	 * when the peer id is empty and a card message was passed.
	 */
	private boolean mIsSingleMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_package);

		// data init
		mPeerId = getIntent().getStringExtra(EXTRA_PEER_ID);
		mCardMessage = getIntent().getParcelableExtra(EXTRA_CARD);
		if (!TextUtils.isEmpty(mPeerId)) {
			mIsSingleMode = false;
		} else if (mCardMessage != null) {
			mIsSingleMode = true;
		}

		// view init
		mVpCard = (ViewPager) findViewById(R.id.vp_card);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTvTime = (TextView) findViewById(R.id.tv_time);

		mAdapter = new CardAdapter();
		// Card images are kept in the disk cache but not in the memory cache.
		mDisplayImageOptions = new DisplayImageOptions.Builder()
				.cacheOnDisk(true).cacheInMemory(false).build();
		mHandler = new Handler();
		mQueryCardRunnable = new QueryCardRunnable();
		mSocialShareHelper = new SocialShareHelper(this);

		// listener init
		mVpCard.setAdapter(mAdapter);
		mVpCard.setPageTransformer(false, new ViewPager.PageTransformer() {
			@Override
			public void transformPage(View view, float position) {
				// Scales pages by their distance from the center: position 0 gives abs(0 - 1) = 1
				// and full size; position -1 or 1 gives 0 and half size; position -0.5 gives 0.5
				// and a scale of 0.75.
				float normalizedposition = Math.abs(Math.abs(position) - 1);
				view.setScaleX(normalizedposition / 2 + 0.5f);
				view.setScaleY(normalizedposition / 2 + 0.5f);
			}
		});
		mVpCard.addOnPageChangeListener(new PageChangeListener());

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CardPackageActivity.this.onBackPressed();
			}
		});

		// data refresh
		refresh();

		if (mIsSingleMode) {
			mTitleBar.setTitle(getString(R.string.sincere_card));
			queryCard();
		} else {
			queryCardList();
		}
	}

	@Override
	protected void onDestroy() {
		// Requests in the shared queue tagged "plato_normal" and any queued QueryCardRunnable are
		// dropped before the activity is destroyed.
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		mHandler.removeCallbacks(mQueryCardRunnable);
		super.onDestroy();
	}

	/**
	 * 查询两人的卡包
	 */
	private void queryCardList() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("friendid", mPeerId);
		// Every returned card is saved. refresh runs only when the parsed list is non-empty, so an
		// empty reply or an error leaves the current pages as they are.
		HttpHelper.post(mContext, Resource.GET_CARD_LIST, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// 本地保存
				List<SincereCard> cards = response.parseValToList(SincereCard.class);
				if (cards != null && !cards.isEmpty()) {
					for(SincereCard card : cards) {
						SincereCardDao.saveCard(getDbHelper(), card);
					}
					refresh();
				}
			}
			@Override
			public void onError(String error) {
			}
		});
	}

	/**
	 * 查询单张卡片
	 */
	private void queryCard() {
		Map<String, String> params = new HashMap<String, String>();
		// mCardMessage is non-null here, because this method is only called in single mode.
		params.put("cardid", mCardMessage.getId());
		HttpHelper.post(mContext, Resource.GET_CARD_INFO, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				SincereCard card = response.parseValToObj(true, SincereCard.class);
				// The share button is added only after the reply, because the click handler reads
				// the share fields from the server's copy of the card.
				SincereCardDao.saveCard(getDbHelper(), card);
				if (mIsSingleMode) {
					initShareBtn(card);
				}
				refresh();
			}
			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * 初始化分享按钮
	 */
	private void initShareBtn(final SincereCard card) {
		mTitleBar.addRightButton(R.drawable.icon_share);
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click uses the card captured when this listener was set. Sharing stays
				// refused until a later initShareBtn call supplies a card whose share url is
				// filled in.
				if (TextUtils.isEmpty(card.getShareUrl())) {
					showToast("需要填写答案才能分享");
				} else {
					String title = "真心交换卡";
					// The share image comes from the card message in the intent, not from the
					// card.
					mSocialShareHelper.cardShareInit(mCardMessage.getImage(), title, card.getShareWord(), card.getShareUrl());
					mSocialShareHelper.share();
				}
			}
		});
	}

	/**
	 * 初始化Card View
	 */
	private void initViewWithCard(final SincereCard card, View view) {
		// Binds every view of a card page from the card. It runs for new pages and again from
		// updateViewWithCard on pages that already exist, so each branch sets both visibility and
		// the click listener to undo what an earlier bind left.
		final ViewHolder holder = new ViewHolder();
		holder.mTvUser1Answer = (TextView) view.findViewById(R.id.tv_answer_1);
		holder.mTvUser2Answer = (TextView) view.findViewById(R.id.tv_answer_2);
		holder.mTvUser1Nickname = (TextView) view.findViewById(R.id.tv_nickname_1);
		holder.mTvUser2Nickname = (TextView) view.findViewById(R.id.tv_nickname_2);
		holder.mIvDivider = (ImageView) view.findViewById(R.id.iv_divider);
		holder.mRlytCard = (RelativeLayout) view.findViewById(R.id.rlyt_card);
		holder.mIvCard = (ImageView) view.findViewById(R.id.iv_card);
		holder.mTvClickToAnswer = (TextView) view.findViewById(R.id.tv_click_to_answer);

		holder.mRlytCard.setBackgroundResource(getCardBackgroundRes(card));
		holder.mTvUser1Nickname.setText(card.getNickname_1());
		holder.mTvUser2Nickname.setText(card.getNickname_2());
		holder.mTvUser1Answer.setTextColor(getResources().getColor(getAnswerTextColor(card)));
		// 答案区域
		if (TextUtils.isEmpty(card.getAnswer_1())) {
			holder.mTvClickToAnswer.setVisibility(View.VISIBLE);
			holder.mTvClickToAnswer.setBackgroundResource(getInputBackgroundRes(card));
			holder.mTvClickToAnswer.setText(R.string.please_enter_your_answer);
			holder.mTvUser1Answer.setVisibility(View.GONE);
			holder.mTvClickToAnswer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleEnterAnswer(card);
				}
			});
		} else {
			holder.mTvUser1Answer.setVisibility(View.VISIBLE);
			holder.mTvUser1Answer.setText(card.getAnswer_1());
			holder.mTvClickToAnswer.setVisibility(View.GONE);
			holder.mTvClickToAnswer.setOnClickListener(null);
		}

		holder.mTvUser2Answer.setTextColor(getResources().getColor(getAnswerTextColor(card)));
		// The peer's answer is withheld until the user has answered. With no own answer a hint is
		// shown; with an own answer but none from the peer a waiting text is shown; with both
		// answers the peer's answer is shown.
		if (TextUtils.isEmpty(card.getAnswer_1())) {
			holder.mTvUser2Answer.setText(R.string.answer_first_to_see_peer_answer);
		} else if (TextUtils.isEmpty(card.getAnswer_2())){
			holder.mTvUser2Answer.setText(R.string.wait_peer_to_answer);
		} else {
			holder.mTvUser2Answer.setText(card.getAnswer_2());
		}
		holder.mIvDivider.setBackgroundResource(getDividerRes(card));

		ImageLoader.getInstance().displayImage(card.getCardImage(),
				holder.mIvCard, mDisplayImageOptions);
	}

	/**
	 * 用户回答了答案
	 */
	public void handleAddAnswer(String answer, SincereCard card) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("cardid", card.getId());
		params.put("answer", answer);
		// The server returns the updated card, which is saved and then drawn by refresh.
		HttpHelper.post(mContext, Resource.EDIT_CARD_INFO, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				SincereCard card = response.parseValToObj(true, SincereCard.class);
				SincereCardDao.saveCard(getDbHelper(), card);
				if (mIsSingleMode) {
					initShareBtn(card);
				}
				refresh();
			}
			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	/**
	 * 处理输入答案
	 */
	private void handleEnterAnswer(final SincereCard card) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A color of 0 is fully transparent, so only the inflated layout's own background is
		// visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		View view = getLayoutInflater().inflate(R.layout.dialog_sincere_card_enter_answer, null);

		final EditText etAnswer = (EditText) view.findViewById(R.id.et_answer);
		Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
		Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);

		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String answer = etAnswer.getText().toString();
				// The answer is posted and the dialog closed only when EdittextUtils.limit returns
				// true for the 48 limit; otherwise the dialog stays open.
				if (EdittextUtils.limit(mContext, etAnswer, 48, "答案")) {
					handleAddAnswer(answer, card);
					dialog.dismiss();
				}
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setContentView(view);
		dialog.setOnShowListener(new DialogInterface.OnShowListener() { // 直接调起软键盘
			@Override
			public void onShow(DialogInterface d) {
				InputMethodManager inputManager = (InputMethodManager) mContext
						.getSystemService(INPUT_METHOD_SERVICE);
				// The keyboard is requested once the dialog is showing so the field is attached to
				// a window; 1 is InputMethodManager.SHOW_IMPLICIT.
				inputManager.showSoftInput(etAnswer, 1);
			}
		});
		dialog.show();
	}

	/**
	 *  刷新数据显示
	 */
	private void refresh() {
		// Single mode looks the card up by its id; list mode looks up all cards for the peer.
		if (mIsSingleMode) {
			mCards = SincereCardDao.queryCardForId(getDbHelper(), mCardMessage.getId());
		} else {
			mCards = SincereCardDao.queryCardForUser(getDbHelper(), mPeerId);
		}
		// 显示数据
		mAdapter.notifyDataSetChanged();
		mAdapter.updateViewWithCards(mCards);
		// onPageSelected is not called for the page shown first, so the shown card's date, and in
		// list mode its count, are set here.
		if (!mCards.isEmpty()) {
			mTvTime.setText(mCards.get(mVpCard.getCurrentItem()).getInputDate());
			if (!mIsSingleMode) {
				mTitleBar.setTitle((mVpCard.getCurrentItem() + 1) + "/" + mCards.size());
			}
		}
	}

	/**
	 * 根据等级获得不同的背景
	 */
	public static int getCardBackgroundRes(SincereCard card) {
		// Levels "1", "2" and "3" map to their own background; any other value, including null,
		// falls back to the level 1 background.
		int resId = R.drawable.bg_sincere_card_1;
		String level = card.getLevel();
		if ("1".equals(level)) {
			resId = R.drawable.bg_sincere_card_1;
		} else if ("2".equals(level)) {
			resId = R.drawable.bg_sincere_card_2;
		} else if ("3".equals(level)) {
			resId = R.drawable.bg_sincere_card_3;
		}
		return resId;
	}

	/**
	 * 获取输入答案背景
	 */
	public static int getInputBackgroundRes(SincereCard card) {
		// Uses the same level mapping and fallback to level 1 as getCardBackgroundRes, here for
		// the answer prompt background.
		int resId = R.drawable.bg_card_input_small_1;
		String level = card.getLevel();
		if ("1".equals(level)) {
			resId = R.drawable.bg_card_input_small_1;
		} else if ("2".equals(level)) {
			resId = R.drawable.bg_card_input_small_2;
		} else if ("3".equals(level)) {
			resId = R.drawable.bg_card_input_small_3;
		}
		return resId;
	}

	/**
	 * 获取答案字体颜色
	 */
	public static int getAnswerTextColor(SincereCard card) {
		// Uses the same level mapping, here for the color resource of both answer texts.
		int colorRes = R.color.card_answer_1;
		String level = card.getLevel();
		if ("1".equals(level)) {
			colorRes = R.color.card_answer_1;
		} else if ("2".equals(level)) {
			colorRes = R.color.card_answer_2;
		} else if ("3".equals(level)) {
			colorRes = R.color.card_answer_3;
		}
		return colorRes;
	}

	/**
	 * 获取分割线
	 */
	public static int getDividerRes(SincereCard card) {
		// Uses the same level mapping, here for the divider between the two answers.
		int resId = R.drawable.bg_card_divider_1;
		String level = card.getLevel();
		if ("1".equals(level)) {
			resId = R.drawable.bg_card_divider_1;
		} else if ("2".equals(level)) {
			resId = R.drawable.bg_card_divider_2;
		} else if ("3".equals(level)) {
			resId = R.drawable.bg_card_divider_3;
		}
		return resId;
	}

	/**
	 * Pages are created only for the positions the pager asks for. Each page's root view is also
	 * its key object, so isViewFromObject is an identity check.
	 */
	class CardAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mCards.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = getLayoutInflater().inflate(R.layout.view_sincere_card, container, false);
			initViewWithCard(mCards.get(position), view);
			// findViewWithTag matches tags with equals, so the card id string lets
			// updateViewWithCard find this page again after a reload.
			view.setTag(mCards.get(position).getId());
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		/**
		 * 更新某个Card View
		 */
		public void updateViewWithCard(SincereCard card) {
			// Only pages currently attached to the pager are found; other pages are built from
			// mCards when they are next instantiated.
			View view = mVpCard.findViewWithTag(card.getId());
			if (view != null) {
				initViewWithCard(card, view);
			}
		}

		/**
		 * 更新某些Card View
		 */
		public void updateViewWithCards(List<SincereCard> cards) {
			for(SincereCard card : cards) {
				updateViewWithCard(card);
			}
		}
	}

	/**
	 * A new holder is filled on each bind and is not stored on the view.
	 */
	class ViewHolder {
		TextView mTvUser1Answer;
		TextView mTvUser2Answer;
		TextView mTvUser1Nickname;
		TextView mTvUser2Nickname;
		TextView mTvClickToAnswer;
		ImageView mIvDivider;
		RelativeLayout mRlytCard;
		ImageView mIvCard;
	}

	class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// Shown as a 1-based count, for example "2/5". refresh sets it for the page shown
			// when the cards load.
			mTitleBar.setTitle((position + 1) + "/" + mCards.size());
			mTvTime.setText(mCards.get(position).getInputDate());
		}
	}

	/**
	 * When run through mHandler it reloads the card list; onDestroy removes it from the handler.
	 */
	class QueryCardRunnable implements Runnable {

		@Override
		public void run() {
			queryCardList();
		}

	}
}
