/*
 * Static menu screen. Each of its three rows starts its own list activity with no extras, and the
 * title bar's back button goes back.
 */
package com.quabera.plato.view.activity.user.settings;

import android.content.Intent;
import android.os.Bundle;

import com.quabera.plato.R;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

/**
 * Privacy settings: entries to the black list, the users whose moments are blocked and the users
 * kept from seeing the user's moments.
 */
public class PrivacyActivity extends BaseActivity {

    private PlatoTitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mTitleBar.setTitle("隐私");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        // Each row id must exist in activity_privacy. Otherwise findViewById returns null and
        // setOnClickListener throws.
        findViewById(R.id.rlyt_black_list).setOnClickListener(
                v -> startActivity(new Intent(mContext, BlackListActivity.class)));
        findViewById(R.id.rlyt_block_his_moments).setOnClickListener(
                v -> startActivity(new Intent(mContext, BlockHisMomentsListActivity.class)));
        findViewById(R.id.rlyt_hide_my_moments).setOnClickListener(
                v -> startActivity(new Intent(mContext, HideMyMomentsListActivity.class)));
    }
}
