/*
 * Builds a base-profile registration request as an Observable by passing all eight stored inputs
 * in one call to the injected repository's registerBaseInfo. Those inputs come from setInput,
 * which must run first or every argument is null.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.bo.File;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

public class RegisterBaseInfoUseCase extends InjectedUseCase {
    @Inject
    AuthorizationRepository authorizationRepository;
    private String username;
    private String password;
    private File file;
    private String nickname;
    private String birthday;
    private String sex;
    private String latitude;
    private String longitude;

    @Inject
    public RegisterBaseInfoUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return authorizationRepository.registerBaseInfo(username, password, file, nickname, birthday, sex, latitude, longitude);
    }

    public void setInput(String username, String password, String path, String nickname, String birthday, String sex, String latitude, String longitude) {
        this.username = username;
        this.password = password;
        // Each call wraps the path in a new File, so a later setInput never changes the File
        // object already handed to an earlier request; the coordinates stay strings and pass
        // through unchanged.
        file = new File();
        file.setPath(path);
        this.nickname = nickname;
        this.birthday = birthday;
        this.sex = sex;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
