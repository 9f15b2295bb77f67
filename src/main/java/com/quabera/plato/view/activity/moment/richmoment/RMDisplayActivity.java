package com.quabera.plato.view.activity.moment.richmoment;

import android.os.Bundle;
import android.view.View;

import com.quabera.plato.R;
import com.quabera.plato.presenter.moment.richmoment.RMBasePresenter;
import com.quabera.plato.presenter.moment.richmoment.RMDisplayPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.iview.moment.richmoment.IRMDisplayView;

import javax.inject.Inject;

/**
 * Reads a published rich moment: tap a point to open it, fling right to go back a layer, the
 * home button returns to the first picture; the title counts the points seen.
 */
public class RMDisplayActivity extends RMBaseActivity implements IRMDisplayView {

    @Inject
    IPlatoImageLoader mImageLoader;
    @Inject
    RMDisplayPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so base-class code in that call sees the fields
        // set.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm_display);
        initRichMomentViews();

        // Leaving is a plain finish, with no confirmation.
        mTitleBar.setLeftBtnClickListener(v -> finish());
        View btnRoot = findViewById(R.id.btn_root);
        btnRoot.setOnClickListener(v -> mPresenter.handleGotoRootClick());

        // The view is attached before create so the presenter can draw while it reads the intent.
        mPresenter.setView(this);
        mPresenter.create(getIntent());
    }

    @Override
    protected RMBasePresenter getRMPresenter() {
        return mPresenter;
    }

    @Override
    public void displayTitleText(int titleTextColor, int titleTextSize) {
        // The presenter passes the points read and the total, e.g. "4/10".
        mTitleBar.setTitle(titleTextColor + "/" + titleTextSize);
    }
}
