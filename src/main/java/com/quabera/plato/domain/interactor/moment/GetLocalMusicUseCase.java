/*
 * Lists local music: buildUseCaseObservable returns the observable of RMMusic items from the
 * injected RichMomentRepository, and no input is needed.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.RichMomentRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetLocalMusicUseCase extends InjectedUseCase {

    @Inject
    RichMomentRepository richMomentRepository;

    @Inject
    public GetLocalMusicUseCase() {
    }

    @Override
    protected Observable<List<RMMusic>> buildUseCaseObservable() {
        // No setInput exists, so each built observable asks for the same local music list.
        return richMomentRepository.getLocalMusics();
    }
}
