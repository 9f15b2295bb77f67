/*
 * Plain data holder that carries one sync response from CommonRepository.syncInfo to
 * IUserContext.saveSyncInfo. Fields left unset read as false, null or 0.
 */
package com.quabera.plato.domain.bo.common;

/**
 * Periodic sync result: new version available, where to get it, unread counters.
 */
public class SyncInfo {
    /**
     * The field keeps the "is" prefix, while its accessors follow bean naming as
     * isAppUpdateAvailable and setAppUpdateAvailable.
     */
    private boolean isAppUpdateAvailable;
    private String updateSite;
    /**
     * Both counters are ints and default to 0, so a response that never sets them reads as
     * "nothing unread".
     */
    private int unreadRemindMessage;
    private int unreadTimeline;

    public boolean isAppUpdateAvailable() {
        return isAppUpdateAvailable;
    }

    public void setAppUpdateAvailable(boolean appUpdateAvailable) {
        isAppUpdateAvailable = appUpdateAvailable;
    }

    public String getUpdateSite() {
        return updateSite;
    }

    public void setUpdateSite(String updateSite) {
        this.updateSite = updateSite;
    }

    public int getUnreadRemindMessage() {
        return unreadRemindMessage;
    }

    public void setUnreadRemindMessage(int unreadRemindMessage) {
        this.unreadRemindMessage = unreadRemindMessage;
    }

    public int getUnreadTimeline() {
        return unreadTimeline;
    }

    public void setUnreadTimeline(int unreadTimeline) {
        this.unreadTimeline = unreadTimeline;
    }
}
