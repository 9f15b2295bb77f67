/*
 * Copies a SincereCardEntity into a SincereCard field by field, and maps a list by applying the
 * single-card transform to each element. The paired _1 and _2 fields are copied slot for slot, so
 * the first user's id, answer and nickname stay together, as do the second's. It has no injected
 * fields, so a plain instance works.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.chat.SincereCardEntity;
import com.quabera.plato.domain.bo.SincereCard;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SincereCardMapper{

  @Inject public SincereCardMapper() {}

  /**
   * A null entity throws at the first getter, and no field is converted or checked beyond a direct
   * copy.
   */
  public SincereCard transform(SincereCardEntity sincereCardEntity) {
    SincereCard sincerecard = new SincereCard();
    sincerecard.setQuestion(sincereCardEntity.getQuestion());
    sincerecard.setUserId_1(sincereCardEntity.getUserId_1());
    sincerecard.setUserId_2(sincereCardEntity.getUserId_2());
    sincerecard.setAnswer_1(sincereCardEntity.getAnswer_1());
    sincerecard.setAnswer_2(sincereCardEntity.getAnswer_2());
    sincerecard.setNickname_1(sincereCardEntity.getNickname_1());
    sincerecard.setNickname_2(sincereCardEntity.getNickname_2());
    sincerecard.setCardImage(sincereCardEntity.getCardImage());
    sincerecard.setId(sincereCardEntity.getId());
    sincerecard.setShareWord(sincereCardEntity.getShareWord());
    sincerecard.setShareUrl(sincereCardEntity.getShareUrl());
    sincerecard.setInputDate(sincereCardEntity.getInputDate());
    sincerecard.setLevel(sincereCardEntity.getLevel());

    return sincerecard;
  }

  /**
   * Output order and size follow the input: three entities give a three-card list. An empty list
   * gives an empty list, a null list throws, and a null element throws inside the single-card
   * transform.
   */
  public List<SincereCard> transform(List<SincereCardEntity> sincereCardEntities) {
    List<SincereCard> sincereCards = new ArrayList<SincereCard>();
    for (SincereCardEntity sincereCardEntity : sincereCardEntities) {
      sincereCards.add(transform(sincereCardEntity));
    }
    return sincereCards;
  }
}
