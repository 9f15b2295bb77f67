/*
 * A Serializable bean with getters and setters only, and DynamDClist carries it as the moment of a
 * details page. All twenty fields are Strings except degree, so counts, flags and dates arrive as
 * text.
 */
package com.quabera.plato.entity;

import java.io.Serializable;

/**
 * A moment as the details answer gives it, with its author's profile fields.
 */
public class Fricir implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized moments readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String fricirid;
    private String userid;
    private String nickname;
    private String photo;
    private String sex;
    private String type;
    private String mood;
    private String islock;
    private String label;
    /**
     * A boxed Float, so it is null when absent. Unboxing it into a float then throws a
     * NullPointerException.
     */
    private Float degree;
    private String city;
    /**
     * The hit count as text. Arithmetic needs parsing first, and parsing fails on null or
     * non-numeric values.
     */
    private String hitnum;
    private String content;
    private String constellation;
    /**
     * The voice length in seconds as text, so it needs parsing before any numeric use.
     */
    private String voiceseconds;
    private String voiceurl;
    /**
     * The comment count as text. This value and the DynamDClist comment list are stored
     * independently, so nothing keeps them equal.
     */
    private String bbsnum;
    /**
     * The praise count as text, stored apart from the praise list, so nothing keeps the two equal.
     */
    private String praisenum;
    private String ispraise;
    /**
     * Kept as given. This class does no date parsing or formatting.
     */
    private String inputdate;

    public String getFricirid() {
        return fricirid;
    }

    public void setFricirid(String fricirid) {
        this.fricirid = fricirid;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getIslock() {
        return islock;
    }

    public void setIslock(String islock) {
        this.islock = islock;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Float getDegree() {
        return degree;
    }

    public void setDegree(Float degree) {
        this.degree = degree;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHitnum() {
        return hitnum;
    }

    public void setHitnum(String hitnum) {
        this.hitnum = hitnum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getVoiceseconds() {
        return voiceseconds;
    }

    public void setVoiceseconds(String voiceseconds) {
        this.voiceseconds = voiceseconds;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    public String getBbsnum() {
        return bbsnum;
    }

    public void setBbsnum(String bbsnum) {
        this.bbsnum = bbsnum;
    }

    public String getPraisenum() {
        return praisenum;
    }

    public void setPraisenum(String praisenum) {
        this.praisenum = praisenum;
    }

    public String getIspraise() {
        return ispraise;
    }

    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getInputdate() {
        return inputdate;
    }

    public void setInputdate(String inputdate) {
        this.inputdate = inputdate;
    }
}
