/*
 * Reduces a favorite entry to the Moment it wraps by delegating to MomentMapper; nothing else is
 * read from the favorite entity.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.FavoriteMomentEntity;
import com.quabera.plato.domain.bo.moment.Moment;

import javax.inject.Inject;

public class FavoriteMomentEntityToMomentMapper extends BaseMapper<Moment, FavoriteMomentEntity> {

	@Inject
	MomentMapper momentMapper;

	@Inject
	public FavoriteMomentEntityToMomentMapper() {
	}

	@Override
	public Moment transform(FavoriteMomentEntity data) {
		return momentMapper.transform(data.getMoment());
	}

}
