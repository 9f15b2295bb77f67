package com.quabera.plato.model.chat;

/**
 * A group as the share-to-chat list shows it: a name and the image resource of its avatar.
 */
public class GroupModel {
    private String name;
    /**
     * An Android resource id for the avatar; 0 until set, and 0 names no resource.
     */
    private int imageRes;

    public GroupModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

}
