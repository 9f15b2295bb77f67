/*
 * Loads music stored on the device and shows it in the view; destroy cancels the request. setView
 * has to come before handleViewCreated, because the view's context is read when the subscriber is
 * built.
 */
package com.quabera.plato.presenter.moment.richmoment;

import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.domain.interactor.moment.GetLocalMusicUseCase;
import com.quabera.plato.model.mapper.RMMusicModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.moment.richmoment.IRMLocalMusicView;

import java.util.List;

import javax.inject.Inject;

public class RMLocalMusicPresenter {

	private IRMLocalMusicView mView;
	@Inject GetLocalMusicUseCase mGetLocalMusicUseCase;
	@Inject RMMusicModelMapper mRMMusicModelMapper;

	@Inject
	public RMLocalMusicPresenter() {
	};

	public void setView(IRMLocalMusicView view) {
		mView = view;
	}

	public void handleViewCreated() {
		mGetLocalMusicUseCase.execute(new DefaultSubscriber<List<RMMusic>>(mView.context()) {
			@Override
			public void onNext(List<RMMusic> data) {
				// The domain list is mapped to view models before the view gets it.
				mView.displayMusicList(mRMMusicModelMapper.transform(data));
			}
		});
	}

	public void destroy() {
		// Stops updates from a load that is still running so they no longer reach the view.
		mGetLocalMusicUseCase.unSubscribe();
	}
}
