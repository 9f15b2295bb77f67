package com.quabera.plato.view.activity.moment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quabera.plato.db.FileInfoDao;
import com.quabera.plato.db.MercyPipDao;
import com.quabera.plato.db.PipEntityDao;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FileInfo;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.MercyPip;
import com.quabera.plato.model.PipData;
import com.quabera.plato.model.ShareNew;
import com.quabera.plato.model.UpPipData;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.progress.ProgressModelLoader;
import com.quabera.plato.progress.ProgressUpdate;
import com.quabera.plato.util.DownLoadManager;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.UpFileManager;
import com.quabera.plato.util.social.SocialShareHelper;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.friends.SelectFriendActivity;
import com.quabera.plato.view.activity.moment.publish.PublishActivity;
import com.quabera.plato.view.activity.moment.richmoment.ShowPipActivity;
import com.quabera.plato.view.activity.nearby.ShowProgressInterface;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.CustomListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Base for the moment-list screens: auto-downloads PIP files for the first visible item, opens PIP
 * or big-image screens, and uploads pending local posts.
 */
public class MerCyBaseActivity extends BaseActivity {
	private boolean isDownLoad = false;
	/**
	 * Auto-download setting: 1 always downloads, 2 downloads only on Wi-Fi, any other value
	 * disables it.
	 */
	private int autoDownloadSetting = 1;
	private int mPosition = 0;
	protected int page = 1;
	protected CustomListView mLv_dynamicdetails;
	protected List<FricirList> mFricirlist = new ArrayList<FricirList>();
	public static final String MEKY_ATTENTION = "MyAttentionActivity";

	/**
	 * 根据滚动位置自动下载文件
	 */
	public void initFricirListView() {
		// The setting is read once here, so a change only takes effect on the next call.
		autoDownloadSetting = PreferencesUtils.getKeyAutoDownLoad(MerCyBaseActivity.this);// 获取设置信息
		checkCanDown();
		mLv_dynamicdetails.setCustomListViewScroll(new CustomListView.CustomListViewScroll() {
			@Override
			public void onScrollStateChanged(View view, int scrollstate) {

			}

			@Override
			public void onScroll(AbsListView pView, final int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// The bounds check matters because the list can be shorter than the adapter, for
				// example with header rows, or while it is being replaced after an upload.
				if (mFricirlist != null && mFricirlist.size() > 0
						&& firstVisibleItem < mFricirlist.size()) {
					final FricirList mFricirbean = mFricirlist
							.get(firstVisibleItem);
					// Runs synchronously on the scroll callback, because no scheduler is set. Each
					// scroll event re-checks the item at firstVisibleItem, so repeated events can
					// start the same download more than once.
					Observable
							.create(new Observable.OnSubscribe<FricirList>() {
								@Override
								public void call(Subscriber<? super FricirList> subscriber) {
									subscriber.onNext(mFricirbean);
								}
							})
							.filter(new Func1<FricirList, Boolean>() {
								@Override
								public Boolean call(FricirList fricirList) {
									// isDownLoad is only set when the listener is installed, so
									// network changes after that are not re-checked.
									return isDownLoad;
								}
							})
							.filter(new Func1<FricirList, Boolean>() {
								@Override
								public Boolean call(FricirList fricirList) {
									return isPip(mFricirbean);
								}
							}).subscribe(new Action1<FricirList>() {
								@Override
								public void call(FricirList fricirList) {
									BaseOnStartPip(mFricirbean,firstVisibleItem, true);
								}
							});
				}
			}

		});
	}

