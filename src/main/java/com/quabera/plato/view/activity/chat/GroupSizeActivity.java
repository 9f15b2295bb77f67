/*
 * Lists each limit in GROUP_SIZES above the current one as a tappable row and asks for
 * confirmation on a tap. It then sends the group's name, description and chosen size to
 * GroupSizePresenter. The chosen size is kept in mNextSize until the presenter calls
 * setViewByEditSuccess, which returns it to the caller and closes the screen.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.GroupDesc;
import com.quabera.plato.presenter.chat.GroupSizePresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.chat.IGroupSizeView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * Raises the member limit of group "group_id" to one of the larger sizes; on success the new size
 * goes back under "group_size" (int) with the group's type under "type".
 */
public class GroupSizeActivity extends BaseActivity implements IGroupSizeView {

    /** Limits a group can be raised to. */
    private static final int[] GROUP_SIZES = {100, 200, 500, 1000, 2000};

    @Inject
    GroupSizePresenter mPresenter;

    private PlatoTitleBar mTitleBar;
    private TextView mTvCurrentSize;
    private LinearLayout mLlytSizes;

    private String mGroupId;
    private String mGroupName;
    private String mGroupDesc;
    private int mCurrentSize;
    /**
     * Chosen size waiting for the server to accept it; read only in setViewByEditSuccess.
     */
    private int mNextSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_group_size);

        Intent intent = getIntent();
        mGroupId = intent.getStringExtra("group_id");
        mGroupName = intent.getStringExtra("group_name");
        // Group description as a CSV string, read under an upper-case key unlike the other extras;
        // it may be null.
        mGroupDesc = intent.getStringExtra("GROUP_DESC");
        // Defaults to 0 when missing, in which case every size is offered.
        mCurrentSize = intent.getIntExtra("group_size", 0);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mTvCurrentSize = (TextView) findViewById(R.id.tv_current_size);
        mLlytSizes = (LinearLayout) findViewById(R.id.llyt_sizes);

        mTitleBar.setTitle("群人数上限");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mTvCurrentSize.setText("当前上限：" + mCurrentSize + "人");
        initSizes();

        // Set after the rows are built; a row reaches the presenter only through a tap, which
        // comes later.
        mPresenter.setView(this);
    }

    private void initSizes() {
        // Row padding of 14dp in pixels; for example, on a screen with density 2.0 this is 28.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics()));
        boolean hasOption = false;
        for (final int size : GROUP_SIZES) {
            // Only limits above the current one are offered; for example, a current limit of 200
            // leaves 500, 1000 and 2000.
            if (size <= mCurrentSize) {
                continue;
            }
            hasOption = true;
            TextView tvSize = new TextView(mContext);
            tvSize.setText(size + "人");
            tvSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvSize.setGravity(Gravity.CENTER_VERTICAL);
            tvSize.setPadding(padding, padding, padding, padding);
            tvSize.setOnClickListener(v -> confirmSize(size));
            mLlytSizes.addView(tvSize);
        }
        // A group already at 2000 or more gets a plain message instead of choices.
        if (!hasOption) {
            TextView tvMax = new TextView(mContext);
            tvMax.setText("已达到最大上限");
            tvMax.setPadding(padding, padding, padding, padding);
            mLlytSizes.addView(tvMax);
        }
    }

    private void confirmSize(final int size) {
        final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("将群上限增加到" + size + "人？");
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            mNextSize = size;
            // Name and description go back unchanged, with the size as a string, for example
            // "500".
            mPresenter.handleEditGroupInfo(mGroupId, mGroupName, mGroupDesc, String.valueOf(size));
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void setViewByEditSuccess() {
        Intent data = new Intent();
        data.putExtra("group_size", mNextSize);
        // Without a description, no type is sent back.
        if (mGroupDesc != null) {
            // The caller rewrites the group description with this type, so the current one is kept.
            data.putExtra("type", GroupDesc.parseFromCsvString(mGroupDesc).getType());
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
