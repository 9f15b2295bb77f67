/*
 * Groups three recommendation lists, near, tag and follow, read from the JSON keys nearlist,
 * taglist and followlist. Each list is stored in one column of CommendList_data as a
 * Java-serialized blob, and each is written to a Parcel as a typed list of CommendBean.
 * writeToParcel and the Parcel constructor must handle the lists in the same order, and the
 * generated id is not carried through a Parcel.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

@DatabaseTable(tableName = "CommendList_data")
public class CommendList implements Parcelable {

    /**
     * Generated by ORMLite on insert; stays 0 until the list has been saved.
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
     * SERIALIZABLE stores the whole ArrayList as one serialized blob, which is why CommendBean
     * implements Serializable. Every object reachable from the list must be Serializable when it
     * is saved.
     */
    @JSONField(name = "nearlist")
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private ArrayList<CommendBean> nearbean;

    @JSONField(name = "taglist")
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private ArrayList<CommendBean> tagbean;

    @JSONField(name = "followlist")
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private ArrayList<CommendBean> followbean;

    public ArrayList<CommendBean> getNearbean() {
		return nearbean;
	}

	public void setNearbean(ArrayList<CommendBean> nearbean) {
		this.nearbean = nearbean;
	}

	public ArrayList<CommendBean> getTagbean() {
		return tagbean;
	}

	public void setTagbean(ArrayList<CommendBean> tagbean) {
		this.tagbean = tagbean;
	}

	public ArrayList<CommendBean> getFollowbean() {
		return followbean;
	}

	public void setFollowbean(ArrayList<CommendBean> followbean) {
		this.followbean = followbean;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three lists in the order near, tag, follow, matching the reads in the
     * constructor. A null list is written as a marker and comes back as null, not as an empty
     * list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.nearbean);
        dest.writeTypedList(this.tagbean);
        dest.writeTypedList(this.followbean);
    }

    public CommendList() {
    }

    /**
     * createTypedArrayList uses CommendBean.CREATOR to rebuild each element, reading the lists in
     * the order writeToParcel wrote them.
     */
    protected CommendList(Parcel in) {
        this.nearbean = in.createTypedArrayList(CommendBean.CREATOR);
        this.tagbean = in.createTypedArrayList(CommendBean.CREATOR);
        this.followbean = in.createTypedArrayList(CommendBean.CREATOR);
    }

    /**
     * Android finds this field by name to rebuild CommendList objects from a Parcel; newArray
     * supplies typed arrays.
     */
    public static final Parcelable.Creator<CommendList> CREATOR = new Parcelable.Creator<CommendList>() {
        @Override
        public CommendList createFromParcel(Parcel source) {
            return new CommendList(source);
        }

        @Override
        public CommendList[] newArray(int size) {
            return new CommendList[size];
        }
    };
}
