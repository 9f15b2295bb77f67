/*
 * A reduced user with only id, nickname and gender, for passing between screens where the full
 * UserModel is not needed. The two strings are parcelled first and the gender last as an ordinal,
 * which the protected constructor reads back through CREATOR.
 */
package com.quabera.plato.model.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.quabera.plato.domain.bo.Gender;

/**
 * The id, nickname and gender of a user; parcelled for Intent extras.
 */
public class SimpleUserModel implements Parcelable {
    private String userId;
    private String nickname;
    private Gender gender;

    public SimpleUserModel() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.nickname);
        // A null gender is written as -1; otherwise its ordinal is written, so the gender with
        // ordinal 1 goes out as 1.
        dest.writeInt(this.gender == null ? -1 : this.gender.ordinal());
    }

    protected SimpleUserModel(Parcel in) {
        this.userId = in.readString();
        this.nickname = in.readString();
        int tmpGender = in.readInt();
        // -1 restores null and any other value indexes Gender.values(), so the Gender constant
        // order must agree on both ends.
        this.gender = tmpGender == -1 ? null : Gender.values()[tmpGender];
    }

    public static final Parcelable.Creator<SimpleUserModel> CREATOR = new Parcelable.Creator<SimpleUserModel>() {
        @Override
        public SimpleUserModel createFromParcel(Parcel source) {
            return new SimpleUserModel(source);
        }

        @Override
        public SimpleUserModel[] newArray(int size) {
            return new SimpleUserModel[size];
        }
    };
}
