/*
 * Carries one group chat's id, name, description and member count between screens. The setters
 * fill it, writeToParcel flattens the four fields, and the protected constructor rebuilds them
 * through CREATOR in the same order.
 */
package com.quabera.plato.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group chat as the view layer shows it: id, name, description and member total; parcelled for Intent extras.
 */
public class ChatGroupModel implements Parcelable {
    private String id;
    private String name;
    private String description;
    /**
     * Starts at 0 when never set.
     */
    private int memberTotal;

    public ChatGroupModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMemberTotal() {
        return memberTotal;
    }

    public void setMemberTotal(int memberTotal) {
        this.memberTotal = memberTotal;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four values go out as string, string, string, int; the reading constructor must take
        // them in exactly this order and with the same types, or every later field is misread.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.memberTotal);
    }

    protected ChatGroupModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.memberTotal = in.readInt();
    }

    public static final Parcelable.Creator<ChatGroupModel> CREATOR = new Parcelable.Creator<ChatGroupModel>() {
        @Override
        public ChatGroupModel createFromParcel(Parcel source) {
            return new ChatGroupModel(source);
        }

        @Override
        public ChatGroupModel[] newArray(int size) {
            return new ChatGroupModel[size];
        }
    };
}
