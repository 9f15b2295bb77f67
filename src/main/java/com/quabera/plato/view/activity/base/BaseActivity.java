package com.quabera.plato.view.activity.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.di.component.ActivityBaseComponent;
import com.quabera.plato.di.component.ActivityComponent;
import com.quabera.plato.di.component.ApplicationComponent;
import com.quabera.plato.di.component.UserComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.UserModule;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.widget.ProgressDialog;

import com.zcw.togglebutton.ToggleButton;

import dagger.Lazy;

import java.io.File;

import javax.inject.Inject;

/**
 * Base of the current screens: builds the screen's component through initializeInjector, hands
 * out the activity component of the logged-in user, and offers progress, toast and input checks.
 */
public abstract class BaseActivity extends FragmentActivity {

    private static final int PASSWORD_MIN_LENGTH = 6;
    private static final int PASSWORD_MAX_LENGTH = 16;
    private static final int VERI_CODE_LENGTH = 4;

    protected Context mContext;
    /**
     * Set per instance to the concrete subclass's simple name.
     */
    protected String TAG = getClass().getSimpleName();

    @Inject
    Lazy<DatabaseHelper> mLazyDatabaseHelper;
    @Inject
    LogMessageToServerUseCase mLogMessageToServerUseCase;

    private ActivityComponent mActivityComponent;
    private ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before initializeInjector, so a subclass's injector can already use it.
        mContext = this;
        // Subclasses build their component and inject themselves here, so injected fields are
        // ready once super.onCreate returns.
        initializeInjector();
    }

    /**
     * Called by onCreate to build the screen's component; screens that inject later through
     * getActivityComponent() keep this empty.
     */
    protected void initializeInjector() {
    }

    public PlatoApplication getPlatoApplication() {
        return (PlatoApplication) getApplication();
    }

    protected ApplicationComponent getApplicationComponent() {
        return getPlatoApplication().getApplicationComponent();
    }

    /**
     * The activity component of the logged-in user, created on first use and kept for the life of
     * this screen.
     */
    public ActivityComponent getActivityComponent() {
        // Built once per screen. A user component created later is not picked up by this screen.
        if (mActivityComponent == null) {
            // Screens met before login (password retrieval, appeal) get a graph with no user yet.
            UserComponent userComponent = getPlatoApplication().getUserComponent();
            mActivityComponent = (userComponent != null ? userComponent
                    : getApplicationComponent().plus(new UserModule(null)))
                    .plus(new ActivityModule(this), new RepositoryModule());
        }
        return mActivityComponent;
    }

    /**
     * Closes the activity-scoped database helper of a component this screen built.
     */
    protected void releaseComponent(ActivityBaseComponent component) {
        // A null component is ignored.
        if (component == null) {
            return;
        }
        DatabaseHelper databaseHelper = component.getDatabaseHelper();
        if (databaseHelper != null) {
            databaseHelper.close();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        // Null when nothing injected this screen.
        if (mLogMessageToServerUseCase != null) {
            mLogMessageToServerUseCase.unSubscribe();
        }
        // Only a component built by getActivityComponent is released here. Components a subclass
        // builds in initializeInjector are not released here.
        if (mActivityComponent != null) {
            releaseComponent(mActivityComponent);
            mActivityComponent = null;
        }
        super.onDestroy();
    }

    public void showProgress(String message) {
        // A dialog on a finishing screen can fail to show, so the call is dropped.
        if (isFinishing()) {
            return;
        }
        // One dialog per screen: later calls reuse it with the new message. Back cancels it, but a
        // touch outside does not.
        if (mProgress == null) {
            mProgress = ProgressDialog.show(this, message);
            mProgress.setCancelable(true);
            mProgress.setCanceledOnTouchOutside(false);
        } else {
            mProgress.setMessage(message);
            mProgress.show();
        }
    }

    public void dismissProgress() {
        // The instance is kept so that showProgress can reuse it.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    public void showToast(String message) {
        showToast((CharSequence) message);
    }

    public void showToast(CharSequence message) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * There is no empty check here, so resId must name an existing string resource.
     */
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends a diagnostic line to the server; failures stay silent.
     */
    public void logMessageToServer(String message) {
        // Null when the screen was not injected; the message is then dropped.
        if (mLogMessageToServerUseCase == null) {
            return;
        }
        mLogMessageToServerUseCase.setInput(message);
        mLogMessageToServerUseCase.execute(new DefaultSubscriber<Object>(this, true));
    }

    /**
     * Sets the transition of the screen just started (1, slides in from the right) or just
     * finished (2, fades).
     */
    public void setAnimation(int style) {
        switch (style) {
            case BaseFragment.ANIMATION_OPEN:
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case BaseFragment.ANIMATION_CLOSE:
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            default:
                break;
        }
    }

    /**
     * Hook for screens that show an unread-message count; screens without one ignore it.
     */
    public void updateUnreadMessage() {
    }

    /**
     * Shows a settings switch on or off without animation.
     */
    protected void setSwitch(boolean isOn, ToggleButton viewSwitch) {
        if (isOn) {
            viewSwitch.setToggleOn(false);
        } else {
            viewSwitch.setToggleOff(false);
        }
    }

    /**
     * A file Uri for the given path (a PlatoConstant folder plus a name), e.g. for the camera or
     * crop output; missing folders are created.
     */
    protected Uri getTempFileUri(String fileName) {
        File file = new File(fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * A password of 6 to 16 letters, digits or symbols, without spaces.
     */
    protected boolean checkPasswordTextView(EditText editText) {
        // Unlike the other checks this one does not trim, so the space rule below catches leading
        // and trailing spaces too.
        String password = editText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            editText.requestFocus();
            return false;
        }
        if (password.contains(" ")) {
            showToast("密码不能包含空格");
            editText.requestFocus();
            return false;
        }
        // Length is counted in chars: 6 and 16 pass, 5 and 17 fail.
        if (password.length() < PASSWORD_MIN_LENGTH || password.length() > PASSWORD_MAX_LENGTH) {
            showToast("密码长度为" + PASSWORD_MIN_LENGTH + "-" + PASSWORD_MAX_LENGTH + "位");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    protected boolean checkVeriCodeEditText(EditText editText) {
        // Exactly 4 digits after trimming, e.g. 0123 passes, while 123 and 12a4 fail.
        String code = editText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            editText.requestFocus();
            return false;
        }
        // isDigitsOnly uses Character.isDigit, so digits of other scripts also pass.
        if (code.length() != VERI_CODE_LENGTH || !TextUtils.isDigitsOnly(code)) {
            showToast("验证码格式不正确");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    protected boolean checkPhoneTextView(EditText editText) {
        String phone = editText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            editText.requestFocus();
            return false;
        }
        // 11 digits starting with 1, e.g. 12345678901 passes, while a +86 prefix, inner spaces or
        // 12 digits fail.
        if (!phone.matches("^1\\d{10}$")) {
            showToast("手机号格式不正确");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The username is the phone number or e-mail address the account was registered with.
     */
    protected boolean checkUsernameTextView(EditText editText) {
        String username = editText.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast("请输入账号");
            editText.requestFocus();
            return false;
        }
        // Uses the same phone and e-mail patterns as the other checks, and either one is enough.
        if (!username.matches("^1\\d{10}$")
                && !username.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")) {
            showToast("请输入正确的手机号或邮箱");
            editText.requestFocus();
            return false;
        }
        return true;
    }
}
