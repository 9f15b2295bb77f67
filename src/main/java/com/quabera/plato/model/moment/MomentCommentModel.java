/*
 * Holds one comment on a moment, with its text, time, author and the remove and report
 * permissions, and lets it travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, because the Parcel carries
 * no field names.
 */
package com.quabera.plato.model.moment;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabera.plato.model.user.SimpleUserModel;

import java.util.Date;

public class MomentCommentModel implements Parcelable {

    private String id;
    private String content;
    private Date date;
    private SimpleUserModel user;
    private boolean canRemove;
    private boolean canReport;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public SimpleUserModel getUser() {
        return user;
    }

    public void setUser(SimpleUserModel user) {
        this.user = user;
    }

    public boolean isCanRemove() {
        return canRemove;
    }

    public void setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
    }

    public boolean isCanReport() {
        return canReport;
    }

    public void setCanReport(boolean canReport) {
        this.canReport = canReport;
    }

    public MomentCommentModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        // A missing date is written as -1 ms, and the reader turns -1 back into null, so a Date
        // whose time is exactly -1 ms also comes back as null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeParcelable(this.user, flags);
        // Booleans go out as one byte, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte(this.canRemove ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canReport ? (byte) 1 : (byte) 0);
    }

    protected MomentCommentModel(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        // The nested user is read with SimpleUserModel's class loader so the Parcel can locate its
        // CREATOR.
        this.user = in.readParcelable(SimpleUserModel.class.getClassLoader());
        this.canRemove = in.readByte() != 0;
        this.canReport = in.readByte() != 0;
    }

    public static final Creator<MomentCommentModel> CREATOR = new Creator<MomentCommentModel>() {
        @Override
        public MomentCommentModel createFromParcel(Parcel source) {
            return new MomentCommentModel(source);
        }

        @Override
        public MomentCommentModel[] newArray(int size) {
            return new MomentCommentModel[size];
        }
    };
}
