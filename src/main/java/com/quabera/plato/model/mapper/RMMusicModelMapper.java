/*
 * Copies a domain RMMusic into an RMMusicModel, carrying over name, path and type and storing the
 * domain duration as the model's time.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;

import javax.inject.Inject;

public class RMMusicModelMapper extends BaseMapper<RMMusicModel, RMMusic> {

    @Inject
    public RMMusicModelMapper() {
    }

    @Override
    public RMMusicModel transform(RMMusic dto) {
        // A null dto throws NullPointerException at the first getter, because nothing checks it.
        final RMMusicModel view = new RMMusicModel();
        view.setName(dto.getName());
        view.setPath(dto.getPath());
        view.setTime(dto.getDuration());
        view.setType(dto.getType());
        return view;
    }
}
