package com.quabera.plato.domain.bo;

/**
 * The tag shown on a user: its kind, name and level.
 */
public class UserTag {
    private Type type;
    private String tagName;
    /**
     * An int, so an unset level reads 0.
     */
    private int level;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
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
