/*
 * Lets the user switch a group between public ("1") and private ("0"). It reports the new type
 * only if it differs from the type passed in. Tapping a row updates mType, and setupViews moves
 * the check icon. The left title button compares the new type with the original before finishing.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.model.Extra;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class GroupChatTypeActivity extends BaseActivity implements View.OnClickListener {

	private PlatoTitleBar mTitleBar;
	private ImageView mIvPublic;
	private ImageView mIvPrivate;

	private String mOriginType;// 最初的群组类型
	
	private String mType;// 修改后的群组类型

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_chat_type);

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mIvPublic = (ImageView) findViewById(R.id.iv_public);
		mIvPrivate = (ImageView) findViewById(R.id.iv_private);

		findViewById(R.id.rlyt_public).setOnClickListener(this);
		findViewById(R.id.rlyt_private).setOnClickListener(this);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An unchanged type finishes without setting a result, so the caller gets no new
				// type.
				if (!mOriginType.equals(mType)) {
					Intent data = new Intent();
					data.putExtra(Extra.TYPE, mType);
					setResult(RESULT_OK, data);
				}
				finish();
			}
		});

		// The original and current types start equal, so leaving without tapping a row returns
		// nothing.
		mOriginType = getIntent().getStringExtra(Extra.TYPE);
		mType = mOriginType;
		setupViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlyt_public:
			mType = "1";
			setupViews();
			break;
		case R.id.rlyt_private:
			mType = "0";
			setupViews();
			break;
		}
	}

	private void setupViews() {
		// Any value other than "1", including null, is shown as private.
		if ("1".equals(mType)) {
			mIvPublic.setVisibility(View.VISIBLE);
			mIvPrivate.setVisibility(View.INVISIBLE);
		} else {
			mIvPublic.setVisibility(View.INVISIBLE);
			mIvPrivate.setVisibility(View.VISIBLE);
		}
	}

}
