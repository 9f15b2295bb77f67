/*
 * Converts a URL entity into a UrlInfo domain object. Text and link fields are copied as they are,
 * image height and width go through the inherited toInt helper, and the string type code becomes a
 * UrlInfo.Type constant.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.UrlInfoEntity;
import com.quabera.plato.domain.bo.moment.UrlInfo;

import javax.inject.Inject;

public class UrlInfoMapper extends BaseMapper<UrlInfo, UrlInfoEntity> {

    @Inject
    public UrlInfoMapper() {
    }

    @Override
    public UrlInfo transform(UrlInfoEntity urlPropertiesEntity) {
        UrlInfo richMomentUrl = new UrlInfo();
        richMomentUrl.setType(getType(urlPropertiesEntity.getType()));
        richMomentUrl.setTitle(urlPropertiesEntity.getTitle());
        richMomentUrl.setUrl(urlPropertiesEntity.getUrl());
        richMomentUrl.setContent(urlPropertiesEntity.getContent());
        richMomentUrl.setImageUrl(urlPropertiesEntity.getImageUrl());
        richMomentUrl.setImageHeight(toInt(urlPropertiesEntity.getImageHeight()));
        richMomentUrl.setImageWidth(toInt(urlPropertiesEntity.getImageWidth()));
        richMomentUrl.setMediaUrl(urlPropertiesEntity.getMediaUrl());
        return richMomentUrl;
    }

    private UrlInfo.Type getType(String strType) {
        // Tests the exact strings "1" to "4" in turn; anything else, including null or padded text
        // such as " 2", falls back to UNKONWN. For example "4" gives MUSIC.
        return "1".equals(strType) ? UrlInfo.Type.TEXT :
                "2".equals(strType) ? UrlInfo.Type.IMAGE :
                        "3".equals(strType) ? UrlInfo.Type.VIDEO :
                                "4".equals(strType) ? UrlInfo.Type.MUSIC :
                                        UrlInfo.Type.UNKONWN;
    }
}
