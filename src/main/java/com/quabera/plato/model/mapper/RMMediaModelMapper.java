/*
 * Builds the media model for one rich-moment node from its child data and type code, for
 * NodeModelMapper to attach to the node. Every path returns a new object, so the result is never
 * null.
 */
package com.quabera.plato.model.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quabera.plato.model.moment.richmoment.media.RMImageModel;
import com.quabera.plato.model.moment.richmoment.media.RMMediaModel;
import com.quabera.plato.model.moment.richmoment.media.RMMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMTextModel;
import com.quabera.plato.model.moment.richmoment.media.RMUrlModel;
import com.quabera.plato.model.moment.richmoment.media.RMUserModel;
import com.quabera.plato.util.moment.FullContentChildDataJson;

import javax.inject.Inject;

public class RMMediaModelMapper {

    @Inject
    public RMMediaModelMapper() {
    }

    @NonNull
    public RMMediaModel transform(@Nullable FullContentChildDataJson dto, String type) {
        // Missing data falls back to an empty text model instead of null, which keeps the @NonNull
        // contract.
        if (dto == null) {
            return new RMTextModel();
        }

        // Exact string match on type picks the model: "2" builds an image from url and "7" a
        // moment from fricirid and content. "4" builds text, "5" a link with url and title, and
        // "6" a user from userid and realname. Anything else, such as null or "3", becomes an
        // empty text model.
        RMMediaModel view;
        /*
         * 节点资源类型（2：图片，4：文字，5：链接，6：用户，7：日志）
         */
        if ("2".equals(type)) {
            view = new RMImageModel(dto.url);
        } else if ("7".equals(type)) {
            view = new RMMomentModel(dto.fricirid, dto.content);
        } else if ("4".equals(type)) {
            view = new RMTextModel(dto.text);
        } else if ("5".equals(type)) {
            view = new RMUrlModel(dto.url, dto.title);
        } else if ("6".equals(type)) {
            view = new RMUserModel(dto.userid, dto.realname);
        } else {
            view = new RMTextModel();
        }
        return view;
    }
}
