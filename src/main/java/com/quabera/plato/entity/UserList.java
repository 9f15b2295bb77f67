/*
 * An ORMLite-mapped row of the UserList table. Each @DatabaseField binds one private field to the
 * column named in its annotation, and plain getters and setters expose the fields. ORMLite builds
 * instances through the implicit no-argument constructor and fills the fields when reading rows.
 * Adding a constructor with arguments without also declaring a no-argument one would stop that.
 * The class is Serializable with a fixed serialVersionUID.
 */
package com.quabera.plato.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "UserList")
public class UserList implements Serializable {
    /**
     * Fixed at 1. Previously serialized instances only deserialize while this value and the field
     * layout stay compatible, so changing it makes old serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this key when a row is created, and ORMLite writes it back into the
     * object. Until then it holds the int default of 0, which ORMLite treats as "not yet stored".
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Column names are given explicitly and match the field names. Renaming a field therefore
     * leaves the stored column unchanged, but renaming a columnName changes the table schema.
     */
    @DatabaseField(columnName = "myid")
    private String myid;
    @DatabaseField(columnName = "accessid")
    private String accessid;
    @DatabaseField(columnName = "userid")
    private String userid;
    @DatabaseField(columnName = "voice")
    private String voice;
    @DatabaseField(columnName = "voiceurl")
    private String voiceurl;
    @DatabaseField(columnName = "photo")
    private String photo;
    @DatabaseField(columnName = "age")
    private String age;
    @DatabaseField(columnName = "province")
    private String province;
    @DatabaseField(columnName = "logindate")
    private String logindate;
    @DatabaseField(columnName = "mood")
    private String mood;
    @DatabaseField(columnName = "nickname")
    private String nickname;
    @DatabaseField(columnName = "sex")
    private String sex;
    @DatabaseField(columnName = "islock")
    private String islock;
    @DatabaseField(columnName = "allnum")
    private String allnum;
    /**
     * This is the only mapped value besides id that is not a String. An unset degree reads as 0.0
     * rather than null.
     */
    @DatabaseField(columnName = "degree")
    private float degree;
    @DatabaseField(columnName = "job")
    private String job;
    @DatabaseField(columnName = "brife")
    private String brife;
    @DatabaseField(columnName = "matchnum")
    private String matchnum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyid(String myid) {
        this.myid = myid;
    }

    public String getMyid() {
        return myid;
    }

    public void setAccessid(String accessid) {
        this.accessid = accessid;
    }

    public String getAccessid() {
        return accessid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLogindate() {
        return logindate;
    }

    public void setLogindate(String logindate) {
        this.logindate = logindate;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIslock() {
        return islock;
    }

    public void setIslock(String islock) {
        this.islock = islock;
    }

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getBrife() {
        return brife;
    }

    public void setBrife(String brife) {
        this.brife = brife;
    }

    public String getMatchnum() {
        return matchnum;
    }

    public void setMatchnum(String matchnum) {
        this.matchnum = matchnum;
    }

    /**
     * A static accessor for the serialization constant. It is a method, not an annotated field, so
     * it maps to no column.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
