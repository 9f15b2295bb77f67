/*
 * Contract for a source that logs in with account, password, code, device and client details,
 * emitting a LoginEntity.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.LoginEntity;

import rx.Observable;

public interface AuthorizationDataStore {

    Observable<LoginEntity> login(String account, String password, String code, String deviceId,
                                  String version, String platform);
}
