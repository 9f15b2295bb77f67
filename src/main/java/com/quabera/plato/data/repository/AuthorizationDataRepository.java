/*
 * Implements authorization by passing network calls to the cloud data store. For the calls that
 * yield a login, it runs the response through one shared transformer. That transformer maps the
 * JSON to an entity, records the credentials and user id in the app context, saves the entity to
 * the local store, and then maps it to the domain LoginInfo. Plain login, third-party login and
 * base-info registration all end in that transformer; the other calls return the cloud store's
 * Observable unchanged.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.LoginInfoMapper;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.ucloud.UFileEntity;
import com.quabera.plato.data.net.response.json.LoginInfoJson;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.domain.bo.File;
import com.quabera.plato.domain.bo.authorization.LoginInfo;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.ILoginedUser;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link AuthorizationRepository} for retrieving data.
 */
public class AuthorizationDataRepository implements AuthorizationRepository {

  /**
   * Set by field injection after the empty constructor runs, so none of these may be used in the
   * constructor.
   */
  @Inject AuthorizationCloudDataStore authorizationCloudDataStore;
  @Inject AuthorizationLocalDataStore authorizationLocalDataStore;
  @Inject IPlatoContext platoContext;
  @Inject ILocalInfo localInfo;
  @Inject UFileEntityMapper uFileEntityMapper;
  @Inject UCloudDataStore uCloudDataStore;
  @Inject LoginInfoEntityMapper loginInfoEntityMapper;
  @Inject LoginInfoMapper loginInfoMapper;

  @Inject
  public AuthorizationDataRepository() {
  }

  @Override
  public Observable<LoginInfo> login(String username,
                                     String password,
                                     String latitude,
                                     String longitude) {
    // The username and password go both to the server and into the transformer, which stores them
    // as the logged-in user's credentials.
    return authorizationCloudDataStore.login(username, password, latitude, longitude)
            .compose(handleLoginJson(username, password));
  }

  /**
   * Passed straight through with no mapping or local saving, as are the other raw Observable
   * methods in this class.
   */
  @Override
  public Observable appeal(String email, String content) {
    return authorizationCloudDataStore.appeal(email, content);
  }

  @Override
  public Observable<LoginInfo> apiLogin(String apiId,
                                        String apiType,
                                        String accessToken,
                                        String latitude,
                                        String longitude) {
    // The third-party login answers with an account username and password, which are fed to the
    // normal login. The stored credentials are therefore the ones the server returned, not the
    // access token.
    return authorizationCloudDataStore.apiLogin(apiId, apiType, accessToken, latitude, longitude)
            .flatMap(apiLoginJson -> login(apiLoginJson.username, apiLoginJson.password, latitude,
                    longitude));
  }

  @Override
  public Observable doVoiceValidation(String username) {
    return authorizationCloudDataStore.doVoiceValidation(username);
  }

  @Override
  public Observable registerAccount(String username,
                                       String password) {
    return authorizationCloudDataStore.registerAccount(username, password);
  }

  @Override
  public Observable registerVeriCode(String checkCode) {
    return authorizationCloudDataStore.registerVeriCode(checkCode);
  }

  @Override
  public Observable<LoginInfo> registerBaseInfo(String username,
                                          String password,
                                          File file,
                                          String nickname,
                                          String birthday,
                                          String sex,
                                          String latitude,
                                          String longitude) {
    // The file is uploaded first and its remote path is what registration sends. If the upload
    // errors, the registration request is never made.
    UFileEntity uFileEntity = uFileEntityMapper.transform(file);
    // The username and password are not sent in the registration request; they reach only the
    // transformer, which saves them locally and passes them to the final mapping.
    return uCloudDataStore.handleUploadFile(uFileEntity)
            .map(iuFile -> iuFile.getRemotePath())
            .flatMap(remotePath -> authorizationCloudDataStore.registerBaseInfo(
                    remotePath, nickname, birthday, sex, latitude, longitude))
        .compose(handleLoginJson(username, password));
  }

  @Override
  public Observable retrievePwd(String username) {
    return authorizationCloudDataStore.retrievePwd(username);
  }

  @Override
  public Observable retrievePwdVeriCode(String checkCode) {
    return authorizationCloudDataStore.retrievePwdVeriCode(checkCode);
  }

  @Override
  public Observable changePwd(String password) {
    return authorizationCloudDataStore.changePwd(password);
  }

  /**
   * Builds a new transformer per call, so each stream captures its own username and password. An
   * exception in any step ends the stream with an error and skips the later steps, such as the
   * local save.
   */
  private Observable.Transformer<LoginInfoJson, LoginInfo> handleLoginJson(final String username,
                                                                           final String password) {
    return observable -> {
      return observable
              .map(loginJson -> loginInfoEntityMapper.transform(loginJson))
              .doOnNext(loginInfoEntity -> {
                // The context's current user object is updated in place with the credentials and
                // the server's user id. It is then saved together with the auto-login flag and
                // this build's version code, all before the local login-info save.
                ILoginedUser loginedUser = platoContext.getLoginedUser();
                loginedUser.setUsername(username);
                loginedUser.setPassword(password);
                loginedUser.setUserid(loginInfoEntity.getUserEntity().getUserId());
                platoContext.saveLoginedUser(loginedUser);
                platoContext.saveAutoLogin(true);
                platoContext.saveLastLoginVersionCode(localInfo.getVersionCode());
              })
              .doOnNext(loginInfoEntity -> authorizationLocalDataStore.createOrUpdateLoginInfo(loginInfoEntity))
              .map(loginInfoEntity -> loginInfoMapper.transform(loginInfoEntity, username, password));
    };
  }
}
