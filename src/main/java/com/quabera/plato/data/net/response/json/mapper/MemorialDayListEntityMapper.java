/*
 * Maps memorial day JSON into MemorialDayEntity objects holding a time and a title, either singly
 * or as a list built by repeating the single transform.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.chat.MemorialDayEntity;
import com.quabera.plato.data.net.response.json.MemorialDayJson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户纪念日-json实体映射
 */
public class MemorialDayListEntityMapper {

    @Inject
    public MemorialDayListEntityMapper() {
    }

    public MemorialDayEntity transform(MemorialDayJson memorialDayJson) {
        MemorialDayEntity memorialDayEntity = new MemorialDayEntity();
        memorialDayEntity.setTime(memorialDayJson.time);
        memorialDayEntity.setTitle(memorialDayJson.title);
        return memorialDayEntity;
    }

    /**
     * Always returns a new list that is empty when the input is null; order follows the input, so
     * two days in give two entities in the same order.
     */
    public List<MemorialDayEntity> transform(@Nullable List<MemorialDayJson> memorialDayJsons) {
        List<MemorialDayEntity> memorialDayEntities = new ArrayList<>();
        if (memorialDayJsons != null) {
            for (MemorialDayJson memorialDayJson : memorialDayJsons) {
                memorialDayEntities.add(transform(memorialDayJson));
            }
        }
        return memorialDayEntities;
    }
}
