/*
 * Stores the chat state kept for one contact as ORMLite columns keyed by the contact's userid:
 * sender flag, experience-state data with matching times, contact dates and a local avatar path.
 * Every value, including the dates and day count, is a string, so callers convert them. All other
 * members are plain getters and setters.
 */
package com.quabera.plato.model;

import com.j256.ormlite.field.DatabaseField;

public class ChatInfo {
	/**
	 * Primary key: one row per contact, so saving a second ChatInfo with the same userid addresses
	 * the existing row.
	 */
	@DatabaseField(columnName = "user_id", id = true, unique = true)
	private String userid;

	/**
	 * No column name is given here or on the fields below, so ORMLite names each column after its
	 * field.
	 */
	@DatabaseField
	private String issender; // 是否是自己发的信息

	@DatabaseField
	private String degreestatus; // 经验值的七个状态

	@DatabaseField
	private String degreedate; // 七个状态对应的时间点

	@DatabaseField
	private String contactdate; // 哈雷彗星第一次出现的时间

	@DatabaseField
	private String contactday;// 前24小时第一次发条目之后已经历了多少天

	@DatabaseField
	private String soulmatedate; // 第一次成为知己的时间

	@DatabaseField
	private String imgurl; // app本地头像的地址(用在聊天界面)

	/**
	 * Needed by ORMLite, which builds an empty instance before filling each column.
	 */
	public ChatInfo() {
		super();
	}

	/**
	 * Sets only the key; every other field stays null until its setter is called.
	 */
	public ChatInfo(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getIssender() {
		return issender;
	}

	public void setIssender(String issender) {
		this.issender = issender;
	}

	public String getDegreestatus() {
		return degreestatus;
	}

	public void setDegreestatus(String degreestatus) {
		this.degreestatus = degreestatus;
	}

	public String getDegreedate() {
		return degreedate;
	}

	public void setDegreedate(String degreedate) {
		this.degreedate = degreedate;
	}

	public String getContactdate() {
		return contactdate;
	}

	public void setContactdate(String contactdate) {
		this.contactdate = contactdate;
	}

	public String getContactday() {
		return contactday;
	}

	public void setContactday(String contactday) {
		this.contactday = contactday;
	}

	public String getSoulmatedate() {
		return soulmatedate;
	}

	public void setSoulmatedate(String soulmatedate) {
		this.soulmatedate = soulmatedate;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
}
