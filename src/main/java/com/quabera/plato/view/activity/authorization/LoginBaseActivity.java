/*
 * Shared post-login steps for login screens. After a real login, a user component is built for the
 * user's id and the credentials and settings are copied into its user context. Chat and push are
 * then started. After a skipped login, the existing component is resumed and only chat and push
 * are started. In doAfterLogin the user context must be filled before the third-party setup,
 * because that setup reads the user id from the context.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.di.component.UserComponent;
import com.quabera.plato.domain.bo.Setting;
import com.quabera.plato.domain.bo.authorization.LoginInfo;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public abstract class LoginBaseActivity extends BaseActivity {

    /**
     *  登录成功后，初始化用户组件，并进行相应设置
     * @param loginInfo 用户登录信息
     */
    protected void doAfterLogin(LoginInfo loginInfo){
        // loginInfo, its user and, further on, its setting are all dereferenced without checks, so
        // a null in any of them throws NullPointerException.
        UserComponent userComponent = getPlatoApplication().initUserComponent(loginInfo.getUser().getUserId());
        updateUserContext(userComponent.getUserContext(), loginInfo);
        initThirdPartyLibraries(userComponent);
    }

    /**
     * 用户跳过登录后, 恢复用户组件
     */
    protected void doAfterSkipLogin(){
        UserComponent userComponent = getPlatoApplication().resumeUserComponent();
        initThirdPartyLibraries(userComponent);
    }

    /**
     * 更新用户信息
     * @param userContext 用户信息上下文
     * @param info 用户登录信息
     */
   private void updateUserContext(IUserContext userContext, LoginInfo info){
        userContext.saveUserid(info.getUser().getUserId());
        userContext.saveUsername(info.getUsername());
        userContext.savePassword(info.getPassword());

        Setting setting = info.getSetting();
        // The three do-not-disturb values come together from the server setting: the mode flag and
        // its start and end times.
        userContext.saveDoNotDisturbMode(setting.getInterruptTime());
        userContext.saveDoNotDisturbStart(setting.getStartTime());
        userContext.saveDoNotDisturbEnd(setting.getEndTime());

        userContext.saveNotificationSound(setting.getIsSound());
        userContext.saveNotificationVibrate(setting.getIsVibrate());

        userContext.saveNewUser(setting.getNewUser());
        userContext.saveHelloWord(setting.getHelloword());
        userContext.saveBanWord(setting.getBanWord());
    }

    /**
     * 初始化第三方依赖库
     */
    private void initThirdPartyLibraries(UserComponent userComponent) {
        //初始化聊天依赖库
        userComponent.getChatHelper().initialize();
        //登录聊天服务器
        userComponent.getChatHelper().loginChatServer();
        //初始化推送服务
        startPushService(userComponent.getUserContext().getUserid());
    }

    //初始化推送服务
    private void startPushService(String userId){
        // The push agent is enabled only when it is currently disabled, so calling this again on a
        // later login does not enable it twice.
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName("com.quabera.plato");
        if (!mPushAgent.isEnabled()) {
            mPushAgent.enable();
        }
        // Records a sign-in for this user id with Umeng analytics, so later events are counted
        // against this user.
        MobclickAgent.onProfileSignIn(userId);
    }
}
