package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.RichMomentUrlEntity;
import com.quabera.plato.domain.model.RichMomentUrl;

/**
 * Mapper class used to transform {@link RichMomentUrlEntity} (in the data layer) to
 * {@link RichMomentUrl} in the domain layer.
 *
 */
public class RichMomentUrlEntityMapper {

    public RichMomentUrlEntityMapper() {}

    /**
     * Transform a {@link RichMomentUrlEntity} into an {@link RichMomentUrl}.
     *
     * @param richMomentUrlEntity Object to be transformed.
     * @return {@link RichMomentUrl}.
     */
    public RichMomentUrl transform(RichMomentUrlEntity richMomentUrlEntity) {
        // Only title and url are copied; a null entity throws NullPointerException at the first
        // getter.
        RichMomentUrl richMomentUrl = new RichMomentUrl();
        richMomentUrl.setTitle(richMomentUrlEntity.getTitle());
        richMomentUrl.setUrl(richMomentUrlEntity.getUrl());
        return richMomentUrl;
    }
}
