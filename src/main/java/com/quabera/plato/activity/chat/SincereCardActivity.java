/*
 * Shows one card named by a string extra, drawn first from the local database and then from the
 * server. A cached copy is rendered at once. The server reply is ignored when its JSON equals the
 * cached copy's; otherwise it is parsed, rendered and saved, keeping the cached users' ids.
 * Tapping the first user's answer, possible only while it is empty, opens a dialog whose non-empty
 * text is posted and, on success, stored on the shown card. The card level picks the background,
 * input, text color and divider.
 */
package com.quabera.plato.activity.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.SincereCard;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.PlatoTitleBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class SincereCardActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Intent extra carrying the card id as a string; an empty or missing value closes the screen.
	 */
	public static final String EXTRA_CARD_ID = "extra_card_id";

	private ImageView mIvCard;
	private TextView mTvUser1Answer;
	private TextView mTvUser2Answer;
	private TextView mTvUser1Nickname;
	private TextView mTvUser2Nickname;
	private PlatoTitleBar mViewTitle;
	private RelativeLayout mRlytCard;

	private ImageView mIvDivider;

	/**
	 * Sent as cardid with every request and used as the database key.
	 */
	private String mCardId;

	/**
	 * The card currently rendered; null until the database or the server provides one.
	 */
	private SincereCard mShowingCard;

	/**
	 * Card images are cached on disk but not in memory.
	 */
	private DisplayImageOptions mDisplayImageOptions;

	/**
	 * Created only for a valid id, so it stays null when onCreate finishes early.
	 */
	private DatabaseHelper mDbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mDisplayImageOptions = new DisplayImageOptions.Builder()
				.cacheOnDisk(true).cacheInMemory(false).build();

		mCardId = getIntent().getStringExtra(EXTRA_CARD_ID);

		// An invalid id finishes before any layout or database helper is set up.
		if (TextUtils.isEmpty(mCardId)) {
			showToast(R.string.invalid_card);
			finish();
		} else {

			mDbHelper = new DatabaseHelper(mContext);

			setContentView(R.layout.activity_sincere_card);

			initViews();

			// The cached card is drawn first so the screen fills without waiting; the server query
			// may then replace it.
			handleLoadCardInDb();
			
			handleQueryCard();
		}

	}

	private void initViews() {

		mIvCard = (ImageView) findViewById(R.id.iv_card);
		mTvUser1Answer = (TextView) findViewById(R.id.tv_answer_1);
		mTvUser2Answer = (TextView) findViewById(R.id.tv_answer_2);
		mTvUser1Nickname = (TextView) findViewById(R.id.tv_nickname_1);
		mTvUser2Nickname = (TextView) findViewById(R.id.tv_nickname_2);
		mViewTitle = (PlatoTitleBar) findViewById(R.id.view_title);
		mRlytCard = (RelativeLayout) findViewById(R.id.rlyt_card);
		mIvDivider = (ImageView) findViewById(R.id.iv_divider);

		// setOnClickListener makes the view clickable, so clickability is turned off afterwards;
		// initUIWithCard turns it on only while the first user has no answer.
		mTvUser1Answer.setOnClickListener(this);
		mTvUser1Answer.setClickable(false);

		mViewTitle.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	@Override
	protected void onDestroy() {

		// The null check covers the early-finish path, where the helper was never created.
		if (mDbHelper != null) {
			mDbHelper.close();
			mDbHelper = null;
		}
		// Cancels pending requests under this tag.
		HttpUtil.getInstance(mContext).getRequestQueue()
				.cancelAll("plato_normal");
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tv_answer_1:
			handleEnterAnswer();
			break;

		default:
			break;
		}
	}

	/** Handle query card info. */
	private void handleQueryCard() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("cardid", mCardId);
		HttpHelper.post(mContext, Resource.GET_CARD_INFO, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {

						// Compares the raw reply with the JSON stored on the cached card; an exact
						// match means there is nothing to redraw or save.
						if (mShowingCard != null
								&& response.getValue().equals(
										mShowingCard.getCardJson())) {
							Log.d(TAG, "Same data with card in db");
						} else {

							SincereCard card = response.parseValToObj(true,
									SincereCard.class);
							// Copying the stored user ids onto the parsed users makes the save
							// below reuse the existing user rows.
							if (mShowingCard != null) {
								card.getUser1().setId(
										mShowingCard.getUser1().getId());

								card.getUser2().setId(
										mShowingCard.getUser2().getId());
							}
							// The raw JSON is kept on the card so the next reply can be compared
							// with it.
							card.setCardJson(response.getValue());
							mShowingCard = card;
							initUIWithCard(mShowingCard);
							saveCardInDb(mShowingCard);
						}

					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

	/** Load card in db. */
	private void handleLoadCardInDb() {
		// A card holding only the id serves as the lookup key.
		SincereCard temp = new SincereCard(mCardId);
		try {
			mShowingCard = (SincereCard) mDbHelper.getCardDao().queryForSameId(
					temp);
			// With no row, nothing is drawn until the server replies.
			if (mShowingCard != null) {
				Log.d(TAG, "Load card in database");
				initUIWithCard(mShowingCard);
			}
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}

	}

	/** Save card in db. */
	private void saveCardInDb(SincereCard card) {
		// Both users are saved before the card that refers to them; an SQLException is only
		// logged.
		try {
			mDbHelper.getCardUserDao().createOrUpdate(card.getUser1());
			mDbHelper.getCardUserDao().createOrUpdate(card.getUser2());
			mDbHelper.getCardDao().createOrUpdate(card);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}

	/** Add answer. */
	public void handleAddAnswer(final String answer) {

		Map<String, String> params = new HashMap<String, String>();
		params.put("cardid", mCardId);
		params.put("answer", answer);
		HttpHelper.post(mContext, Resource.EDIT_CARD_INFO, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						mShowingCard.getUser1().setAnswer(answer);
						initUIWithCard(mShowingCard);
						saveCardInDb(mShowingCard);
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

	/** Show answer entry dialog. */
	private void handleEnterAnswer() {

		// A new dialog is built on each tap.
		AlertDialog mEnterAnswerDialog = new AlertDialog.Builder(mContext,
				AlertDialog.THEME_HOLO_DARK).create();

		final EditText etName = new EditText(mContext);
		etName.setHint("请输入您的答案");
		mEnterAnswerDialog.setView(etName);
		mEnterAnswerDialog.setTitle("输入答案(确定后无法修改)");
		mEnterAnswerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
				getString(R.string.confirm), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String answer = etName.getText().toString();
						// Empty input sends nothing, and the dialog simply closes.
						if (!TextUtils.isEmpty(answer)) {
							handleAddAnswer(answer);
						}
					}
				});
		mEnterAnswerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
				getString(R.string.cancel), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		// The soft keyboard is requested once the dialog is on screen, with the text field as its
		// target.
		mEnterAnswerDialog.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {

				InputMethodManager inputManager = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				inputManager.showSoftInput(etName,
						InputMethodManager.SHOW_IMPLICIT);
			}
		});

		mEnterAnswerDialog.show();
	}

	/**
	 * Fills every card view from one card. The second user's answer stays hidden until the first
	 * user has answered: with no first answer a prompt shows, with a first answer but no second a
	 * waiting text shows, and only with both answers does the second user's text appear.
	 */
	private void initUIWithCard(SincereCard card) {

		mRlytCard.setBackgroundResource(getCardBackgroundRes(card));
		mTvUser1Nickname.setText(card.getUser1().getNickname());
		mTvUser2Nickname.setText(card.getUser2().getNickname());
		// getAnswerTextColor returns a color resource id, resolve it first
		mTvUser1Answer.setTextColor(getResources().getColor(getAnswerTextColor(card)));
		if (TextUtils.isEmpty(card.getUser1().getAnswer())) {
			mTvUser1Answer.setClickable(true);
			mTvUser1Answer.setBackgroundResource(getInputBackgroundRes(card));
			mTvUser1Answer.setText(R.string.please_enter_your_answer);
		} else {
			mTvUser1Answer.setClickable(false);
			// Color 0 is fully transparent, which clears the input background.
			mTvUser1Answer.setBackgroundColor(0);
			mTvUser1Answer.setText(card.getUser1().getAnswer());
		}

		mTvUser2Answer.setTextColor(getResources().getColor(getAnswerTextColor(card)));
		if (TextUtils.isEmpty(card.getUser1().getAnswer())) {
			mTvUser2Answer.setText(R.string.answer_first_to_see_peer_answer);
		} else if (TextUtils.isEmpty(card.getUser2().getAnswer())) {
			mTvUser2Answer.setText(R.string.wait_peer_to_answer);
		} else {
			mTvUser2Answer.setText(card.getUser2().getAnswer());
		}

		mIvDivider.setBackgroundResource(getDividerRes(card));

		ImageLoader.getInstance().displayImage(card.getCardImage(), mIvCard,
				mDisplayImageOptions);
	}

	/**
	 * Levels "1", "2" and "3" each map to their own resource; any other value, including null,
	 * keeps the level 1 default. The next three helpers follow the same rule.
	 */
	private static int getCardBackgroundRes(SincereCard card) {
		int res = R.drawable.bg_sincere_card_1;
		String level = card.getLevel();
		if ("1".equals(level)) {
			res = R.drawable.bg_sincere_card_1;
		} else if ("2".equals(level)) {
			res = R.drawable.bg_sincere_card_2;
		} else if ("3".equals(level)) {
			res = R.drawable.bg_sincere_card_3;
		}
		return res;
	}

	private static int getInputBackgroundRes(SincereCard card) {
		int res = R.drawable.bg_card_input_small_1;
		String level = card.getLevel();
		if ("1".equals(level)) {
			res = R.drawable.bg_card_input_small_1;
		} else if ("2".equals(level)) {
			res = R.drawable.bg_card_input_small_2;
		} else if ("3".equals(level)) {
			res = R.drawable.bg_card_input_small_3;
		}
		return res;
	}

	private static int getAnswerTextColor(SincereCard card) {
		int res = R.color.card_answer_1;
		String level = card.getLevel();
		if ("1".equals(level)) {
			res = R.color.card_answer_1;
		} else if ("2".equals(level)) {
			res = R.color.card_answer_2;
		} else if ("3".equals(level)) {
			res = R.color.card_answer_3;
		}
		return res;
	}

	private static int getDividerRes(SincereCard card) {
		int res = R.drawable.bg_card_divider_1;
		String level = card.getLevel();
		if ("1".equals(level)) {
			res = R.drawable.bg_card_divider_1;
		} else if ("2".equals(level)) {
			res = R.drawable.bg_card_divider_2;
		} else if ("3".equals(level)) {
			res = R.drawable.bg_card_divider_3;
		}
		return res;
	}
}
