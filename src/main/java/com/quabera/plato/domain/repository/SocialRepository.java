/*
 * Contract for building share content, emitting SocialShareContent for a moment or for a moment
 * event.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.SocialShareContent;
import com.quabera.plato.domain.bo.moment.MomentShareInfo;

import rx.Observable;

/**
 * Builds what is shared to social platforms.
 */
public interface SocialRepository {
    Observable<SocialShareContent> buildMomentShareContent(MomentShareInfo momentDetails);

    /**
     * An event is described by three Strings, where a moment comes as one MomentShareInfo.
     */
    Observable<SocialShareContent> buildMomentEventShareContent(String eventId, String eventName, String eventImg);
}
