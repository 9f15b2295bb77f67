/*
 * Converts a SimpleUser into a SimpleUserModel by copying the user id, nickname and gender.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.SimpleUser;
import com.quabera.plato.model.user.SimpleUserModel;

import javax.inject.Inject;

public class SimpleUserModelMapper extends BaseMapper<SimpleUserModel, SimpleUser> {

  @Inject
  public SimpleUserModelMapper() {

  }

  /**
   * The mapper has no dependencies, so a bare constructor call gives a usable instance; a null
   * simpleUser throws NullPointerException.
   */
  @Override
  public SimpleUserModel transform(SimpleUser simpleUser) {
    SimpleUserModel simpleUserModel = new SimpleUserModel();
    simpleUserModel.setUserId(simpleUser.getUserId());
    simpleUserModel.setNickname(simpleUser.getNickname());
    simpleUserModel.setGender(simpleUser.getGender());
    return simpleUserModel;
  }

}
