/*
 * Converts a MomentJson into a MomentEntity. The author goes through the injected
 * UserEntityMapper, and a nested share is converted by calling transform on itself, so the depth
 * of recursion follows how deeply shares nest.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.moment.MomentEntity;
import com.quabera.plato.data.net.response.json.MomentJson;

import javax.inject.Inject;

public class MomentEntityMapper extends BaseMapper<MomentEntity, MomentJson> {
    @Inject
    UserEntityMapper userEntityMapper;

    @Inject
    public MomentEntityMapper() {
    }

    @Override
    public MomentEntity transform(MomentJson momentJson) {
        MomentEntity momentEntity = new MomentEntity();
        momentEntity.setMomentId(momentJson.fricirid);
        momentEntity.setAuthor(userEntityMapper.transform(momentJson.user));
        momentEntity.setContent(momentJson.fullcontent);
        // A count that is null, empty or non-numeric maps to 0.
        momentEntity.setShareTotal(toCount(momentJson.sharenum));
        // For example " 12 " gives 12 after trimming, while "abc" or "99999999999" (beyond int
        // range) gives 0.
        momentEntity.setCommentTotal(toCount(momentJson.bbsnum));
        momentEntity.setLikeTotal(toCount(momentJson.praisenum));
        momentEntity.setPublishData(momentJson.inputdate);
        // Only the exact string "1" means true; null, "0" or "true" all give false.
        momentEntity.setLike("1".equals(momentJson.ispraise));
        momentEntity.setBookmark("1".equals(momentJson.isfavorite));

        // The id is copied even when no nested share object came with it.
        momentEntity.setForwardMomentId(momentJson.shareid);
        if (momentJson.share != null) {
            momentEntity.setForwardMoment(transform(momentJson.share));
        }
        return momentEntity;
    }

    private static int toCount(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
