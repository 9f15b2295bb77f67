/*
 * Holds one user's notification and privacy settings as strings and maps each field twice.
 * Fastjson annotations name the server JSON keys, and ORMLite annotations name the columns of the
 * user_settings table, keyed by the user id. Several fields carry only a column annotation, and
 * the JSON key often differs from the column name. Getters for notification, sound, vibrate and
 * do-not-disturb times fall back to the same defaults the columns declare when the stored value is
 * null or empty. The Parcelable members copy every field in one fixed order so the object can be
 * written to a Parcel and rebuilt from it.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**用户设置*/
@DatabaseTable(tableName = "user_settings")
public class UserSettings implements Parcelable {
    //用户id
    @JSONField(name="userid")
    @DatabaseField(columnName = "user_id", id = true, unique = true)
    private String userid;

    /**
     * The JSON key and the column share the name editbrife; the value is stored as given with no
     * default.
     */
    @JSONField(name = "editbrife")
    @DatabaseField(columnName = "editbrife")
    private String editbrife;
    
//    "addcontact":"1"//好友状态 1:自动接受；2:手动确认；3:拒接所有申请
    @JSONField(name = "addcontact")
    @DatabaseField(columnName = "follow_nt")
    private String followNt;
    /**
     * The JSON key addfricir is stored in column bbs_nt, while the next field, read from
     * addfricirbbs, goes to comment_nt; keep both annotations in step when renaming either side.
     */
    @JSONField(name = "addfricir")
    @DatabaseField(columnName = "bbs_nt")
    private String fricirBbsNt;
//    "addfricirbbs"//添加圈子帖子
    @JSONField(name = "addfricirbbs")
    @DatabaseField(columnName = "comment_nt")
    private String comentdNt;
//    "addfricirpraise"//圈子的赞
    @JSONField(name = "addfricirpraise")
    @DatabaseField(columnName = "praise_nt")
    private String changePraiseNt;
//    "autoshare"//同步分享
    @JSONField(name = "autoshare")
    @DatabaseField(columnName = "autoshare_nt")
    private String autoshare;
//    "editdream"//我的伴侣（梦想）更改 1:接受通知
    @JSONField(name="editdream")
    @DatabaseField(columnName = "change_love_nt")
    private String changeLoveNt;
//    "editickname"//姓名更改 1:接受通知
    @JSONField(name="editickname")
    @DatabaseField(columnName = "change_name_nt")
    private String changeNameNt;
//    "editmood"//心情更改 1:接受通知
    @JSONField(name = "editmood")
    @DatabaseField(columnName = "mood_nt")
    private String changeMoodNt;
//    "friendfollow"//系统通知 1:接受通知
    @JSONField(name = "friendfollow")
    @DatabaseField(columnName = "friendfollow")
    private String friendfollow;
//    "addaccess"//访问更改 1:接受通知
    @JSONField(name = "addaccess")
    @DatabaseField(columnName = "visit_nt")
    private String visitNt;
    
    /**
     * Read from JSON key newuser and stored in new_user_nt; like the other notification flags it
     * is a string, not a boolean.
     */
    @JSONField(name = "newuser")
    @DatabaseField(columnName = "new_user_nt")
    private String newUserNt;
    /**
     * The JSON key helloword maps to column welcome_message; the spelling must match the key in
     * the incoming JSON, or fastjson leaves the field null.
     */
    @JSONField(name="helloword")
    @DatabaseField(columnName = "welcome_message")
    private String welcomeMessage;
    
    //禁言词列表,关键词的id集合，用逗号把id隔开
    @JSONField(name="banword")
    @DatabaseField(columnName = "ban_words")
    private String banWords;
    
    //是否显示新消息通知
    @DatabaseField(columnName = "enable_notification", defaultValue = "1")
    private String enableNotification;
    
    //是否开启耳机模式
    @DatabaseField(columnName = "earphone_mode")
    private String earphoneMode;

