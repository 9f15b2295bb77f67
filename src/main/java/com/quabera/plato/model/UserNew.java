/*
 * Carries one user's profile along three paths: ORMLite maps the annotated fields to columns of a
 * table keyed by user id, Android's Parcel copies every field between components, and getters and
 * setters let other code fill and read it. writeToParcel and the Parcel constructor share one
 * fixed field order, which each change to the fields must keep in both places. Friend reuses the
 * Parcel constructor through super, so it inherits the same format. Most counts and flags are
 * strings; only degree, photodegree, issoulmate, dreams and soulmate have other types.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A user as the v2.8 API answers it ("user" objects) and as the old database caches it, one row per
 * user_id. The soulmate is kept in its own table and referenced by soulmate_id.
 */
@DatabaseTable(tableName = "user_new")
public class UserNew implements Parcelable {
	/**
	 * The only key: each user_id maps to one row and lookups by id use this column; fields below
	 * give no columnName, so ORMLite names their columns after the fields.
	 */
	@DatabaseField(columnName = "user_id", id = true, unique = true)
	private String userid;

	@DatabaseField()
	private String nickname;

	@DatabaseField()
	private String realname;

	@DatabaseField()
	private String sex;

	@DatabaseField()
	private String bigphoto;

	@DatabaseField()
	private String photo;

	/**
	 * Kept as a string like the other counts and numbers here; nothing converts or checks it.
	 */
	@DatabaseField()
	private String age;

	@DatabaseField()
	private String constellation;

	@DatabaseField()
	private String birthday;

	@DatabaseField()
	private String brife;

	@DatabaseField()
	private String mood;

	@DatabaseField()
	private String praisenum;

	@DatabaseField()
	private String accessnum;

	@DatabaseField()
	private String follownum;

	@DatabaseField()
	private String fannum;

	@DatabaseField()
	private String islock;

	@DatabaseField()
	private String isstealth;

	@DatabaseField()
	private String level;

	@DatabaseField()
	private String type;

	/**
	 * Boxed Float rather than float, so a missing degree can stay null both in the database and
	 * across a Parcel, where writeValue keeps the null.
	 */
	@DatabaseField()
	private Float degree;

	/**
	 * Boxed for the same null handling as degree.
	 */
	@DatabaseField()
	private Float photodegree;

	/**
	 * A primitive, so an unset value reads as 0 and can never be null; it is parcelled with
	 * writeInt.
	 */
	@DatabaseField()
	private int issoulmate;

	@DatabaseField()
	private String distance;

	/**
	 * Stored with DataType.SERIALIZABLE, so ORMLite writes the whole array as one Java-serialized
	 * blob; its items can't be queried as columns, and the array may be null.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private String[] dreams;

	@DatabaseField()
	private String matchnum;

	@DatabaseField()
	private String currency;

	@DatabaseField()
	private String invitecode;

	@DatabaseField()
	private String usertag;

	@DatabaseField()
	private String eventtag;

	@DatabaseField()
	private String groupnum;

	@DatabaseField()
	private String clientplatform;

	@DatabaseField()
	private String isfollow;

	@DatabaseField()
	private String hisfircirvisiable;

	@DatabaseField()
	private String myfircirvisiable;

	@DatabaseField()
	private String regdate;

	@DatabaseField()
	private String school;

	@DatabaseField()
	private String industry;

	@DatabaseField()
	private String job;

	@DatabaseField()
	private String hobby;

	@DatabaseField()
	private String snsweibo;

	@DatabaseField()
	private String snsrenren;

	@DatabaseField()
	private String snsqqweibo;

	/**
	 * Only the Soulmate's id is stored in soulmate_id; foreignAutoRefresh makes ORMLite load the
	 * rest of the Soulmate when this row is read, one extra query per user. Saving a UserNew does
	 * not save the Soulmate itself, so it needs its own row first for the id to exist.
	 */
	@DatabaseField(columnName = "soulmate_id", foreign = true, foreignAutoRefresh = true)
	private Soulmate soulmate;

	/**
	 * ORMLite needs a no-argument constructor to build the rows it reads; Friend's no-argument
	 * constructor calls it implicitly.
	 */
	public UserNew() {
	}

