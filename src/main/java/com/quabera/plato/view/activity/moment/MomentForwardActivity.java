/*
 * Screen that forwards a moment, read from the launching intent's "moment" extra. It can forward
 * to the timeline through ForwardMomentUseCase, or to a chosen chat user or group through
 * ChatUtils. On creation it injects its fields and starts loading the current user, whose mapped
 * model is later sent along with chat shares. Both use cases are unsubscribed on destroy.
 */
package com.quabera.plato.view.activity.moment;

import android.os.Bundle;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.moment.ForwardMomentUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.view.activity.chat.ShareToChatActivity;

import javax.inject.Inject;

public class MomentForwardActivity extends ShareToChatActivity{
	@Inject ForwardMomentUseCase mForwardMomentUseCase;
	@Inject GetCurrentUserUseCase mGetCurrentUserUseCase;
	@Inject UserModelMapper mUserModelMapper;

	private MomentModel mMoment;
	private UserModel me;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so both inherited and own injected fields are set
		// before the parent activity's setup runs.
		getActivityComponent().inject(this);
		super.onCreate(savedInstanceState);
		mMoment = getIntent().getParcelableExtra("moment");
		getCurrentUser();
	}

	private void getCurrentUser(){
		mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(this) {
			@Override
			public void onNext(User data) {
				// me is set only once this callback receives the user; until then it holds null.
				me = mUserModelMapper.transform(data);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Both use cases are released before the parent's teardown runs.
		mForwardMomentUseCase.unSubscribe();
		mGetCurrentUserUseCase.unSubscribe();
		super.onDestroy();
	}

	@Override
	protected boolean showTimelineItem() {
		return true;
	}

	@Override
	protected void handleShareToTimeline() {
		// The use case receives only the moment's id, and a toast is shown for each item it emits.
		mForwardMomentUseCase.setInput(mMoment.getId());
		mForwardMomentUseCase.execute(new DefaultSubscriber(mContext) {
			@Override
			public void onNext(Object data) {
				showToast("转发成功");
			}
		});
	}

	@Override
	protected void handleShareItem(String id, boolean isGroup) {
		// Chat targets chosen in the parent list are passed straight through, together with their
		// group flag.
		handleShareToUser(id, isGroup);
	}

	public void handleShareToUser(String userId, boolean isGroup) {
        ChatUtils.handleSendShareMessage(userId, me, isGroup, mMoment,
                new ChatUtils.StatusListener(){
                    @Override
                    public void success() {
                        // Each toast is posted through runOnUiThread so it shows on the main
                        // thread, whichever thread calls the listener.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("转发成功");
                            }
                        });
                    }

                    @Override
                    public void fail() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("转发失败");
                            }
                        });
                    }
                });
    }
}
