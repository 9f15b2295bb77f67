/*
 * Welcome-page use case whose observable comes from commonRepository.welcome, called with the
 * latitude and longitude that setInput stored most recently.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.CommonRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 
 * 功能：欢迎页面
 */
public class WelcomeUseCase extends InjectedUseCase{
	
	@Inject
	CommonRepository commonRepository;
	
    private String latitude;

    private String longitude;
	
	@Inject
	public WelcomeUseCase(){
		
	}
	
	@Override
	protected Observable buildUseCaseObservable() {
		return commonRepository.welcome(latitude, longitude);
	}

	/**
	 * Both values stay null until this runs, and they are passed on to the repository as strings
	 * without being parsed or checked.
	 */
	public void setInput(String latitude, String longitude) {
	    this.latitude = latitude;
	    this.longitude = longitude;
        
    }
}
