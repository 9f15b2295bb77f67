/*
 * Drives the screen for one moment event. It reads the event, or just its name, from the launching
 * Intent, shows what it has, then loads the full event detail and its moment list through use
 * cases and pushes the results to an IMomentEventView. setView must be called before create,
 * because every path uses mView. mEvent and mEventName are the shared state: create seeds them,
 * getEventDetail replaces mEvent with fetched data, and the share, follow and publish handlers
 * read them. First load, refresh and load-more all reuse one list use case, keyed by the event
 * name plus the id of the last moment shown.
 */
package com.quabera.plato.presenter.moment;

import android.content.Intent;

import com.quabera.plato.domain.bo.SocialShareContent;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.bo.moment.MomentEvent;
import com.quabera.plato.domain.interactor.moment.FollowMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentEventUseCase;
import com.quabera.plato.domain.interactor.moment.GetMomentListOfEventUseCase;
import com.quabera.plato.domain.interactor.moment.StopFollowMomentEventUseCase;
import com.quabera.plato.domain.interactor.social.GetEventShareContentUseCase;
import com.quabera.plato.model.mapper.MomentEventModelMapper;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.moment.MomentEventModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.social.ISocialHelper;
import com.quabera.plato.util.social.SocialHelper;
import com.quabera.plato.view.activity.moment.publish.PublishMomentActivity;
import com.quabera.plato.view.iview.moment.IMomentEventView;

import java.util.List;

import javax.inject.Inject;

public class MomentEventPresenter {

    private IMomentEventView mView;

    /**
     * Null until create finds a parcelable event or getEventDetail returns one. The share and
     * follow handlers dereference it, so they expect one of those to have happened first.
     */
    private MomentEventModel mEvent;
    private String mEventName;

    @Inject
    public MomentEventPresenter() {
    }

    @Inject
    MomentModelMapper mMomentModelMapper;

    @Inject
    MomentEventModelMapper mMomentEventModelMapper;

    @Inject
    GetMomentEventUseCase mGetMomentEventUseCase;
    @Inject
    GetMomentListOfEventUseCase mGetMomentListOfEventUseCase;
    @Inject
    GetEventShareContentUseCase mGetEventShareContentUseCase;

    @Inject
    FollowMomentEventUseCase mFollowMomentEventUseCase;
    @Inject
    StopFollowMomentEventUseCase mStopFollowMomentEventUseCase;

    @Inject
    SocialHelper mSocialHelper;

    public void setView(IMomentEventView view) {
        mView = view;
    }

    /**
     * The parcelable event takes precedence over the name extra: if both are present, its
     * getName() replaces the name read from the Intent. Either way, the detail and moment requests
     * are keyed by mEventName. If neither extra is present, nothing is shown or loaded.
     */
    public void create(Intent intent) {
        mEvent = intent.getParcelableExtra("moment_event");
        mEventName = intent.getStringExtra("moment_event_name");

        if (mEvent != null) {
            mEventName = mEvent.getName();

            // Shows the passed event at once, so the screen is filled before the detail request
            // returns.
            mView.displayEvent(mEvent);

            getEventDetail();
            getEventMoments();
            return;
        }

        if (mEventName != null) {
            // Only a name is known here, so the view gets a placeholder titled with that name
            // until getEventDetail supplies the full event.
            mView.displayEmptyEvent(mEventName);

            getEventDetail();
            getEventMoments();
        }
    }

    /**
     * Results from share activities go to the social helper unchanged; the request and result
     * codes are interpreted there.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        mSocialHelper.handleActivityResult(requestCode, resultCode, data);
    }

    private void getEventDetail() {
        // The input is stored on the use case, so it must be set right before execute. The list
        // requests below follow the same pattern.
        mGetMomentEventUseCase.setInput(mEventName);
        mGetMomentEventUseCase.execute(new DefaultSubscriber<MomentEvent>(mView.context()) {
            @Override
            public void onNext(MomentEvent data) {

                // A null result keeps the current mEvent, for example the parceled one from
                // create, rather than clearing it.
                if (data != null) {
                    mEvent = mMomentEventModelMapper.transform(data);

                    mView.displayCompleteEvent(mEvent);
                }
            }
        });
    }

    private void getEventMoments() {
        // A null last id asks for the first page. loadMoreMoments passes a real moment id as the
        // cursor instead.
        mGetMomentListOfEventUseCase.setInput(mEventName, null);
        mGetMomentListOfEventUseCase.execute(new DefaultSubscriber<List<Moment>>(mView.context()) {
            @Override
            public void onNext(List<Moment> data) {
                mView.displayMoments(mMomentModelMapper.transform(data));
            }
        });
    }

    private void loadMoreMoments(String lastId) {
        mGetMomentListOfEventUseCase.setInput(mEventName, lastId);
        mGetMomentListOfEventUseCase.execute(new DefaultSubscriber<List<Moment>>(mView.context()) {
            @Override
            public void onNext(List<Moment> data) {
                mView.loadMoreMoments(mMomentModelMapper.transform(data));
            }
        });
    }

    /**
     * With no last moment, for example when the list is empty, there is no cursor. The view is
     * told load-more has finished without sending a request.
     */
    public void handleLoadMore(MomentModel lastMoment) {
        if (lastMoment != null) {
            loadMoreMoments(lastMoment.getId());
        } else {
            mView.loadMoreFinish();
        }
    }

