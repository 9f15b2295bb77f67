/*
 * Describes one card as both an ORMLite row in the sincere_card table and a fastjson object, with
 * each field's column name and JSON key given side by side. Besides its question, level, image,
 * share url, share text and start date, a card holds two answer slots, each with a user id, an
 * answer and a nickname suffixed _1 or _2.
 */
package com.quabera.plato.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 描述：诚心卡实体类
 */
@DatabaseTable(tableName = "sincere_card")
public class SincereCard {

	/**
	 * Primary key of the table; it arrives under the JSON key cardid, so the column name and the
	 * JSON name differ.
	 */
	@DatabaseField(columnName = "id", id = true, unique = true)
	@JSONField(name = "cardid")
	private String id;
	@DatabaseField(columnName = "level")
	@JSONField(name = "level")
	private String level;
	@DatabaseField(columnName = "question")
	@JSONField(name = "question")
	private String question;
	/**
	 * The JSON key pic and the column card_image carry the same value; renaming one side alone
	 * breaks the mapping for that side.
	 */
	@DatabaseField(columnName = "card_image")
	@JSONField(name = "pic")
	private String cardImage;
	@DatabaseField(columnName = "share_url")
	@JSONField(name = "shareurl")
	private String shareUrl;
	@DatabaseField(columnName = "input_date")
	@JSONField(name = "inputdate")
	private String inputDate;// 起始日期
	/**
	 * First answer slot; the _2 fields below hold the second slot in the same shape, and nothing
	 * in this class ties a slot to a particular user.
	 */
	@DatabaseField(columnName = "user_id_1")
	@JSONField(name = "userid_1")
	private String userId_1;
	@DatabaseField(columnName = "answer_1")
	@JSONField(name = "answer_1")
	private String answer_1;
	@DatabaseField(columnName = "nickname_1")
	@JSONField(name = "nickname_1")
	private String nickname_1;
	@DatabaseField(columnName = "user_id_2")
	@JSONField(name = "userid_2")
	private String userId_2;
	@DatabaseField(columnName = "answer_2")
	@JSONField(name = "answer_2")
	private String answer_2;
	@DatabaseField(columnName = "nickname_2")
	@JSONField(name = "nickname_2")
	private String nickname_2;

	@DatabaseField(columnName = "share_word")
	@JSONField(name = "shareword")
	private String shareWord;

	/**
	 * Level values are strings, so compare them against getLevel with equals, not as numbers.
	 */
	public static final String LEVEL_1 = "1";
	public static final String LEVEL_2 = "2";
	public static final String LEVEL_3 = "3";

	/**
	 * ORMLite and fastjson build instances through this no-argument constructor before filling the
	 * fields.
	 */
	public SincereCard() {
		super();
	}

	/**
	 * Sets only the key and leaves every other field null.
	 */
	public SincereCard(String id) {
		super();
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
