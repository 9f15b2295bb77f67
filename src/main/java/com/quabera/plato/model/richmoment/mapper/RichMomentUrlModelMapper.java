/*
 * Converts a domain RichMomentUrl into a view-layer RichMomentUrlModel by copying only its url and
 * title into a new object.
 */
package com.quabera.plato.model.richmoment.mapper;

import com.quabera.plato.domain.model.RichMomentUrl;
import com.quabera.plato.model.richmoment.RichMomentUrlModel;

public class RichMomentUrlModelMapper {

    /**
     * Returns a fresh model on each call; a null argument throws NullPointerException at the first
     * getter.
     */
    public RichMomentUrlModel transform(RichMomentUrl richMomentUrl){
        RichMomentUrlModel richMomentUrlModel= new RichMomentUrlModel();
        richMomentUrlModel.setUrl(richMomentUrl.getUrl());
        richMomentUrlModel.setTitle(richMomentUrl.getTitle());
        return richMomentUrlModel;

    }
}
