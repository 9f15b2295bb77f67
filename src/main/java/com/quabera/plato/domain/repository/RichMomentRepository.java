/*
 * Contract for rich-moment data: a link check that emits UrlInfo, and two music lists.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.domain.bo.moment.UrlInfo;

import java.util.List;

import rx.Observable;

/**
 * What rich moments need: link information and musics.
 */
public interface RichMomentRepository {
    /**
     * Emits the same UrlInfo type as CommonRepository.checkClipboard.
     */
    Observable<UrlInfo> checkUrl(String url);

    Observable<List<RMMusic>> getOnlineMusics();

    Observable<List<RMMusic>> getLocalMusics();
}
