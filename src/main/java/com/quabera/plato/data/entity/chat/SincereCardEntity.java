/*
 * Describes one card that is both an ORMLite row in the sincere_card table and a fastjson-mapped
 * object, so an instance parsed from JSON can be saved as is. Each field carries two names: the
 * database column and the JSON key. These often differ in underscores, for example share_url in
 * the table and shareurl in JSON. A card links two users, each with an id, a nickname and an
 * answer, to one question and a level.
 */
package com.quabera.plato.data.entity.chat;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "sincere_card")
public class SincereCardEntity {

    /**
     * These are the allowed values of the level field. Level is kept as a string, so compare it
     * with equals against these constants and not as a number.
     */
    public static final String LEVEL_1 = "1";
    public static final String LEVEL_2 = "2";
    public static final String LEVEL_3 = "3";

    /**
     * Primary key of the table; it is read from the JSON key cardid, so the name id appears only
     * on the database side.
     */
    @DatabaseField(columnName = "id", unique = true, id = true)
    @JSONField(name = "cardid")
    private String id;

    @DatabaseField(columnName = "level")
    @JSONField(name = "level")
    private String level;

    @DatabaseField(columnName = "question")
    @JSONField(name = "question")
    private String question;

    @DatabaseField(columnName = "card_image")
    @JSONField(name = "pic")
    private String cardImage;

    @DatabaseField(columnName = "share_url")
    @JSONField(name = "shareurl")
    private String shareUrl;

    /**
     * The input date stays as the raw string from JSON; nothing in this class parses it.
     */
    @DatabaseField(columnName = "input_date")
    @JSONField(name = "inputdate")
    private String inputDate;

    /**
     * The _1 fields here and below (user id, nickname, answer) describe one user, and the _2
     * fields describe the other. In the JSON keys only userid drops its underscore, while nickname
     * and answer keep theirs.
     */
    @DatabaseField(columnName = "user_id_1")
    @JSONField(name = "userid_1")
    private String userId_1;

    @DatabaseField(columnName = "nickname_1")
    @JSONField(name = "nickname_1")
    private String nickname_1;

    @DatabaseField(columnName = "user_id_2")
    @JSONField(name = "userid_2")
    private String userId_2;

    @DatabaseField(columnName = "answer_1")
    @JSONField(name = "answer_1")
    private String answer_1;

    @DatabaseField(columnName = "nickname_2")
    @JSONField(name = "nickname_2")
    private String nickname_2;

    @DatabaseField(columnName = "answer_2")
    @JSONField(name = "answer_2")
    private String answer_2;

    @DatabaseField(columnName = "share_word")
    @JSONField(name = "shareword")
    private String shareWord;

    public SincereCardEntity() {
    }

    public SincereCardEntity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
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

    public String getUserId_1() {
        return userId_1;
    }

    public void setUserId_1(String userId_1) {
        this.userId_1 = userId_1;
    }

    public String getAnswer_1() {
        return answer_1;
    }

    public void setAnswer_1(String answer_1) {
        this.answer_1 = answer_1;
    }

    public String getNickname_1() {
        return nickname_1;
    }

    public void setNickname_1(String nickname_1) {
        this.nickname_1 = nickname_1;
    }

    public String getUserId_2() {
        return userId_2;
    }

    public void setUserId_2(String userId_2) {
        this.userId_2 = userId_2;
    }

    public String getAnswer_2() {
        return answer_2;
    }

    public void setAnswer_2(String answer_2) {
        this.answer_2 = answer_2;
    }

    public String getNickname_2() {
        return nickname_2;
    }

    public void setNickname_2(String nickname_2) {
        this.nickname_2 = nickname_2;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }
}
