/*
 * Plain data holder for a sincere card with two user slots. It stores card level, question, share
 * text and url, card image and input date, plus a user id, answer and nickname for each side. No
 * field is checked or derived; every value is stored and read as text through its accessor pair.
 */
package com.quabera.plato.model.chat;

/**
*@ClassName: SincereCardModel
*@Description: 真心卡model
*/

public class SincereCardModel {
	/**
	 * Level values are strings, so compare level with these constants using equals, not ==.
	 * Nothing here limits level to these three values.
	 */
	public static final String LEVEL_1 = "1";
	public static final String LEVEL_2 = "2";
	public static final String LEVEL_3 = "3";
    private String id;
    private String level;
    private String question;
    private String shareWord;//分享语
    private String cardImage;
    private String shareUrl;//分享url
    private String inputDate;
    
    /**
     * Fields suffixed _1 describe the first participant and fields suffixed _2 the second; each
     * side has its own id, answer and nickname.
     */
    private String userId_1;
    private String answer_1;
    private String nickname_1;
    
    private String userId_2;
    private String answer_2;
    private String nickname_2;

    public SincereCardModel() {
    }
    
    /**
     * Sets only the id; every other field stays null until its setter runs.
     */
    public SincereCardModel (String id){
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
