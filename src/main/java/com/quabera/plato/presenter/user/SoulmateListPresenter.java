/*
 * Drives a screen that shows three lists of users (the soulmates of the loaded user, an agree list
 * and a select list) and lets the view add or delete a soulmate. Each list comes from a use case
 * whose result is mapped to UserModel and handed to the view with the list type that places it.
 * create() runs plain loads plus a popup check. refresh() reloads the three lists and uses three
 * shared boolean flags so that setRefreshDone is called once all three have ended. setView must
 * come before the other calls, and destroy() unsubscribes the list, add and delete use cases.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.AddSoulmateUseCase;
import com.quabera.plato.domain.interactor.user.DeleteSoulmateUseCase;
import com.quabera.plato.domain.interactor.user.GetIsShownSoulmatePopupUseCase;
import com.quabera.plato.domain.interactor.user.GetSoulmateAgreeListUseCase;
import com.quabera.plato.domain.interactor.user.GetSoulmateSelectListUseCase;
import com.quabera.plato.domain.interactor.user.GetUserLoadUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.adapters.SoulmateListAdapter;
import com.quabera.plato.view.iview.user.ISoulmateListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SoulmateListPresenter {

    /**
     * One flag for each refresh in a round: each is set when that list's refresh ends through
     * onError or onCompleted. Whichever done method finds the other two flags already set clears
     * all three together.
     */
    private boolean soulmateListRefreshDone;
    private boolean soulmateAgreeListRefreshDone;
    private boolean soulmateSelectListRefreshDone;

    /**
     * Set by setView and read by every handler for its context and callbacks. It stays null until
     * then, so create, refresh and the add and delete handlers throw NullPointerException if
     * called first.
     */
    private ISoulmateListView mView;

    /**
     * The injected fields are not private because the members injector in this package writes them
     * directly. They stay null until that injection runs, which is after the constructor.
     */
    @Inject
    GetIsShownSoulmatePopupUseCase mGetIsShownSoulmatePopupUseCase;
    @Inject
    GetUserLoadUseCase mGetUserLoadUseCase;
    @Inject
    GetSoulmateAgreeListUseCase mGetSoulmateAgreeListUseCase;
    @Inject
    GetSoulmateSelectListUseCase mGetSoulmateSelectListUseCase;
    @Inject
    AddSoulmateUseCase mAddSoulmateUseCase;
    @Inject
    DeleteSoulmateUseCase mDeleteSoulmateUseCase;
    @Inject
    UserModelMapper mUserModelMapper;

    /**
     * Does nothing: the factory calls this and only then fills the injected fields, so code added
     * here could not use them yet.
     */
    @Inject
    public SoulmateListPresenter() {
    }

    public void setView(ISoulmateListView view) {
        this.mView = view;
    }

    /**
     * Loads the three lists and checks whether the popup has been shown. The three LOAD calls do
     * not touch the refresh flags, so they never trigger setRefreshDone.
     */
    public void create() {
        handleGetSoulmateListLoad();
        handleGetSoulmateAgreeListLoad();
        handleGetSoulmateSelectListLoad();
        handleGetIsShownSoulmatePopup();
    }

    /**
     * Clears the view's data and starts all three refreshes together, so each list is set again
     * by its own refresh. Calling this again before a round ends does not restart the flags, so
     * the rounds can overlap.
     */
    public void refresh() {
        mView.clearData();
        handleGetSoulmateListRefresh();
        handleGetSoulmateAgreeListRefresh();
        handleGetSoulmateSelectListRefresh();
    }

    private void handleGetIsShownSoulmatePopup() {
        // Shows the popup only when the use case emits false; true leaves the view alone, and a
        // null Boolean would throw while unboxing in the check.
        mGetIsShownSoulmatePopupUseCase.execute(new DefaultSubscriber<Boolean>(mView.context(), true) {
            @Override
            public void onNext(Boolean data) {
                if (!data) {
                    mView.showSoulmatePopup();
                }
            }
        });
    }

    private void handleGetSoulmateListLoad() {
        // Load and refresh share this one use case, so its input is set right before each execute.
        // Here it is LOAD with false as the last argument, where the refresh passes REFRESH and
        // true.
        mGetUserLoadUseCase.setInput(null, LoadType.LOAD, false);
        mGetUserLoadUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                UserModel user = mUserModelMapper.transform(data);
                List<UserModel> soulmates = user.getSoulmates();
                // A user with no soulmate list still gives the view an empty list rather than
                // null, so the Soulmate section is set either way.
                mView.setData(soulmates == null ? new ArrayList<UserModel>() : soulmates,
                        SoulmateListAdapter.Item.Type.Soulmate);
            }
        });
    }

    private void handleGetSoulmateListRefresh() {
        mGetUserLoadUseCase.setInput(null, LoadType.REFRESH, true);
        mGetUserLoadUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                UserModel user = mUserModelMapper.transform(data);
                List<UserModel> soulmates = user.getSoulmates();
                mView.setData(soulmates == null ? new ArrayList<UserModel>() : soulmates,
                        SoulmateListAdapter.Item.Type.Soulmate);
                // Unlike the plain load, the refresh also hands the whole mapped user to the view
                // as its result.
                mView.setResult(user);
            }

            // Ending by error counts as done just like completing, so one failed list does not
            // keep the round from finishing.
            @Override
            protected void onError() {
                soulmateListRefreshDone();
            }

            @Override
            public void onCompleted() {
                soulmateListRefreshDone();
            }
        });
    }

    private void handleGetSoulmateAgreeListLoad() {
        // The LOAD input is set on the shared use case just before execute; the refresh handler
        // sets REFRESH on the same instance.
        mGetSoulmateAgreeListUseCase.setInput(LoadType.LOAD);
        mGetSoulmateAgreeListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                mView.setData(mUserModelMapper.transform(data),
                        SoulmateListAdapter.Item.Type.SoulmateAgree);
            }
        });
    }

    private void handleGetSoulmateAgreeListRefresh() {
        mGetSoulmateAgreeListUseCase.setInput(LoadType.REFRESH);
        mGetSoulmateAgreeListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                mView.setData(mUserModelMapper.transform(data),
                        SoulmateListAdapter.Item.Type.SoulmateAgree);
            }

            @Override
            protected void onError() {
                soulmateAgreeListRefreshDone();
            }

            @Override
            public void onCompleted() {
                soulmateAgreeListRefreshDone();
            }
        });
    }

    private void handleGetSoulmateSelectListLoad() {
        mGetSoulmateSelectListUseCase.setInput(LoadType.LOAD);
        mGetSoulmateSelectListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                mView.setData(mUserModelMapper.transform(data),
                        SoulmateListAdapter.Item.Type.SoulmateSelect);
            }
        });
    }

    private void handleGetSoulmateSelectListRefresh() {
        mGetSoulmateSelectListUseCase.setInput(LoadType.REFRESH);
        mGetSoulmateSelectListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                mView.setData(mUserModelMapper.transform(data),
                        SoulmateListAdapter.Item.Type.SoulmateSelect);
            }

            @Override
            protected void onError() {
                soulmateSelectListRefreshDone();
            }

            @Override
            public void onCompleted() {
                soulmateSelectListRefreshDone();
            }
        });
    }

    /**
     * Shows progress, then asks the use case to add the user by id, so user must be non-null. On
     * success, progress is hidden, the select-list row at position is redrawn and the returned
     * user becomes the view's result. On error only progress is hidden, and position is passed to
     * the view unchecked.
     */
    public void handleAddSoulmate(UserModel user, int position) {
        mView.showProgress(true);
        mAddSoulmateUseCase.setInput(user.getUserId());
        mAddSoulmateUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                mView.showProgress(false);
                mView.notifySoulmateSelectItemChanged(position);
                mView.setResult(mUserModelMapper.transform(data));
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    /**
     * Works like handleAddSoulmate but redraws the row at position in the soulmate list instead of
     * the select list.
     */
    public void handleDeleteSoulmate(UserModel user, int position) {
        mView.showProgress(true);
        mDeleteSoulmateUseCase.setInput(user.getUserId());
        mDeleteSoulmateUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                mView.showProgress(false);
                mView.notifySoulmateItemChanged(position);
                mView.setResult(mUserModelMapper.transform(data));
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    /**
     * Marks the soulmate list done and, if the other two are already done, clears all three before
     * telling the view, so the next round starts from false. For example, if select ends, then
     * agree, then this list, the third call sees both flags true, resets them and calls
     * setRefreshDone once.
     */
    private void soulmateListRefreshDone() {
        soulmateListRefreshDone = true;
        if (soulmateAgreeListRefreshDone && soulmateSelectListRefreshDone) {
            soulmateListRefreshDone = false;
            soulmateAgreeListRefreshDone = false;
            soulmateSelectListRefreshDone = false;
            mView.setRefreshDone();
        }
    }

    /**
     * Follows the same rule with the agree flag; whichever of the three done methods runs last
     * resets the round.
     */
    private void soulmateAgreeListRefreshDone() {
        soulmateAgreeListRefreshDone = true;
        if (soulmateSelectListRefreshDone && soulmateListRefreshDone) {
            soulmateListRefreshDone = false;
            soulmateAgreeListRefreshDone = false;
            soulmateSelectListRefreshDone = false;
            mView.setRefreshDone();
        }
    }

    /**
     * Follows the same rule with the select flag; the order in which the three refreshes end does
     * not matter.
     */
    private void soulmateSelectListRefreshDone() {
        soulmateSelectListRefreshDone = true;
        if (soulmateListRefreshDone && soulmateAgreeListRefreshDone) {
            soulmateListRefreshDone = false;
            soulmateAgreeListRefreshDone = false;
            soulmateSelectListRefreshDone = false;
            mView.setRefreshDone();
        }
    }

    /**
     * Cancels the running work of the list, add and delete use cases. The view is not read here,
     * so this works even if setView was never called.
     */
    public void destroy() {
        mGetUserLoadUseCase.unSubscribe();
        mGetSoulmateAgreeListUseCase.unSubscribe();
        mGetSoulmateSelectListUseCase.unSubscribe();
        mAddSoulmateUseCase.unSubscribe();
        mDeleteSoulmateUseCase.unSubscribe();
    }
}
