/*
 * Converts a domain PublishMomentFile into a MomentFileEntity, which reverses the usual
 * domain-from-entity direction, so the BaseMapper type arguments are swapped.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.MomentFileEntity;
import com.quabera.plato.domain.bo.moment.PublishMomentFile;

import javax.inject.Inject;

public class MomentFileEntityMapper
    extends BaseMapper<MomentFileEntity, PublishMomentFile> {

    @Inject
    public MomentFileEntityMapper() {
        super();
    }

    @Override
    public MomentFileEntity transform(PublishMomentFile publishMomentFile) {
        MomentFileEntity momentFileEntity = new MomentFileEntity();
        momentFileEntity.setLocalPath(publishMomentFile.getPath());
        momentFileEntity.setPlaceHolder(publishMomentFile.getPlaceholder());

        return momentFileEntity;
    }
}
