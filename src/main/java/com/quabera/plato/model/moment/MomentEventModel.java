/*
 * Carries one moment event for the presentation layer: its id, name, domain type, banner, detail
 * and share images, a description, view, like and moment counts, and whether the user follows it.
 * Android parcels it field by field. writeToParcel and the Parcel constructor list the fields in
 * one fixed order, and any added field has to go at the same position in both. The type crosses as
 * its ordinal with -1 for null, and the follow flag crosses as a single byte.
 */
package com.quabera.plato.model.moment;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabera.plato.domain.bo.moment.MomentEvent;

/**
 * 话题模型
 */
public class MomentEventModel implements Parcelable {

    private String id;
    private String name;
    /**
     * Type comes from the domain MomentEvent.TYPE enum, so the parcelled ordinal depends on that
     * enum's declaration order.
     */
    private MomentEvent.TYPE type;
    private String bannerImage;
    private String detailImage;
    private String shareImage;
    private String description;
    /**
     * Counts are plain ints with no range check; they are written and read back unchanged,
     * negative values included.
     */
    private int viewTotal;
    private int likeTotal;
    private int momentTotal;
    private boolean isFollow;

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

    public MomentEvent.TYPE getType() {
        return type;
    }

    public void setType(MomentEvent.TYPE type) {
        this.type = type;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getViewTotal() {
        return viewTotal;
    }

    public void setViewTotal(int viewTotal) {
        this.viewTotal = viewTotal;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getMomentTotal() {
        return momentTotal;
    }

    public void setMomentTotal(int momentTotal) {
        this.momentTotal = momentTotal;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public MomentEventModel() {
    }

    /**
     * Android finds this CREATOR through the static field of that name. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<MomentEventModel> CREATOR = new Creator<MomentEventModel>() {
        @Override
        public MomentEventModel createFromParcel(Parcel source) {
            return new MomentEventModel(source);
        }

        @Override
        public MomentEventModel[] newArray(int size) {
            return new MomentEventModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // -1 marks a null type; any other number must be a valid ordinal of MomentEvent.TYPE on
        // the reading side.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.bannerImage);
        dest.writeString(this.detailImage);
        dest.writeString(this.shareImage);
        dest.writeString(this.description);
        dest.writeInt(this.viewTotal);
        dest.writeInt(this.likeTotal);
        dest.writeInt(this.momentTotal);
        // The follow flag becomes 1 or 0 here and is restored as true for any nonzero byte.
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
    }

    protected MomentEventModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : MomentEvent.TYPE.values()[tmpType];
        this.bannerImage = in.readString();
        this.detailImage = in.readString();
        this.shareImage = in.readString();
        this.description = in.readString();
        this.viewTotal = in.readInt();
        this.likeTotal = in.readInt();
        this.momentTotal = in.readInt();
        this.isFollow = in.readByte() != 0;
    }
}
