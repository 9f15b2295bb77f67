/*
 * Shows the memorial dates of the chat with another user, read from the local chat record for the
 * id in the "userid" extra. findView must run before getDate, because getDate writes into the
 * bound views. If the query fails or no record exists, the views keep their layout defaults. Each
 * date line or row is hidden when its date is empty.
 */
package com.quabera.plato.view.activity.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.ChatInfo;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.sql.SQLException;

/**
 * 纪念日页面展示
 */
public class MemorialDayActivity extends BaseActivity {

	/**
	 * The contact day value is shown in two views, mTv_time and mTv_yu2.
	 */
	private TextView mTv_time, mTv_yu2, mTv_dadao2, mTv_chengwei2,mTv_infodate;

	private PlatoTitleBar mTitleBar;
	private RelativeLayout mRel_dadao, mRel_chengwei;
	/**
	 * Other user's id, used as the key of the chat record.
	 */
	private String mOtheruserid = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menoralday);
		mOtheruserid = this.getIntent().getStringExtra("userid");
		findView();
		getDate();
	}

	private void getDate() {
		ChatInfo chatInfo = null;
		try {
			// A ChatInfo carrying only the other user's id serves as the lookup key for
			// queryForSameId.
			chatInfo = getDbHelper().getChatInfoDao().queryForSameId(
					new ChatInfo(mOtheruserid));
		} catch (SQLException e) {
			// The error is only logged; chatInfo stays null and nothing below is filled in.
			Log.e(TAG, "SQLException", e);
		}
		
		if (chatInfo != null) {
			mTv_time.setText(chatInfo.getContactday());
			mTv_yu2.setText(chatInfo.getContactday());
			
			// An empty contact date hides the since-line instead of showing the text around a
			// blank date.
			if(!TextUtils.isEmpty(chatInfo.getContactdate())){
				mTv_infodate.setText("从"+chatInfo.getContactdate()+"至今");
			}else{
				mTv_infodate.setVisibility(View.GONE);
			}
			
			// Each milestone row is shown only when its date is set, with the "从 " prefix before
			// the date.
			if (!TextUtils.isEmpty(chatInfo.getDegreedate())) {
				mRel_dadao.setVisibility(View.VISIBLE);
				mTv_dadao2.setText("从 " + chatInfo.getDegreedate());
			} else {
				mRel_dadao.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(chatInfo.getSoulmatedate())) {
				mRel_chengwei.setVisibility(View.VISIBLE);
				mTv_chengwei2.setText("从 "+chatInfo.getSoulmatedate());
			} else {
				mRel_chengwei.setVisibility(View.GONE);
			}
		}
	}

	private void findView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTv_infodate = (TextView) findViewById(R.id.mTv_infodate);
		mRel_dadao = (RelativeLayout) findViewById(R.id.mRel_dadao);
		mRel_chengwei = (RelativeLayout) findViewById(R.id.mRel_chengwei);

		mTv_time = (TextView) findViewById(R.id.mTv_time);
		mTv_yu2 = (TextView) findViewById(R.id.mTv_yu2);
		mTv_dadao2 = (TextView) findViewById(R.id.mTv_dadao2);
		mTv_chengwei2 = (TextView) findViewById(R.id.mTv_chengwei2);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

}
