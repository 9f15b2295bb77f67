/*
 * Lets the user browse twelve dreams in a looping pager, pick three of them, and submit the
 * choice. The pager adapter and the page-change listener both read the shuffled mDreams list by
 * position. The add and delete buttons edit mSelectedDreams, and updateSelectedDream redraws the
 * three slots and switches between the add and start buttons. When the intent carries existing
 * dream ids, those dreams are preselected and start updates the current user's dreams; otherwise
 * start finishes registration and opens ReleaseFragmentActivity in a fresh task.
 */
package com.quabera.plato.activity.registration;

import com.quabera.plato.view.activity.registration.RegisterBaseActivity;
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
import com.quabera.plato.activity.release.ReleaseFragmentActivity;
import com.quabera.plato.model.Dream;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.CircleImageView;
import com.quabera.plato.view.LoopViewPager;
import com.quabera.plato.view.PlatoTitleBar;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterDreamSelectActivity extends RegisterBaseActivity implements View.OnClickListener {
	/**
	 * Shuffled once in init. Pager positions index straight into this list, so its order must not
	 * change once the adapter is set.
	 */
	List<Dream> mDreams = new ArrayList<Dream>();
	/**
	 * Holds at most three dreams, with no two sharing an id. Its order is the display slot order
	 * until a submit sorts it.
	 */
	List<Dream> mSelectedDreams = new ArrayList<Dream>();
	
	private Button mBtnAddDream;
	private LoopViewPager mVpDreams;
	private Button mBtnStartPlato;
	private ImageView mIvSlider;
	private PlatoTitleBar mTitleBar;

	private CircleImageView mIvFirstDream;
	private CircleImageView mIvSecondDream;
	private CircleImageView mIvThirdDream;
	private Button mBtnDeleteFirstDream;
	private Button mBtnDeleteSecondDream;
	private Button mBtnDeleteThirdDream;
	
	/**
	 * When non-null, the start button updates the existing dreams instead of registering.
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
		// Ids 1 to 12 are created and then shuffled, so the order differs on each visit.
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
		// The first page is played and titled here (position 1 of the count) because
		// onPageSelected does not fire for the page shown initially.
		mDreams.get(0).play(mContext);
		mTitleBar.setTitle(String.format(getString(R.string.select_mood), 1, mDreams.size()));
		
		// Each id string is compared with every dream's id. Matches go through selectDream, which
		// ignores duplicates and anything beyond three.
		if (mMyDreams != null) {
			for (String s : mMyDreams) {
				for (Dream d : mDreams) {
					if (String.valueOf(d.getId()).equals(s)) {
						selectDream(d);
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
			// Adds the dream currently shown in the pager; a dream whose id is already selected is
			// ignored.
			selectDream(mDreams.get(mVpDreams.getCurrentItem()));
			break;
		case R.id.btn_start_plato:
			// The start button is only made visible once three dreams are selected.
			if (mMyDreams != null) {
				handleUpdateDream();
			}
			else {
				handleRegister();
			}
			break;
		}
    }

	/**
	 * A duplicate id returns before the redraw. A fourth pick is not added, but the slots are
	 * still redrawn.
	 */
	private void selectDream(Dream dream) {
		for (Dream d : mSelectedDreams) {
			if (d.getId() == dream.getId()) {
				return;
			}
		}
		if (mSelectedDreams.size() < 3) {
			mSelectedDreams.add(dream);
		}
		
		updateSelectedDream();
	}

	/**
	 * id is a slot index from 0 to 2, not a dream id. A slot's delete button is only visible while
	 * that slot is filled, so the index stays in range.
	 */
	private void deleteDream(int id) {
		mSelectedDreams.remove(id);
		updateSelectedDream();
	}

	private void updateSelectedDream() {
		// All three slots are cleared first so a removed dream leaves no old thumbnail behind,
		// then they are refilled from the list.
		mBtnDeleteFirstDream.setVisibility(View.INVISIBLE);
		mIvFirstDream.setImageResource(R.drawable.dream_blank);
		mBtnDeleteSecondDream.setVisibility(View.INVISIBLE);
		mIvSecondDream.setImageResource(R.drawable.dream_blank);
		mBtnDeleteThirdDream.setVisibility(View.INVISIBLE);
		mIvThirdDream.setImageResource(R.drawable.dream_blank);
		
		// With three selected, add is hidden and start is shown; with fewer, it is the other way
		// round.
		if (mSelectedDreams.size() == 3) {
			mBtnAddDream.setVisibility(View.INVISIBLE);
			mBtnStartPlato.setVisibility(View.VISIBLE);
		}
		else if (mSelectedDreams.size() < 3) {
			mBtnAddDream.setVisibility(View.VISIBLE);
			mBtnStartPlato.setVisibility(View.INVISIBLE);
		}
		
		if (mSelectedDreams == null || mSelectedDreams.isEmpty()) {
			return;
		}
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
	
	public void handleUpdateDream() {
		showProgress(null);
		// The sort reorders the list in place, but the slots are not redrawn here. The content
		// string starts and ends with a bar: ids 2, 7 and 11 in that order give "|2|7|11|".
		Collections.sort(mSelectedDreams);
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
				RegisterDreamSelectActivity.this.dismissProgress();
				// Reads exactly three entries, which holds because start is only visible with
				// three selected.
				String[] dreams = new String[] {
						String.valueOf(mSelectedDreams.get(0).getId()), 
						String.valueOf(mSelectedDreams.get(1).getId()), 
						String.valueOf(mSelectedDreams.get(2).getId())};
				// The stored currency is overwritten only when the response returns a non-empty
				// value.
				String currency = response.getItemInVal(true, "currency");
				
				UserNew user = EntityContext.getInstance().getCurrentUser(mContext);
				user.setDreams(dreams);
				if (!TextUtils.isEmpty(currency)) {
					user.setCurrency(currency);
				}
				// The updated user is saved before finishing, which returns to the previous
				// screen.
				EntityContext.getInstance().saveCurrentUser(getDbHelper(), user);
				RegisterDreamSelectActivity.this.finish();
			}
			
			@Override
			public void onError(String error) {
				RegisterDreamSelectActivity.this.dismissProgress();
				showToast(error);
			}
		});
	}
	
	/**
	 * Builds the dream list in the same "|id|id|" form as handleUpdateDream. Latitude and
	 * longitude are sent only when both are non-empty, and devicetoken falls back to an empty
	 * string when the push registration id is null.
	 */
	public void handleRegister() {
		Map<String, String> params = new HashMap<String, String>();
		Collections.sort(mSelectedDreams);
		StringBuilder sb = new StringBuilder();
		sb.append("|");
		for (Dream dream : mSelectedDreams) {
			sb.append(dream.getId()).append("|");
		}
		params.put("dreamlist", sb.toString());
		if (!TextUtils.isEmpty(PlatoApplication.latitude) && !TextUtils.isEmpty(PlatoApplication.longitude)) {
			params.put("latitude", PlatoApplication.latitude);
			params.put("longitude", PlatoApplication.longitude);
		}
		params.put("deviceid", PlatoUtils.getUniquePsuedoID());
		params.put("devicetoken", UmengRegistrar.getRegistrationId(mContext) == null ? "" : UmengRegistrar.getRegistrationId(mContext));
		showProgress(null);
		HttpHelper.post(mContext, Resource.DOREG_4, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				RegisterDreamSelectActivity.this.dismissProgress();
				// Tags the response before passing it to doAfterLogin, along with the username and
				// password stored in preferences.
				response.setExtra("handleRegister");
				RegisterDreamSelectActivity.this.doAfterLogin(response, PreferencesUtils.getUsername(mContext), PreferencesUtils.getPassword(mContext));
				// A third-party login saves a null account; otherwise the stored username is saved
				// as the account.
				if (PreferencesUtils.getIsThirdpartyLogin(mContext)) {
					PreferencesUtils.saveUserAccount(mContext, null);
				}
				else {
					PreferencesUtils.saveUserAccount(mContext, PreferencesUtils.getUsername(mContext));
				}
				Intent intent = new Intent(mContext, ReleaseFragmentActivity.class);
				// NEW_TASK combined with CLEAR_TASK removes the registration screens from the back
				// stack, so pressing back cannot return into the flow.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra("extra_along", true);
				startActivity(intent);
				RegisterDreamSelectActivity.this.finish();
			}
			
			@Override
			public void onError(String error) {
				RegisterDreamSelectActivity.this.dismissProgress();
				showToast(error);
			}
		});
	}
	
	
	/**
	 * On every page change, hides the slider hint if it is still showing, plays the new page's
	 * dream, and updates the title counter.
	 */
	class DreamPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int index) {
			if (mIvSlider.getVisibility() == View.VISIBLE) {
				mIvSlider.setVisibility(View.INVISIBLE);
			}
			mDreams.get(index).play(mContext);
			// The title shows a one-based position: index 4 of twelve dreams formats as 5 and 12.
			mTitleBar.setTitle(String.format(getString(R.string.select_mood), index + 1, mDreams.size()));
		}
		
	}
	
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
            // The position tag lets destroyItem find this view later, because the view itself is
            // the object that isViewFromObject compares.
            imageView.setTag(position);
   
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) { 
        	// Scans the container's children for a tag equal to position and removes only the
        	// first match; the object argument is not used.
        	int count = container.getChildCount();
    		for (int i = 0; i < count; i++) {
    			View v = container.getChildAt(i);
    			if (v.getTag().equals(position)) {
    				container.removeView(v);
    				break;
    			}
    		}
        }
    }
}
