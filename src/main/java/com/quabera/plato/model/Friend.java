package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact of the address book in the old user shape; parcelled as a UserNew so it can travel
 * back in a result Intent as a Friend.
 */
public class Friend extends UserNew {

	public Friend() {
	}

	protected Friend(Parcel in) {
		super(in);
	}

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
