/*
 * Turns one node's media model into its wire payload, and also writes the matching type code into
 * the parent FullContentChildJson. FullContentChildJsonMapper creates that parent before calling
 * here, so the code can be filled in.
 */
package com.quabera.plato.util.moment;

import com.quabera.plato.model.moment.richmoment.media.RMImageModel;
import com.quabera.plato.model.moment.richmoment.media.RMMediaModel;
import com.quabera.plato.model.moment.richmoment.media.RMMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMTextModel;
import com.quabera.plato.model.moment.richmoment.media.RMUrlModel;
import com.quabera.plato.model.moment.richmoment.media.RMUserModel;

import javax.inject.Inject;

public class FullContentChildDataJsonMapper {

    @Inject
    public FullContentChildDataJsonMapper() {

    }

    /**
     * 图文 RMMediaModel转json
     *
     * @param mediaModel 每个节点媒体类型模型
     * @param childJson  每个节点内容json
     */
    public FullContentChildDataJson transform(RMMediaModel mediaModel, FullContentChildJson childJson) {

        FullContentChildDataJson childDataJson = new FullContentChildDataJson();

        // Each case casts to the model class for that type, so the media type must match the
        // object's class or a ClassCastException follows, and mediaModel must be non-null. For
        // example, a URL model yields childtype "5" with url and title set and every other field
        // null.
        switch (mediaModel.getMediaType()) {
            case IMAGE:
                childJson.childtype = FullContentChildJson.TYPE_IMAGE;
                childDataJson.url = ((RMImageModel) mediaModel).getPath();
                break;
            case USER:
                childJson.childtype = FullContentChildJson.TYPE_USER;
                childDataJson.userid = ((RMUserModel) mediaModel).getUserId();
                childDataJson.realname = ((RMUserModel) mediaModel).getName();
                break;
            case URL:
                childJson.childtype = FullContentChildJson.TYPE_URL;
                childDataJson.url = ((RMUrlModel) mediaModel).getUrl();
                childDataJson.title = ((RMUrlModel) mediaModel).getTitle();
                break;
            case TEXT:
                childJson.childtype = FullContentChildJson.TYPE_TEXT;
                childDataJson.text = ((RMTextModel) mediaModel).getText();
                break;
            case MOMENT:
                childJson.childtype = FullContentChildJson.TYPE_MOMENT;
                childDataJson.fricirid = ((RMMomentModel) mediaModel).getMomentId();
                childDataJson.content = ((RMMomentModel) mediaModel).getContent();
                break;

            // Unhandled media types leave childtype untouched and return an empty payload.
            default:
                break;
        }

        return childDataJson;
    }

}
