/*
 * Builds a RoomInfo from a RoomInfoEntity, copying only affiliations_count and reading it straight
 * from the entity's field.
 */
package com.quabera.plato.data.entity.mapper;

import android.net.ParseException;
import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.chat.RoomInfoEntity;
import com.quabera.plato.domain.bo.RoomInfo;

import javax.inject.Inject;

public class RoomInfoMapper{

  @Inject public RoomInfoMapper() {}

  /**
   * The declared android.net.ParseException is unchecked, and nothing in this body raises it.
   */
  public RoomInfo transform(@NonNull RoomInfoEntity roomInfoEntity) throws ParseException {
    RoomInfo roomInfo = new RoomInfo();
    roomInfo.setAffiliations_count(roomInfoEntity.affiliations_count);
    return roomInfo;
  }
}
