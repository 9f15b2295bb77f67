/*
 * Mutable holder for one card, with a getter and setter per field and no logic. The two
 * participants are stored as parallel fields with the suffixes _1 and _2. userId_1, answer_1 and
 * nickname_1 belong together, as do their _2 counterparts, and nothing here keeps each trio
 * consistent. Every field is a String that starts null.
 */
package com.quabera.plato.domain.bo;

/**
 * One sincere card: a question answered by two users.
 */
public class SincereCard {
    private String id;
    private String question;
    /**
     * Swapping the two sides means swapping all three paired fields together; changing only the
     * ids would attach answers and nicknames to the wrong user.
     */
    private String userId_1;
    private String userId_2;
    private String answer_1;
    private String answer_2;
    private String nickname_1;
    private String nickname_2;
    private String cardImage;
    private String shareWord;
    /**
     * shareWord and shareUrl are held apart from SocialShareContent; nothing here builds one from
     * them.
     */
    private String shareUrl;
    /**
     * inputDate and level are plain text. No date format or numeric range is enforced, so callers
     * must parse them and handle null.
     */
    private String inputDate;
    private String level;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getUserId_1() {
        return userId_1;
    }

    public void setUserId_1(String userId_1) {
        this.userId_1 = userId_1;
    }

    public String getUserId_2() {
        return userId_2;
    }

    public void setUserId_2(String userId_2) {
        this.userId_2 = userId_2;
    }

    public String getAnswer_1() {
        return answer_1;
    }

    public void setAnswer_1(String answer_1) {
        this.answer_1 = answer_1;
    }

    public String getAnswer_2() {
        return answer_2;
    }

    public void setAnswer_2(String answer_2) {
        this.answer_2 = answer_2;
    }

    public String getNickname_1() {
        return nickname_1;
    }

    public void setNickname_1(String nickname_1) {
        this.nickname_1 = nickname_1;
    }

    public String getNickname_2() {
        return nickname_2;
    }

    public void setNickname_2(String nickname_2) {
        this.nickname_2 = nickname_2;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getInputDate() {
        return inputDate;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
