/*
 * Converts memorial day entities into domain MemorialDayInfo objects and copies only time and
 * title; the list overload runs the single-item transform on each element.
 */
package com.quabera.plato.data.entity.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.chat.MemorialDayEntity;
import com.quabera.plato.domain.bo.MemorialDayInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemoryDayInfoMapper {

    @Inject
    public MemoryDayInfoMapper() {
        super();
    }

    public MemorialDayInfo transform(MemorialDayEntity entity) {
        MemorialDayInfo info =  new MemorialDayInfo();
        info.setTime(entity.getTime());
        info.setTitle(entity.getTitle());
        return info;
    }

    /**
     * A null input list yields an empty, modifiable list rather than null, while a null element
     * inside a list fails in the single-item transform.
     */
    public List<MemorialDayInfo> transform(@Nullable List<MemorialDayEntity> entities) {
        List<MemorialDayInfo> infoList = new ArrayList<>();
        if (entities != null) {
            for (MemorialDayEntity entity : entities) {
                infoList.add(transform(entity));
            }
        }
        return infoList;
    }
}
