/*
 * Turns card JSON from the server into SincereCardEntity objects, one at a time or as a list. The
 * list overload calls the single-item transform for each element, so both paths share one field
 * mapping. Each call returns new entities and keeps nothing between calls.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.chat.SincereCardEntity;
import com.quabera.plato.data.net.response.json.SincereCardJson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Title: SincereCardEntityMapper
 * @Package com.quabera.plato.data.net.response.json.mapper
 */
public class SincereCardEntityMapper {

    private static final String TRUE = "1";

    @Inject
    public SincereCardEntityMapper() {
    }

    /**
     * Each JSON field goes to its matching setter. The exceptions are pic, which becomes the card
     * image, and cardid, which becomes the id. The argument must be non-null because its fields
     * are read directly.
     */
    public SincereCardEntity transform(@NonNull SincereCardJson sincereCardJson) {
        SincereCardEntity sincereCardEntity = new SincereCardEntity();
        sincereCardEntity.setAnswer_1(sincereCardJson.answer_1);
        sincereCardEntity.setAnswer_2(sincereCardJson.answer_2);
        sincereCardEntity.setCardImage(sincereCardJson.pic);
        sincereCardEntity.setId(sincereCardJson.cardid);
        sincereCardEntity.setInputDate(sincereCardJson.inputDate);
        sincereCardEntity.setLevel(sincereCardJson.level);
        sincereCardEntity.setNickname_1(sincereCardJson.nickname_1);
        sincereCardEntity.setNickname_2(sincereCardJson.nickname_2);
        sincereCardEntity.setQuestion(sincereCardJson.question);
        sincereCardEntity.setShareUrl(sincereCardJson.shareUrl);
        sincereCardEntity.setShareWord(sincereCardJson.shareWord);
        sincereCardEntity.setUserId_1(sincereCardJson.userId_1);
        sincereCardEntity.setUserId_2(sincereCardJson.userId_2);
        return sincereCardEntity;
    }

    public List<SincereCardEntity> transform(@Nullable List<SincereCardJson> sincereCardJsons) {
        // A new list is always returned, so a null input gives an empty list rather than null and
        // callers need no null check.
        List<SincereCardEntity> sincereCardEntities = new ArrayList<>();
        if (null != sincereCardJsons) {
            // Elements are mapped in input order, one entity per element. A null element is not
            // skipped but is passed to the single-item transform.
            for (SincereCardJson json : sincereCardJsons) {
                sincereCardEntities.add(transform(json));
            }
        }
        return sincereCardEntities;
    }

}
