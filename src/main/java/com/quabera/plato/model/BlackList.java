/*
 * Holds one blocked-user entry: profile strings plus two float experience values, carried as a
 * Serializable object with a fixed serialVersionUID. Only degree carries annotations, so fastjson
 * leaves it out of JSON output while every other field follows fastjson's defaults. All other
 * members are plain getters and setters.
 */
package com.quabera.plato.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class BlackList implements Serializable{
	/**
	 * A fixed version number, so serialized instances still deserialize after class changes that
	 * Java serialization treats as compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String banfricirid;
	private String banid;
	private String islock; // 对方是否锁屏，0 表示没有锁屏，1 表示设置了锁屏
	private String mood;
	/**
	 * serialize = false leaves this value out when an object is written to JSON, so JSON built
	 * from this object does not carry the speaker experience value.
	 */
	@JSONField(serialize = false)
	@DatabaseField(columnName="degree")
	private float degree;//用户小喇叭经验值
	private String issoulmate;
	/**
	 * A primitive float, so an entry that never receives this value reads as 0 rather than null.
	 */
	private float photodegree;//用户个人私密相册经验值
	private String contactid;
	private String userid;
	private String nickname;
	private String sex;
	private String brife;
	private String facepic;
	private String photo;
	private String type;

	public String getBanfricirid() {
		return banfricirid;
	}

	public void setBanfricirid(String banfricirid) {
		this.banfricirid = banfricirid;
	}

	public String getBanid() {
		return banid;
	}

	public void setIslock(String islock) {
		this.islock = islock;
	}

	public void setMood(String mood) {
		this.mood = mood;
	}

	public String getIslock() {
		return islock;
	}

	public String getMood() {
		return mood;
	}

	public void setBanid(String banid) {
		this.banid = banid;
	}


	/**
	 * Static accessor for the class's serialization version constant; it does not depend on any
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getContactid() {
		return contactid;
	}

	public void setContactid(String contactid) {
		this.contactid = contactid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBrife() {
		return brife;
	}

	public void setBrife(String brife) {
		this.brife = brife;
	}

	public String getFacepic() {
		return facepic;
	}

	public void setFacepic(String facepic) {
		this.facepic = facepic;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public float getDegree() {
		return degree;
	}

	public void setDegree(float degree) {
		this.degree = degree;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIssoulmate() {
		return issoulmate;
	}

	public void setIssoulmate(String issoulmate) {
		this.issoulmate = issoulmate;
	}

	public float getPhotodegree() {
		return photodegree;
	}

	public void setPhotodegree(float photodegree) {
		this.photodegree = photodegree;
	}
	
}
