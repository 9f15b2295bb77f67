/*
 * Stores one day's sign-in state, keyed by the date string, in a table named directly rather than
 * through DBConstant.
 */
package com.quabera.plato.data.entity.setting;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The daily sign-in (clock) state of one day.
 */
@DatabaseTable(tableName = "sign_in_info")
public class SignInInfoEntity {

    /**
     * Primary key set by the caller, so there is one row per distinct date string; the format of
     * that string decides what counts as the same day.
     */
    @DatabaseField(columnName = "clock_date", id = true)
    private String clockDate;

    @DatabaseField(columnName = "is_clock")
    private boolean isClock;

    @DatabaseField(columnName = "clock_word")
    private String clockWord;

    /**
     * Kept as text; nothing here parses it as a number.
     */
    @DatabaseField(columnName = "login_num")
    private String loginNum;

    public SignInInfoEntity() {
    }

    public String getClockDate() {
        return clockDate;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public boolean getIsClock() {
        return isClock;
    }

    public void setIsClock(boolean isClock) {
        this.isClock = isClock;
    }

    public String getClockWord() {
        return clockWord;
    }

    public void setClockWord(String clockWord) {
        this.clockWord = clockWord;
    }

    public String getLoginNum() {
        return loginNum;
    }

    public void setLoginNum(String loginNum) {
        this.loginNum = loginNum;
    }
}
