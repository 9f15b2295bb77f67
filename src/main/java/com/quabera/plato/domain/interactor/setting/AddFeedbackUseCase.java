/*
 * Submits a piece of user feedback text: setInput stores the content, and buildUseCaseObservable
 * passes it to SettingRepository.addFeedback and returns that Observable unchanged.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 发布用户反馈
 */
public class AddFeedbackUseCase extends InjectedUseCase{
    @Inject
    SettingRepository settingRepository;
    /**
     * Null until setInput is called.
     */
    private String content;
    @Inject
    public AddFeedbackUseCase(){

    }
    @Override
    protected Observable buildUseCaseObservable() {
        return settingRepository.addFeedback(content);
    }
    public void setInput(String content){
        this.content=content;
    }
}
