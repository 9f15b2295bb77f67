/*
 * Converts a domain UrlInfo into an RMUrlModel, carrying over only the URL and using the info's
 * content as the model's title.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.moment.UrlInfo;
import com.quabera.plato.model.moment.richmoment.media.RMUrlModel;

import javax.inject.Inject;

public class RMUrlModelMapper extends BaseMapper<RMUrlModel, UrlInfo> {

    @Inject
    public RMUrlModelMapper() {

    }

    @Override
    public RMUrlModel transform(UrlInfo url) {
        // A null url throws NullPointerException at the first getter call.
        RMUrlModel rmUrlModel = new RMUrlModel();
        rmUrlModel.setUrl(url.getUrl());
        rmUrlModel.setTitle(url.getContent());
        return rmUrlModel;
    }

}
