package com.quabera.plato.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.quabera.plato.R;
import com.quabera.plato.application.platocontext.LoginedUser;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.di.component.UserComponent;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.File;

import com.quabera.plato.data.entity.mapper.RMMusicMapper_Factory;
import com.quabera.plato.data.repository.RichMomentDataRepository_Factory;
import com.quabera.plato.data.repository.RichMomentDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore_MembersInjector;
import com.quabera.plato.di.component.ApplicationComponent;
import com.quabera.plato.di.component.ViewCommonComponent;
import com.quabera.plato.domain.interactor.richmoment.CheckUrlUseCase_Factory;
import com.quabera.plato.presenter.richmoment.EditUrlNodePresenter_Factory;
import com.quabera.plato.view.activity.moment.richmoment.EditUrlNodeActivity_MembersInjector;

import dagger.internal.MembersInjectors;

/**
 * Base of the older (net/HttpHelper and db/) screens: the current base plus the old database
 * helper, alerts, transitions, network checks and the work done after a login answer.
 */
public abstract class BaseActivity extends com.quabera.plato.view.activity.base.BaseActivity {

    public static final int ANIMATION_OPEN = 1;
    public static final int ANIMATION_CLOSE = 2;

    private DatabaseHelper mDbHelper;
    private AlertDialog mAlert;

    /**
     * The graph of the screens that ask for the common component (the URL node editor): its
     * presenter's URL check runs on the rich-moment repository over the application graph.
     */
    public ViewCommonComponent getCommonComponent() {
        // Each call builds a new chain of factories and caches nothing. The no-op injectors mean
        // the use case and the music mapper get no field injection. ::get turns the repository
        // factory into the provider the use case takes.
        ApplicationComponent app = getApplicationComponent();
        return activity -> EditUrlNodeActivity_MembersInjector.create(
                EditUrlNodePresenter_Factory.create(CheckUrlUseCase_Factory.create(
                        MembersInjectors.noOp(),
                        RichMomentDataRepository_Factory.create(RichMomentDataRepository_MembersInjector.create(
                                RichMomentCloudDataStore_Factory.create(
                                        RichMomentCloudDataStore_MembersInjector.create(app::richMomentService)),
                                RichMomentLocalDataStore_Factory.create(
                                        RichMomentLocalDataStore_MembersInjector.create(app::contentResolver)),
                                RMMusicMapper_Factory.create(MembersInjectors.noOp())))::get,
                        app::uiScheduler))).injectMembers(activity);
    }

    /**
     * The old ORMLite helper, opened on first use and released in onDestroy.
     */
    public DatabaseHelper getDbHelper() {
        // Opened lazily, so screens that never use the old database do not open it.
        if (mDbHelper == null) {
            mDbHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
        }
        return mDbHelper;
    }

    @Override
    protected void onDestroy() {
        dismissAlert();
        // Released only when this screen obtained the helper, which keeps OpenHelperManager's
        // count balanced.
        if (mDbHelper != null) {
            OpenHelperManager.releaseHelper();
            mDbHelper = null;
        }
        super.onDestroy();
    }

    public void showAlert(String message) {
        // A dialog on a finishing screen can fail to show, so the message is dropped.
        if (isFinishing()) {
            return;
        }
        // Only one alert is kept at a time: a new message replaces the one already shown.
        dismissAlert();
        mAlert = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        mAlert.show();
    }

    public void showAlert(int resId) {
        showAlert(getString(resId));
    }

    public void dismissAlert() {
        // The reference is cleared even when the alert was already hidden.
        if (mAlert != null && mAlert.isShowing()) {
            mAlert.dismiss();
        }
        mAlert = null;
    }

    /**
     * Sets the transition of the screen just started (ANIMATION_OPEN) or just finished
     * (ANIMATION_CLOSE).
     */
    public void setAnimation(int style) {
        switch (style) {
            case ANIMATION_OPEN:
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case ANIMATION_CLOSE:
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            default:
                break;
        }
    }

    /**
     * True when there is an active network that is available.
     */
    public boolean checkConnection() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Available is not the same as connected, so a network that is still connecting also
        // passes.
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * Only a type name of exactly "WIFI" counts.
     */
    public boolean isWifi(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && "WIFI".equals(activeNetInfo.getTypeName());
    }

    /**
     * A moment is a picture-in-picture one when its own content (or, for a share, the shared
     * content) has child pictures.
     */
    protected boolean isPip(FricirList moment) {
        // The shared content takes precedence over the moment's own content. The moment itself
        // must not be null.
        FricirNew fricirNew = moment.getSharenew() != null && moment.getSharenew().getFricirnew() != null
                ? moment.getSharenew().getFricirnew() : moment.getFricirnew();
        // An empty child list does not count as picture-in-picture.
        return fricirNew != null && fricirNew.getChild() != null && fricirNew.getChild().size() > 0;
    }

    protected boolean checkEmailTextView(EditText editText) {
        String email = editText.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showToast("请输入邮箱");
            editText.requestFocus();
            return false;
        }
        if (!email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")) {
            showToast("邮箱格式不正确");
            editText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * A file Uri for the given path (callers pass a PlatoConstant folder plus a name); its folders
     * are created so a camera or crop has a target.
     */
    public Uri getTempFileUri(String fileName) {
        File file = new File(fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The Uri is returned whether or not the folders could be made.
            parent.mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * Stores the user of a login or register answer ({@code val[0].user}), remembers the account
     * for auto login, builds the user component, logs in to chat and starts push.
     */
    protected void doAfterLogin(Response response, String username, String password) {
        UserNew user = response.parseValToObj(true, "user", UserNew.class);
        // Without a user id nothing is stored or started, and the caller learns of it only through
        // the log.
        if (user == null || TextUtils.isEmpty(user.getUserid())) {
            Log.w(TAG, response.getExtra() + ": no user in login answer");
            return;
        }
        EntityContext.getInstance().saveCurrentUser(getDbHelper(), user);
        PreferencesUtils.saveUsername(mContext, username);
        PreferencesUtils.savePassword(mContext, password);

        IPlatoContext platoContext = getApplicationComponent().platoContext();
        platoContext.saveLoginedUser(new LoginedUser(user.getUserid(), username, password));
        platoContext.saveAutoLogin(true);

        // The user component must exist before its user context and chat helper are used. Chat is
        // initialized before it logs in.
        UserComponent userComponent = getPlatoApplication().initUserComponent(user.getUserid());
        userComponent.getUserContext().saveUserid(user.getUserid());
        userComponent.getUserContext().saveUsername(username);
        userComponent.getUserContext().savePassword(password);
        userComponent.getChatHelper().initialize();
        userComponent.getChatHelper().loginChatServer();

        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setResourcePackageName("com.quabera.plato");
        // enable is called only while push is off.
        if (!pushAgent.isEnabled()) {
            pushAgent.enable();
        }
        // Ties the analytics profile to the user id.
        MobclickAgent.onProfileSignIn(user.getUserid());
    }

    /**
     * Signs the user out: LogoutActivity clears the stored login and the user component and opens
     * the splash screen.
     */
    protected void handleLogout() {
        // This screen is not finished here.
        startActivity(new android.content.Intent(this,
                com.quabera.plato.view.activity.authorization.LogoutActivity.class));
    }
}
