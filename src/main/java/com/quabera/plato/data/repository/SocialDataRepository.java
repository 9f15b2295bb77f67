/*
 * Implements the social repository by forwarding each request unchanged to the injected
 * SocialDataStore and returning that store's observable of share content.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.repository.datasource.SocialDataStore;
import com.quabera.plato.domain.bo.SocialShareContent;
import com.quabera.plato.domain.bo.moment.MomentShareInfo;
import com.quabera.plato.domain.repository.SocialRepository;

import javax.inject.Inject;

import rx.Observable;

public class SocialDataRepository implements SocialRepository {

    /**
     * Set by field injection after construction. Until then it is null, and either method would
     * throw a NullPointerException.
     */
    @Inject
    SocialDataStore socialDataStore;

    @Inject
    public SocialDataRepository() {}

    @Override
    public Observable<SocialShareContent> buildMomentShareContent(MomentShareInfo momentDetails) {
        return socialDataStore.buildMomentShareContent(momentDetails);
    }

    /**
     * The moment-event request maps onto the store's buildEventShareContent, with the same three
     * arguments in the same order.
     */
    @Override
    public Observable<SocialShareContent> buildMomentEventShareContent(String eventId, String eventName, String eventImg) {
        return socialDataStore.buildEventShareContent(eventId, eventName, eventImg);
    }

}
