/*
 * Converts a moment comment into its view model. It copies id, content, date and the report and
 * remove flags, and it converts the comment's user through an injected user mapper.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.moment.MomentComment;
import com.quabera.plato.model.moment.MomentCommentModel;

import javax.inject.Inject;

/**
*@ClassName: MomentCommentModelMapper
*@Description: 时间轴。。。
*/

public class MomentCommentModelMapper extends BaseMapper<MomentCommentModel, MomentComment> {
    
    @Inject
    public MomentCommentModelMapper() {
    }

    /**
     * Filled by field injection after construction. transform throws if this is still null,
     * because the user conversion calls it.
     */
    @Inject
    SimpleUserModelMapper simpleUserModelMapper;
    
    @Override
    public MomentCommentModel transform(MomentComment buffer) {
        MomentCommentModel outcome = new MomentCommentModel();
        outcome.setId(buffer.getId());
        outcome.setUser(simpleUserModelMapper.transform(buffer.getUser()));
        outcome.setContent(buffer.getContent());
        outcome.setDate(buffer.getDate());
        outcome.setCanReport(buffer.isCanReport());
        outcome.setCanRemove(buffer.isCanRemove());
        return outcome;
    }
}
