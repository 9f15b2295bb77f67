/*
 * Mutable holder for one sign-in state: a boolean isClock, read through getIsClock and set through
 * setIsClock, plus three Strings that start null.
 */
package com.quabera.plato.domain.bo;

/**
 * Daily sign-in state: whether the user signed in today, and the texts shown for it.
 */
public class SignInInfo {
    private boolean isClock;
    private String clockDate;
    private String clockWord;
    /**
     * loginNum is kept as a String, so callers must parse it before doing arithmetic and must
     * handle null.
     */
    private String loginNum;

    public boolean getIsClock() {
        return isClock;
    }

    public void setIsClock(boolean clock) {
        isClock = clock;
    }

    public String getClockDate() {
        return clockDate;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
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
