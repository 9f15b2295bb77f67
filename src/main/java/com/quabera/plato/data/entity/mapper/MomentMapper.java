/*
 * Converts a moment entity into a domain Moment, mapping the author through UserMapper, parsing
 * the publish date and recursing into a forwarded moment when one is present. It also marks
 * whether the signed-in user from IUserContext wrote the moment.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.MomentEntity;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.moment.Moment;

import javax.inject.Inject;

public class MomentMapper extends BaseMapper<Moment, MomentEntity> {

    @Inject
    UserMapper userMapper;

    @Inject
    IUserContext userContext;

    @Inject
    public MomentMapper() {
        super();
    }

    /**
     * Transform a {@link MomentEntity} into a {@link Moment}.
     *
     * @param entity Object to be transformed.
     * @return the resulting {@link Moment}.
     */
    @Override
    public Moment transform(MomentEntity entity) {
        Moment moment = new Moment();
        moment.setAuthor(userMapper.transform(entity.getAuthor()));
        moment.setId(entity.getMomentId());
        moment.setContent(entity.getContent());
        moment.setForwardTotal(entity.getShareTotal());
        moment.setCommentTotal(entity.getCommentTotal());
        moment.setLikeTotal(entity.getLikeTotal());
        moment.setPublishDate(parseDate(entity.getPublishData()));
        moment.setLike(entity.isLike());
        moment.setFavorite(entity.isBookmark());

        // The recursion follows chains of forwards, and each forwarded moment gets its own
        // myMoment flag from its own author.
        if (entity.getForwardMoment() != null) {
            moment.setForwardMoment(transform(entity.getForwardMoment()));
        }

        // Compares the mapped author's id with the current user id; a null author id throws
        // NullPointerException, while a null current id simply gives false.
        if (moment.getAuthor().getUserId().equals(userContext.getUserid())) {
            moment.setMyMoment(true);
        } else {
            moment.setMyMoment(false);
        }

        return moment;
    }
}