    //是否开启通知栏显示消息.1表示关闭；0表示开启通知栏显示消息;2开启通知栏不显示
    @DatabaseField(columnName = "show_message_in_nt")
    private String showMessageInNt;

    //是否开启声音1表示开启；2表示关闭；3.开启震动，关闭声音
    @JSONField(name="issound")
    @DatabaseField(columnName = "enableSound", defaultValue = "1")
    private String enableSound;
    /**
     * The column default of 1 is mirrored in getEnableVibrate, which also covers objects that
     * never went through the database.
     */
    @JSONField(name="isvibrate")
    @DatabaseField(columnName = "enableVibrate", defaultValue = "1")
    private String enableVibrate;

    //是否设置了消息免打扰时间1表示开启，2表示关闭    
    @JSONField(name="interrupttime")
    @DatabaseField(columnName = "message_do_not_disturb")
    private String messageDoNotDisturb;
    
    //免消息干扰的开始时间，例如22:00
    @JSONField(name="starttime")
    @DatabaseField(columnName = "message_do_not_disturb_start", defaultValue = "22:00")
    private String messageDoNotDisturbStart;
    
    //免消息干扰的结束时间，例如08:00
    @JSONField(name="endtime")
    @DatabaseField(columnName = "message_do_not_disturb_end", defaultValue = "08:00")
    private String messageDoNotDisturbEnd;

    //充值包jason字符串
    @DatabaseField(columnName = "recharge_item_json")    
    private String rechargeItemJson;
    
    //黑名单jason字符串
    @DatabaseField(columnName = "blacklist_json")    
    private String blacklistJson;

    //不看他（她）的雷达数据有“FFFF”和N的不看数据
    @DatabaseField(columnName = "block_his_moments_json")    
    private String blockHisMomentsJson;

    //不让他（她）看到我的雷达数据有“FFFF”和N的不让他看数据
    @DatabaseField(columnName = "hide_my_moments_json")    
    private String hideMyMomentsJson;

    public String getEditbrife() {
        return editbrife;
    }

    public void setEditbrife(String editbrife) {
        this.editbrife = editbrife;
    }

    public String getFriendfollow() {
        return friendfollow;
    }

    public void setFriendfollow(String friendfollow) {
        this.friendfollow = friendfollow;
    }

    public String getChangePraiseNt() {
        return changePraiseNt;
    }

    public void setChangePraiseNt(String changePraiseNt) {
        this.changePraiseNt = changePraiseNt;
    }

    public String getAutoshare() {
        return autoshare;
    }

    public void setAutoshare(String autoshare) {
        this.autoshare = autoshare;
    }

    public String getChangeMoodNt() {
        return changeMoodNt;
    }

    public void setChangeMoodNt(String changeMoodNt) {
        this.changeMoodNt = changeMoodNt;
    }

    public String getFricirBbsNt() {
        return fricirBbsNt;
    }

    public void setFricirBbsNt(String fricirBbsNt) {
        this.fricirBbsNt = fricirBbsNt;
    }

    public String getComentdNt() {
        return comentdNt;
    }

    public void setComentdNt(String comentdNt) {
        this.comentdNt = comentdNt;
    }

