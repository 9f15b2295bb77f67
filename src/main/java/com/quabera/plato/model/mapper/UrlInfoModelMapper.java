/*
 * Converts a UrlInfo into a UrlInfoModel. It copies the url, title, type, image URL, image width
 * and height, media URL and content field by field.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.moment.UrlInfo;
import com.quabera.plato.model.moment.UrlInfoModel;

import javax.inject.Inject;

public class UrlInfoModelMapper extends BaseMapper<UrlInfoModel, UrlInfo> {

    @Inject
    public UrlInfoModelMapper() {
    }

    /**
     * Values pass through unchanged, nulls included. Here the title comes from getTitle, whereas
     * RMUrlModelMapper fills its title from getContent.
     */
    @Override
    public UrlInfoModel transform(UrlInfo urlInfo) {
        UrlInfoModel urlInfoModel = new UrlInfoModel();
        urlInfoModel.setUrl(urlInfo.getUrl());
        urlInfoModel.setTitle(urlInfo.getTitle());
        urlInfoModel.setType(urlInfo.getType());
        urlInfoModel.setImageUrl(urlInfo.getImageUrl());
        urlInfoModel.setImageWidth(urlInfo.getImageWidth());
        urlInfoModel.setImageHeight(urlInfo.getImageHeight());
        urlInfoModel.setMediaUrl(urlInfo.getMediaUrl());
        urlInfoModel.setContent(urlInfo.getContent());
        return urlInfoModel;
    }
}
