/*
 * Lets the user pick exactly three dreams from a shuffled pager of twelve. It then either
 * registers a new account with them or, when opened with a list of dream ids, updates that list on
 * the server. The pager adapter builds one image per dream, and the page listener plays the shown
 * dream and rewrites the title counter. selectDream and deleteDream edit mSelectedDreams, and
 * updateSelectedDream redraws the three slots from it after each change. The start button appears
 * only at three picks, so both network paths run with a full list.
 */
package com.quabera.plato.view.activity.registration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.model.Dream;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.moment.publish.PublishActivity;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.LoopViewPager;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterDreamSelectActivity extends RegisterBaseActivity implements View.OnClickListener {
	private LoopViewPager mVpDreams;
	private CircleImageView mIvFirstDream;
	private CircleImageView mIvSecondDream;
	private CircleImageView mIvThirdDream;
	private Button mBtnAddDream;
	private Button mBtnDeleteFirstDream;
	private Button mBtnDeleteSecondDream;
	private Button mBtnDeleteThirdDream;
	private Button mBtnStartPlato;
	private PlatoTitleBar mTitleBar;
	private ImageView mIvSlider;

	/**
	 * All twelve dreams in shuffled order; pager positions index straight into this list.
	 */
	List<Dream> mDreams = new ArrayList<Dream>();
	/**
	 * Dreams the user has picked, in pick order until sorted for sending; holds at most three and
	 * never a repeated id.
	 */
	List<Dream> mSelectedDreams = new ArrayList<Dream>();
	/**
	 * Dream ids passed in with the intent; non-null means this screen edits an existing user
	 * instead of registering one.
	 */
	private String[] mMyDreams;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_dream_select);
		mMyDreams = getIntent().getStringArrayExtra(Extra.DREAMS);

		init();
	}

	private void init() {

		// Ids 1 to 12 inclusive, so the pager always has twelve pages.
		for (int i = 1; i <= 12; i++) {
			mDreams.add(Dream.create(mContext, i));
		}
		Collections.shuffle(mDreams);

		mBtnAddDream = (Button) findViewById(R.id.btn_add_dream);
		mBtnStartPlato = (Button) findViewById(R.id.btn_start_plato);
		mVpDreams = (LoopViewPager) findViewById(R.id.vp_dreams);
		mIvFirstDream = (CircleImageView) findViewById(R.id.iv_dream_small_left);
		mIvSecondDream = (CircleImageView) findViewById(R.id.iv_dream_small_mid);
		mIvThirdDream = (CircleImageView) findViewById(R.id.iv_dream_small_right);

		mBtnDeleteFirstDream = (Button) findViewById(R.id.btn_dream_small_left_delete);
		mBtnDeleteSecondDream = (Button) findViewById(R.id.btn_dream_small_mid_delete);
		mBtnDeleteThirdDream = (Button) findViewById(R.id.btn_dream_small_right_delete);
		mIvSlider = (ImageView) findViewById(R.id.iv_slider);

		mVpDreams.setAdapter(new DreamPageAdapter());
		mVpDreams.setOnPageChangeListener(new DreamPageChangeListener());

		mBtnAddDream.setOnClickListener(this);
		mBtnStartPlato.setOnClickListener(this);
		mBtnDeleteFirstDream.setOnClickListener(this);
		mBtnDeleteSecondDream.setOnClickListener(this);
		mBtnDeleteThirdDream.setOnClickListener(this);

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);

		mTitleBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mIvSlider.setVisibility(View.VISIBLE);

		// The first page gets no onPageSelected call, so its dream is played here.
		mDreams.get(0).play(mContext);

		// The title gets the 1-based page number and the total, here 1 and 12.
		mTitleBar.setTitle(String.format(getString(R.string.select_mood), 1, mDreams.size()));
		// Preselects the passed-in dreams by comparing ids as text, e.g. "7" matches the dream
		// whose getId() is 7; ids with no match are skipped.
		if (mMyDreams != null) {
			for (String myDream : mMyDreams) {
				for (Dream dream : mDreams) {
					if (String.valueOf(dream.getId()).equals(myDream)) {
						selectDream(dream);
					}
				}
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_dream_small_mid_delete:
			deleteDream(1);
			break;
		case R.id.btn_dream_small_left_delete:
			deleteDream(0);
			break;
		case R.id.btn_dream_small_right_delete:
			deleteDream(2);
			break;
		case R.id.btn_add_dream:
			// Adds the dream on the page now shown, since the pager's current item is an index
			// into mDreams.
			selectDream(mDreams.get(mVpDreams.getCurrentItem()));
			break;
		case R.id.btn_start_plato:
			// Edit mode when dream ids came in with the intent, otherwise this is the last step of
			// sign-up.
			if (mMyDreams != null) {
				handleUpdateDream();
			} else {
				handleRegister();
			}
			break;

		default:
			break;
		}
	}

	private void selectDream(Dream mDream) {
		// A dream already picked is ignored with no redraw.
		for (Dream dream : mSelectedDreams) {
			if (dream.getId() == mDream.getId()) {
				return;
			}
		}

		// A fourth pick is dropped, though the slots are still redrawn.
		if (mSelectedDreams.size() < 3) {
			mSelectedDreams.add(mDream);
		}

		updateSelectedDream();
	}

	private void deleteDream(int position) {
		// Slots are left-packed, so removing at 0 shifts the others left; a slot's delete button
		// is visible only while that slot holds a dream, which keeps the index in range.
		mSelectedDreams.remove(position);
		updateSelectedDream();
	}

	private void updateSelectedDream() {
		// Every slot is reset to blank with its delete button hidden, then refilled from the list
		// below, so a shorter list leaves no old images behind.
		mBtnDeleteFirstDream.setVisibility(View.INVISIBLE);
		mIvFirstDream.setImageResource(R.drawable.dream_blank);
		mBtnDeleteSecondDream.setVisibility(View.INVISIBLE);
		mIvSecondDream.setImageResource(R.drawable.dream_blank);
		mBtnDeleteThirdDream.setVisibility(View.INVISIBLE);

		mIvThirdDream.setImageResource(R.drawable.dream_blank);

		// Start shows only at exactly three picks and the add button at fewer.
		if (mSelectedDreams.size() == 3) {
			mBtnAddDream.setVisibility(View.INVISIBLE);
			mBtnStartPlato.setVisibility(View.VISIBLE);
		} else if (mSelectedDreams.size() < 3) {
			mBtnAddDream.setVisibility(View.VISIBLE);
			mBtnStartPlato.setVisibility(View.INVISIBLE);
		}

		if (mSelectedDreams != null && !mSelectedDreams.isEmpty()) {
			for (int i = 0; i < mSelectedDreams.size(); i++) {
				switch (i) {
				case 0:
					mBtnDeleteFirstDream.setVisibility(View.VISIBLE);
					mIvFirstDream.setImageResource(mSelectedDreams.get(i).getThumbnailResId());
					break;
				case 1:
					mBtnDeleteSecondDream.setVisibility(View.VISIBLE);
					mIvSecondDream.setImageResource(mSelectedDreams.get(i).getThumbnailResId());
					break;
				case 2:
					mBtnDeleteThirdDream.setVisibility(View.VISIBLE);
					mIvThirdDream.setImageResource(mSelectedDreams.get(i).getThumbnailResId());
					break;
				}
			}
		}
	}

	public void handleUpdateDream() {
		showProgress(null);
		// Sorted by Dream's own ordering so the same three picks always give the same string.
		Collections.sort(mSelectedDreams);
		// Selected dream ids joined as |id|id|id|
		StringBuilder sb = new StringBuilder();
		sb.append("|");
		for (Dream dream : mSelectedDreams) {
			sb.append(dream.getId()).append("|");
		}

		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "7");
		params.put("content", sb.toString());

		HttpHelper.post(mContext, Resource.COSTCUR, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				dismissProgress();
				// Reads indices 0 to 2, relying on the start button being reachable only with
				// three picks.
				String[] dreams = { String.valueOf(mSelectedDreams.get(0).getId()),
						String.valueOf(mSelectedDreams.get(1).getId()), String.valueOf(mSelectedDreams.get(2).getId()) };
				String currency = response.getItemInVal(true, "currency");
				UserNew user = EntityContext.getInstance().getCurrentUser(mContext);
				user.setDreams(dreams);
				// The stored currency changes only when the response carries a non-empty value.
				if (!TextUtils.isEmpty(currency)) {
					user.setCurrency(currency);
				}
				EntityContext.getInstance().saveCurrentUser(getDbHelper(), user);
				finish();
			}

			@Override
			public void onError(String error) {
				dismissProgress();
				showToast(error);
			}

		});
	}

	public void handleRegister() {
		Map<String, String> params = new HashMap<String, String>();
		Collections.sort(mSelectedDreams);
		StringBuilder sb = new StringBuilder();
		sb.append("|");
		for (Dream dream : mSelectedDreams) {
			sb.append(dream.getId()).append("|");
		}

		params.put("dreamlist", sb.toString());
		// Location is sent only when both coordinates are non-empty.
		if (!TextUtils.isEmpty(PlatoApplication.latitude) && !TextUtils.isEmpty(PlatoApplication.longitude)) {
			params.put("latitude", PlatoApplication.latitude);
			params.put("longitude", PlatoApplication.longitude);
		}
		params.put("deviceid", PlatoUtils.getUniquePsuedoID());
		// A null registration id becomes an empty string, so the parameter is always present.
		params.put("devicetoken", UmengRegistrar.getRegistrationId(mContext) == null ? "" : UmengRegistrar.getRegistrationId(mContext));
		showProgress(null);
		HttpHelper.post(mContext, Resource.DOREG_4, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				dismissProgress();
				response.setExtra("handleRegister");
				// Completes login with the credentials kept in preferences; the extra marks the
				// response as coming from registration.
				doAfterLogin(response, PreferencesUtils.getUsername(mContext), PreferencesUtils.getPassword(mContext));
				// Third-party logins store no account name; otherwise the stored username is saved
				// as the account.
				if (PreferencesUtils.getIsThirdpartyLogin(mContext)) {
					PreferencesUtils.saveUserAccount(mContext, null);
				} else {
					PreferencesUtils.saveUserAccount(mContext, PreferencesUtils.getUsername(mContext));
				}

				Intent intent = new Intent(mContext, PublishActivity.class);
				// NEW_TASK with CLEAR_TASK makes the publish screen the only activity in a fresh
				// task, so Back cannot return to registration.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra("extra_along", true);
				startActivity(intent);
				finish();
			}

			@Override
			public void onError(String errorMessage) {
				dismissProgress();
				showToast(errorMessage);
			}

		});
	}

	/**
	 * Serves one ImageView per dream, each tagged with its position so destroyItem can find it
	 * again.
	 */
	class DreamPageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mDreams.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(mContext);
			imageView.setImageResource(mDreams.get(position).getImageResId());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setTag(position);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the child whose tag equals the position; the position is boxed, so tag 3
			// matches position 3.
			int count = container.getChildCount();
			for (int i = 0; i < count; i++) {
				View view = container.getChildAt(i);
				if (view.getTag().equals(position)) {
					container.removeView(view);
					break;
				}
			}

		}
	}

	class DreamPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {

			// The slider is shown in init and hidden at the first page change.
			if (mIvSlider.getVisibility() == View.VISIBLE) {
				mIvSlider.setVisibility(View.INVISIBLE);
			}

			mDreams.get(position).play(mContext);

			// Position 4 is shown as page 5 of 12.
			mTitleBar.setTitle(String.format(getString(R.string.select_mood), position + 1, mDreams.size()));
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	}

}
