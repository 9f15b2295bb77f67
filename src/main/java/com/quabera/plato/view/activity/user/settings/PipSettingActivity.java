/*
 * Screen where the user picks one of three download modes from a radio group. onCreate injects
 * dependencies, binds the views and then runs initView. initView wires the title bar's back
 * button, attaches the selection listener and checks the button for the mode that IUserContext
 * holds. Each selection goes through handleUpdateDownloadMode, which shows progress, passes the
 * mode string to the edit use case and hides progress when the use case answers. onDestroy
 * unsubscribes that use case.
 */
package com.quabera.plato.view.activity.user.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.setting.EditDownloadModeUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

/**
 * Description :下载模式设置页面
 */
public class PipSettingActivity extends BaseActivity {

    /**
     * These are the mode values read from IUserContext and sent to the use case. They must stay
     * compile-time constants because they serve as String switch labels.
     */
    private static final String
            NO_DOWNLOAD = "no_download",
            ALL_DOWNLOAD = "all_download",
            WIFI_DOWNLOAD = "wifi_download";

    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.rg_download)
    RadioGroup mRgDownload;

    @Inject
    EditDownloadModeUseCase mEditDownloadModeUseCase;
    @Inject
    IUserContext mUserContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip_setting);
        // Injection must come before initView, which reads mUserContext straight away.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        mEditDownloadModeUseCase.unSubscribe();
        super.onDestroy();
    }

    private void initView() {
        mTitleBar.setLeftBtnClickListener(view -> onBackPressed());
        // This listener is attached before the initial check below, so selecting the stored mode
        // also fires it and resubmits that mode. For example, a stored wifi_download checks
        // rbtn_wifi_down and then calls handleUpdateDownloadMode("wifi_download").
        mRgDownload.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbtn_all_down:
                    handleUpdateDownloadMode(ALL_DOWNLOAD);
                    break;
                case R.id.rbtn_wifi_down:
                    handleUpdateDownloadMode(WIFI_DOWNLOAD);
                    break;
                case R.id.rbtn_no_down:
                    handleUpdateDownloadMode(NO_DOWNLOAD);
                    break;
            }
        });
        // A mode outside the three constants leaves no button checked. A null mode throws
        // NullPointerException, as any String switch does.
        switch (mUserContext.getDownloadMode()) {
            case ALL_DOWNLOAD:
                mRgDownload.check(R.id.rbtn_all_down);
                break;
            case WIFI_DOWNLOAD:
                mRgDownload.check(R.id.rbtn_wifi_down);
                break;
            case NO_DOWNLOAD:
                mRgDownload.check(R.id.rbtn_no_down);
                break;
        }
    }

    private void handleUpdateDownloadMode(final String downloadMode) {
        showProgress(null);
        mEditDownloadModeUseCase.setInput(downloadMode);
        mEditDownloadModeUseCase.execute(new DefaultSubscriber(this) {
            @Override
            public void onNext(Object data) {
                dismissProgress();
            }

            @Override
            protected void onError() {
                dismissProgress();
            }
        });
    }
}