    /**
     * Returns the same CREATOR instance that Android's Parcelable mechanism reads as a static
     * field.
     */
    public static Creator<UserSettings> getCREATOR() {
        return CREATOR;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getChangeNameNt() {
        return changeNameNt;
    }

    public void setChangeNameNt(String changeNameNt) {
        this.changeNameNt = changeNameNt;
    }

    public String getChangeLoveNt() {
        return changeLoveNt;
    }

    public void setChangeLoveNt(String changeLoveNt) {
        this.changeLoveNt = changeLoveNt;
    }

    public String getFollowNt() {
        return followNt;
    }

    public void setFollowNt(String followNt) {
        this.followNt = followNt;
    }

    public String getVisitNt() {
        return visitNt;
    }

    public void setVisitNt(String visitNt) {
        this.visitNt = visitNt;
    }

    public String getNewUserNt() {
        return newUserNt;
    }

    public void setNewUserNt(String newUserNt) {
        this.newUserNt = newUserNt;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public String getBanWords() {
        return banWords;
    }

    public void setBanWords(String banWords) {
        this.banWords = banWords;
    }

    /**
     * Null or empty values read as 1, matching the column default; for example, a settings object
     * built from only a user id reports notifications as 1.
     */
    public String getEnableNotification() {
        return TextUtils.isEmpty(enableNotification) ? "1" : enableNotification;
    }

    /**
     * Stores the value unchanged, so an empty string set here is still reported as 1 by the getter
     * but is written to a Parcel as empty.
     */
    public void setEnableNotification(String enableNotification) {
        this.enableNotification = enableNotification;
    }

    public String getEarphoneMode() {
        return earphoneMode;
    }

    public void setEarphoneMode(String earphoneMode) {
        this.earphoneMode = earphoneMode;
    }

    public String getShowMessageInNt() {
        return showMessageInNt;
    }

    public void setShowMessageInNt(String showMessageInNt) {
        this.showMessageInNt = showMessageInNt;
    }

    /**
     * Same fallback as notifications: null or empty gives 1, and any other value, such as 3, is
     * returned as is.
     */
    public String getEnableSound() {
        return TextUtils.isEmpty(enableSound) ? "1" : enableSound;
    }

    public void setEnableSound(String enableSound) {
        this.enableSound = enableSound;
    }

    /**
     * Null or empty gives 1, the same value the enableVibrate column declares as its default.
     */
    public String getEnableVibrate() {
        return TextUtils.isEmpty(enableVibrate) ? "1" : enableVibrate;
    }

    public void setEnableVibrate(String enableVibrate) {
        this.enableVibrate = enableVibrate;
    }

    /**
     * No fallback here; a missing do-not-disturb switch is returned as null.
     */
    public String getMessageDoNotDisturb() {
        return messageDoNotDisturb;
    }

    public void setMessageDoNotDisturb(String messageDoNotDisturb) {
        this.messageDoNotDisturb = messageDoNotDisturb;
    }

    /**
     * Returns 22:00 when no start time is stored; the value is a plain string and is not checked
     * to be a valid time.
     */
    public String getMessageDoNotDisturbStart() {
        return TextUtils.isEmpty(messageDoNotDisturbStart) ? "22:00" : messageDoNotDisturbStart;
    }

    public void setMessageDoNotDisturbStart(String messageDoNotDisturbStart) {
        this.messageDoNotDisturbStart = messageDoNotDisturbStart;
    }

    /**
     * Defaults to 08:00 in the same way; start and end are not compared with each other here.
     */
    public String getMessageDoNotDisturbEnd() {
        return TextUtils.isEmpty(messageDoNotDisturbEnd) ? "08:00" : messageDoNotDisturbEnd;
    }

    public void setMessageDoNotDisturbEnd(String messageDoNotDisturbEnd) {
        this.messageDoNotDisturbEnd = messageDoNotDisturbEnd;
    }

    /**
     * Returns the stored JSON text unparsed; nothing in this class parses it.
     */
    public String getRechargeItemJson() {
        return rechargeItemJson;
    }

    public void setRechargeItemJson(String rechargeItemJson) {
        this.rechargeItemJson = rechargeItemJson;
    }

    public String getBlacklistJson() {
        return blacklistJson;
    }

    public void setBlacklistJson(String blacklistJson) {
        this.blacklistJson = blacklistJson;
    }

    /**
     * Returned as raw text exactly as stored; an unset value is null.
     */
    public String getBlockHisMomentsJson() {
        return blockHisMomentsJson;
    }

    public void setBlockHisMomentsJson(String blockHisMomentsJson) {
        this.blockHisMomentsJson = blockHisMomentsJson;
    }

    public String getHideMyMomentsJson() {
        return hideMyMomentsJson;
    }

    public void setHideMyMomentsJson(String hideMyMomentsJson) {
        this.hideMyMomentsJson = hideMyMomentsJson;
    }

    /**
     * ORMLite requires a no-argument constructor to build objects for rows read from the table.
     */
    public UserSettings() {
        super();
    }
    
    /**
     * Sets only the id; all other fields stay null, so the defaulting getters report their
     * defaults and the rest report null.
     */
    public UserSettings(String userId) {
        this.userid = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in UserSettings(Parcel) field for field;
        // it differs from declaration order, so a new field must be added at the same position in
        // both.
        dest.writeString(this.userid);
        dest.writeString(this.changeNameNt);
        dest.writeString(this.changeLoveNt);
        dest.writeString(this.followNt);
        dest.writeString(this.visitNt);
        dest.writeString(this.newUserNt);
        dest.writeString(this.welcomeMessage);
        dest.writeString(this.banWords);
        // Raw field values are written, not getter results, so a null setting stays null after
        // unparcelling and the getters still apply their fallbacks.
        dest.writeString(this.enableNotification);
        dest.writeString(this.earphoneMode);
        dest.writeString(this.showMessageInNt);
        dest.writeString(this.enableSound);
        dest.writeString(this.enableVibrate);
        dest.writeString(this.messageDoNotDisturb);
        dest.writeString(this.messageDoNotDisturbStart);
        dest.writeString(this.messageDoNotDisturbEnd);
        dest.writeString(this.rechargeItemJson);
        dest.writeString(this.blacklistJson);
        dest.writeString(this.comentdNt);
        dest.writeString(this.changeMoodNt);
        dest.writeString(this.changePraiseNt);
        dest.writeString(this.fricirBbsNt);
        dest.writeString(this.friendfollow);
        dest.writeString(this.autoshare);
        dest.writeString(this.editbrife);
        dest.writeString(this.blockHisMomentsJson);
        dest.writeString(this.hideMyMomentsJson);
    }

    /**
     * Reads the 27 strings back in the exact order writeToParcel wrote them; a shifted read would
     * put each value into the wrong field without any error.
     */
    protected UserSettings(Parcel in) {
        this.userid = in.readString();
        this.changeNameNt = in.readString();
        this.changeLoveNt = in.readString();
        this.followNt = in.readString();
        this.visitNt = in.readString();
        this.newUserNt = in.readString();
        this.welcomeMessage = in.readString();
        this.banWords = in.readString();
        this.enableNotification = in.readString();
        this.earphoneMode = in.readString();
        this.showMessageInNt = in.readString();
        this.enableSound = in.readString();
        this.enableVibrate = in.readString();
        this.messageDoNotDisturb = in.readString();
        this.messageDoNotDisturbStart = in.readString();
        this.messageDoNotDisturbEnd = in.readString();
        this.rechargeItemJson = in.readString();
        this.blacklistJson = in.readString();
        this.comentdNt = in.readString();
        this.changeMoodNt = in.readString();
        this.changePraiseNt = in.readString();
        this.fricirBbsNt = in.readString();
        this.friendfollow = in.readString();
        this.autoshare = in.readString();
        this.editbrife = in.readString();
        this.blockHisMomentsJson = in.readString();
        // Last value written and last read; anything appended to writeToParcel belongs after this
        // read.
        this.hideMyMomentsJson = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UserSettings> CREATOR = new Parcelable.Creator<UserSettings>() {
        public UserSettings createFromParcel(Parcel source) {
            return new UserSettings(source);
        }

        // Creates an array of nulls of the requested size, as Parcelable arrays need.
        public UserSettings[] newArray(int size) {
            return new UserSettings[size];
        }
    };
}
