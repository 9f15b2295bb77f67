/*
 * A Serializable bean of plain getters and setters, and every field is a String, including
 * inputdate. DynamDClist uses this one type for both its praise list and its comment list. Nothing
 * here distinguishes a praise from a comment, so any difference has to come from the field values.
 */
package com.quabera.plato.entity;

import java.io.Serializable;

/**
 * A comment (or praise) under a moment: who wrote it and what.
 */
public class BbsUser implements Serializable {

    /**
     * A fixed serialVersionUID keeps saved or passed instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String bbsid;
    private String userid;
    private String nickname;
    private String photo;
    private String sex;
    private String mood;
    private String type;
    /**
     * The comment's text, kept as the answer gives it.
     */
    private String content;
    /**
     * A string in whatever format the answer uses; nothing here parses it into a date.
     */
    private String inputdate;

    public String getBbsid() {
        return bbsid;
    }

    public void setBbsid(String bbsid) {
        this.bbsid = bbsid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInputdate() {
        return inputdate;
    }

    public void setInputdate(String inputdate) {
        this.inputdate = inputdate;
    }
}
