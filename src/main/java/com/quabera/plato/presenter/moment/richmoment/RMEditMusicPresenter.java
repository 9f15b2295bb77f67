/*
 * Loads the online music list and shows it in the view. setView must come before
 * handleLoadOnlineMusic, because the view's context is read as soon as the request is built.
 */
package com.quabera.plato.presenter.moment.richmoment;

import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.domain.interactor.moment.GetOnlineMusicUseCase;
import com.quabera.plato.model.mapper.RMMusicModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.moment.richmoment.IRMEditMusicView;

import java.util.List;

import javax.inject.Inject;

public class RMEditMusicPresenter {

	private IRMEditMusicView mView;
	@Inject GetOnlineMusicUseCase mGetOnlineMusicUseCase;
	@Inject RMMusicModelMapper mRMMusicModelMapper;

	@Inject
	public RMEditMusicPresenter() {
	};

	public void setView(IRMEditMusicView view) {
		mView = view;
	}

	public void handleLoadOnlineMusic() {
		mGetOnlineMusicUseCase.execute(new DefaultSubscriber<List<RMMusic>>(mView.context()) {
			@Override
			public void onNext(List<RMMusic> data) {
				// Maps the domain music list to the view's model type before handing it over.
				mView.displayMusicList(mRMMusicModelMapper.transform(data));
			}
		});
	}

}
