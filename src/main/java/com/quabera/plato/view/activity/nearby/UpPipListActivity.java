/*
 * Lists the pipe uploads queued in the database and drives UpFileManager through them one at a
 * time. getDatas rebuilds the shared mLists, and its head is the active upload. Progress callbacks
 * therefore write into mLists.get(0), and only row 0 shows a progress bar. On success the queue is
 * reloaded and the next head is started, until the queue is empty and the list is hidden. The
 * right title button clears every task after confirmation.
 */
package com.quabera.plato.view.activity.nearby;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.MercyPipDao;
import com.quabera.plato.db.PipEntityDao;
import com.quabera.plato.model.MercyPip;
import com.quabera.plato.model.PipData;
import com.quabera.plato.model.PipEntity;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.UpFileManager;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *管道上传的任务列表页面，显示各管道的上传进度。
 */
public class UpPipListActivity extends BaseActivity {
	/**
	 * 上传的管道列表
	 */
	private ArrayList<PipData> mLists;
	/**
	 * 上传文件列表的适配器
	 */
	private UpPipListAdapter upPipListAdapter;
	private ListView mListView;
	private PlatoTitleBar bar;
	private AlertDialog.Builder builder;
	public UpPipListActivity() {
		super();
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_up_pip_list);

		mListView = (ListView) findViewById(R.id.listView);
		bar = (PlatoTitleBar) findViewById(R.id.view_title);
		
