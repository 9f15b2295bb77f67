/*
 * Converts a domain Moment into a MomentModel by handing its parts to four injected mappers:
 * author, content, likes and comments. The content string is parsed with fastjson into
 * FullContentJson and passed to MomentContentModelMapper together with the moment id. A forwarded
 * moment is converted by a recursive call to transform.
 */
package com.quabera.plato.model.mapper;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.util.moment.FullContentJson;

import javax.inject.Inject;

/**
 * Class used to transform from {@link Moment} (in the domain layer) to {@link MomentModel} (in the
 * presentation layer).
 */
public class MomentModelMapper extends BaseMapper<MomentModel, Moment> {
    /**
     * All four mapper fields are set by MomentModelMapper_MembersInjector after construction and
     * must be present before transform runs.
     */
    @Inject
    UserModelMapper userModelMapper;

    @Inject
    MomentContentModelMapper contentModelMapper;

    @Inject
    SimpleUserModelMapper simpleUserModelMapper;

    @Inject
    MomentCommentModelMapper momentCommentModelMapper;

    @Inject
    public MomentModelMapper() {
    }

    @Override
    public MomentModel transform(Moment moment) {
        MomentModel model = new MomentModel();
        model.setId(moment.getId());
        model.setAuthor(userModelMapper.transform(moment.getAuthor()));
        model.setContent(contentModelMapper.transform(JSON.parseObject(moment.getContent(), FullContentJson.class), moment.getId()));
        // Counters are stored as strings; for example, a comment total of 12 becomes "12".
        model.setForwardTotal(String.valueOf(moment.getForwardTotal()));
        model.setCommentTotal(String.valueOf(moment.getCommentTotal()));
        model.setLikeTotal(String.valueOf(moment.getLikeTotal()));
        model.setLike(moment.isLike());
        model.setFavorite(moment.isFavorite());
        model.setPublishDate(moment.getPublishDate());
        model.setReason(moment.getReason());
        // Recursion stops at the first moment with no forwarded moment, so a whole forward chain
        // is mapped.
        if (moment.getForwardMoment() != null) {
            model.setForwardMoment(transform(moment.getForwardMoment()));
        }
        model.setLikes(simpleUserModelMapper.transform(moment.getLikes()));
        model.setComments(momentCommentModelMapper.transform(moment.getComments()));
        model.setMyMoment(moment.isMyMoment());
        model.setTimestamp(moment.getTimestamp());
        model.setReason(moment.getReason());
        return model;
    }
}
