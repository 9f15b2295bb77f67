/*
 * Shows the user settings screen: the user's currency balance, the cache size and the app version,
 * with rows that open other settings screens, start a recharge, clear the cache, download a new
 * version or log out. onCreate injects dependencies, attaches itself to UserSettingsPresenter,
 * binds views, then fills them from injected local info and the "user" intent extra. Every click
 * goes through onClick, which either starts another activity or hands work to the presenter. The
 * IUserSettingsView methods (onStartClearCache, handleClearCache, onCompleteClearCache, install)
 * are this screen's side of that exchange. mUser is shared by the display, the recharge request
 * and the password check, and is replaced when a recharge returns.
 */
package com.quabera.plato.view.activity.user.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.domain.bo.LoginType;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.user.setting.UserSettingsPresenter;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.view.activity.authorization.LogoutActivity;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.setting.IUserSettingsView;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.io.File;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;

import rx.functions.Action0;

public class UserSettingsActivity extends BaseActivity implements IUserSettingsView {

    /**
     * setView in onCreate and destroy in onDestroy bracket the presenter's use of this activity.
     */
    @Inject
    UserSettingsPresenter mPresenter;
    @Inject
    ILocalInfo mLocalInfo;
    @Inject
    IUserContext mUserContext;
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.rlyt_edit_password)
    RelativeLayout RlytEditPassword;// 修改密码
    @BindView(R.id.tv_diamond)
    TextView mTvDiamond;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;  //缓存大小
    @BindView(R.id.iv_check_version)
    ImageView mIvCheckVersion;// 是否有新版本
    @BindView(R.id.tv_version_name)// 版本号
            TextView mTvVersionName;

    /**
     * Set only when the user confirms a version download; until then install() does nothing.
     */
    private String mApkPath;
    /**
     * The current user, read from the launch intent or from the last recharge result; it is passed
     * on to RechargeActivity and its login type gates password editing.
     */
    private UserModel mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Injection must come before setView, which needs mPresenter, and before initViews, which
        // reads mLocalInfo and mUserContext.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        // Views are bound after setContentView has inflated the layout and before initViews uses
        // them.
        ButterKnife.bind(this);
        initViews();
        // The launching intent must carry a "user" parcelable extra, since displayUser calls
        // getCurrency on it straight away.
        mUser = getIntent().getParcelableExtra("user");
        displayUser(mUser);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent returnedIntent){
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        // Request code 3 is the one used to start RechargeActivity, and result code 4 means it
        // returned an updated "user" extra; that user is shown here and the same intent is passed
        // on as this activity's own result with code 4.
        if (resultCode == 4 && requestCode == 3) {
            mUser = returnedIntent.getParcelableExtra("user");
            displayUser(mUser);
            super.setResult(4, returnedIntent);
        }
    }
    /**
     * 初始化Views
     */
    private void initViews() {
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        mTvVersionName.setText("(V" + mLocalInfo.getVersionName() + ")");
        // The new-version marker is shown only when the user context reports a newer version; the
        // same flag decides what the check-version row does.
        mIvCheckVersion.setVisibility(mUserContext.getHasNewVersion() ? View.VISIBLE : View.GONE);
        setCacheView();
    }

    private void setCacheView() {
        File cacheDir = new File(PlatoConstant.CACHE_ROOT_DIR);
        // Integer division turns bytes into whole kilobytes, rounding down: 5000 bytes gives "4K",
        // anything under 1024 bytes gives "0K", and a cache root that is missing or not a
        // directory also gives "0K".
        mTvCacheSize.setText(String.valueOf((cacheDir.isDirectory() ? FileUtils.sizeOfDirectory(cacheDir) : 0) / 1024) + "K");
    }

    @Override
    public void displayUser(UserModel user) {
        mTvDiamond.setText(Integer.toString(user.getCurrency()));
    }

    @Override
    public Activity context() {
        return this;
    }

    @Override
    public void onStartClearCache() {
        // Placeholder text while clearing runs; onCompleteClearCache replaces it by measuring the
        // directory again.
        mTvCacheSize.setText("清理中...");
    }

    @Override
    public void onCompleteClearCache() {
        setCacheView();
        showToast("已清除缓存");
    }

    @Override
    public Action0 handleClearCache() {
        // Returns the clearing work as an Action0 instead of running it, so nothing is deleted
        // until the caller invokes the action.
        return () -> PlatoUtils.clearDiskCache();
    }

    @Override
    public void install() {//安装apk文件
        // mApkPath stays null until a download is confirmed in onClick, so an earlier call does
        // nothing.
        if (!TextUtils.isEmpty(mApkPath)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Uri.fromFile gives a file URI for the downloaded file, and the package-archive MIME
            // type lets the system installer handle it.
            intent.setDataAndType(Uri.fromFile(new File(mApkPath)),
                    "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @OnClick({R.id.rlyt_sign_in,
            R.id.rlyt_recharge,
            R.id.rlyt_welcome,
            R.id.rlyt_edit_password,
            R.id.rlyt_notification,R.id.rlyt_pip,
            R.id.rlyt_privacy,
            R.id.rlyt_feedback,
            R.id.rlyt_check_version,
            R.id.rlyt_clear_cache,
            R.id.tv_logout})
    public void onClick(View v) {
        // Every view bound with @OnClick lands here; the view id picks the action.
        switch (v.getId()) {
            case R.id.rlyt_sign_in:// 签到
                mPresenter.handleShowSignInDialog();
                break;
            case R.id.rlyt_recharge://充值
                Intent recharge = new Intent(mContext, RechargeActivity.class);
                recharge.putExtra("user", mUser);
                // Started for a result with request code 3 so onActivityResult can pick up the
                // user returned after a recharge.
                startActivityForResult(recharge, 3);
                break;
            case R.id.rlyt_welcome:// 欢迎语
                startActivity(new Intent(mContext, EditGreetingActivity.class));
                break;
            case R.id.rlyt_edit_password:// 修改密码
                // Only accounts with the NORMAL login type can open password editing; any other
                // login type gets a toast instead.
                if (mUser.getLoginType() == LoginType.NORMAL) {
                    startActivity(new Intent(mContext,EditPasswordActivity.class));
                } else {
                    showToast("第三方账户不支持修改密码");
                }
                break;
            case R.id.rlyt_notification:// 推送
                startActivity(new Intent(mContext, MsgNotificationActivity.class));
                break;
            case R.id.rlyt_pip://画中画推送
                startActivity(new Intent(this, PipSettingActivity.class));
                break;
            case R.id.rlyt_privacy://隐私设置
                startActivity(new Intent(mContext, PrivacyActivity.class));
                break;
            case R.id.rlyt_feedback:// 意见反馈
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.rlyt_check_version:// 检查更新
                if (mUserContext.getHasNewVersion()) {
                    PlatoNormalDialog dialog = new PlatoNormalDialog(this);
                    dialog.setMessage("是否下载新版本？");
                    dialog.setConfirmClickListener(v1 -> {
                        // Each confirmation builds a new file name from the current time in
                        // milliseconds, and the path is kept so install() can open the same file
                        // later.
                        mApkPath = PlatoConstant.TEMP_DIR + System.currentTimeMillis() + ".apk";
                        // The download is handed to the presenter with the new-version address
                        // from the user context and the target file.
                        mPresenter.handleDownloadFont(mUserContext.getNewVersionAddress(), new File(mApkPath));
                        dialog.dismiss();
                    });
                    dialog.show();
                } else {
                    showToast("已经是最新版本");
                }
                break;
            case R.id.tv_logout:// 退出
                PlatoNormalDialog dialog = new PlatoNormalDialog(this);
                dialog.setMessage("此操作将会退出登录，是否继续？");
                // Logout starts only after the user confirms in the dialog, which is then
                // dismissed.
                dialog.setConfirmClickListener(v1 -> {
                    startActivity(new Intent(mContext, LogoutActivity.class));
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.rlyt_clear_cache:// 清除缓存
                // Clearing is left to the presenter; the size label changes only through
                // onStartClearCache and onCompleteClearCache.
                mPresenter.handleClearCache();
                break;
        }
    }
}
