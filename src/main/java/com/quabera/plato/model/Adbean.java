/*
 * Holds one ad record as seven string fields, each tagged for fastjson serialization and as an
 * ORMLite column, so one object can be filled from JSON, stored as a database row and passed
 * around as Serializable. The eventid column is the row key, and the copy constructor gives a
 * detached duplicate that later setter calls on either object do not affect.
 */
package com.quabera.plato.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Adbean implements Serializable{
	@JSONField(serialize = true)
	@DatabaseField(columnName="adstart")
	private String adstart;
	@JSONField(serialize = true)
	@DatabaseField(columnName="adtype")
	private String adtype;
	@JSONField(serialize = true)
	@DatabaseField(columnName="userid")
	private String userid;
	@JSONField(serialize = true)
	@DatabaseField(columnName="eventid", id = true, unique = true)
	private String eventid;
	@JSONField(serialize = true)
	@DatabaseField(columnName="bannerpic")
	private String bannerpic;
	@JSONField(serialize = true)
	@DatabaseField(columnName="smallpic")
	private String smallpic;
	@JSONField(serialize = true)
	@DatabaseField(columnName="eventname")
	private String eventname;
	
	public Adbean(){
		
	}
	
	/**
	 * Copies all seven fields through the getters. String values are immutable, so sharing them
	 * keeps the copy independent of later setters on the source. A null argument throws
	 * NullPointerException.
	 */
	public Adbean(Adbean mAdbean){
		adstart = mAdbean.getAdstart();
		adtype = mAdbean.getAdtype();
		userid = mAdbean.getUserid();
		eventid = mAdbean.getEventid();
		bannerpic = mAdbean.getBannerpic();
		smallpic = mAdbean.getSmallpic();
		eventname = mAdbean.getEventname();
	}

	public void setSmallpic(String smallpic) {
		this.smallpic = smallpic;
	}

	public String getSmallpic() {
		return smallpic;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}

	public void setAdtype(String adtype) {
		this.adtype = adtype;
	}

	public String getAdtype() {
		return adtype;
	}

	public void setAdstart(String adstart) {
		this.adstart = adstart;
	}

	public void setBannerpic(String bannerpic) {
		this.bannerpic = bannerpic;
	}

	public void setEventid(String eventid) {
		this.eventid = eventid;
	}

	public void setEventname(String eventname) {
		this.eventname = eventname;
	}

	public String getAdstart() {
		return adstart;
	}

	public String getEventid() {
		return eventid;
	}

	public String getBannerpic() {
		return bannerpic;
	}

	public String getEventname() {
		return eventname;
	}
}
