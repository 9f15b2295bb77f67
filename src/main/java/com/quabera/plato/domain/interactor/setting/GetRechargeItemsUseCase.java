/*
 * Fetches recharge items with no input: buildUseCaseObservable just returns
 * SettingRepository.getRechargeItems(), so an instance is ready once its repository has been
 * injected.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetRechargeItemsUseCase extends InjectedUseCase {
    @Inject SettingRepository settingRepository;

    @Inject
    public GetRechargeItemsUseCase() {
    }

    @Override protected Observable buildUseCaseObservable() {
        return settingRepository.getRechargeItems();
    }
}
