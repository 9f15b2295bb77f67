/*
 * Drives a user's home screen: it reads the user id from the launching Intent, loads the user and
 * that user's moments through injected use cases, and hands the mapped models to IUserHomeView.
 * The user fetch and the moments fetch run independently. A pull-to-refresh therefore tracks one
 * flag per request and tells the view only when both requests have ended. setView must be called
 * before create or any handler, because every request builds its subscriber from mView.context().
 * Follow, chat, settings and load-more reuse the stored user id and the last UserModel, and
 * destroy unsubscribes the use cases.
 */
package com.quabera.plato.presenter.user;

import android.content.Intent;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.moment.GetMomentsOfUserUseCase;
import com.quabera.plato.domain.interactor.user.AddFavoriteUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.activity.user.MoreSettingsActivity;
import com.quabera.plato.view.activity.user.settings.UserSettingsActivity;
import com.quabera.plato.view.iview.user.IUserHomeView;

import java.util.List;

import javax.inject.Inject;

public class UserHomePresenter {

    private IUserHomeView mView;

    @Inject
    GetUserLoadUseCase mGetUserLoadUseCase;

    @Inject
    GetMomentsOfUserUseCase mGetMomentsOfUserUseCase;

    @Inject
    AddFollowUseCase mAddFollowUseCase;

    @Inject
    AddFavoriteUseCase mAddFavoriteUseCase;

    @Inject
    UserModelMapper mUserModelMapper;

    @Inject
    MomentModelMapper mMomentModelMapper;

    @Inject
    IReporter mReporter;

    /**
     * user id
     */
    private String mUserId;

    /**
     * Last UserModel shown; null until a user load, follow or handleUpdateUser delivers one. The
     * moment callbacks read it to decide on the publish hint, and the chat and settings actions
     * pass it on.
     */
    private UserModel mUser;

    /**
     * these flags make sure the user refresh and the moments refresh
     * have both finished
     */
    private boolean mUserRefreshDone;
    private boolean mUserMomentsRefreshDone;

    @Inject
    public UserHomePresenter() {

    }

    public void setView(IUserHomeView view) {
        mView = view;
    }

    public void create(Intent intent) {
        // Read only once here; every later request, follow and chat uses this id, so a missing
        // extra leaves it null for all of them.
        mUserId = intent.getStringExtra("user_id");
        // The two loads run side by side with no ordering, so the moments callback can arrive
        // before mUser is set and then hides the publish hint.
        handleGetUserLoad(); //加载用户信息
        handleGetMomentsLoad(); //加载用户Moment动态
    }

    public void resume() {

    }

