/*
 * Presenter for the main screen that ties chat events, periodic sync, a short location fix,
 * sign-in prompts and clipboard link detection to the view's lifecycle. setView must come first,
 * because it builds the sign-in dialog and the view is used everywhere else. create then starts
 * the scheduler, the Handler and the listeners, and destroy undoes them. resume and pause are
 * called in pairs: they register and unregister the chat event listener and the indicator event
 * bus. Callbacks from the chat SDK and the group listener are posted to mHandler, so view updates
 * run on the thread that called create.
 */
package com.quabera.plato.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.quabera.plato.application.chat.GroupEventListener;
import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.domain.bo.SignInInfo;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.common.SyncInfo;
import com.quabera.plato.domain.bo.moment.UrlInfo;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase;
import com.quabera.plato.domain.interactor.common.SyncInfoUseCase;
import com.quabera.plato.domain.interactor.common.UpdateLocationUseCase;
import com.quabera.plato.domain.interactor.moment.CheckClipboardUseCase;
import com.quabera.plato.model.mapper.UrlInfoModelMapper;
import com.quabera.plato.model.moment.UrlInfoModel;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter;
import com.quabera.plato.util.ILocationHelper;
import com.quabera.plato.util.MomentUtils;
import com.quabera.plato.util.event.ChatMessageEventPoster;
import com.quabera.plato.util.event.EventBusHelper;
import com.quabera.plato.util.event.IndicatorEvent;
import com.quabera.plato.util.event.IndicatorEventPoster;
import com.quabera.plato.util.huanxin.PlatoHXSDKHelper;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;
import com.quabera.plato.view.iview.IMainView;
import com.quabera.plato.view.widget.SignInDialog;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainPresenter implements EMEventListener
{
    @Inject
    MomentUtils mMomentUtils;

    @Inject
    IChatHelper mChatHelper;

    @Inject
    SyncInfoUseCase mSyncInfoUseCase;

    @Inject
    IUserContext mUserContext;

    @Inject
    MomentBackendServicePresenter mServicePresenter;

    @Inject
    GetSignInInfoUseCase mGetSignInInfoUseCase;

    @Inject
    ILocationHelper mLocationHelper;

    @Inject
    UpdateLocationUseCase mUpdateLocationUseCase;

    @Inject
    CheckClipboardUseCase mCheckClipboardUseCase;

    @Inject
    UrlInfoModelMapper mUrlInfoModelMapper;

    @Inject
    SignInUseCase mSignInUseCase;

    /**
     * Single-thread scheduler created in create and shut down in destroy; it runs mCheckVersion
     * periodically.
     */
    private ScheduledExecutorService mSyncScheduler;

    private SignInDialog mDialogSignIn;

    /**
     * Group removal or destruction only changes the unread counts, so both callbacks just post a
     * refresh to mHandler.
     */
    private GroupEventListener mGroupEventListener = new GroupEventListener() {
        @Override
        public void onGroupDestroy(String groupId, String groupName) {
            mHandler.post(() -> handleChatMessageUpdate());
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            mHandler.post(() -> handleChatMessageUpdate());
        }
    };

    final Runnable mCheckVersion = () -> handleSync();

    /**
     * Package-private and null until create runs, so onEvent and the group listener must not fire
     * before create.
     */
    Handler mHandler;

    private IMainView mView;

    /**
     * Read by handleSync to skip a new request; both subscriber callbacks reset it to false.
     */
    private boolean mIsSyncing = false;

    private EventBusHelper<IndicatorEvent> mIndicatorEventBus = new EventBusHelper<>();

    @Inject
    public MainPresenter() {

    }

    public void setView(IMainView view) {
        mView = view;
        // The dialog needs the view's context, so this cannot happen before the view is set.
        mDialogSignIn = new SignInDialog(mView.context(),mSignInUseCase);
    }

    public void create() {
        mSyncScheduler = Executors.newScheduledThreadPool(1);
        // The first sync runs immediately (delay 0) and then every 10 minutes on the scheduler
        // thread, not the main thread.
        mSyncScheduler.scheduleAtFixedRate(mCheckVersion, 0, 10, TimeUnit.MINUTES);

        // new Handler() binds to the calling thread's Looper, so create must be called on a thread
        // that has one, normally the main thread.
        mHandler = new Handler();

        mLocationHelper.start();
        mLocationHelper.setLocationListener((latitude, longitude) -> handleUploadLocation(latitude, longitude));

        // Location updates are kept for 10 * 1000 ms = 10 seconds, and each fix received in that
        // window is uploaded.
        mHandler.postDelayed(() -> mLocationHelper.stop(), 10 * 1000);

        mServicePresenter.create();

        EMChat.getInstance().setAppInited();

        mChatHelper.registerLeaveGroupListener(mGroupEventListener);
    }

    public void destroy() {
        // Relies on create and setView having run; both mSyncScheduler and mDialogSignIn are null
        // otherwise.
        mSyncScheduler.shutdown();
        mLocationHelper.stop();

        mSyncInfoUseCase.unSubscribe();
        mGetSignInInfoUseCase.unSubscribe();
        mUpdateLocationUseCase.unSubscribe();
        mCheckClipboardUseCase.unSubscribe();
        mSignInUseCase.unSubscribe();

        mServicePresenter.destroy();

        mChatHelper.unregisterLeaveGroupListener(mGroupEventListener);
        mDialogSignIn.destroy();
    }

    public void resume(Activity activity) {
        EMChatManager.getInstance().activityResumed();
        // The registration lists three event types, and onEvent switches on the same enum.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[] {
                        EMNotifierEvent.Event.EventNewMessage,
                        EMNotifierEvent.Event.EventReadAck,
                        EMNotifierEvent.Event.EventNewCMDMessage
                });
        ((PlatoHXSDKHelper) HXSDKHelper.getInstance()).pushActivity(activity);

        checkSignInStatus();

        initEventBus();
        handleCheckClipboard();
        // Refreshes the badge on every resume, since messages may have arrived while paused.
        mView.displayUnreadChatMessage(mChatHelper.getUnreadMessageTotal());
    }

    public void pause(Activity activity) {
        EMChatManager.getInstance().unregisterEventListener(this);
        ((PlatoHXSDKHelper) HXSDKHelper.getInstance()).popActivity(activity);

        releaseEventBus();
    }

    final void handleSync() {
        if (!mIsSyncing) {
            // The muted subscriber keeps background sync failures from showing network toasts. On
            // success the sync info is stored and an update event is posted, which the Context
            // case in initEventBus turns into a notification refresh.
            mSyncInfoUseCase.execute(new DefaultSubscriber<SyncInfo>(mView.context(), true) {
                @Override
                public void onNext(SyncInfo data) {
                    mUserContext.saveSyncInfo(data);
                    IndicatorEventPoster.postUserContextUpdated();
                    mIsSyncing = false;
                }

                @Override
                protected void onError() {
                    mIsSyncing = false;
                }
            });
        }
    }

    private void checkSignInStatus(){
        // Subscribes with an unmuted subscriber, so a failure here can show a toast on each
        // resume.
        mGetSignInInfoUseCase.setInput(false);
        mGetSignInInfoUseCase.execute(new DefaultSubscriber<SignInInfo>(mView.context()){
            @Override
            public void onNext(SignInInfo data) {

                // The check avoids showing the dialog on a closing activity or stacking a second
                // one when resume repeats.
                if (mView.context().isFinishing() || mDialogSignIn.isShowing()) {
                    return;
                }

                mDialogSignIn.setSignInInfo(data);
                mDialogSignIn.show();
            }
        });
    }

    final void handleChatMessageUpdate() {
        mView.displayUnreadChatMessage(mChatHelper.getUnreadMessageTotal());
        ChatMessageEventPoster.postReceivedNewMessageEvent();
    }

    private void initEventBus() {
        // The listener is registered on resume and released on pause, so indicator events only
        // reach the view while it is in the foreground.
        mIndicatorEventBus.registerListener(IndicatorEvent.class, event -> {
            switch (event.getType()) {
                case Chat:
                    handleChatMessageUpdate();
                    break;
                case Context:
                    mView.displayNotification(mUserContext);
                    break;
            }
        });
    }

    private void releaseEventBus() {
        mIndicatorEventBus.unRegisterListener();
    }

    final void handleUploadLocation(double latitude, double longitude) {
        mUpdateLocationUseCase.setInput(latitude, longitude);
        // Uses a raw, muted DefaultSubscriber: there is no onNext handling, and failures are at
        // most logged, apart from the branches that ignore mute.
        mUpdateLocationUseCase.execute(new DefaultSubscriber(mView.context(), true));
    }

    private void handleCheckClipboard() {
        ClipboardManager clipboard = (ClipboardManager)mView.context().getSystemService(Context.CLIPBOARD_SERVICE);

        // Only a plain-text primary clip is checked, and only its first item is read.
        if(clipboard.hasPrimaryClip() && (clipboard.getPrimaryClipDescription().hasMimeType
                (ClipDescription.MIMETYPE_TEXT_PLAIN))) {

            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if(item != null && !TextUtils.isEmpty(item.getText())) {

                mCheckClipboardUseCase.setInput(item.getText().toString());
                // When the use case returns a UrlInfo, it is mapped to a view model and offered to
                // the user as a link to publish. Errors are muted and the empty hook adds nothing.
                mCheckClipboardUseCase.execute(new DefaultSubscriber<UrlInfo>(mView.context(), true) {
                    @Override
                    public void onNext(UrlInfo data) {
                        UrlInfoModel model = mUrlInfoModelMapper.transform(data);

                        mView.displayPublishClipboardLinkDialog(model);
                    }

                    @Override
                    protected void onError() {

                    }
                });
            }
        }
    }

    public void handlePublish(UrlInfoModel urlInfo) {
        // Delegates to the backend service presenter, passing the moment content built from the
        // URL info and the flag false.
        mServicePresenter.handlePublishMoment(mMomentUtils.buildMomentContent(urlInfo), false);
    }

    @Override
    public void onEvent(EMNotifierEvent emNotifierEvent) {

        // Every branch posts its UI work to mHandler rather than touching the view directly.
        switch (emNotifierEvent.getEvent()) {
            case EventNewMessage: {
                EMMessage message = (EMMessage) emNotifierEvent.getData();
                // 提示新消息
                HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
                mHandler.post(() -> handleChatMessageUpdate());
                break;
            }
            case EventOfflineMessage: {
                mHandler.post(() -> handleChatMessageUpdate());
                break;
            }
            // 已读回执received
            case EventReadAck:
                mHandler.post(() -> handleChatMessageUpdate());
                break;
            case EventNewCMDMessage: {
                EMMessage message = (EMMessage) emNotifierEvent.getData();
                CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
                // The two action checks are independent ifs. A "showremind" command sets the
                // stored unread-remind count to 1 and posts a user-context update.
                if ("showremind".equals(cmdMsgBody.action)) {
                    mHandler.post(() -> {
                        mUserContext.saveUnreadRemindMessage(1);
                        IndicatorEventPoster.postUserContextUpdated();
                    });
                }
                if ("em_revoke".equals(cmdMsgBody.action)){
                    mHandler.post(() -> ChatMessageEventPoster.postReceivedNewMessageEvent());
                    // For "em_revoke", the new-message event is posted at once, and the unread
                    // badge is re-read 300 ms later.
                    mHandler.postDelayed(() -> mView.displayUnreadChatMessage(mChatHelper.getUnreadMessageTotal()), 300);
                }
                break;
            }
            default:
                break;
        }
    }
}
