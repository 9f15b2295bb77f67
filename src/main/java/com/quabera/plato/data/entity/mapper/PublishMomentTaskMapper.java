/*
 * Copies a publish-moment task entity into a domain PublishMomentTask, carrying over its id,
 * completion, description and error flag.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.PublishMomentTaskEntity;
import com.quabera.plato.domain.bo.moment.PublishMomentTask;

import javax.inject.Inject;

public class PublishMomentTaskMapper extends BaseMapper<PublishMomentTask, PublishMomentTaskEntity> {

    @Inject
    public  PublishMomentTaskMapper() {
        super();
    }

    @Override
    public PublishMomentTask transform(PublishMomentTaskEntity publishMomentTaskEntity) {
        PublishMomentTask momentTask = new PublishMomentTask();
        momentTask.setId(publishMomentTaskEntity.getId());
        momentTask.setCompletion(publishMomentTaskEntity.getCompletion());
        momentTask.setDescription(publishMomentTaskEntity.getDescription());
        momentTask.setError(publishMomentTaskEntity.isError());
        // The entity's icon becomes the domain display image; the names differ, but the value
        // passes through unchanged.
        momentTask.setDisplayImage(publishMomentTaskEntity.getIcon());

        return momentTask;
    }
}
