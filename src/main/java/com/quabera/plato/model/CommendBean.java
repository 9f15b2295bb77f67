/*
 * Pairs one recommended user with one friend-circle post, as mapped from the JSON keys "user" and
 * "fricir". The same object can be stored in CommendBean_data, moved through a Parcel, or
 * Java-serialized. The generated row id is not parcelled, so it is 0 after a round trip through a
 * Parcel.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "CommendBean_data")
public class CommendBean implements Parcelable, Serializable {

    /**
     * ORMLite assigns this value on insert, so it stays 0 until the bean has been saved.
     */
    @DatabaseField(generatedId = true)
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Read from the JSON key "user". As a foreign field, only the related row's id is stored here,
     * and auto-refresh loads the UserNew row, following at most two levels of further foreign
     * references.
     */
    @JSONField(name = "user")
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 2)
    private UserNew usernew;

    @JSONField(name = "fricir")
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 2)
    private FricirNew fricirnew;

    public UserNew getUsernew() {
        return usernew;
    }

    public void setUsernew(UserNew usernew) {
        this.usernew = usernew;
    }

    public FricirNew getFricirnew() {
        return fricirnew;
    }

    public void setFricirnew(FricirNew fricirnew) {
        this.fricirnew = fricirnew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Requires UserNew and FricirNew to be Parcelable. writeParcelable also records null, so
        // either reference may be absent. The order must match the constructor below.
        dest.writeParcelable(this.usernew, 0);
        dest.writeParcelable(this.fricirnew, 0);
    }

    public CommendBean() {
    }

    protected CommendBean(Parcel in) {
        // Each read is given the class loader of its expected type, so the Parcel can find the
        // class it needs to rebuild the object.
        this.usernew = in.readParcelable(UserNew.class.getClassLoader());
        this.fricirnew = in.readParcelable(FricirNew.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommendBean> CREATOR = new Parcelable.Creator<CommendBean>() {
        @Override
        public CommendBean createFromParcel(Parcel source) {
            return new CommendBean(source);
        }

        @Override
        public CommendBean[] newArray(int size) {
            return new CommendBean[size];
        }
    };
}
