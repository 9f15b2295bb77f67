package com.quabera.plato.domain.bo;

/**
 * One tag in the list a user picks his tag from.
 */
public class UserTagDisplay {
    private String tagId;
    /**
     * Nothing here ties eventId to type EVENT or requires tagId to be set.
     */
    private String eventId;
    private String tagName;
    private boolean isUse;
    private Type type;
    private int level;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Bean property name is isUse, from getIsUse/setIsUse.
     */
    public boolean getIsUse() {
        return isUse;
    }

    public void setIsUse(boolean use) {
        isUse = use;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * CUSTOM is a tag the user wrote, EVENT one earned from a moment event.
     */
    public enum Type {
        CUSTOM,
        EVENT
    }
}
