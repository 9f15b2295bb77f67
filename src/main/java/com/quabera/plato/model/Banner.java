/*
 * Describes one banner entry with sixteen string fields that serve three uses at once: fastjson
 * fills them from JSON, ORMLite stores them as rows of the banner_data table keyed by eventid, and
 * Android's Parcelable machinery moves them between components. writeToParcel and the Parcel
 * constructor are a pair that must list the fields in the same order, and CREATOR is how the
 * platform reaches that constructor. All other members only read or write a single field.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Rows live in the banner_data table; ORMLite needs the public no-argument constructor below to
 * build instances when it reads them back.
 */
@DatabaseTable(tableName = "banner_data")
public class Banner implements Parcelable{
	@JSONField(serialize = true)
	@DatabaseField
	private String id;
	@JSONField(serialize = true)
	@DatabaseField(columnName="eventid", id = true, unique = true)
	private String eventid;
	@JSONField(serialize = true)
	@DatabaseField(columnName="userid")
	private String userid;
	@JSONField(serialize = true)
	@DatabaseField(columnName="bannerpic")
	private String bannerpic;
	@JSONField(serialize = true)
	@DatabaseField(columnName="bannertype")
	private String bannertype;
	@JSONField(serialize = true)
	@DatabaseField(columnName="iseffective")
	private String iseffective;
	@JSONField(serialize = true)
	@DatabaseField(columnName="bigpic")
	private String bigpic;
	@JSONField(serialize = true)
	@DatabaseField(columnName="endtime")
	private String endtime;
	@JSONField(serialize = true)
	@DatabaseField(columnName="eventbrief")
	private String eventbrief;
	@JSONField(serialize = true)
	@DatabaseField(columnName="eventname")
	private String eventname;
	@JSONField(serialize = true)
	@DatabaseField(columnName="fricirnum")
	private String fricirnum;
	@JSONField(serialize = true)
	@DatabaseField(columnName="hitnum")
	private String hitnum;
	@JSONField(serialize = true)
	@DatabaseField(columnName="isfollow")
	private String isfollow;
	@JSONField(serialize = true)
	@DatabaseField(columnName="praisenum")
	private String praisenum;
	@JSONField(serialize = true)
	@DatabaseField(columnName="smallpic")
	private String smallpic;
	@JSONField(serialize = true)
	@DatabaseField(columnName="starttime")
	private String starttime;
	
	
	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setEventid(String eventid) {
		this.eventid = eventid;
	}

	public String getEventid() {
		return eventid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}

	public void setBannertype(String bannertype) {
		this.bannertype = bannertype;
	}

	public String getBannertype() {
		return bannertype;
	}

	public void setEventname(String eventname) {
		this.eventname = eventname;
	}

	public void setBannerpic(String bannerpic) {
		this.bannerpic = bannerpic;
	}

	public void setBigpic(String bigpic) {
		this.bigpic = bigpic;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setEventbrief(String eventbrief) {
		this.eventbrief = eventbrief;
	}

	public void setFricirnum(String fricirnum) {
		this.fricirnum = fricirnum;
	}

	public void setHitnum(String hitnum) {
		this.hitnum = hitnum;
	}

	public void setIsfollow(String isfollow) {
		this.isfollow = isfollow;
	}

	public void setPraisenum(String praisenum) {
		this.praisenum = praisenum;
	}

	public void setSmallpic(String smallpic) {
		this.smallpic = smallpic;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getIseffective() {
		return iseffective;
	}

	public void setIseffective(String iseffective) {
		this.iseffective = iseffective;
	}

	public String getEventname() {
		return eventname;
	}

	public String getBannerpic() {
		return bannerpic;
	}

	public String getBigpic() {
		return bigpic;
	}

	public String getEndtime() {
		return endtime;
	}

	public String getEventbrief() {
		return eventbrief;
	}

	public String getFricirnum() {
		return fricirnum;
	}

	public String getHitnum() {
		return hitnum;
	}

	public String getIsfollow() {
		return isfollow;
	}

	public String getPraisenum() {
		return praisenum;
	}

	public String getSmallpic() {
		return smallpic;
	}

	public String getStarttime() {
		return starttime;
	}

	/**
	 * Returns 0 because the parcel carries only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the sixteen fields in a fixed order. Parcels carry no field names, so the Parcel
	 * constructor must read them back in exactly this order. A new field must be added at the same
	 * position in both methods, or every later value lands in the wrong field. Null strings
	 * survive, because writeString records null and readString returns it.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.eventid);
		dest.writeString(this.userid);
		dest.writeString(this.bannerpic);
		dest.writeString(this.bannertype);
		dest.writeString(this.iseffective);
		dest.writeString(this.bigpic);
		dest.writeString(this.endtime);
		dest.writeString(this.eventbrief);
		dest.writeString(this.eventname);
		dest.writeString(this.fricirnum);
		dest.writeString(this.hitnum);
		dest.writeString(this.isfollow);
		dest.writeString(this.praisenum);
		dest.writeString(this.smallpic);
		dest.writeString(this.starttime);
	}

	/**
	 * Needed by ORMLite and fastjson, which create empty instances and then set fields one by one.
	 */
	public Banner() {
	}

	/**
	 * Reads the strings in the same order writeToParcel wrote them. For example, the third
	 * readString yields userid only because userid was the third value written.
	 */
	protected Banner(Parcel in) {
		this.id = in.readString();
		this.eventid = in.readString();
		this.userid = in.readString();
		this.bannerpic = in.readString();
		this.bannertype = in.readString();
		this.iseffective = in.readString();
		this.bigpic = in.readString();
		this.endtime = in.readString();
		this.eventbrief = in.readString();
		this.eventname = in.readString();
		this.fricirnum = in.readString();
		this.hitnum = in.readString();
		this.isfollow = in.readString();
		this.praisenum = in.readString();
		this.smallpic = in.readString();
		this.starttime = in.readString();
	}

	/**
	 * Android looks up this static field by name to rebuild Banner objects from a Parcel.
	 * createFromParcel delegates to the protected constructor, and newArray supplies typed arrays
	 * for parcelled lists.
	 */
	public static final Creator<Banner> CREATOR = new Creator<Banner>() {
		@Override
		public Banner createFromParcel(Parcel source) {
			return new Banner(source);
		}

		@Override
		public Banner[] newArray(int size) {
			return new Banner[size];
		}
	};
}
