/*
 * Turns moment comment entities into domain MomentComment objects, copying id, content, parsed
 * date and author. It derives the remove and report permissions by comparing the signed-in user id
 * from IUserContext with the comment author and the moment author, so both injected fields must be
 * set before transform runs.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.MomentCommentEntity;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.moment.MomentComment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MomentCommentMapper extends BaseMapper<MomentComment, MomentCommentEntity> {

    @Inject
    SimpleUserMapper simpleUserMapper;

    @Inject
    IUserContext userContext;

    @Inject
    public MomentCommentMapper() {
        super();
    }

    @Override
    public MomentComment transform(MomentCommentEntity commentEntity) {
        MomentComment comment = new MomentComment();
        comment.setId(commentEntity.getId());
        comment.setContent(commentEntity.getContent());
        comment.setDate(parseDate(commentEntity.getInputDate()));
        comment.setUser(simpleUserMapper.transform(commentEntity.getUser()));

        // The entity must carry its parent moment and that moment's author; a null anywhere along
        // that chain, or a null current user id, throws NullPointerException.
        String myUserid = userContext.getUserid();
        String momentAuthorId = commentEntity.getDetailMomentEntity().getMoment().getAuthor().getUserId();
        String commentAuthorId = commentEntity.getUser().getUserId();

        // Either the moment's author or the comment's author may remove it; for example, user 7
        // may remove user 9's comment on user 7's moment.
        if (myUserid.equals(momentAuthorId)) {
            comment.setCanRemove(true);
        } else if (myUserid.equals(commentAuthorId)){
            comment.setCanRemove(true);
        } else {
            comment.setCanRemove(false);
        }

        // Users cannot report their own comments, but they can report anyone else's.
        if (myUserid.equals(commentAuthorId)) {
            comment.setCanReport(false);
        } else {
            comment.setCanReport(true);
        }

        return comment;
    }

    public List<MomentComment> transform(Collection<MomentCommentEntity> commentEntities) {
        List<MomentComment> comments = new ArrayList<>();

        for (MomentCommentEntity commentEntity : commentEntities) {
            comments.add(transform(commentEntity));
        }
        return comments;
    }
}
