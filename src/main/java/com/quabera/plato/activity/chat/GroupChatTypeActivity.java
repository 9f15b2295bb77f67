/*
 * Lets the user set a group's type to "1" through the public row or "0" through the private row,
 * marking the chosen row. On back it returns the new type under Extra.TYPE with RESULT_OK only if
 * it differs from the type passed in; otherwise it just finishes.
 */
package com.quabera.plato.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.model.Extra;
import com.quabera.plato.view.PlatoTitleBar;

public class GroupChatTypeActivity extends BaseActivity implements View.OnClickListener
{
	private PlatoTitleBar	mTitleBar;
	private ImageView		mIvPublic;
	private ImageView		mIvPrivate;

	/**
	 * mOriginType is the type passed in by the caller and mType is the current choice; both start
	 * equal.
	 */
	private String			mOriginType;
	private String			mType;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_chat_type);

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mIvPublic = (ImageView) findViewById(R.id.iv_public);
		mIvPrivate = (ImageView) findViewById(R.id.iv_private);

		findViewById(R.id.rlyt_public).setOnClickListener(this);
		findViewById(R.id.rlyt_private).setOnClickListener(this);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Needs the caller to pass Extra.TYPE, because a null mOriginType would throw
				// here.
				if (!mOriginType.equals(mType))
				{
					Intent data = new Intent();
					data.putExtra(Extra.TYPE, mType);
					setResult(RESULT_OK, data);
				}
				finish();
			}
		});

		mOriginType = getIntent().getStringExtra(Extra.TYPE);
		mType = mOriginType;

		setupViews();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.rlyt_private:
				mType = "0";
				setupViews();
				break;
			case R.id.rlyt_public:
				mType = "1";
				setupViews();
				break;
		}
	}

	private void setupViews()
	{
		// Any value other than "1", including null, marks the private row.
		if ("1".equals(mType))
		{
			mIvPublic.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps each mark's space, so the rows do not shift.
			mIvPrivate.setVisibility(View.INVISIBLE);
		}
		else
		{
			mIvPublic.setVisibility(View.INVISIBLE);
			mIvPrivate.setVisibility(View.VISIBLE);
		}
	}
}
