/*
 * Pairs one user with one post for the nearby list, stored in nearbylist_data under a generated
 * integer id and filled from the JSON keys user and fricir. It can also travel between Android
 * components as a Parcelable, where only the two linked objects are written, in the order the
 * Parcel constructor reads them back.
 */
package com.quabera.plato.entity;

import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "nearbylist_data")
public class NearbyList implements Parcelable {

    /**
     * ORMLite assigns this id on insert; it is not written to the parcel, so a copy rebuilt from a
     * Parcel has id 0.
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
     * Stored as a foreign key; loading a row also loads the linked user, and nested foreign
     * objects are followed at most two levels deep.
     */
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 2)
    @JSONField(name = "user")
    private UserNew usernew;

    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 2)
    @JSONField(name = "fricir")
    private FricirNew fricirnew;

    @Override
    public String toString() {
        return "NearbyList{" +
                "id=" + id +
                ", usernew=" + usernew +
                ", fricirnew=" + fricirnew +
                '}';
    }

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

    /**
     * Returns the same static CREATOR that Android uses to rebuild instances.
     */
    public static Creator<NearbyList> getCREATOR() {
        return CREATOR;
    }

    public NearbyList() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Write order must match the reads in NearbyList(Parcel): user first, then post.
        dest.writeParcelable(this.usernew, 0);
        dest.writeParcelable(this.fricirnew, 0);
    }

    protected NearbyList(Parcel in) {

        this.usernew = in.readParcelable(UserNew.class.getClassLoader());
        this.fricirnew = in.readParcelable(FricirNew.class.getClassLoader());
    }

    public static final Creator<NearbyList> CREATOR = new Creator<NearbyList>() {
        @Override
        public NearbyList createFromParcel(Parcel source) {
            return new NearbyList(source);
        }

        @Override
        public NearbyList[] newArray(int size) {
            return new NearbyList[size];
        }
    };
}