	/**
	 * 检查网络状态是否能够自动下载
	 */
	private void checkCanDown() {
		// With setting 2 and no Wi-Fi, isDownLoad is left as it was rather than forced to false.
		if (autoDownloadSetting == 1) {
			isDownLoad = true;
		} else if (autoDownloadSetting == 2) {//WIFI环境下自动下载
			if (isWifi(this)) {
				isDownLoad = true;
			}
		} else {
			isDownLoad = false;
		}
	}
	
	
	/**
	 * 开始查询是否有文件要下载
	 * @param moment 当前的moment
	 * @param isAutoDownLoad 是否是自动下载 如果是自动下载 文件下载完后就不跳转PIP,否则跳转PIP 如果不是自动下载
	 */
	protected void BaseOnStartPip(final FricirList moment, final int positon,final boolean isAutoDownLoad) {
		// Items still being uploaded are skipped, so nothing is downloaded or opened for them.
		if (moment.isUp()){
			return;
		}
		// Once an item is marked finished, it opens ShowPipActivity directly, but only when the
		// user tapped it. An automatic scroll trigger does nothing.
		if (moment.isFinish()) {
			if (!isAutoDownLoad) {
				Intent intent = new Intent(MerCyBaseActivity.this,ShowPipActivity.class);
				intent.putExtra("moment", moment);
				mPosition = positon;
				startActivityForResult(intent, 200);
			}
		} else {
			// A share only counts as a share when the shared post has children. Otherwise the
			// item's own post supplies the file list.
			final boolean share = isShare(moment);
			List<String> mLists;
			if (share) {
				mLists = getLists(moment.getSharenew().getFricirnew());
			} else {
				mLists = getLists(moment.getFricirnew());
			}
			Observable.just(mLists).filter(new Func1<List<String>, Boolean>() {
				@Override
				public Boolean call(List<String> strings) {
					// Non-PIP items open the single image instead. This filter runs on the io
					// scheduler, so startActivity is called from a background thread.
					boolean isPip = isPip(moment);
					if (!isPip){
						String url;
						if(isShare(moment)){
							url = moment.getSharenew().getFricirnew().getFileurl();
						}else{
							url = moment.getFilelistnew().get(0).getFileurl();
						}
						Intent intent = new Intent(MerCyBaseActivity.this,ShowBigImageActivity.class);
						intent.putExtra("extra_image", url);
						startActivity(intent);
					}
					return isPip;
				}
			}).filter(new Func1<List<String>, Boolean>() {
				@Override
				public Boolean call(List<String> strings) {
					// If every file is already in the local file table, the item is marked
					// finished and opened. mPosition records it for onActivityResult.
					boolean finish = FileInfoDao.isFinish(DownLoadManager.INSTANCE.getHelper(), strings);
					if (finish) {
						moment.setFinish(finish);
						Intent intent = new Intent(MerCyBaseActivity.this,ShowPipActivity.class);
						intent.putExtra("moment", moment);
						mPosition = positon;
						startActivityForResult(intent, 200);
					}
					// Only items with files still missing reach onNext and start downloading.
					return !finish;
				}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {

				}

				@Override
				public void onNext(List<String> strings) {
					for (String fileurl:strings) {
						// Glide is used only as a download engine with progress reporting. The
						// loaded drawable is discarded.
						Glide.with(MerCyBaseActivity.this)
								.using(new ProgressModelLoader(new ProgressUpdate() {
									@Override
									public void notifi(long current, long total,final String url) {
												// A file is written to the local table only once its
												// bytes are complete. This is what the isFinish
												// check above relies on next time.
												if (current == total){
													FileInfoDao.saveDownFile(DownLoadManager.INSTANCE.getHelper(), new FileInfo(url,current,total));
											}
										moment.updata(current,total,url);
										updateView(positon);
									}
								}))
								.load(fileurl)
								.into(new SimpleTarget<GlideDrawable>() {
									@Override
									public void onResourceReady(GlideDrawable resource,
																GlideAnimation<? super GlideDrawable> glideAnimation) {

									}
								});
					}
				}
			});
		}
	}

	/**
	 * Opens the PIP screen without any download check.
	 */
	protected void BaseOnStartPip(final FricirList moment, int positon) {
		Intent intent = new Intent(MerCyBaseActivity.this,ShowPipActivity.class);
		intent.putExtra("moment", moment);
		mPosition = positon;
		startActivityForResult(intent, 200);
	}

	/**
	 * 根据moment的类型，获取内部所有的文件
	 *
	 * @param mFricirNew momentNew
	 * @return 待下载的文件列表
	 */
	public List<String> getLists(FricirNew mFricirNew) {
		// The main file URL is always first. Only children of type "2" are added, without
		// duplicates, so "a" plus children a, b gives [a, b].
		List<String> mLists = new ArrayList<String>();
		mLists.add(mFricirNew.getFileurl());
		ArrayList<UpPipData.child> child = mFricirNew.getChild();
		if (child != null) {
			for (UpPipData.child mchild : child) {// 待下载的文件列表加入子文件
				if (mchild.getChildtype().equals("2")) {
					String childcon = mchild.getChildcon();
					if (!mLists.contains(childcon)) {
						mLists.add(childcon);
					}
				}
			}
		}
		return mLists;
	}

	protected boolean isShare(FricirList fricirList) {
		boolean share = false;
		if (fricirList.getSharenew() != null) {
			ShareNew sharenew = fricirList.getSharenew();
			FricirNew fricirnew = sharenew.getFricirnew();
			if (fricirnew != null) {
				ArrayList<UpPipData.child> child = fricirnew.getChild();
				if (child != null && child.size() > 0) {
					share = true;
				}
			}
		}
		return share;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// mPosition refers to the last item opened on the PIP screen. If that item is gone, it is
		// skipped.
		if (requestCode != 200 || mFricirlist == null || mPosition < 0 || mPosition >= mFricirlist.size()) return;
		FricirList fricirList = mFricirlist.get(mPosition);
		int progress = DownLoadManager.INSTANCE.progress(DownLoadManager.INSTANCE.getLists(fricirList), fricirList);
		PlatoLog.e(TAG,""+progress);
			// The item is marked finished only when all of its files report 100.
			if (progress == 100){
					mFricirlist.get(mPosition).setFinish(true);
					mFricirlist.get(mPosition).setProgress(100.0F);
					updateView(mPosition);
			}
	}

	public void updateView(int i) {

	}