    /**
     * Builds share content from the current event's id, name and share image, then hands it to the
     * social helper's QQ share. The other share handlers differ only in which helper method
     * receives the content.
     */
    public void handleShareToQQ() {
        mGetEventShareContentUseCase
                .setInput(mEvent.getId(), mEvent.getName(), mEvent.getShareImage());
        mGetEventShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(mView.context()) {
            @Override
            public void onNext(SocialShareContent data) {
                mSocialHelper.shareToQQ(data, new MyShareListener());
            }
        });
    }

    public void handleShareToQZone() {
        mGetEventShareContentUseCase
                .setInput(mEvent.getId(), mEvent.getName(), mEvent.getShareImage());
        mGetEventShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(mView.context()) {
            @Override
            public void onNext(SocialShareContent data) {
                mSocialHelper.shareToQZone(data, new MyShareListener());
            }
        });
    }

    public void handleShareToSina() {
        mGetEventShareContentUseCase
                .setInput(mEvent.getId(), mEvent.getName(), mEvent.getShareImage());
        mGetEventShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(mView.context()) {
            @Override
            public void onNext(SocialShareContent data) {
                mSocialHelper.shareToSina(data, new MyShareListener());
            }
        });
    }

    public void handleShareToWeChat() {
        mGetEventShareContentUseCase
                .setInput(mEvent.getId(), mEvent.getName(), mEvent.getShareImage());
        mGetEventShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(mView.context()) {
            @Override
            public void onNext(SocialShareContent data) {
                mSocialHelper.shareToWeChat(data, new MyShareListener());
            }
        });
    }

    public void handleShareToWeChatMoments() {
        mGetEventShareContentUseCase
                .setInput(mEvent.getId(), mEvent.getName(), mEvent.getShareImage());
        mGetEventShareContentUseCase.execute(new DefaultSubscriber<SocialShareContent>(mView.context()) {
            @Override
            public void onNext(SocialShareContent data) {
                mSocialHelper.shareToWeChatMoment(data, new MyShareListener());
            }
        });
    }

    /**
     * The follow control is disabled before the request and re-enabled in both onNext and onError,
     * so a second tap cannot start an overlapping request. Example: when isFollow() is true, the
     * stop-follow use case runs; on success the flag is set to false and displayed, and on error
     * the flag and display stay as they were.
     */
    public void handleFollowEvent() {
        mView.enableFollow(false);

        if (mEvent.isFollow()) {
            mStopFollowMomentEventUseCase.setInput(mEvent.getId());
            mStopFollowMomentEventUseCase.execute(new DefaultSubscriber(mView.context()) {
                @Override
                public void onNext(Object data) {
                    mEvent.setFollow(false);
                    mView.displayFollowStatus(mEvent.isFollow());
                    mView.enableFollow(true);
                }

                @Override
                protected void onError() {
                    mView.enableFollow(true);
                }
            });
        } else {
            mFollowMomentEventUseCase.setInput(mEvent.getId());
            mFollowMomentEventUseCase.execute(new DefaultSubscriber(mView.context()) {
                @Override
                public void onNext(Object data) {
                    mEvent.setFollow(true);
                    mView.displayFollowStatus(mEvent.isFollow());
                    mView.enableFollow(true);
                }

                @Override
                protected void onError() {
                    mView.enableFollow(true);
                }
            });
        }
    }

    public void handleAddMoment() {
        Intent publishMoment = new Intent(mView.context(), PublishMomentActivity.class);
        // The event name becomes the initial text of the new moment.
        publishMoment.putExtra("moment_content_text", mEventName);
        mView.context().startActivity(publishMoment);
    }

    /**
     * Fetches the first page again. refreshFinish is called on success and on error alike, so the
     * refresh indicator stops either way. On success the list goes to refreshMoments rather than
     * loadMoreMoments.
     */
    public void handleRefresh() {
        mGetMomentListOfEventUseCase.setInput(mEventName, null);
        mGetMomentListOfEventUseCase.execute(new DefaultSubscriber<List<Moment>>(mView.context()) {
            @Override
            public void onNext(List<Moment> data) {
                mView.refreshFinish();
                mView.refreshMoments(mMomentModelMapper.transform(data));
            }

            @Override
            protected void onError() {
                mView.refreshFinish();
            }
        });
    }

    /**
     * Passed to every share call. Its three callbacks have empty bodies, so a share's success,
     * error or cancel changes nothing on the screen.
     */
    class MyShareListener implements ISocialHelper.ShareListener {

        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(String msg) {

        }

        @Override
        public void onCancel() {

        }
    }
}