		bar.setLeftBtnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UpPipListActivity.this.finish();
			}
		});
		
		bar.setRightBtnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showSimpleDialog() ;
			}
		});
		// Uploading starts only for a non-empty queue. The head's MercyPip time is the key given
		// to the manager, the same key getDatas uses to load that pipe's PipEntity rows.
		mLists = getDatas();
		if(mLists!=null&&mLists.size()>0){
			Collections.sort(mLists);
			/* 如果mLists大于零，就开启上传执行管道的上传*/
			upPipListAdapter = new UpPipListAdapter();
			mListView.setAdapter(upPipListAdapter);
			UpFileManager.INSTANCE.start(new ShowProgressInterface() {
				
				@Override
				public void showProgress(final int progress,final int mFinishNum) {
					
					// Progress is stored on the head item so getView can show it at position 0.
					// The adapter refresh is posted to the main looper, because adapter updates
					// belong on the UI thread.
					mLists.get(0).setProgress(progress);
					mLists.get(0).setmFinishNum(mFinishNum);
					new Handler(getMainLooper()).post(new Runnable() {
						
						@Override
						public void run() {
							upPipListAdapter.notifyDataSetChanged();
						}
					});
				}
				
				@Override
				public void success() {
					
					new Handler(getMainLooper()).post(new Runnable() {
						
						@Override
						public void run() {
							// Reloading replaces mLists. A remaining head is started with the
							// one-argument start, and an empty queue hides the list instead.
							mLists = getDatas();
							if(mLists!=null&&mLists.size()>0){
								UpFileManager.INSTANCE.start(mLists.get(0).getMercyPip().getTime());
							}else{
								mListView.setVisibility(View.GONE);
							}
							upPipListAdapter.notifyDataSetChanged();
						}
					});
				}
				
				@Override
				public void error() {
				}
			},mLists.get(0).getMercyPip().getTime());
		}
	}
	private void showSimpleDialog() {
		final PlatoNormalDialog confirmDialog = new PlatoNormalDialog(mContext);
		confirmDialog.setMessage("您确定清空所有上传任务?");
		confirmDialog.setConfirmClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletes every MercyPip row and detaches the adapter, which empties the visible
				// list.
				MercyPipDao.deleteAllPip(getDbHelper());
				mListView.setAdapter(null);
				// 列表为空时未创建适配器
				if (upPipListAdapter != null) {
					upPipListAdapter.notifyDataSetChanged();
				}
				confirmDialog.dismiss();
			}
		});
		confirmDialog.show();
	}

	/**
	 * 获取数据库中的数据
	 * 
	 * @return 管道数据
	 */
	private synchronized ArrayList<PipData> getDatas() {
		// Clears the shared mLists first; when the DAO returns null, both the field and the result
		// are null, and getCount treats null as zero rows. Each MercyPip becomes one PipData
		// holding the PipEntity rows found by its time. The result is sorted by PipData's own
		// ordering.
		mLists = null;
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		List<MercyPip> mercyPips = MercyPipDao.getMercyPips(dbHelper);
		if (mercyPips != null) {
			mLists = new ArrayList<PipData>();
			for (MercyPip mercyPip : mercyPips) {
				PipData mPipData = new PipData();
				mPipData.setMercyPip(mercyPip);
				mPipData.setmPipEntity(PipEntityDao.getPipEntities(dbHelper,
						mercyPip.getTime()));
				mLists.add(mPipData);
			}
			Collections.sort(mLists);
			dbHelper.close();
			return mLists;
		}
		return null;
	}

	class UpPipListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mLists != null ? mLists.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return mLists.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			PipData mPipData = mLists.get(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(UpPipListActivity.this)
						.inflate(R.layout.item_pip_list, parent, false);

			}
			// Row views are cached in a Hodler stored as the view's tag, so recycled rows skip the
			// lookups.
			Hodler hodler = (Hodler) convertView.getTag();
			if (hodler == null) {
				hodler = new Hodler();
				hodler.bar = (ProgressBar) convertView
						.findViewById(R.id.pb);
				
				hodler.iv = (ImageView) convertView
						.findViewById(R.id.pip_image);
				hodler.title = (TextView) convertView
						.findViewById(R.id.item_pip_list_txt);
				hodler.num = (TextView) convertView
						.findViewById(R.id.item_pip_num);
				hodler.waitTxt = (TextView) convertView.findViewById(R.id.wait_up_txt);
				convertView.setTag(hodler);
			}
			/* 显示第一个图片文件 */
			PlatoImageUtils.showImageByDisk(UpPipListActivity.this, hodler.iv, mPipData
						.getMercyPip().getmLocalFileUrl());
			if(mPipData.getMercyPip().getContent()!=null){
				hodler.title.setText(mPipData.getMercyPip().getShowContent());
			}
			// Example: 3 entities with 2 uploaded, a remote file url, and local file and both
			// music urls set. That gives n = 2 + 1 + 1 = 4 and m = 3 + 1 + 1 = 5, so the row shows
			// "4/5" and a bar at 80.
			float n =getFinshnum(mPipData.getmPipEntity(),mPipData.getMercyPip());
			float m = getNum(mPipData.getmPipEntity(),mPipData.getMercyPip());
			hodler.num.setText((int)n+"/"+(int)m);
			hodler.bar.setMax(100);
			hodler.bar.setProgress((int)(n/m* 100));
		
			// The head row prefers the finished count from the latest showProgress and
			// UpFileManager's own progress, each only when non-zero; otherwise it keeps the values
			// above. Other rows hide the count and bar and show the waiting text.
			if (position == 0) {
				hodler.num.setVisibility(View.VISIBLE);
				hodler.bar.setVisibility(View.VISIBLE);
				if(mLists.get(position).getmFinishNum()!=0){
					hodler.num.setText(mLists.get(position).getmFinishNum()+"/"+(int)m);
					
				}else {
					hodler.num.setText((int)n+"/"+(int)m);
				}
				hodler.bar.setMax(100);
				if(UpFileManager.INSTANCE.getProgress()!=0){
							PlatoLog.e(TAG, UpFileManager.INSTANCE.getProgress()+"");
							hodler.bar.setProgress(UpFileManager.INSTANCE.getProgress());
				}
				hodler.waitTxt.setVisibility(View.GONE);
			} else {
				hodler.num.setVisibility(View.GONE);
				hodler.bar.setVisibility(View.GONE);
				hodler.waitTxt.setVisibility(View.VISIBLE);
			}

			return convertView;
		}
		/**
		 * 计算完成上传的任务对象的个数
		 */
		private int getFinshnum(List<PipEntity> mPipEntity,
				MercyPip mMercyPip) {
			// Counts as finished each uploaded PipEntity, the main file once its remote url
			// exists, and the music only when both its local and remote urls exist.
			int n = 0;
			for(PipEntity mEntity:mPipEntity){
				if(mEntity.isUp()){
					n++;
				}
			}
			if(mMercyPip.getFileurl()!=null)
				n++;
			if(mMercyPip.getmLocalmusicurl()!=null&&mMercyPip.getMusicurl()!=null)
				n++;
			return n;
				
		}

		/**
		 * 计算总的上传的任务对象的个数
		 */
		private int getNum(List<PipEntity> mPipEntity,
				MercyPip mMercyPip) {
			// The total is every PipEntity, plus one for a local music file and one for a local
			// main file.
			int n = mPipEntity.size();
			if(mMercyPip.getmLocalmusicurl()!=null){
				n++;
			}
			if(mMercyPip.getmLocalFileUrl()!=null){
				n++;
			}
			return n;
		}

		class Hodler {
			ProgressBar bar;
			ImageView iv;
			TextView title;
			TextView num;
			TextView waitTxt;
		}
	}
}
