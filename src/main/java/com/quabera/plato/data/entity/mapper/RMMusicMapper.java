/*
 * Converts a music entity into a domain RMMusic, copying the url as the path along with duration
 * and name, and turning the type string into RMMusic.MusicType.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.RMMusicEntity;
import com.quabera.plato.domain.bo.moment.RMMusic;

import javax.inject.Inject;

public class RMMusicMapper extends BaseMapper<RMMusic, RMMusicEntity> {

    @Inject
    public RMMusicMapper() {
        super();
    }

    @Override
    public RMMusic transform(RMMusicEntity musicEntity) {
        RMMusic music = new RMMusic();
        music.setPath(musicEntity.getUrl());
        music.setDuration(musicEntity.getDuration());
        music.setName(musicEntity.getName());
        music.setType(getType(musicEntity.getType()));

        return music;
    }

    /**
     * "local" maps to LOCAL_MUSIC and "online" to ONLINE_MUSIC; any other value, or null, leaves
     * the type null, so callers must allow for a missing type.
     */
    private RMMusic.MusicType getType(String type) {
        RMMusic.MusicType musicType = null;
        if ("local".equals(type)) {
            musicType = RMMusic.MusicType.LOCAL_MUSIC;
        } else if ("online".equals(type)) {
            musicType = RMMusic.MusicType.ONLINE_MUSIC;
        }
        return musicType;
    }
}