	/**
	 * Only the key is set, for lookups by id.
	 */
	public UserNew(String userid) {
		this.userid = userid;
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

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBigphoto() {
		return bigphoto;
	}

	public void setBigphoto(String bigphoto) {
		this.bigphoto = bigphoto;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getConstellation() {
		return constellation;
	}

	public void setConstellation(String constellation) {
		this.constellation = constellation;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getBrife() {
		return brife;
	}

	public void setBrife(String brife) {
		this.brife = brife;
	}

	public String getMood() {
		return mood;
	}

	public void setMood(String mood) {
		this.mood = mood;
	}

	public String getPraisenum() {
		return praisenum;
	}

	public void setPraisenum(String praisenum) {
		this.praisenum = praisenum;
	}

	public String getAccessnum() {
		return accessnum;
	}

	public void setAccessnum(String accessnum) {
		this.accessnum = accessnum;
	}

	public String getFollownum() {
		return follownum;
	}

	public void setFollownum(String follownum) {
		this.follownum = follownum;
	}

	public String getFannum() {
		return fannum;
	}

	public void setFannum(String fannum) {
		this.fannum = fannum;
	}

	public String getIslock() {
		return islock;
	}

	public void setIslock(String islock) {
		this.islock = islock;
	}

	public String getIsstealth() {
		return isstealth;
	}

	public void setIsstealth(String isstealth) {
		this.isstealth = isstealth;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * May return null; unboxing it into a float without a check throws NullPointerException.
	 */
	public Float getDegree() {
		return degree;
	}

	public void setDegree(Float degree) {
		this.degree = degree;
	}

	public Float getPhotodegree() {
		return photodegree;
	}

	public void setPhotodegree(Float photodegree) {
		this.photodegree = photodegree;
	}

	public int getIssoulmate() {
		return issoulmate;
	}

	public void setIssoulmate(int issoulmate) {
		this.issoulmate = issoulmate;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	/**
	 * Hands out the stored array itself, not a copy, so changing its items changes this user.
	 */
	public String[] getDreams() {
		return dreams;
	}

	/**
	 * Keeps the caller's array by reference.
	 */
	public void setDreams(String[] dreams) {
		this.dreams = dreams;
	}

	public String getMatchnum() {
		return matchnum;
	}

	public void setMatchnum(String matchnum) {
		this.matchnum = matchnum;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getInvitecode() {
		return invitecode;
	}

	public void setInvitecode(String invitecode) {
		this.invitecode = invitecode;
	}

	public String getUsertag() {
		return usertag;
	}

	public void setUsertag(String usertag) {
		this.usertag = usertag;
	}

	public String getEventtag() {
		return eventtag;
	}

	public void setEventtag(String eventtag) {
		this.eventtag = eventtag;
	}

	public String getGroupnum() {
		return groupnum;
	}

	public void setGroupnum(String groupnum) {
		this.groupnum = groupnum;
	}

	public String getClientplatform() {
		return clientplatform;
	}

	public void setClientplatform(String clientplatform) {
		this.clientplatform = clientplatform;
	}

	public String getIsfollow() {
		return isfollow;
	}

	public void setIsfollow(String isfollow) {
		this.isfollow = isfollow;
	}

	public String getHisfircirvisiable() {
		return hisfircirvisiable;
	}

	public void setHisfircirvisiable(String hisfircirvisiable) {
		this.hisfircirvisiable = hisfircirvisiable;
	}

	public String getMyfircirvisiable() {
		return myfircirvisiable;
	}

	public void setMyfircirvisiable(String myfircirvisiable) {
		this.myfircirvisiable = myfircirvisiable;
	}

	public String getRegdate() {
		return regdate;
	}

	public void setRegdate(String regdate) {
		this.regdate = regdate;
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getHobby() {
		return hobby;
	}

	public void setHobby(String hobby) {
		this.hobby = hobby;
	}

	public String getSnsweibo() {
		return snsweibo;
	}

	public void setSnsweibo(String snsweibo) {
		this.snsweibo = snsweibo;
	}

	public String getSnsrenren() {
		return snsrenren;
	}

	public void setSnsrenren(String snsrenren) {
		this.snsrenren = snsrenren;
	}

	public String getSnsqqweibo() {
		return snsqqweibo;
	}

	public void setSnsqqweibo(String snsqqweibo) {
		this.snsqqweibo = snsqqweibo;
	}

	public Soulmate getSoulmate() {
		return soulmate;
	}

	public void setSoulmate(Soulmate soulmate) {
		this.soulmate = soulmate;
	}

	/**
	 * 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order is the parcel format: the Parcel constructor reads the same fields in the
	 * same order, and a field added, removed or moved must change both, or every later field is
	 * read into the wrong place. Only UserNew's fields are written; Friend's category, sortLetter,
	 * selectStatus and tag are not part of this format.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.userid);
		dest.writeString(this.nickname);
		dest.writeString(this.realname);
		dest.writeString(this.sex);
		dest.writeString(this.bigphoto);
		dest.writeString(this.photo);
		dest.writeString(this.age);
		dest.writeString(this.constellation);
		dest.writeString(this.birthday);
		dest.writeString(this.brife);
		dest.writeString(this.mood);
		dest.writeString(this.praisenum);
		dest.writeString(this.accessnum);
		dest.writeString(this.follownum);
		dest.writeString(this.fannum);
		dest.writeString(this.islock);
		dest.writeString(this.isstealth);
		dest.writeString(this.level);
		dest.writeString(this.type);
		// writeValue writes a type tag before the value, so a null Float comes back as null, which
		// writeFloat could not express.
		dest.writeValue(this.degree);
		dest.writeValue(this.photodegree);
		dest.writeInt(this.issoulmate);
		dest.writeString(this.distance);
		// writeStringArray records a null array as length -1, and createStringArray turns that
		// back into null.
		dest.writeStringArray(this.dreams);
		dest.writeString(this.matchnum);
		dest.writeString(this.currency);
		dest.writeString(this.invitecode);
		dest.writeString(this.usertag);
		dest.writeString(this.eventtag);
		dest.writeString(this.groupnum);
		dest.writeString(this.clientplatform);
		dest.writeString(this.isfollow);
		dest.writeString(this.hisfircirvisiable);
		dest.writeString(this.myfircirvisiable);
		dest.writeString(this.regdate);
		dest.writeString(this.school);
		dest.writeString(this.industry);
		dest.writeString(this.job);
		dest.writeString(this.hobby);
		dest.writeString(this.snsweibo);
		dest.writeString(this.snsrenren);
		dest.writeString(this.snsqqweibo);
		// writeParcelable writes the class name first so the reader can find Soulmate's CREATOR; a
		// null soulmate is written as a null marker and read back as null.
		dest.writeParcelable(this.soulmate, flags);
	}

	/**
	 * Called by CREATOR and, through super, by Friend's Parcel constructor; it reads the fields
	 * back in writeToParcel's exact order.
	 */
	protected UserNew(Parcel in) {
		this.userid = in.readString();
		this.nickname = in.readString();
		this.realname = in.readString();
		this.sex = in.readString();
		this.bigphoto = in.readString();
		this.photo = in.readString();
		this.age = in.readString();
		this.constellation = in.readString();
		this.birthday = in.readString();
		this.brife = in.readString();
		this.mood = in.readString();
		this.praisenum = in.readString();
		this.accessnum = in.readString();
		this.follownum = in.readString();
		this.fannum = in.readString();
		this.islock = in.readString();
		this.isstealth = in.readString();
		this.level = in.readString();
		this.type = in.readString();
		// readValue returns Object, hence the cast; a null written by writeValue reads back as
		// null.
		this.degree = (Float) in.readValue(Float.class.getClassLoader());
		this.photodegree = (Float) in.readValue(Float.class.getClassLoader());
		// Must stay after the two Float reads and before distance, matching where writeInt sits in
		// writeToParcel.
		this.issoulmate = in.readInt();
		this.distance = in.readString();
		// createStringArray allocates a new array, so the result shares no array with the sender.
		this.dreams = in.createStringArray();
		this.matchnum = in.readString();
		this.currency = in.readString();
		this.invitecode = in.readString();
		this.usertag = in.readString();
		this.eventtag = in.readString();
		this.groupnum = in.readString();
		this.clientplatform = in.readString();
		this.isfollow = in.readString();
		this.hisfircirvisiable = in.readString();
		this.myfircirvisiable = in.readString();
		this.regdate = in.readString();
		this.school = in.readString();
		this.industry = in.readString();
		this.job = in.readString();
		this.hobby = in.readString();
		this.snsweibo = in.readString();
		this.snsrenren = in.readString();
		this.snsqqweibo = in.readString();
		// Soulmate's class loader lets readParcelable resolve the class name that writeParcelable
		// wrote.
		this.soulmate = in.readParcelable(Soulmate.class.getClassLoader());
	}

	/**
	 * Always builds a plain UserNew; Friend declares its own CREATOR, so Friend objects unparcel
	 * as Friend.
	 */
	public static final Parcelable.Creator<UserNew> CREATOR = new Parcelable.Creator<UserNew>() {
		@Override
		public UserNew createFromParcel(Parcel source) {
			return new UserNew(source);
		}

		@Override
		public UserNew[] newArray(int size) {
			return new UserNew[size];
		}
	};
}
