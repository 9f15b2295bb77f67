package com.quabera.plato.view.activity.moment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseFragment;
import com.quabera.plato.view.activity.nearby.meet.Meet2Activity;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.sql.SQLException;

/**
 * 慈悲界面
 */
public class MercyFragment extends BaseFragment implements View.OnClickListener {
	public static final String TAG = MercyFragment.class.getSimpleName();
	private View view;
	private PlatoTitleBar mTitleBar;
	private RelativeLayout mRel_focus;
	private RelativeLayout mRel_hot;
	private RelativeLayout mRel_say;
	private RelativeLayout mRel_activity;
	private RelativeLayout rlyt_meet;
	private Button mBut_me;
	private Button mBut_say;
	private Button mBut_focus;
	private Button mBut_hot;
	private Button mBut_activity;
	private TextView mTv_Meet;
	/**
	 * Followed-user count. It decides whether the focus entry opens the follow feed or the
	 * recommendation screen.
	 */
	private int mFollownum;
	private UserNew user = null;
	private Handler mHandler = new Handler();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.activity_mercy, container, false);
		getFindView();
		return view;
	}

	@Override
	public void onResume() {
		handleQueryUser();
		// Badge counts are refreshed 500 ms later rather than immediately.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				updateMercyNum();
			}
		}, 500);
		Log.e("", "getNewMoment  ===  "
				+ PreferencesUtils.getNewMoment(getActivity()));
		Log.e("", "onResume   onResume  onResume");
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	private void handleQueryUser() {
		// A new helper is opened on every resume and always closed in the finally block.
		DatabaseHelper mDbHelper = new DatabaseHelper(getActivity());
		try {
			Log.e("",
					"getCurrentUserId  === "
							+ EntityContext.getInstance().getCurrentUserId(
									getActivity()));
			UserNew user = mDbHelper.getUserNewDao().queryForSameId(
					new UserNew(EntityContext.getInstance().getCurrentUserId(
							getActivity())));
			if (user != null) {
				// Integer.parseInt throws NumberFormatException on a null or non-numeric value.
				// That case is caught below and the count falls back to 0.
				mFollownum = Integer.parseInt(user.getFollownum());
				Log.e("", "mFollownum   ====  " + mFollownum);
			} else {
				// Fallback: the cached current user is used when the database has no row. The
				// count is left unchanged when the cached user's value is empty.
				if (!TextUtils
						.isEmpty(EntityContext.getInstance().getCurrentUser(
								getActivity()).getFollownum())) {
					mFollownum = Integer.parseInt(EntityContext.getInstance()
							.getCurrentUser(getActivity()).getFollownum());
				}
			}
		} catch (SQLException e) {
			mFollownum = 0;
			Log.e(TAG, "", e);
		} catch (NumberFormatException e) {
			mFollownum = 0;
			Log.e(TAG, "", e);
		} finally {
			mDbHelper.close();
		}
	}

	public void updateMercyNum() {
		try {
			// The badge is visible only for counts above zero. INVISIBLE keeps its space in the
			// layout.
			if (PreferencesUtils.getNewMoment(getActivity()) > 0) {
				mBut_focus.setVisibility(View.VISIBLE);
				mBut_focus.setText("" + PreferencesUtils.getNewMoment(getActivity()));
			} else {
				mBut_focus.setVisibility(View.INVISIBLE);
			}
			if (PreferencesUtils.getNewAt(getActivity()) > 0) {
				mBut_say.setVisibility(View.VISIBLE);
				mBut_say.setText("" + PreferencesUtils.getNewAt(getActivity()));
			} else {
				mBut_say.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
			Log.e(TAG, "updateMercyNum", e);
		}
	}

	private void getFindView() {
		mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);
		mRel_focus = (RelativeLayout) view.findViewById(R.id.rlyt_focus);
		mRel_hot = (RelativeLayout) view.findViewById(R.id.mRel_hot);
		mRel_say = (RelativeLayout) view.findViewById(R.id.rlyt_say);
		mRel_activity = (RelativeLayout) view.findViewById(R.id.mRel_activity);
		rlyt_meet = (RelativeLayout) view.findViewById(R.id.rlyt_meet);
		mBut_me = (Button) view.findViewById(R.id.mBut_me);
		mBut_say = (Button) view.findViewById(R.id.mBut_say);
		mTv_Meet = (TextView) view.findViewById(R.id.mTv_Meet);
		mBut_me.setText("@我的");
		mBut_focus = (Button) view.findViewById(R.id.mBut_focus);
		mBut_hot = (Button) view.findViewById(R.id.mBut_hot);
		mBut_activity = (Button) view.findViewById(R.id.mBut_activity);
		// When the online count is 0, the text is left as the layout's default.
		if (PreferencesUtils.getOnlinenum(getActivity()) != 0)
			mTv_Meet.setText(PreferencesUtils.getOnlinenum(getActivity())
					+ "人在线");

		mRel_focus.setOnClickListener(this);
		mRel_hot.setOnClickListener(this);
		mRel_activity.setOnClickListener(this);
		mRel_say.setOnClickListener(this);
		rlyt_meet.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent mIntent;
		switch (v.getId()) {
		case R.id.rlyt_focus:
			Log.e("", "mFollownum   ====  " + mFollownum);
			// With more than 4 follows, the follow feed opens. With 0 to 4, the user is sent to
			// recommendations instead.
			if (mFollownum > 4) {
				mIntent = new Intent(getActivity(), MyAttentionActivity.class);
				startActivity(mIntent);
				MobclickAgent.onEvent(getActivity(), "event_moments_follow");
			} else {
				mIntent = new Intent(getActivity(), ForceRecommendActivity.class);
				startActivity(mIntent);
			}
			break;
		case R.id.rlyt_say:
			mIntent = new Intent(getActivity(), AtMectivity.class);
			startActivity(mIntent);
			break;
		case R.id.mRel_hot:
			mIntent = new Intent(getActivity(), HotRecommendActivity.class);
			startActivity(mIntent);
			MobclickAgent.onEvent(getActivity(), "event_moments_hot");
			break;
		case R.id.rlyt_meet:
			mIntent = new Intent(getActivity(), Meet2Activity.class);
			startActivity(mIntent);
			MobclickAgent.onEvent(getActivity(), "event_moments_meet");
			break;
		case R.id.mRel_activity:
			mIntent = new Intent(getActivity(), BannerListActivity.class);
			startActivity(mIntent);
			MobclickAgent.onEvent(getActivity(), "event_moments_event");
			break;
		default:
			break;
		}
	}

}
