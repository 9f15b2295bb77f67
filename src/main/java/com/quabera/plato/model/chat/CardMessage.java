/*
 * Holds one card taken from a chat message. The single-argument constructor parses the JSON text
 * and copies its "cardid", "pic" and "content" keys into id, image and content. The Parcelable
 * half writes and reads those same three strings so the card can pass between screens, and the
 * setters let a card be built by hand instead of from JSON.
 */
package com.quabera.plato.model.chat;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * A sincere-card chat message, read from the message's "extra" JSON ({"cardid", "pic", "content"});
 * parcelled for the card screen.
 */
public class CardMessage implements Parcelable {
    private String id;
    private String image;
    private String content;

    public CardMessage() {
    }

    /**
     * Reads the card from the JSON text of a message's "extra" attribute.
     */
    public CardMessage(String extra) {
        // The text must parse to a JSON object; a key it lacks leaves the matching field null.
        JSONObject json = JSON.parseObject(extra);
        this.id = json.getString("cardid");
        this.image = json.getString("pic");
        this.content = json.getString("content");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them back; Parcel is positional, so
        // both lists must change together.
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeString(this.content);
    }

    protected CardMessage(Parcel in) {
        this.id = in.readString();
        this.image = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<CardMessage> CREATOR = new Parcelable.Creator<CardMessage>() {
        @Override
        public CardMessage createFromParcel(Parcel source) {
            return new CardMessage(source);
        }

        @Override
        public CardMessage[] newArray(int size) {
            return new CardMessage[size];
        }
    };
}
