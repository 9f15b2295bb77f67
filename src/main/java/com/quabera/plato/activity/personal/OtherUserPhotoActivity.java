/*
 * Shows a list of photos in a pager that swipes endlessly, with one indicator dot per photo, and
 * offers share, paid peek or delete actions from a bottom menu. onCreate reads the photo list,
 * start index, blur degree and a lock flag from the intent. onResume fetches the signed-in user's
 * info, and that reply, through handler message 300, builds the pages once in init. The type_photo
 * extra picks the mode: "1" shows photos plainly with a delete action, while "0" shows them
 * blurred with share and peek actions. Network replies reach the UI through the handler, whose
 * codes 100, 200 and 300 reload the peeked photo, offer a top-up or build the pager.
 */
package com.quabera.plato.activity.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.GuideActivity;
import com.quabera.plato.activity.personal.currency.BuyActivity;
import com.quabera.plato.activity.personal.social.ShareActivity;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.File;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.GuidesUtils;
import com.quabera.plato.util.ImageText;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.MyDialog;
import com.quabera.plato.view.PlatoTitleBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-photo views live in arrays indexed like userList; every pager page is reduced modulo the
 * photo count to find its photo, view and dot.
 */
@SuppressLint("HandlerLeak")
public class OtherUserPhotoActivity extends BaseActivity implements OnPageChangeListener {
	// 底部小点图片
	private ImageView[]		tips;
	// 存放图片的集合
	private ImageView[]		mImageViews;
	// 放图片地址的list
	private List<File>		userList	= null;
	// 放置圆点的View
	private ViewGroup		group;
	/**
	 * Start index from the "position" extra; the pager jumps there only when it is nonzero.
	 */
	private ViewPager		viewPager;
	private int				position	= 0;
	private DisplayImageOptions	options;
	/**
	 * Index of the view the adapter built last; the pager also builds neighbouring pages, so this
	 * can differ from the visible page, which is why the visible-photo logic reads
	 * viewPager.getCurrentItem() instead.
	 */
	private int				currentItem;
	private PlatoTitleBar	mTitleBar;
	private BottomMenu		mMenu;
	/**
	 * Lock flags compared against "1": isLocked_me comes from the user-info reply, isLocked_other
	 * from the "islock" extra; until that reply arrives isLocked_me is null and the "1".equals
	 * checks treat it as unlocked.
	 */
	private String			isLocked_me;
	private String			isLocked_other;
	private User			mPeer;
	/**
	 * Balance string, refreshed by both the user-info reply and the spend reply, then shown in and
	 * forwarded from the top-up dialog.
	 */
	private String			curreny;
	private MyDialog		dialog;
	/**
	 * Blur strength passed to showBlurAvatar in blurred mode; it is 0 when the extra is absent.
	 */
	private float Degree;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ps_viewpage);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTitleBar.setLeftBtnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e(TAG, "finish");
				finish();
			}
		});

		mTitleBar.setRightBtnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e(TAG, "showMenu");
				showMenu();
			}
		});
		// The "position" extra arrives as a string and must parse as a decimal int or parseInt
		// throws; "userList" must be present because its size is read right after it is fetched.
		position = Integer.parseInt(getIntent().getStringExtra("position"));
		Degree = getIntent().getFloatExtra("degree", 0);
		isLocked_other = getIntent().getStringExtra("islock");
		Log.e("", "Degree  =  " + Degree);
		Log.e("", "position  =  " + position);
		userList = (List<File>) getIntent().getSerializableExtra("userList");
		Log.e("", "userList  =  " + userList.size());
		group = (ViewGroup) findViewById(R.id.viewGroup);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// Options for plain mode: the default avatar appears while loading, for an empty URI and
		// on failure, and results are cached in memory and on disk.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.bg_default_avatar)
				// 如果uri为空或是错误的将显示的图片
				.showImageOnFail(R.drawable.bg_default_avatar)
				// 如果加载失败显示的错误图片
				.showImageOnLoading(R.drawable.bg_default_avatar)
				// 加载图片时显示的等待图片
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.build(); // 创建配置过得DisplayImageOption对象
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, but the mImageViews null check in message 300 keeps the pages from
		// being built twice.
		handleUserInfor();
		// type_photo must be present because equals is called on it directly; mode "0" gets the
		// menu button and, on a first visit, the guide.
		if (getIntent().getStringExtra("type_photo").equals("0")) {
			mTitleBar.addRightButton(R.drawable.icon_relookafter);
			setGuide();
		}
	};

	private void setGuide() {
		// The "fortruth" flag is set right after launching, so the guide appears once for that
		// key.
		if (GuidesUtils.shouldShowGuide(mContext, "fortruth")) {
			Intent intent = new Intent(mContext, GuideActivity.class);
			intent.putExtra("resource_id", R.drawable.bg_guide_fortruth);
			startActivity(intent);
			GuidesUtils.setIsGuided(mContext, "fortruth");
		}
	}

	private void showMenu() {
		// The menu is built on the first tap and reused afterwards, so its buttons follow the
		// type_photo value read at that moment.
		if (mMenu == null) {
			mMenu = new BottomMenu(mContext);
			if (getIntent().getStringExtra("type_photo").equals("0")) {
				mMenu.addButton("求真像（分享）", new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The peer's lock is checked before the user's own; only when neither is
						// "1" does the share screen open, carrying the peer id and the original
						// position string.
						if(isLocked_other.equals("1")){
							dialog = new MyDialog(OtherUserPhotoActivity.this,
									new OnClickListener() {
										@Override
										public void onClick(View v) {
											dialog.dismiss();
										}
									}, getResources().getString(
											R.string.personal_share_other),
											"确定", true);
							dialog.show();
						}else if("1".equals(isLocked_me)){
							dialog = new MyDialog(OtherUserPhotoActivity.this,
									new OnClickListener() {
										@Override
										public void onClick(View v) {
											dialog.dismiss();
										}
									}, getResources().getString(
											R.string.personal_share_me),
											"确定", true);
							dialog.show();
						}else {
							Intent intent = new Intent(mContext, ShareActivity.class);
							intent.putExtra("type", "1");
							intent.putExtra("userid",
									getIntent().getStringExtra("userid")); // 对方的ID
							intent.putExtra("position", getIntent()
									.getStringExtra("position"));
							
							startActivity(intent);
						}
						mMenu.dismiss();
					}
				});
				mMenu.addButton("偷看（消耗30钻石）",
						new OnClickListener() {
							@Override
							public void onClick(View v) {
								// Same lock order as sharing; when both flags are clear, a confirm
								// dialog spends through handle("4"), whose reply either reloads
								// the current photo unblurred or asks for a top-up.
								if ("1".equals(isLocked_other)) {
									dialog = new MyDialog(
											OtherUserPhotoActivity.this,
											new OnClickListener() {

												@Override
												public void onClick(View v) {

													dialog.dismiss();

												}
											}, getResources().getString(
													R.string.personal_stolen_other),
													"确定", true);
								} else if("1".equals(isLocked_me)){
									dialog = new MyDialog(
											OtherUserPhotoActivity.this,
											new OnClickListener() {

												@Override
												public void onClick(View v) {

													dialog.dismiss();

												}
											}, getResources().getString(
													R.string.personal_stolen_me),
													"确定", true);
								}else {
									dialog = new MyDialog(
											OtherUserPhotoActivity.this,
											new OnClickListener() {

												@Override
												public void onClick(View v) {
													
													handle("4");
													dialog.dismiss();

												}
											}, "偷看需要花费30钻石", "确定", false);
								}
								// Each of the three branches assigns dialog, so this single show
								// covers whichever message was chosen.
								dialog.show();
								mMenu.dismiss();
							}
						});

			} else if (getIntent().getStringExtra("type_photo").equals("1")) {
				mMenu.addButton("删除", new OnClickListener() {

					@Override
					public void onClick(View v) {
						handleDeletePhoto();
						mMenu.dismiss();
					}
				});
			}

		}
		mMenu.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM, 0,
				0);
	};

	void init() {
		// One 7x7 px dot per photo, with 5 px right and bottom margins; dot 0 starts focused to
		// match page 0.
		tips = new ImageView[userList.size()];
		for (int i = 0; i < tips.length; i++) {
			ImageView imageView = new ImageView(this);
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
					7, 7);
			p.setMargins(0, 0, 5, 5);

			imageView.setLayoutParams(p);
			tips[i] = imageView;
			if (i == 0) {
				tips[i].setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				tips[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
			}
			group.addView(imageView);
		}
		mImageViews = new ImageView[userList.size()];
		for (int i = 0; i < mImageViews.length; i++) {
			ImageView imageView = new ImageView(this);
			// Mode "1" loads the full image with the cached options; every other mode draws a
			// blurred copy at Degree.
			if("1".equals(getIntent().getStringExtra("type_photo"))){
				ImageLoader.getInstance().displayImage(
						userList.get(i).getBigfile(), imageView, options);
			}else {
				BitmapUtils.showBlurAvatar(mContext, imageView,
						userList.get(i).getBigfile(), Degree);
			}
			mImageViews[i] = imageView;
		}

		viewPager.setAdapter(new MyAdapter());
		viewPager.setOnPageChangeListener(this);
		// Page numbers start equal to photo indices, so setCurrentItem(position) selects the photo
		// at that index directly.
		if (position != 0) {
			viewPager.setCurrentItem(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Folds the page back to a dot index; with 4 photos, page 6 lights dot 2.
		setImageBackground(arg0 % mImageViews.length);
	}

	/**
	 * 设置选中的tip的背景
	 */
	private void setImageBackground(int selectItems) {
		for (int i = 0; i < tips.length; i++) {
			if (i == selectItems) {
				tips[i].setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				tips[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
			}
		}
	}

	/**
	 * 
	 * 适配器
	 */
	public class MyAdapter extends PagerAdapter {

		/**
		 * instantiateItem and onPageSelected reduce each page modulo the photo count, so this
		 * count only bounds how far the pager can run.
		 */
		@Override
		public int getCount() {
			// 设置成最大，使用户看不到边界
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Views stay attached here; each photo has one ImageView shared by every page that maps to
		 * it, and instantiateItem detaches it from its current parent before adding it again.
		 */
		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// ViewPager asks for positions up to Integer.MAX_VALUE, so the index is folded back
			// into the array; with 3 photos, position 7 maps to view 1. The last-instantiated
			// index is kept in currentItem.
			currentItem = position % mImageViews.length;
			System.out.println("currentItem =position=  " + currentItem);
			ImageView iv = mImageViews[currentItem];

			try {
				// 如果View已经在之前添加到了一个父组件，则必须先remove，否则会抛出IllegalStateException。
				ViewParent vp = iv.getParent();
				if (vp != null) {
					ViewGroup parent = (ViewGroup) vp;
					parent.removeView(iv);
				}
				container.addView(iv);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return iv;
		}
	}

	/**
	 * Built with the no-argument constructor, so it runs messages on the looper of the thread that
	 * created the activity; the HTTP callbacks post codes here for the view work.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Code 100 follows a successful spend: the visible photo's memory and disk cache
			// entries are evicted and it is reloaded without caching, which replaces the blurred
			// image in its view.
			case 100:
				// 偷看成功后不经缓存重新加载原图
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.showImageForEmptyUri(R.drawable.bg_default_avatar)
						.showImageOnFail(R.drawable.bg_default_avatar)
						.showImageOnLoading(R.drawable.bg_default_avatar)
						.cacheInMemory(false).cacheOnDisk(false)
						.considerExifParams(true).build();
				// The shown photo is the pager's current page folded into the photo array.
				int shown = viewPager.getCurrentItem() % mImageViews.length;
				MemoryCacheUtils.removeFromCache(
						userList.get(shown).getBigfile(),
						ImageLoader.getInstance().getMemoryCache());
				DiskCacheUtils.removeFromCache(
						userList.get(shown).getBigfile(),
						ImageLoader.getInstance().getDiskCache());
				ImageLoader.getInstance().displayImage(
						userList.get(shown).getBigfile(),
						mImageViews[shown], options);
				break;
			// Code 200 follows the insufficient-balance error reported by handle.
			case 200:
				setDialog();
				break;
			// Code 300 follows the user-info reply; since onResume requests that info each time,
			// the null check limits init to one run.
			case 300:
				if (mImageViews == null) {
					init();
				}
				break;
			default:
				break;
			}

		}
	};

	private void handleDeletePhoto() {
		Map<String, String> params = new HashMap<String, String>();
		// Same rule as the peek reload: the visible photo is the pager's current page folded
		// into the list. Keep both places in step if that mapping changes.
		params.put("fileid", userList.get(viewPager.getCurrentItem() % userList.size()).getFileId());
		HttpHelper.post(this, Resource.DELFILE, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						// A successful delete closes the screen; errors are ignored and the screen
						// stays open.
						finish();
					}

					@Override
					public void onError(String error) {

					}

				});
	}

	private void handle(String type) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", type);
		HttpHelper.post(this, Resource.COSTCUR, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						// The reply is parsed as a User whose currency becomes the new balance
						// before the reload is requested.
						mPeer = response.parseValToObj(true, User.class);
						curreny = mPeer.getCurrency();
						handler.sendEmptyMessage(100);
					}

					@Override
					public void onError(String error) {
						Log.i("text", error);
						// Only this exact error text opens the top-up dialog; any other non-null
						// error is shown as a toast.
						if (error.equals("钻石不足")) {
							handler.sendEmptyMessage(200);
						} else if (error != null) {
							Toast.makeText(mContext, error, Toast.LENGTH_SHORT)
									.show();
						}
					}
				});
	}
	
	private void handleUserInfor(){
		Map<String, String> params = new HashMap<String, String>();
		// Requests the signed-in user's own record, not the peer's, to learn the current balance
		// and the user's own lock flag.
		params.put("userid", EntityContext.getInstance().getUser(mContext).getUserid());
		HttpHelper.post(this, Resource.GET_USER_INFO, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						User myUser = response.parseValToObj(true, User.class);
						curreny = myUser.getCurrency();
						isLocked_me = myUser.getIslock();
						handler.sendEmptyMessage(300);
					}

					@Override
					public void onError(String error) {
						
					}
				});
	}

	/**
	 * Builds the balance message through ImageText.getImageString with the "pic" marker and the
	 * small diamond drawable; the dialog's button opens BuyActivity carrying the current balance
	 * string.
	 */
	private void setDialog() {
		dialog = new MyDialog(OtherUserPhotoActivity.this,
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(
								OtherUserPhotoActivity.this, BuyActivity.class);
						intent.putExtra("currency", curreny);
						startActivity(intent);
						dialog.dismiss();
					}
				}, ImageText.getImageString("您拥有" + curreny + "pic"
						+ "您的余额不足", "pic", getResources().getDrawable(
						R.drawable.icon_diamond_small)), "充值", false);
		dialog.show();
	}
}
