/*
 * Holds one MomentShareInfo given through setInput and, when its observable is built, hands it to
 * the injected SocialRepository to produce the moment's share content.
 */
package com.quabera.plato.domain.interactor.social;

import com.quabera.plato.domain.bo.moment.MomentShareInfo;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SocialRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMomentShareContentUseCase extends InjectedUseCase {

    @Inject
    SocialRepository socialRepository;

    private MomentShareInfo shareInfo;

    @Inject
    public GetMomentShareContentUseCase() {

    }


    public void setInput(MomentShareInfo shareInfo){
        this.shareInfo = shareInfo;
    }


    @Override
    protected Observable buildUseCaseObservable() {
        // shareInfo is read at build time, so setInput must run first; a later setInput affects
        // only later builds.
        return socialRepository.buildMomentShareContent(shareInfo);
    }
}
