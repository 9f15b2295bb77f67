package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact of the address book in the old user shape; parcelled as a UserNew so it can travel
 * back in a result Intent as a Friend.
 */
public class Friend extends UserNew implements Cloneable {

	private String category;
	private String sortLetter;
	private int selectStatus;
	private int tag;

	public Friend() {
	}

	/**
	 * Only the UserNew fields come back. Friend inherits writeToParcel, so category, sortLetter,
	 * selectStatus and tag return as null or 0 after parcelling.
	 */
	protected Friend(Parcel in) {
		super(in);
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSortLetter() {
		return sortLetter;
	}

	public void setSortLetter(String sortLetter) {
		this.sortLetter = sortLetter;
	}

	public int getSelectStatus() {
		return selectStatus;
	}

	public void setSelectStatus(int selectStatus) {
		this.selectStatus = selectStatus;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	/**
	 * A shallow copy, so the address book can list a close friend twice under different sections.
	 */
	@Override
	public Friend clone() throws CloneNotSupportedException {
		// The copy shares soulmate and the dreams array with the original, so changing either
		// shows in both.
		return (Friend) super.clone();
	}

	/**
	 * Because this CREATOR is declared here, reading a parcelled Friend yields a Friend rather
	 * than a plain UserNew.
	 */
	public static final Parcelable.Creator<Friend> CREATOR = new Parcelable.Creator<Friend>() {
		@Override
		public Friend createFromParcel(Parcel source) {
			return new Friend(source);
		}

		@Override
		public Friend[] newArray(int size) {
			return new Friend[size];
		}
	};
}
