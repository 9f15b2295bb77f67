/*
 * Turns one moment comment JSON into a MomentCommentEntity by copying its id, text and date,
 * deriving visibility, and regrouping the commenter's flat fields into a SimpleUserJson so the
 * shared simple user mapper builds the nested user.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.moment.MomentCommentEntity;
import com.quabera.plato.data.net.response.json.MomentCommentJson;
import com.quabera.plato.data.net.response.json.SimpleUserJson;

import javax.inject.Inject;

public class MomentCommentEntityMapper extends BaseMapper<MomentCommentEntity, MomentCommentJson> {

    @Inject
    SimpleUserEntityMapper simpleUserEntityMapper;

    @Inject
    public MomentCommentEntityMapper() {
    }

    @Override
    public MomentCommentEntity transform(MomentCommentJson commentJson) {
        MomentCommentEntity commentEntity = new MomentCommentEntity();
        commentEntity.setId(commentJson.bbsid);
        commentEntity.setContent(commentJson.content);
        commentEntity.setInputDate(commentJson.inputdate);
        // Only the exact string "1" marks a comment visible; "0", null or any other value gives
        // false, and calling equals on the literal avoids a NullPointerException when the field is
        // missing.
        commentEntity.setVisible("1".equals(commentJson.iseffective));

        SimpleUserJson simpleUserJson = new SimpleUserJson();
        simpleUserJson.userid = commentJson.userid;
        simpleUserJson.nickname = commentJson.nickname;
        simpleUserJson.sex = commentJson.sex;

        commentEntity.setUser(simpleUserEntityMapper.transform(simpleUserJson));
        return commentEntity;
    }
}
