/*
 * Builds a detailed Moment in three steps. MomentMapper makes the base moment, then its comments
 * and likes are set from lists mapped out of the entity.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.DetailMomentEntity;
import com.quabera.plato.domain.bo.moment.Moment;

import javax.inject.Inject;

public class DetailMomentEntityToMomentMapper extends BaseMapper<Moment, DetailMomentEntity> {

	/**
	 * All three mapper fields are filled by member injection after construction, and this must
	 * happen before transform is called.
	 */
	@Inject
	MomentMapper momentMapper;

	@Inject
	MomentCommentMapper momentCommentMapper;

	@Inject
	SimpleUserMapper simpleUserMapper;

	@Inject
	public DetailMomentEntityToMomentMapper() {
	}

	@Override
	public Moment transform(DetailMomentEntity data) {
		Moment moment = momentMapper.transform(data.getMoment());
		moment.setComments(momentCommentMapper.transform(data.getComments()));
		moment.setLikes(simpleUserMapper.transform(data.getLikes()));
		return moment;
	}
}
