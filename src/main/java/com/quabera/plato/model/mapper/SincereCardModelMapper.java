/*
 * Converts SincereCard domain objects into SincereCardModels, one at a time or as a list. The list
 * overload loops over its input and calls the single-item transform for each element, so both
 * paths fill models the same way.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.domain.bo.SincereCard;
import com.quabera.plato.model.chat.SincereCardModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SincereCardModelMapper {

    @Inject
    public SincereCardModelMapper() {

    }

    /**
     * Copies the question, both answers, both nicknames and user ids, card image, id, input date,
     * level, share URL and share word one to one; nothing is derived.
     */
    public SincereCardModel transform(SincereCard sincereCard) {
        SincereCardModel sincereCardModel = new SincereCardModel();
        sincereCardModel.setQuestion(sincereCard.getQuestion());
        sincereCardModel.setAnswer_1(sincereCard.getAnswer_1());
        sincereCardModel.setAnswer_2(sincereCard.getAnswer_2());
        sincereCardModel.setCardImage(sincereCard.getCardImage());
        sincereCardModel.setId(sincereCard.getId());
        sincereCardModel.setInputDate(sincereCard.getInputDate());
        sincereCardModel.setLevel(sincereCard.getLevel());
        sincereCardModel.setNickname_1(sincereCard.getNickname_1());
        sincereCardModel.setNickname_2(sincereCard.getNickname_2());
        sincereCardModel.setShareUrl(sincereCard.getShareUrl());
        sincereCardModel.setShareWord(sincereCard.getShareWord());
        sincereCardModel.setUserId_1(sincereCard.getUserId_1());
        sincereCardModel.setUserId_2(sincereCard.getUserId_2());
        return sincereCardModel;
    }

    /**
     * Keeps input order and size: a list of 3 cards yields a new ArrayList of 3 models in the same
     * positions. An empty list gives an empty list, and a null list throws NullPointerException in
     * the for-each.
     */
    public List<SincereCardModel> transform(List<SincereCard> sincereCards) {
        List<SincereCardModel> sincereCardModels = new ArrayList<>();
        for (SincereCard sincereCard : sincereCards) {
            // A null element throws NullPointerException inside the single-item transform.
            sincereCardModels.add(transform(sincereCard));
        }
        return sincereCardModels;
    }
}
