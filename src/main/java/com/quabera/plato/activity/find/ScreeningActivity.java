/*
 * A filter screen with four rows of mutually exclusive text buttons: dream target, sex, lock and
 * voice. On creation it reads each saved choice from PreferencesUtils and highlights the matching
 * button. Taps update an in-memory field and the highlight, but nothing is stored yet. The right
 * title button saves every row the user changed, fills the unchanged rows from the saved values,
 * and returns all four as Intent extras with RESULT_OK. The left button finishes without calling
 * setResult, so the caller gets the platform's default cancelled result.
 */
package com.quabera.plato.activity.find;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoTitleBar;

@SuppressLint("NewApi")
public class ScreeningActivity extends BaseActivity implements OnClickListener {
	// 标题栏
	private PlatoTitleBar mTitleBar;

	/**
	 * 筛选内容 ：性别 是否锁定 是否语音 梦对象
	 */

	private String ScreeningsSex = null;

	/**
	 * Each of these four fields stays null until a button in its row is tapped during this visit.
	 * The confirm handler reads null or empty as "unchanged" and falls back to the stored
	 * preference instead of overwriting it.
	 */
	private String ScreeningsLock = null;

	private String ScreeningsVoide = null;

	private String Screeningsdream = null;

	/**
	 * The dream row has four buttons and the other rows have three; in each row the "all" button
	 * comes first, which is the order the setViewbg helpers expect.
	 */
	private TextView mTvdream_all;
	private TextView mTvdream_one;
	private TextView mTvdream_two;
	private TextView mTvdream_three;
	private TextView mTvsex_all;
	private TextView mTvsex_man;
	private TextView mTvsex_woman;
	private TextView mTvlock_all;
	private TextView mTvlock_yes;
	private TextView mTvlock_no;
	private TextView mTvvoide_all;
	private TextView mTvvoide_yes;
	private TextView mTvvoide_no;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screening);
		findView();
	}

	/**
	 * Looks up the views, restores the saved highlights, and wires the option and title-bar
	 * listeners; it needs the layout from setContentView, which onCreate sets first.
	 */
	private void findView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTvdream_all = (TextView) findViewById(R.id.dream_all);
		mTvdream_one = (TextView) findViewById(R.id.dream_one);
		mTvdream_two = (TextView) findViewById(R.id.dream_two);
		mTvdream_three = (TextView) findViewById(R.id.dream_three);
		mTvsex_all = (TextView) findViewById(R.id.sex_all);
		mTvsex_man = (TextView) findViewById(R.id.sex_man);
		mTvsex_woman = (TextView) findViewById(R.id.sex_woman);
		mTvlock_all = (TextView) findViewById(R.id.lock_all);
		mTvlock_yes = (TextView) findViewById(R.id.lock_yes);
		mTvlock_no = (TextView) findViewById(R.id.lock_no);
		mTvvoide_all = (TextView) findViewById(R.id.voide_all);
		mTvvoide_yes = (TextView) findViewById(R.id.voide_yes);
		mTvvoide_no = (TextView) findViewById(R.id.voide_no);

		// The dream row is restored only when a value is stored; setViewbgDream has no fallback
		// branch, so a value other than "0" to "3" leaves the layout's default backgrounds.
		if (!TextUtils.isEmpty(PreferencesUtils.ScreeningsDream(mContext))) {
			setViewbgDream(PreferencesUtils.ScreeningsDream(mContext), mTvdream_all, mTvdream_one, mTvdream_two,
					mTvdream_three);
		}

		// The "-1" check must come first because "-1" also ends with "1"; tested later, a stored
		// "-1" would highlight the second button through setViewbg2. A value ending in neither "1"
		// nor "0" matches no branch and leaves the defaults.
		if (PreferencesUtils.ScreeningsSex(mContext).endsWith("-1")) {
			setViewbg1(mTvsex_all, mTvsex_man, mTvsex_woman);
		} else if (PreferencesUtils.ScreeningsSex(mContext).endsWith("1")) {
			setViewbg2(mTvsex_all, mTvsex_man, mTvsex_woman);
		} else if (PreferencesUtils.ScreeningsSex(mContext).endsWith("0")) {
			setViewbg3(mTvsex_all, mTvsex_man, mTvsex_woman);
		}

		// Same suffix order as the sex row: "-1" selects the first (all) button, "1" the second
		// and "0" the third.
		if (PreferencesUtils.ScreeningsLock(mContext).endsWith("-1")) {
			setViewbg1(mTvlock_all, mTvlock_yes, mTvlock_no);
		} else if (PreferencesUtils.ScreeningsLock(mContext).endsWith("1")) {
			setViewbg2(mTvlock_all, mTvlock_yes, mTvlock_no);
		} else if (PreferencesUtils.ScreeningsLock(mContext).endsWith("0")) {
			setViewbg3(mTvlock_all, mTvlock_yes, mTvlock_no);
		}

		// Same suffix mapping again, for the voice row.
		if (PreferencesUtils.ScreeningsVoide(mContext).endsWith("-1")) {
			setViewbg1(mTvvoide_all, mTvvoide_yes, mTvvoide_no);
		} else if (PreferencesUtils.ScreeningsVoide(mContext).endsWith("1")) {
			setViewbg2(mTvvoide_all, mTvvoide_yes, mTvvoide_no);
		} else if (PreferencesUtils.ScreeningsVoide(mContext).endsWith("0")) {
			setViewbg3(mTvvoide_all, mTvvoide_yes, mTvvoide_no);
		}

		// 设置点击事件
		mTvdream_all.setOnClickListener(this);
		// Every option button shares this activity's onClick, which tells them apart by view id.
		mTvdream_one.setOnClickListener(this);
		mTvdream_two.setOnClickListener(this);
		mTvdream_three.setOnClickListener(this);
		mTvsex_all.setOnClickListener(this);
		mTvsex_man.setOnClickListener(this);
		mTvsex_woman.setOnClickListener(this);
		mTvlock_all.setOnClickListener(this);
		mTvlock_yes.setOnClickListener(this);
		mTvlock_no.setOnClickListener(this);
		mTvvoide_all.setOnClickListener(this);
		mTvvoide_yes.setOnClickListener(this);
		mTvvoide_no.setOnClickListener(this);

		// 标题点击事件
		mTitleBar.addLeftButton("取消");
		mTitleBar.addRightButton("确定");

		// Cancelling keeps neither the taps nor a result; the preferences still hold the values
		// from before this screen opened.
		mTitleBar.setLeftBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// 保存筛选条件并返回结果
		mTitleBar.setRightBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only rows the user tapped are persisted. For an untouched row the saved value is
				// reloaded, so the result Intent carries all four keys; for example, changing only
				// sex to "1" stores sex and returns the stored dream, lock and voice values with
				// it.
				if (!TextUtils.isEmpty(Screeningsdream)) {
					Screeningsdream = Screeningsdream;
					PreferencesUtils.ScreeningsDream(mContext, Screeningsdream);
				} else {
					Screeningsdream = PreferencesUtils.ScreeningsDream(mContext);
				}

				if (!TextUtils.isEmpty(ScreeningsSex)) {
					ScreeningsSex = ScreeningsSex;
					PreferencesUtils.ScreeningsSex(mContext, ScreeningsSex);
				} else {
					ScreeningsSex = PreferencesUtils.ScreeningsSex(mContext);
				}

				if (!TextUtils.isEmpty(ScreeningsLock)) {
					ScreeningsLock = ScreeningsLock;
					PreferencesUtils.ScreeningsLock(mContext, ScreeningsLock);
				} else {
					ScreeningsLock = PreferencesUtils.ScreeningsLock(mContext);
				}

				if (!TextUtils.isEmpty(ScreeningsVoide)) {
					ScreeningsVoide = ScreeningsVoide;
					PreferencesUtils.ScreeningsVoide(mContext, ScreeningsVoide);
				} else {
					ScreeningsVoide = PreferencesUtils.ScreeningsVoide(mContext);
				}

				// The extra keys are the same strings as the field names; the caller has to read
				// them with exactly this spelling.
				Intent intent = new Intent();
				intent.putExtra("ScreeningsSex", ScreeningsSex);
				intent.putExtra("ScreeningsLock", ScreeningsLock);
				intent.putExtra("ScreeningsVoide", ScreeningsVoide);
				intent.putExtra("Screeningsdream", Screeningsdream);

				// setResult must come before finish so the result reaches the caller that started
				// this activity.
				setResult(RESULT_OK, intent);

				finish();
			}
		});
	}

	/**
	 * Highlights the first button of a three-button row and resets the other two; it pairs with
	 * the value "-1".
	 */
	private void setViewbg1(TextView tv1, TextView tv2, TextView tv3) {
		tv1.setBackgroundResource(R.drawable.bg_filter_xuanzhong);
		tv2.setBackgroundResource(R.drawable.bg_filter_weixuan);
		tv3.setBackgroundResource(R.drawable.bg_filter_weixuan);

	}

	/**
	 * Highlights the middle button and resets the other two; it pairs with the value "1".
	 */
	private void setViewbg2(TextView tv1, TextView tv2, TextView tv3) {
		tv1.setBackgroundResource(R.drawable.bg_filter_weixuan);
		tv2.setBackgroundResource(R.drawable.bg_filter_xuanzhong);
		tv3.setBackgroundResource(R.drawable.bg_filter_weixuan);

	}

	/**
	 * Highlights the last button and resets the other two; it pairs with the value "0".
	 */
	private void setViewbg3(TextView tv1, TextView tv2, TextView tv3) {
		tv1.setBackgroundResource(R.drawable.bg_filter_weixuan);
		tv2.setBackgroundResource(R.drawable.bg_filter_weixuan);
		tv3.setBackgroundResource(R.drawable.bg_filter_xuanzhong);

	}

	/**
	 * Maps a dream value to one highlighted button: "0" selects the all button and "1", "2" and
	 * "3" select the next three in order. Any other string, including null, matches no branch, so
	 * no background changes.
	 */
	private void setViewbgDream(String Screeningsdream, TextView tv_dream_alll, TextView tv_dream_onee,
			TextView tv_dream_twoo, TextView tv_dream_threee) {
		// 筛选梦对象
		if ("0".equals(Screeningsdream)) {
			Log.e(TAG, "endsWith  ==  " + Screeningsdream);
			tv_dream_alll.setBackgroundResource(R.drawable.bg_filter_xuanzhong);
			tv_dream_onee.setBackgroundResource(R.drawable.bg_filter_weixuan);
			tv_dream_twoo.setBackgroundResource(R.drawable.bg_filter_weixuan);
			tv_dream_threee.setBackgroundResource(R.drawable.bg_filter_weixuan);

		} else if ("1".equals(Screeningsdream)) {
			Log.e(TAG, "endsWith  ==  " + Screeningsdream);
			tv_dream_alll.setBackgroundResource(R.drawable.bg_filter_weixuan);
			tv_dream_onee.setBackgroundResource(R.drawable.bg_filter_xuanzhong);
			tv_dream_twoo.setBackgroundResource(R.drawable.bg_filter_weixuan);
			tv_dream_threee.setBackgroundResource(R.drawable.bg_filter_weixuan);

		} else if ("2".equals(Screeningsdream)) {
			tv_dream_alll.setBackgroundResource(R.drawable.bg_filter_weixuan);
			tv_dream_onee.setBackgroundResource(R.drawable.bg_filter_weixuan);
			tv_dream_twoo.setBackgroundResource(R.drawable.bg_filter_xuanzhong);
			tv_dream_threee.setBackgroundResource(R.drawable.bg_filter_weixuan);

		} else if ("3".equals(Screeningsdream)) {
			tv_dream_alll.setBackgroundResource(R.drawable.bg_filter_weixuan);
			tv_dream_onee.setBackgroundResource(R.drawable.bg_filter_weixuan);
			tv_dream_twoo.setBackgroundResource(R.drawable.bg_filter_weixuan);
			tv_dream_threee.setBackgroundResource(R.drawable.bg_filter_xuanzhong);

		}
	}

	/**
	 * Each case sets the field that the confirm handler persists and also redraws the row, keeping
	 * highlight and value in step: sex_man sets ScreeningsSex to "1" and highlights the middle sex
	 * button. Ids not listed fall to default and change nothing.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// The dream cases assign the field before calling setViewbgDream because the helper
		// chooses the highlight from the value passed in.
		case R.id.dream_all:
			Screeningsdream = "0";
			Log.e(TAG, "Screeningsdream  ==  " + Screeningsdream);
			setViewbgDream(Screeningsdream, mTvdream_all, mTvdream_one, mTvdream_two, mTvdream_three);
			break;
		case R.id.dream_one:
			Screeningsdream = "1";
			Log.e(TAG, "Screeningsdream  ==  " + Screeningsdream);
			setViewbgDream(Screeningsdream, mTvdream_all, mTvdream_one, mTvdream_two, mTvdream_three);
			break;
		case R.id.dream_two:
			Screeningsdream = "2";
			setViewbgDream(Screeningsdream, mTvdream_all, mTvdream_one, mTvdream_two, mTvdream_three);
			break;
		case R.id.dream_three:
			Screeningsdream = "3";
			setViewbgDream(Screeningsdream, mTvdream_all, mTvdream_one, mTvdream_two, mTvdream_three);
			break;
		case R.id.sex_all:
			setViewbg1(mTvsex_all, mTvsex_man, mTvsex_woman);
			ScreeningsSex = "-1";
			break;
		case R.id.sex_man:
			setViewbg2(mTvsex_all, mTvsex_man, mTvsex_woman);
			ScreeningsSex = "1";
			break;
		case R.id.sex_woman:
			setViewbg3(mTvsex_all, mTvsex_man, mTvsex_woman);
			ScreeningsSex = "0";
			break;
		case R.id.lock_all:
			setViewbg1(mTvlock_all, mTvlock_yes, mTvlock_no);
			ScreeningsLock = "-1";
			break;
		case R.id.lock_yes:
			setViewbg2(mTvlock_all, mTvlock_yes, mTvlock_no);
			ScreeningsLock = "1";
			break;
		case R.id.lock_no:
			setViewbg3(mTvlock_all, mTvlock_yes, mTvlock_no);
			ScreeningsLock = "0";
			break;
		case R.id.voide_all:
			setViewbg1(mTvvoide_all, mTvvoide_yes, mTvvoide_no);
			ScreeningsVoide = "-1";
			break;
		case R.id.voide_yes:
			setViewbg2(mTvvoide_all, mTvvoide_yes, mTvvoide_no);
			ScreeningsVoide = "1";
			break;
		case R.id.voide_no:
			setViewbg3(mTvvoide_all, mTvvoide_yes, mTvvoide_no);
			ScreeningsVoide = "0";
			break;
		default:
			break;
		}
	}
}