	protected void intentReleaseFragment(String mKeyword) {
		Intent intent = new Intent(mContext, PublishActivity.class);
		if (mKeyword != null) {
			if (mKeyword.equals(MEKY_ATTENTION)) {
				intent.putExtra("mKeyword", MEKY_ATTENTION);
			}
			// The keyword is stored under "mKeyword" whether or not it matches MEKY_ATTENTION, so
			// the put above adds nothing.
			intent.putExtra("mKeyword", mKeyword);
		}
		// Saved even when mKeyword is null.
		PreferencesUtils.saveKeyWorld(MerCyBaseActivity.this, mKeyword);

		startActivity(intent);
	}

	/**
	 * 上传文件
	 */
	public void upFile(final Handler mhandler) {
		List<MercyPip> mercyPips = MercyPipDao.getMercyPips(DownLoadManager.INSTANCE.getHelper());
		// When nothing is pending, the download helper is closed and any running upload is
		// cancelled.
		if (mercyPips == null || mercyPips.size() == 0) {
			DownLoadManager.INSTANCE.colse();
			UpFileManager.INSTANCE.cancle();
			return;
		}
		final ArrayList<PipData> mLists = new ArrayList<>();
		for (MercyPip mercyPip : mercyPips) {
			PipData pipData = new PipData();
			pipData.setMercyPip(mercyPip);
			pipData.setmPipEntity(PipEntityDao.getPipEntities(DownLoadManager.INSTANCE.getHelper(), mercyPip.getTime()));
			mLists.add(pipData);
		}
		// The helper is closed only after all DAO reads are done, because the loop above still
		// needs it.
		DownLoadManager.INSTANCE.colse();
		// Sorting uses PipData's own ordering, and only the first entry is uploaded in this call.
		Collections.sort(mLists);
		if (mLists != null && mLists.size() > 0) {
			final MercyPip mercyPip = mLists.get(0).getMercyPip();
			final String mercyPipTime = mercyPip.getTime();
			// Skipped while an upload is already running, so two uploads never start together.
			if (!UpFileManager.INSTANCE.isUpNow())
				UpFileManager.INSTANCE.start(new ShowProgressInterface() {

					@Override
					public void showProgress(int progress, int num) {

					}

					@Override
					public void success() {
						if (mLv_dynamicdetails != null)
							mLv_dynamicdetails.checkRefresh();
						if (mhandler != null)
							mhandler.postDelayed(new Runnable() {

								@Override
								public void run() {
									page = 1;
									mFricirlist = new ArrayList<FricirList>();
									getFricirlist();
								}
							}, 500);

					}

					@Override
					public void error() {
					}
				}, mercyPipTime);
		} else {
			UpFileManager.INSTANCE.cancle();
		}
	}

	public void getFricirlist() {

	}

	protected void addMenuBtn(final BottomMenu mMenu,
			final FricirList moment) {
		// The owner gets "Delete". Everyone else gets "Report" (type "6"), which sends the post id
		// under "complaintuserid".
		if (moment.getUsernew().getUserid()
				.equals(EntityContext.getInstance().getCurrentUserId(this))) {
			mMenu.addButton("删除", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deteleFricir(moment.getFricirnew().getFricirid());
					mMenu.dismiss();
				}
			});
		} else {
			mMenu.addButton("举报", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, ReportActivity.class);
					if (moment != null)
						intent.putExtra("complaintuserid", moment.getFricirnew()
								.getFricirid());
					else if (moment != null)
						intent.putExtra("complaintuserid", moment.getFricirnew()
								.getFricirid());
					intent.putExtra("type", "6");
					startActivity(intent);
					mMenu.dismiss();
				}
			});
		}
	}

	/**
	 * Opens the share window for a moment; the in-app choice forwards it to a friend.
	 */
	protected void showShare(final FricirList moment) {
		final SocialShareHelper shareHelper = new SocialShareHelper((Activity) mContext);
		if (moment.getSharenew() != null) {
			shareHelper.momentsShareInit(moment.getSharenew().getFricirnew().getFricirid(), isPip(moment), null,
					moment.getPath());
		} else {
			shareHelper.momentsShareInit(moment.getFricirnew().getFricirid(), isPip(moment), null,
					moment.getPath());
		}
		shareHelper.setShareSuccessListener(new SocialShareHelper.OnShareSuccessListener() {

			@Override
			public void onShareSuccess(SHARE_MEDIA platform) {
				shareHelper.dismissShareWindow();
				if (SHARE_MEDIA.GENERIC.equals(platform)) {
					Intent intent = new Intent(mContext, SelectFriendActivity.class);
					intent.putExtra(Extra.MOMENT, moment);
					startActivity(intent);
				}
			}
		});
		shareHelper.showShareWindow();
	}

	private void deteleFricir(String mFricirid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("fricirid", mFricirid);
		HttpHelper.post(mContext, Resource.DELFRICIR, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						PreferencesUtils.saveIsfresh(mContext, true);
						// onResume is called directly, so the screen reloads after the refresh
						// flag is set.
						onResume();
						showToast("删除成功！");
					}

					@Override
					public void onError(String error) {
						showToast(error);
					}
				});
	}

}
