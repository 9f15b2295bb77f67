/*
 * Converts a version-check response into a SyncInfo holding the update flag, the update link and
 * two unread counts. Each call builds a new SyncInfo from one CheckVersionJson.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.net.response.json.CheckVersionJson;
import com.quabera.plato.domain.bo.common.SyncInfo;

import javax.inject.Inject;

/**
 * @Title: SyncInfoMapper
 * @Package com.quabera.plato.data.net.response.json.mapper
 */
public class SyncInfoMapper extends BaseMapper<SyncInfo, CheckVersionJson> {

    @Inject
    public SyncInfoMapper() {
    }

    @Override
    public SyncInfo transform(CheckVersionJson data) {
        SyncInfo syncInfo = new SyncInfo();
        // Only the exact string "1" marks an update as available. Null or any other value gives
        // false, and the constant-first equals keeps a null from throwing.
        syncInfo.setAppUpdateAvailable("1".equals(data.newVersion));
        syncInfo.setUpdateSite(data.newVersionLink);
        syncInfo.setUnreadRemindMessage(toInt(data.remindnum));
        syncInfo.setUnreadTimeline(toInt(data.recommendnum));
        return syncInfo;
    }
}
