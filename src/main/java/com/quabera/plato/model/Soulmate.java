/*
 * Stores the same data as UserNew in its own ORMLite table named soulmate and adds no fields of
 * its own. Parceling is left entirely to UserNew; the separate CREATOR makes a Parcel rebuild a
 * Soulmate rather than a UserNew.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.table.DatabaseTable;

/**
 * 描述：灵魂伴侣
 */
@DatabaseTable(tableName = "soulmate")
public class Soulmate extends UserNew {

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public Soulmate() {
	}

	protected Soulmate(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<Soulmate> CREATOR = new Parcelable.Creator<Soulmate>() {
		@Override
		public Soulmate createFromParcel(Parcel source) {
			return new Soulmate(source);
		}

		@Override
		public Soulmate[] newArray(int size) {
			return new Soulmate[size];
		}
	};
}