    private void handleGetUserLoad() {
        // Only onNext is overridden here, so errors and completion of the first load fall back to
        // DefaultSubscriber's own handling and touch no refresh flag.
        mGetUserLoadUseCase.setInput(mUserId, LoadType.LOAD, true);
        mGetUserLoadUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                mUser = mUserModelMapper.transform(data); //转换返回的User，构造UserModel
                mView.displayUser(mUser); //显示用户信息
            }
        });
    }

    private void handleGetUserRefresh() {
        mGetUserLoadUseCase.setInput(mUserId, LoadType.REFRESH, true);
        mGetUserLoadUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                mUser = mUserModelMapper.transform(data);
                mView.displayUser(mUser);
            }

            // A failed refresh counts as finished too, so an error on the user side still lets the
            // moments side end the refresh indicator.
            @Override
            protected void onError() {
                // Whichever side finishes second sees the other flag already true, clears its own
                // flag and notifies the view; the side that finished first leaves its flag true
                // until refresh() resets both.
                mUserRefreshDone = true;
                if (mUserMomentsRefreshDone) {
                    mUserRefreshDone = false;
                    mView.setDataRefreshDone();
                }
            }

            @Override
            public void onCompleted() {
                mUserRefreshDone = true;
                if (mUserMomentsRefreshDone) {
                    mUserRefreshDone = false;
                    mView.setDataRefreshDone();
                }
            }

        });
    }

    /**
     * 加载动态信息
     */
    private void handleGetMomentsLoad() {
        mGetMomentsOfUserUseCase.setInput(LoadType.LOAD, mUserId);
        mGetMomentsOfUserUseCase.execute(new DefaultSubscriber<List<Moment>>(mView.context()) {
            @Override
            public void onNext(List<Moment> data) {
                List<MomentModel> moments = mMomentModelMapper.transform(data);
                mView.displayMoments(moments);
                // The hint appears only on the user's own page (isSelf) with nothing loaded. An
                // empty list with isSelf true shows it, while another user's empty list or any
                // non-empty list hides it.
                if (mUser != null && mUser.isSelf() &&
                        (moments == null || moments.size() == 0)) {
                    mView.showPublishMomentHint(); // 动态数据为空
                } else {
                    mView.hidePublishMomentHint();
                }
            }
        });
    }

    public void handleGetMomentsRefresh() {
        mGetMomentsOfUserUseCase.setInput(LoadType.REFRESH, mUserId);
        mGetMomentsOfUserUseCase.execute(new DefaultSubscriber<List<Moment>>(mView.context()) {
            @Override
            public void onNext(List<Moment> data) {
                List<MomentModel> moments = mMomentModelMapper.transform(data);
                mView.displayMoments(moments);

                if (mUser != null && mUser.isSelf() &&
                        (moments == null || moments.size() == 0)) {
                    mView.showPublishMomentHint(); // 动态数据为空
                } else {
                    mView.hidePublishMomentHint();
                }
            }

            @Override
            protected void onError() {
                // Mirror of the user refresh callbacks with the roles of the two flags swapped;
                // see the trace in refresh().
                mUserMomentsRefreshDone = true;
                if (mUserRefreshDone) {
                    mUserMomentsRefreshDone = false;
                    mView.setDataRefreshDone();
                }
            }

            @Override
            public void onCompleted() {
                mUserMomentsRefreshDone = true;
                if (mUserRefreshDone) {
                    mUserMomentsRefreshDone = false;
                    mView.setDataRefreshDone();
                }
            }
        });
    }

    /**
     * 添加关注
     */
    public void handleFollow() {
        // Progress is shown before the request and hidden again in both onNext and onError.
        mView.showProgress(true);
        mAddFollowUseCase.setInput(mUserId);
        mAddFollowUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                //聊天页需要重新获取该用户数据
                ChatActivity.sUserNeedRefresh = mUserId;
                mUser = mUserModelMapper.transform(data);
                mView.showProgress(false);
                mView.displayUser(mUser);
                mReporter.report("event_user_follow");
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
                mView.showToast("\u6dfb\u52a0\u5173\u6ce8\u5931\u8d25");
            }
        });
    }

    public void destroy() {
        // Stops results from reaching callbacks that would call into mView after the screen is
        // gone.
        mGetUserLoadUseCase.unSubscribe();
        mGetMomentsOfUserUseCase.unSubscribe();
        mAddFollowUseCase.unSubscribe();
        mAddFavoriteUseCase.unSubscribe();
    }

    public void handleMoreClick() {
        Intent intent = new Intent(mView.context(), MoreSettingsActivity.class);
        intent.putExtra("user", mUser); //传递User对象给MoreSettingsActivity
        // Starts the screen with request code 3, the same code handleSettingClick uses; mUser is
        // passed as it is, null if no user has arrived yet.
        mView.context().startActivityForResult(intent, 3);
    }

    /**
     * 跳转到用户设置页
     */
    public void handleSettingClick() {
        Intent intent = new Intent(mView.context(), UserSettingsActivity.class);
        intent.putExtra("user", mUser); //传递User对象给UserSettingsActivity
        mView.context().startActivityForResult(intent, 3);
    }

    /**
     * 处理动态加载更多
     *
     * @param model 当前最后一条动态
     */
    public void handleLoadMore(MomentModel model) {
        // The id of the last moment shown is the cursor for the next page. The moments use case is
        // shared with load and refresh, so its input is replaced right before each execute.
        mGetMomentsOfUserUseCase.setInput(LoadType.LOAD_MORE, mUserId, model.getId());
        mGetMomentsOfUserUseCase.execute(new DefaultSubscriber<List<Moment>>(mView.context()) {
            @Override
            public void onNext(List<Moment> data) {
                mView.displayMoreMoments(mMomentModelMapper.transform(data));
            }

            // On failure the view only stops its load-more indicator; on success the only call is
            // displayMoreMoments.
            @Override
            protected void onError() {
                mView.finishLoadMore();
            }

        });
    }

    public void handleChat() {
        Intent intent = new Intent(mView.context(), ChatActivity.class);
        // Requires mUser to be non-null, meaning a user load, follow or handleUpdateUser must
        // already have delivered a user.
        intent.putExtra("extra_peer_user_id", mUser.getUserId());
        mView.context().startActivity(intent);
        mReporter.report("event_user_chat");

    }


    /**
     * 刷新
     */
    public void refresh() {
        // Both flags start false so that the refresh ending second calls setDataRefreshDone. For
        // example, the user refresh completes first: the user flag becomes true, the moments flag
        // is still false, and nothing is sent. Then the moments refresh completes, sees the user
        // flag, clears its own flag and notifies the view.
        mUserRefreshDone = false;
        mUserMomentsRefreshDone = false;
        handleGetUserRefresh();
        handleGetMomentsRefresh();
    }

    /**
     * 更新用户
     *
     * @param user 新的用户信息
     */
    public void handleUpdateUser(UserModel user) {
        // Takes the edited model as it is, with no reload; displayUser redraws it and updateUser
        // passes the same object on to the view.
        mUser = user;
        mView.displayUser(mUser);
        mView.updateUser(mUser);
    }
}
