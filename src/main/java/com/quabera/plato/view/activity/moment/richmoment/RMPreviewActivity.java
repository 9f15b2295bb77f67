/*
 * Injects its image loader and preview presenter before the base activity's onCreate runs, then
 * sets up the shared rich moment views. It hands the title bar buttons and the back key to the
 * presenter, which receives the launching intent through create. getRMPresenter gives
 * RMBaseActivity this preview presenter.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.os.Bundle;

import com.quabera.plato.R;
import com.quabera.plato.presenter.moment.richmoment.RMBasePresenter;
import com.quabera.plato.presenter.moment.richmoment.RMPreviewPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.iview.moment.richmoment.IPreviewRichMoment;

import javax.inject.Inject;

/**
 * Shows a composed rich moment as readers will see it; "编辑" goes back to composing, "确定" on to
 * publishing.
 */
public class RMPreviewActivity extends RMBaseActivity implements IPreviewRichMoment {

    @Inject
    IPlatoImageLoader mImageLoader;
    @Inject
    RMPreviewPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate here, so the fields are already set while
        // RMBaseActivity.onCreate runs.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm_preview);
        initRichMomentViews();

        mTitleBar.setTitle("预览");
        mTitleBar.addLeftButton("编辑");
        mTitleBar.setLeftBtnClickListener(v -> mPresenter.handleEditClick());
        mTitleBar.addRightButton("确定");
        mTitleBar.setRightBtnClickListener(v -> mPresenter.handleConfirmClick());

        mPresenter.setView(this);
        mPresenter.create(getIntent());
    }

    @Override
    protected RMBasePresenter getRMPresenter() {
        return mPresenter;
    }

    @Override
    public void onBackPressed() {
        // super is not called: back does not simply finish but behaves like the edit button.
        mPresenter.handleEditClick();
    }
}
