/*
 * Holds the full profile of one user for the view layer and moves it between screens as a
 * Parcelable. The relationship with the current user lives in a nested UserRelationshipModel. The
 * follow, degree, special, block and chat-progress methods read it and return false or 0 when it
 * is null, while setDegree creates it on demand. Writing and reading cover all 28 fields in one
 * fixed order: enums as ordinals with -1 for null, booleans as bytes, nested models as parcelables
 * and soulmates as a typed list of UserModel.
 */
package com.quabera.plato.model.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.domain.bo.LoginType;
import com.quabera.plato.domain.bo.UserType;
import java.util.ArrayList;
import java.util.List;

/**
 * A user as the view layer shows it; parcelled field by field so it can travel in Intent extras.
 */
public class UserModel implements Parcelable {
    private String userId;
    private String nickname;
    private String realName;
    private Gender gender;
    private UserType userType;
    private String province;
    private String city;
    private String school;
    private String birthday;
    /**
     * Age is a string like the counts below, so it is held as given and never computed from
     * birthday here.
     */
    private String age;
    private String constellation;
    /**
     * The three totals are text; sorting or adding them needs a parse, since as strings "9" sorts
     * after "10".
     */
    private String likeTotal;
    private String followTotal;
    private String fanTotal;
    private String brief;
    private String hobby;
    private String avatar;
    private String avatarBig;
    /**
     * Null means no relationship is known; every relationship getter below treats null as false or
     * 0 rather than throwing.
     */
    private UserRelationshipModel relationshipModel;
    private UserTagModel userTag;
    private int currency;
    private LoginType loginType;
    private String loginDate;
    private String regDate;
    private boolean self;
    private boolean isSoulmate;
    /**
     * Users of this same type, so each entry is parcelled with the full field set, including its
     * own soulmates list.
     */
    private List<UserModel> soulmates;
    private String reason;

    public UserModel() {
    }

    /**
     * Builds a user known only by id; every other field stays at its default.
     */
    public UserModel(String userId) {
        this.userId = userId;
    }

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

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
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

    public UserRelationshipModel getRelationshipModel() {
        return relationshipModel;
    }

    public void setRelationshipModel(UserRelationshipModel relationshipModel) {
        this.relationshipModel = relationshipModel;
    }

    public UserTagModel getUserTag() {
        return userTag;
    }

