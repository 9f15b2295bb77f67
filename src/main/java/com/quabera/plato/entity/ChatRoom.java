/*
 * A Serializable bean with only getters and setters. Every field is a String, including
 * memberTotal and clock, so any arithmetic on them needs parsing first.
 */
package com.quabera.plato.entity;

import java.io.Serializable;

/**
 * A chat room of the older chat-room design, as the room list answer gives it.
 */
public class ChatRoom implements Serializable {

    /**
     * Fixed so that serialized rooms stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String mood;
    private String ownerId;
    /**
     * Text, not a number. Parsing it fails on null or non-numeric values.
     */
    private String memberTotal;
    private String myBookmark;
    private String clock;
    private String backgroundUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getMemberTotal() {
        return memberTotal;
    }

    public void setMemberTotal(String memberTotal) {
        this.memberTotal = memberTotal;
    }

    public String getMyBookmark() {
        return myBookmark;
    }

    public void setMyBookmark(String myBookmark) {
        this.myBookmark = myBookmark;
    }

    public String getClock() {
        return clock;
    }

    public void setClock(String clock) {
        this.clock = clock;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
}
