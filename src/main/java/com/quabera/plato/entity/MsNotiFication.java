/*
 * Serializable holder of eighteen String values tied to a setting id and a user id: an input date,
 * a set of per-event values and three time strings. Each value has a plain setter, and nearly all
 * have a getter. No method parses, validates or relates one field to another, so callers must
 * apply any meaning, such as on or off or a time window. Unlike User, the class carries no ORMLite
 * or fastjson annotations.
 */
package com.quabera.plato.entity;

import java.io.Serializable;

public class MsNotiFication implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Per-event values are stored exactly as given, null included, and the class sets no defaults,
     * so every field reads null until its setter runs.
     */
    private String addaccess;
    private String addfricirbbs;
    private String editbrife;
    private String editdream;
    private String editmood;
    private String editphoto;
    private String helloword;
    private String newuser;
    private String inputdate;
    private String notificationaccept;
    private String notificationshock;
    private String notificationsound;
    /**
     * settingid and userid have no key constraint here, and equals is not overridden, so two
     * objects with the same ids are still distinct.
     */
    private String settingid;
    private String userid;
    private String editickname;
    /**
     * The three time strings are independent: nothing checks their format or any order between
     * them.
     */
    private String endtime;
    private String interrupttime;
    private String starttime;

    public void setAddaccess(String addaccess) {
        this.addaccess = addaccess;
    }

    public void setAddfricirbbs(String addfricirbbs) {
        this.addfricirbbs = addfricirbbs;
    }

    public void setEditmood(String editmood) {
        this.editmood = editmood;
    }

    public void setEditbrife(String editbrife) {
        this.editbrife = editbrife;
    }

    public void setHelloword(String helloword) {
        this.helloword = helloword;
    }

    public String getHelloword() {
        return helloword;
    }

    public void setEditdream(String editdream) {
        this.editdream = editdream;
    }

    public void setEditickname(String editickname) {
        this.editickname = editickname;
    }

    public void setEditphoto(String editphoto) {
        this.editphoto = editphoto;
    }

    public void setInputdate(String inputdate) {
        this.inputdate = inputdate;
    }

    public void setNotificationaccept(String notificationaccept) {
        this.notificationaccept = notificationaccept;
    }

    public void setNotificationshock(String notificationshock) {
        this.notificationshock = notificationshock;
    }

    public void setNotificationsound(String notificationsound) {
        this.notificationsound = notificationsound;
    }

    public void setSettingid(String settingid) {
        this.settingid = settingid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAddaccess() {
        return addaccess;
    }

    public String getAddfricirbbs() {
        return addfricirbbs;
    }

    public String getEditbrife() {
        return editbrife;
    }

    public String getEditdream() {
        return editdream;
    }

    public String getEditickname() {
        return editickname;
    }

    public String getEditmood() {
        return editmood;
    }

    public String getEditphoto() {
        return editphoto;
    }

    public String getInputdate() {
        return inputdate;
    }

    public String getNotificationaccept() {
        return notificationaccept;
    }

    public String getNotificationshock() {
        return notificationshock;
    }

    /**
     * Returns the user id exactly as last set; no trimming or defaulting happens.
     */
    public String getUserid() {
        return userid;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setInterrupttime(String interrupttime) {
        this.interrupttime = interrupttime;
    }

    /**
     * 新的用户
     *
     * @param newuser the newuser to set
     */
    public void setNewuser(String newuser) {
        this.newuser = newuser;
    }

    /**
     * 新的用户
     *
     * @return the newuser
     */
    public String getNewuser() {
        return newuser;
    }

    /**
     * @return the endtime
     */
    public String getEndtime() {
        return endtime;
    }

    /**
     * @return the interrupttime
     */
    public String getInterrupttime() {
        return interrupttime;
    }

    /**
     * @return the starttime
     */
    public String getStarttime() {
        return starttime;
    }

}
