/*
 * Mutable holder for one user's settings, with a getter and setter per field and no logic. Boolean
 * fields default to false and String fields to null until set.
 */
package com.quabera.plato.domain.bo;

/**
 * Server side settings of the logged-in user, returned with the login.
 */
public class Setting {
    private String userId;
    private boolean interruptTime;
    /**
     * startTime and endTime are plain Strings; no format is enforced here, and nothing checks that
     * they pair with interruptTime.
     */
    private String startTime;
    private String endTime;
    private boolean isSound;
    private boolean isVibrate;
    private boolean newUser;
    /**
     * helloword and banWord are free text; nothing here splits, trims or validates them.
     */
    private String helloword;
    private String banWord;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Boolean accessors here are named getX rather than isX, as are getIsSound, getIsVibrate and
     * getNewUser.
     */
    public boolean getInterruptTime() {
        return interruptTime;
    }

    public void setInterruptTime(boolean interruptTime) {
        this.interruptTime = interruptTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean getIsSound() {
        return isSound;
    }

    public void setIsSound(boolean sound) {
        isSound = sound;
    }

    public boolean getIsVibrate() {
        return isVibrate;
    }

    public void setIsVibrate(boolean vibrate) {
        isVibrate = vibrate;
    }

    public boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public String getHelloword() {
        return helloword;
    }

    public void setHelloword(String helloword) {
        this.helloword = helloword;
    }

    public String getBanWord() {
        return banWord;
    }

    public void setBanWord(String banWord) {
        this.banWord = banWord;
    }
}
