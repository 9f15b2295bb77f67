/*
 * Mutable holder for one user's profile, account data and relation to the viewer, with a getter
 * and setter per field and no behaviour. Enum fields and nested objects default to null until set;
 * booleans default to false and currency to 0. A User can hold a list of other User objects in
 * soulmates, so the type is recursive.
 */
package com.quabera.plato.domain.bo;

import java.util.List;

/**
 * A user of the app, with profile, counters and relationship to the current user.
 */
public class User {
    private String userId;
    private String nickname;
    private String realName;
    private String reason;
    /**
     * userType, gender and loginType are enums and stay null unless set, which is distinct from
     * Gender.NONE or any other constant.
     */
    private UserType userType;
    private Gender gender;
    private String province;
    private String city;
    private String school;
    private String brief;
    private String birthday;
    private String constellation;
    private String hobby;
    /**
     * likeTotal, fanTotal, followTotal and age are Strings rather than numbers, so they start null
     * and callers must parse them. currency, by contrast, is an int that reads 0 when unset.
     */
    private String likeTotal;
    private String fanTotal;
    private String followTotal;
    private String age;
    /**
     * avatar and avatarBig are separate Strings; setting one does not update the other.
     */
    private String avatar;
    private String avatarBig;
    private UserTag userTag;
    private int currency;
    private LoginType loginType;
    /**
     * loginDate, regDate and birthday are stored as text; no date format is enforced here.
     */
    private String loginDate;
    private String regDate;
    private boolean isSoulmate;
    /**
     * setSoulmates keeps a reference to the list it is given, so changes to that list show through
     * the getter. Nested users may have their own soulmates.
     */
    private List<User> soulmates;
    /**
     * relationship is null until set; a User built without it carries no follow, friend or block
     * state.
     */
    private UserRelationship relationship;
    private boolean isSelf;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(String likeTotal) {
        this.likeTotal = likeTotal;
    }

    public String getFanTotal() {
        return fanTotal;
    }

    public void setFanTotal(String fanTotal) {
        this.fanTotal = fanTotal;
    }

    public String getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(String followTotal) {
        this.followTotal = followTotal;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public UserTag getUserTag() {
        return userTag;
    }

    public void setUserTag(UserTag userTag) {
        this.userTag = userTag;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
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
     * This getter and setIsSoulmate both work on the isSoulmate field, though their names differ
     * by the final s. Code that pairs accessors by name will not treat them as one property.
     */
    public boolean getIsSoulmates() {
        return isSoulmate;
    }

    public void setIsSoulmate(boolean soulmate) {
        isSoulmate = soulmate;
    }

    public List<User> getSoulmates() {
        return soulmates;
    }

    public void setSoulmates(List<User> soulmates) {
        this.soulmates = soulmates;
    }

    public UserRelationship getRelationship() {
        return relationship;
    }

    public void setRelationship(UserRelationship relationship) {
        this.relationship = relationship;
    }

    /**
     * isSelf and setSelf follow the is/set boolean pattern, unlike getIsSoulmates.
     */
    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }
}
