/*
 * Carries one chat room's server data to the view layer and across screens. All eight values,
 * including counts and flags, stay as the server's strings and are neither parsed nor checked
 * here. The setters fill the model, writeToParcel writes the eight strings in declaration order,
 * and the protected constructor reads them back in that same order through CREATOR.
 */
package com.quabera.plato.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat room as the view layer shows it; the values are the server's strings.
 */
public class ChatRoomModel implements Parcelable {
    private String roomid;
    private String roomname;
    private String categoryid;
    private String description;
    /**
     * Kept as text, so comparing it with affiliations_count, for example "50" against "48", needs
     * a parse by the caller.
     */
    private String maxusers;
    private String affiliations_count;
    /**
     * A flag in string form; this class never turns it into a boolean, so the meaning of its
     * values rests with whoever reads it.
     */
    private String isfull;
    private String isfavorite;

    public ChatRoomModel() {
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMaxusers() {
        return maxusers;
    }

    public void setMaxusers(String maxusers) {
        this.maxusers = maxusers;
    }

    public String getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(String affiliations_count) {
        this.affiliations_count = affiliations_count;
    }

    public String getIsfull() {
        return isfull;
    }

    public void setIsfull(String isfull) {
        this.isfull = isfull;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All eight fields are strings, so order is the only thing that ties a written value to
        // its field; swapping two lines here without the constructor would silently exchange, say,
        // roomid and roomname.
        dest.writeString(this.roomid);
        dest.writeString(this.roomname);
        dest.writeString(this.categoryid);
        dest.writeString(this.description);
        dest.writeString(this.maxusers);
        dest.writeString(this.affiliations_count);
        dest.writeString(this.isfull);
        dest.writeString(this.isfavorite);
    }

    protected ChatRoomModel(Parcel in) {
        this.roomid = in.readString();
        this.roomname = in.readString();
        this.categoryid = in.readString();
        this.description = in.readString();
        this.maxusers = in.readString();
        this.affiliations_count = in.readString();
        this.isfull = in.readString();
        this.isfavorite = in.readString();
    }

    public static final Parcelable.Creator<ChatRoomModel> CREATOR = new Parcelable.Creator<ChatRoomModel>() {
        @Override
        public ChatRoomModel createFromParcel(Parcel source) {
            return new ChatRoomModel(source);
        }

        @Override
        public ChatRoomModel[] newArray(int size) {
            return new ChatRoomModel[size];
        }
    };
}
