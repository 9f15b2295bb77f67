/*
 * Collects the parts of one report: the id of the target and of a chat room, the target's Type,
 * the broken Rule and a list of screenshot File objects. It only stores values; nothing ties id to
 * type or requires chatRoomId to be set.
 */
package com.quabera.plato.domain.bo;

import java.util.List;

/**
 * What a user reports: the target, its kind, the broken rule and screenshots.
 */
public class ReportContent {
    private String id;
    private String chatRoomId;
    private Type type;
    private Rule rule;
    private List<File> screenShots;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Rule getRule() {
        return rule;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    public List<File> getScreenShots() {
        return screenShots;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getScreenShots; null is accepted.
     */
    public void setScreenShots(List<File> screenShots) {
        this.screenShots = screenShots;
    }

    /**
     * Kind of the reported target.
     */
    public enum Type {
        User,
        Moment,
        MomentComment,
        ChatRoom,
        Meet
    }

    /**
     * Rule the reported target breaks.
     */
    public enum Rule {
        Eroticism,
        Advertisement,
        Abuse,
        Sensitive
    }
}
