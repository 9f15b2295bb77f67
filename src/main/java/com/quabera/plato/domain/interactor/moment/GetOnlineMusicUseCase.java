/*
 * Returns RichMomentRepository.getOnlineMusics() unchanged as the use case's Observable. It has no
 * input fields, so nothing needs to be set before it runs.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.RichMomentRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取服务器音乐列表
 */
public class GetOnlineMusicUseCase extends InjectedUseCase {
    @Inject
    RichMomentRepository richMomentRepository;

    @Inject
    public GetOnlineMusicUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return richMomentRepository.getOnlineMusics();
    }
}