    public void setUserTag(UserTagModel userTag) {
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

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    /**
     * Named getIsSoulmate rather than isSoulmate, so the bean property it exposes is "isSoulmate".
     */
    public boolean getIsSoulmate() {
        return isSoulmate;
    }

    public void setIsSoulmate(boolean isSoulmate) {
        this.isSoulmate = isSoulmate;
    }

    public List<UserModel> getSoulmates() {
        return soulmates;
    }

    public void setSoulmates(List<UserModel> soulmates) {
        this.soulmates = soulmates;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Whether the current user follows this user, as held by the relationship (false when there
     * is none).
     */
    public boolean isFollow() {
        return relationshipModel != null && relationshipModel.isFollow();
    }

    /**
     * The intimacy degree with this user, as held by the relationship (0 when there is none).
     */
    public int getDegree() {
        return relationshipModel == null ? 0 : relationshipModel.getDegree();
    }


    /**
     * Stores a new intimacy degree in the relationship, creating the relationship when there is
     * none yet.
     */
    public void setDegree(int degree) {
        if (relationshipModel == null) {
            // Created here so the degree is not lost on a user without a relationship; from then
            // on the other relationship getters read this new object instead of taking the null
            // branch.
            relationshipModel = new UserRelationshipModel();
        }
        relationshipModel.setDegree(degree);
    }

    /**
     * Whether this user is marked special, as held by the relationship (false when there is none).
     */
    public boolean isSpecial() {
        return relationshipModel != null && relationshipModel.isSpecial();
    }

    /**
     * Whether this user is on the black list, as held by the relationship.
     */
    public boolean isBlock() {
        return relationshipModel != null && relationshipModel.isBlock();
    }

    /**
     * Whether this user's moments are hidden from the current user, as held by the relationship.
     */
    public boolean isBlockHisMoments() {
        return relationshipModel != null && relationshipModel.isBlockHisMoments();
    }

    /**
     * Whether the current user's moments are hidden from this user, as held by the relationship.
     */
    public boolean isBlockMyMoments() {
        return relationshipModel != null && relationshipModel.isBlockMyMoments();
    }

    /**
     * Whether chat progress (intimacy) messages are sent to this user, as held by the relationship.
     */
    public boolean isSendChatProgress() {
        return relationshipModel != null && relationshipModel.isSendChatProgress();
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptor is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here has a matching read in the Parcel constructor at the same position and
        // of the same type; a new field must go in at the same spot in both, or every field after
        // it is read wrongly.
        dest.writeString(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.realName);
        // Null enums go out as -1 and others as their ordinal, so a gender with ordinal 0 is
        // written as 0 and comes back as Gender.values()[0].
        dest.writeInt(this.gender == null ? -1 : this.gender.ordinal());
        dest.writeInt(this.userType == null ? -1 : this.userType.ordinal());
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.school);
        dest.writeString(this.birthday);
        dest.writeString(this.age);
        dest.writeString(this.constellation);
        dest.writeString(this.likeTotal);
        dest.writeString(this.followTotal);
        dest.writeString(this.fanTotal);
        dest.writeString(this.brief);
        dest.writeString(this.hobby);
        dest.writeString(this.avatar);
        dest.writeString(this.avatarBig);
        // writeParcelable records the class name before the object so readParcelable can rebuild
        // it with the given class loader; a null model is written as null and reads back as null.
        dest.writeParcelable(this.relationshipModel, flags);
        dest.writeParcelable(this.userTag, flags);
        dest.writeInt(this.currency);
        dest.writeInt(this.loginType == null ? -1 : this.loginType.ordinal());
        dest.writeString(this.loginDate);
        dest.writeString(this.regDate);
        // Booleans travel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.self ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSoulmate ? (byte) 1 : (byte) 0);
        // writeTypedList writes the list size and then each UserModel without its class name,
        // relying on UserModel.CREATOR on the read side; entries of a subclass such as Friend
        // therefore come back as plain UserModel.
        dest.writeTypedList(this.soulmates);
        dest.writeString(this.reason);
    }

    protected UserModel(Parcel in) {
        this.userId = in.readString();
        this.nickname = in.readString();
        this.realName = in.readString();
        int tmpGender = in.readInt();
        // -1 gives null, and any other int indexes Gender.values(), so the enum's constant order
        // must be the same where it is read; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        this.gender = tmpGender == -1 ? null : Gender.values()[tmpGender];
        int tmpUserType = in.readInt();
        // UserType uses the same -1 sentinel as gender.
        this.userType = tmpUserType == -1 ? null : UserType.values()[tmpUserType];
        this.province = in.readString();
        this.city = in.readString();
        this.school = in.readString();
        this.birthday = in.readString();
        this.age = in.readString();
        this.constellation = in.readString();
        this.likeTotal = in.readString();
        this.followTotal = in.readString();
        this.fanTotal = in.readString();
        this.brief = in.readString();
        this.hobby = in.readString();
        this.avatar = in.readString();
        this.avatarBig = in.readString();
        // Each class loader comes from the nested model's own class so that the written class can
        // be found when unmarshalling.
        this.relationshipModel = in.readParcelable(UserRelationshipModel.class.getClassLoader());
        this.userTag = in.readParcelable(UserTagModel.class.getClassLoader());
        this.currency = in.readInt();
        int tmpLoginType = in.readInt();
        // LoginType follows the same -1-or-ordinal rule.
        this.loginType = tmpLoginType == -1 ? null : LoginType.values()[tmpLoginType];
        this.loginDate = in.readString();
        this.regDate = in.readString();
        // Any nonzero byte reads as true.
        this.self = in.readByte() != 0;
        this.isSoulmate = in.readByte() != 0;
        // Built through UserModel.CREATOR, so reading recurses once per level of soulmates; a null
        // list written by writeTypedList comes back null.
        this.soulmates = in.createTypedArrayList(UserModel.CREATOR);
        this.reason = in.readString();
    }

    public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel source) {
            // Returns a UserModel built by the protected constructor, so a subclass instance
            // passed through this creator comes back as UserModel.
            return new UserModel(source);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };
}
