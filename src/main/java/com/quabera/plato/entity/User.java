/*
 * Profile record for one user that serves two mappings at once. ORMLite annotations pick the
 * fields that become columns of the user table, and fastjson annotations decide which fields are
 * written when the object is serialized to JSON and which JSON keys fill which fields. The two
 * sets overlap only partly, so a field can be saved to the database but left out of JSON output,
 * or the reverse. Apart from setBrife, which normalizes empty input, every accessor stores or
 * returns its field unchanged. clone() gives a shallow copy, so a caller can edit a user without
 * touching the original.
 */
package com.quabera.plato.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "user")
public class User implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * Candidate values for the int tag field; tag starts at 0 when never set, which matches
     * neither constant.
     */
    public static final int TAG_CLOSE_FRIEND = 1;
    public static final int TAG_MY_FRIEND = 2;

    /**
     * Persisted in the isstealth column and included in JSON output; like every String field here,
     * it stays null until set.
     */
    @DatabaseField(columnName = "isstealth")
    @JSONField(serialize = true)
    private String isstealth;

    /**
     * sharetitle and sharepicture carry no annotations, so they are not ORMLite columns, while
     * fastjson treats them as ordinary properties and serializes them through their getters.
     */
    private String sharetitle;

    private String sharepicture;
    /**
     * Fields marked serialize = false are still filled when JSON is parsed into a User, but are
     * left out whenever a User is written back to JSON.
     */
    @JSONField(serialize = false)
    private String accesslist;

    public String getAccesslist() {
        return accesslist;
    }

    public void setAccesslist(String accesslist) {
        this.accesslist = accesslist;
    }

    @JSONField(serialize = false)
    private String age;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    @JSONField(serialize = false)
    private String height;

    public String getHeight() {
        return height;
    }

    public String getIsstealth() {
        return isstealth;
    }

    public void setIsstealth(String isstealth) {
        this.isstealth = isstealth;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    @JSONField(serialize = false)
    private String industry;

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getSharepicture() {
        return sharepicture;
    }

    public void setSharepicture(String sharepicture) {
        this.sharepicture = sharepicture;
    }

    @JSONField(serialize = false)
    private String provice;

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    /**
     * bgname is neither a database column nor written to JSON; it lives only in the object and in
     * Java serialization.
     */
    @JSONField(serialize = false)
    private String bgname;

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Object.clone copies field by field, so the clone shares the files and voices lists and the
     * Footprints object with this instance. Changing an element through one copy shows in the
     * other, while reassigning a field does not. Implementing Cloneable is what keeps
     * super.clone() from throwing.
     */
    @Override
    public User clone() throws CloneNotSupportedException {
        return (User) super.clone();
    }

    /**
     * Primary key of the user table. Because it is a plain id rather than a generated one, callers
     * must set userid before ORMLite can insert or update the row.
     */
    @DatabaseField(columnName = "user_id", id = true, unique = true)
    @JSONField(serialize = true)
    private String userid;

    /**
     * canBeNull = true only states what ORMLite already allows by default for a String column.
     */
    @DatabaseField(columnName = "device_id", canBeNull = true)
    @JSONField(serialize = true)
    private String deviceid;

    @DatabaseField(columnName = "school")
    @JSONField(serialize = true)
    private String school;

    @DatabaseField(columnName = "praisenum")
    @JSONField(serialize = true)
    private String praisenum;

    /**
     * type, degree, imgurl, isSender and degreeStatus are stored as columns but kept out of JSON
     * output, so a User loaded from the database and then sent as JSON loses them.
     */
    @DatabaseField(columnName = "type", canBeNull = true)
    @JSONField(serialize = false)
    private String type;

    @DatabaseField(columnName = "nick_name")
    @JSONField(serialize = true)
    private String nickname;

    @DatabaseField(columnName = "sex")
    @JSONField(serialize = true)
    private String sex;

    /**
     * constellation, brife and city reach JSON output but have no DatabaseField, so they are lost
     * when a User is saved and reloaded through ORMLite.
     */
    @JSONField(serialize = true)
    private String constellation;

    @JSONField(serialize = false)
    private String job;

    /**
     * 发送消息问候语
     */
    @JSONField(serialize = true)
    private String brife;

    @JSONField(serialize = false)
    private String hobby;

    @JSONField(serialize = false)
    private String hate;

    /**
     * 所在的城市
     */
    @JSONField(serialize = true)
    private String city;

    @JSONField(serialize = false)
    private String dreamlist;

    /**
     * Read from the JSON key dream, not samedream, and never written back out.
     */
    @JSONField(name = "dream", serialize = false)
    private String samedream;

    @DatabaseField(columnName = "photo")
    @JSONField(serialize = true)
    private String photo;

    /**
     * Primitive float: a missing JSON value or an unset field reads as 0.0, never null, so callers
     * cannot tell an absent value from zero.
     */
    @DatabaseField(columnName = "degree")
    @JSONField(serialize = false)
    private float degree;

    @JSONField(serialize = false)
    private String logindate;

    @JSONField(serialize = false)
    private String inputdate;

    @JSONField(serialize = false)
    private String snsweibo;

    @JSONField(serialize = false)
    private String snsqqweibo;

    @JSONField(serialize = false)
    private String snsrenren;

    /**
     * 脚印
     */
    @JSONField(serialize = false)
    private Footprints footprints;

    @DatabaseField(columnName = "img_url", canBeNull = true)
    @JSONField(serialize = false)
    private String imgurl;

    /**
     * Bound to the JSON key file; it holds File entries whose own annotations map fileid, file,
     * bigfile and inputdate, and the list is stored by reference.
     */
    @JSONField(name = "file", serialize = false)
    private List<File> files;

    /**
     * Filled from the JSON key voice. For Java serialization of a User to succeed, Voice, like
     * Footprints, must itself be Serializable.
     */
    @JSONField(name = "voice", serialize = false)
    private List<Voice> voices;

    @JSONField(serialize = false)
    private String currency;

    @JSONField(serialize = false)
    private String brifereward;

    @JSONField(serialize = false)
    private String hobbyreward;

    @JSONField(serialize = false)
    private String hatereward;

    /**
     * Mapped as issender in JSON and as is_sender in the table. The primitive boolean defaults to
     * false, and its accessor pair is isSender() and setIsSender().
     */
    @DatabaseField(columnName = "is_sender", canBeNull = true)
    @JSONField(name = "issender", serialize = false)
    private boolean isSender;

    @JSONField(name = "degreestatus", serialize = false)
    @DatabaseField(columnName = "degree_status", canBeNull = true)
    private String degreeStatus;

    /**
     * isfriend and isSignIn are read from JSON only; neither is a column, so on any object loaded
     * from the database they are false and null.
     */
    @JSONField(name = "isfriend", serialize = false)
    private boolean isfriend;

    @JSONField(name = "issignin", serialize = false)
    private String isSignIn;

    /**
     * 邀请码
     */
    @JSONField(serialize = false)
    private String invitecode;

    /**
     * sortLetter, hisfircirvisiable, myfircirvisiable, action, username and password have no
     * column and are excluded from JSON output, so they exist only in memory and in Java
     * serialization.
     */
    @JSONField(serialize = false)
    private String sortLetter;

    /**
     * 对我可见的圈子内容
     */
    @JSONField(serialize = false)
    private String hisfircirvisiable;

    /**
     * 我可见的圈子内容
     */
    @JSONField(serialize = false)
    private String myfircirvisiable;

    /**
     * 用户关注行动，是关注还是取消关注
     */
    @JSONField(serialize = false)
    private String action;

    /**
     * 用户名，不存数据库
     */
    @JSONField(serialize = false)
    private String username;

    /**
     * 用户输入验证密码
     */
    @JSONField(serialize = false)
    private String password;

    /**
     * 标签（我的好友、密友）
     */
    @JSONField(serialize = false)
    private int tag;

    /**
     * The column is declared with a default of "3"; the Java field itself still starts as null on
     * a newly built User.
     */
    @DatabaseField(columnName = "mood", defaultValue = "3")
    @JSONField(serialize = true)
    private String mood;

    /**
     * 是否锁定用户，锁定后不能查看对方资料 =1锁定，=0解除锁定
     */
    @DatabaseField(columnName = "lock")
    @JSONField(serialize = true)
    private String islock;

    /**
     * bigPhoto is written to JSON under bigphoto but not stored in the table; blurAvatar below is
     * read from blurphoto and never written.
     */
    @JSONField(name = "bigphoto", serialize = true)
    private String bigPhoto;

    @JSONField(name = "blurphoto", serialize = false)
    private String blurAvatar;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool() {
        return school;
    }

    public void setPraisenum(String praisenum) {
        this.praisenum = praisenum;
    }

    public String getPraisenum() {
        return praisenum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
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
        // TextUtils.isEmpty is true for null and for a zero-length string, so both become "" and
        // getBrife returns no null after this setter runs. For example, setBrife(null) and
        // setBrife("") both store "", while setBrife(" ") keeps the single space because its
        // length is 1.
        if (!TextUtils.isEmpty(brife)) {
            this.brife = brife;
        } else {
            this.brife = "";
        }
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getHate() {
        return hate;
    }

    /**
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setHate(String hate) {
        this.hate = hate;
    }

    public String getDreamlist() {
        return dreamlist;
    }

    public void setDreamlist(String dreamlist) {
        this.dreamlist = dreamlist;
    }

    public String getSamedream() {
        return samedream;
    }

    public void setSamedream(String samedream) {
        this.samedream = samedream;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public String getLogindate() {
        return logindate;
    }

    public void setLogindate(String logindate) {
        this.logindate = logindate;
    }

    public String getInputdate() {
        return inputdate;
    }

    public void setInputdate(String inputdate) {
        this.inputdate = inputdate;
    }

    public String getSnsweibo() {
        return snsweibo;
    }

    public void setSnsweibo(String snsweibo) {
        this.snsweibo = snsweibo;
    }

    public String getSnsqqweibo() {
        return snsqqweibo;
    }

    public void setSnsqqweibo(String snsqqweibo) {
        this.snsqqweibo = snsqqweibo;
    }

    public String getSnsrenren() {
        return snsrenren;
    }

    public void setSnsrenren(String snsrenren) {
        this.snsrenren = snsrenren;
    }

    public Footprints getFootprints() {
        return footprints;
    }

    public void setFootprints(Footprints footprints) {
        this.footprints = footprints;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getBgname() {
        return bgname;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * @return the files
     */
    public List<File> getFiles() {
        return files;
    }

    /**
     * @param files the files to set
     */
    public void setFiles(List<File> files) {
        this.files = files;
    }

    /**
     * @return the voices
     */
    public List<Voice> getVoices() {
        return voices;
    }

    /**
     * @param voices the voices to set
     */
    public void setVoices(List<Voice> voices) {
        this.voices = voices;
    }

    /**
     * @return the currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @param currency the currency to set
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @return the brifereward
     */
    public String getBrifereward() {
        return brifereward;
    }

    /**
     * @param brifereward the brifereward to set
     */
    public void setBrifereward(String brifereward) {
        this.brifereward = brifereward;
    }

    /**
     * @return the hobbyreward
     */
    public String getHobbyreward() {
        return hobbyreward;
    }

    /**
     * @param hobbyreward the hobbyreward to set
     */
    public void setHobbyreward(String hobbyreward) {
        this.hobbyreward = hobbyreward;
    }

    /**
     * @return the hatereward
     */
    public String getHatereward() {
        return hatereward;
    }

    /**
     * @param hatereward the hatereward to set
     */
    public void setHatereward(String hatereward) {
        this.hatereward = hatereward;
    }

    /**
     * 邀请码
     *
     * @return the invitecode
     */
    public String getInvitecode() {
        return invitecode;
    }

    /**
     * 邀请码
     *
     * @param invitecode the invitecode to set
     */
    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    /**
     * @return the sortLetter
     */
    public String getSortLetter() {
        return sortLetter;
    }

    /**
     * @param sortLetter the sortLetter to set
     */
    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    /**
     * @return the action
     */
    public String getAction() {
        return action;
    }

    /**
     * @param action the action to set
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * @return the isSender
     */
    public boolean isSender() {
        return isSender;
    }

    /**
     * @param isSender the isSender to set
     */
    public void setIsSender(boolean isSender) {
        this.isSender = isSender;
    }

    /**
     * @return the degreeStatus
     */
    public String getDegreeStatus() {
        return degreeStatus;
    }

    public boolean isIsfriend() {
        return isfriend;
    }

    public void setIsfriend(boolean isfriend) {
        this.isfriend = isfriend;
    }

    /**
     * @param degreeStatus the degreeStatus to set
     */
    public void setDegreeStatus(String degreeStatus) {
        this.degreeStatus = degreeStatus;
    }

    /**
     * 对我可见的圈子内容
     */
    public String getHisfircirvisiable() {
        return hisfircirvisiable;
    }

    /**
     * 对我可见的圈子内容
     */
    public void setHisfircirvisiable(String hisfircirvisiable) {
        this.hisfircirvisiable = hisfircirvisiable;
    }

    /**
     * 我可见的圈子内容
     *
     * @return the myfircirvisiable
     */
    public String getMyfircirvisiable() {
        return myfircirvisiable;
    }

    /**
     * 我可见的圈子内容
     *
     * @param myfircirvisiable the myfircirvisiable to set
     */
    public void setMyfircirvisiable(String myfircirvisiable) {
        this.myfircirvisiable = myfircirvisiable;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 标签（我的好友、密友）
     *
     * @return the tag
     */
    public int getTag() {
        return tag;
    }

    /**
     * 标签（我的好友、密友）
     *
     * @param tag the tag to set
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * @return the mood
     */
    public String getMood() {
        return mood;
    }

    /**
     * @param mood the mood to set
     */
    public void setMood(String mood) {
        this.mood = mood;
    }

    /**
     * @return the islock
     */
    public String getIslock() {
        // Returns the raw string from the lock column, so callers compare text such as "1" rather
        // than a number.
        return islock;
    }

    /**
     * @param islock the islock to set
     */
    public void setIslock(String islock) {
        this.islock = islock;
    }

    public String getBigPhoto() {
        return bigPhoto;
    }

    public void setBigPhoto(String bigPhoto) {
        this.bigPhoto = bigPhoto;
    }

    public String getBlurAvatar() {
        // Holds whatever string was read from blurphoto; this class never derives it from photo or
        // bigPhoto.
        return blurAvatar;
    }

    public void setBlurAvatar(String blurAvatar) {
        this.blurAvatar = blurAvatar;
    }

    public String getIsSignIn() {
        // Returns the raw issignin string from JSON; it is null on any User loaded only from the
        // database.
        return isSignIn;
    }

    public void setIsSignIn(String isSignIn) {
        this.isSignIn = isSignIn;
    }
}
