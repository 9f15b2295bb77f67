/*
 * Maps one profile row of the "user" table through ORMLite, keyed by user_id. Every column is text
 * except is_soulmate (boolean), currency (int) and relationship, so the like, follow and fan
 * counters and the login and registration dates are stored as strings. The relationship column is
 * a foreign key to UserRelationshipEntity: ORMLite stores that entity's user_id in the column and,
 * because foreignAutoRefresh is set, runs a second query to load the full relationship row
 * whenever a UserEntity is read. The soulmates list has no @DatabaseField, so it exists only in
 * memory.
 */
package com.quabera.plato.data.entity.user;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.List;

/**
 * A user's profile as cached in the per-user database; the column names are those the DAO updates.
 */
@DatabaseTable(tableName = "user")
public class UserEntity {

    @DatabaseField(columnName = "user_id", id = true)
    private String userId;

    @DatabaseField(columnName = "type")
    private String type;

    @DatabaseField(columnName = "avatar")
    private String avatar;

    @DatabaseField(columnName = "avatar_big")
    private String avatarBig;

    @DatabaseField(columnName = "nickname")
    private String nickname;

    @DatabaseField(columnName = "sex")
    private String sex;

    @DatabaseField(columnName = "age")
    private String age;

    @DatabaseField(columnName = "brief")
    private String brief;

    @DatabaseField(columnName = "constellation")
    private String constellation;

    @DatabaseField(columnName = "birthday")
    private String birthday;

    @DatabaseField(columnName = "hobby")
    private String hobby;

    @DatabaseField(columnName = "province")
    private String province;

    @DatabaseField(columnName = "city")
    private String city;

    @DatabaseField(columnName = "school")
    private String school;

    /**
     * A primitive boolean, so a new entity starts as false and, unlike the text columns, this flag
     * has no null state.
     */
    @DatabaseField(columnName = "is_soulmate")
    private boolean isSoulmate;

    @DatabaseField(columnName = "soulmate_id")
    private String soulmateId;

    /**
     * These counts are kept as text just as they are set, so any arithmetic needs parsing first,
     * and a caller must handle a null or non-numeric value.
     */
    @DatabaseField(columnName = "like_total")
    private String likeTotal;

    @DatabaseField(columnName = "follow_total")
    private String followTotal;

    @DatabaseField(columnName = "fan_total")
    private String fanTotal;

    @DatabaseField(columnName = "user_tag")
    private String userTag;

    @DatabaseField(columnName = "event_tag")
    private String eventTag;

    /**
     * Unlike the text counters, currency is an int, so a new entity holds 0 rather than null.
     */
    @DatabaseField(columnName = "currency")
    private int currency;

    @DatabaseField(columnName = "login_type")
    private String loginType;

    /**
     * Both the login and the registration dates are text, not a date type, so comparing or
     * ordering them depends on the string format they were stored in.
     */
    @DatabaseField(columnName = "login_date")
    private String loginDate;

    @DatabaseField(columnName = "reg_date")
    private String regDate;

    /**
     * ORMLite writes only the related entity's id into this column. Saving a UserEntity does not
     * save the UserRelationshipEntity itself, so that row must be persisted on its own for the
     * refresh on read to find it.
     */
    @DatabaseField(columnName = "relationship", foreign = true, foreignAutoRefresh = true)
    private UserRelationshipEntity relationship;

    private List<UserEntity> soulmates;

    /**
     * ORMLite needs this no-argument constructor to create entities when it reads rows.
     */
    public UserEntity() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarBig() {
        return avatarBig;
    }

    public void setAvatarBig(String avatarBig) {
        this.avatarBig = avatarBig;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    /**
     * The accessor pair is getIsSoulmate/setIsSoulmate, not isSoulmate, so code that looks it up
     * by name must use these names.
     */
    public boolean getIsSoulmate() {
        return isSoulmate;
    }

    public void setIsSoulmate(boolean isSoulmate) {
        this.isSoulmate = isSoulmate;
    }

    public String getSoulmateId() {
        return soulmateId;
    }

    public void setSoulmateId(String soulmateId) {
        this.soulmateId = soulmateId;
    }

    public String getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(String likeTotal) {
        this.likeTotal = likeTotal;
    }

    public String getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(String followTotal) {
        this.followTotal = followTotal;
    }

    public String getFanTotal() {
        return fanTotal;
    }

    public void setFanTotal(String fanTotal) {
        this.fanTotal = fanTotal;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public String getEventTag() {
        return eventTag;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * Holds the auto-refreshed relationship row after a query. It is null when no relationship id
     * was stored in the column.
     */
    public UserRelationshipEntity getRelationship() {
        return relationship;
    }

    public void setRelationship(UserRelationshipEntity relationship) {
        this.relationship = relationship;
    }

    /**
     * Returns only what was last set on this object; the value is never read from or written to
     * the table.
     */
    public List<UserEntity> getSoulmates() {
        return soulmates;
    }

    public void setSoulmates(List<UserEntity> soulmates) {
        this.soulmates = soulmates;
    }

    /**
     * Sets only the key, so every other field keeps its default: null text, false and 0. A DAO
     * update writes all columns, so updating with this object as it stands would put those
     * defaults over the stored row with the same id.
     */
    public UserEntity(String userId) {
        this.userId = userId;
    }
}
