/*
 * A card linking two users, each with suffixed id, nickname and answer fields (_1 and _2). It also
 * has one question, a level, a picture, share text and URL, a card id and a date.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 真爱卡片
 */
public class SincereCardJson {
    public String shareWord;
    public String pic;
    public String userId_1;
    public String userId_2;
    public String level;
    public String nickname_1;
    public String nickname_2;
    public String answer_1;
    public String answer_2;
    public String cardid;
    public String shareUrl;
    public String question;
    public String inputDate;
}
