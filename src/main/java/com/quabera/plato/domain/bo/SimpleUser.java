package com.quabera.plato.domain.bo;

/**
 * A user reduced to id, nickname and gender, as in the likes of a moment.
 */
public class SimpleUser {
    private String userId;
    private String nickname;
    /**
     * Can be null as well as Gender.NONE, so both cases need handling.
     */
    private Gender gender;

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

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }
}
