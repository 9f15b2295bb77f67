/*
 * Represents one moment in a feed for the presentation layer: its author, its content, counters
 * kept as strings, like and favorite flags, a publish date, an optional forwarded moment, lists of
 * likers and comments, and timestamp and reason strings. A forwarded moment is itself a
 * MomentModel, so isRichMoment and getCoverImage look at the forwarded one first and use this
 * moment's own content only when there is none. The class parcels itself, nesting the author, the
 * content, the forwarded moment and both lists; writeToParcel and the Parcel constructor must keep
 * one field order.
 */
package com.quabera.plato.model.moment;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.quabera.plato.model.user.SimpleUserModel;
import com.quabera.plato.model.user.UserModel;

import java.util.Date;
import java.util.List;

public class MomentModel implements Parcelable {

    private String id;
    private UserModel author;
    private MomentContentModel content;
    /**
     * The three totals are strings, so they are passed through as given and not used in arithmetic
     * here.
     */
    private String forwardTotal;
    private String commentTotal;
    private String likeTotal;
    private boolean isLike;
    private boolean isFavorite;
    private Date publishDate;
    /**
     * Points to the moment being forwarded; when set, isRichMoment and getCoverImage judge by it
     * instead of by this moment.
     */
    private MomentModel forwardMoment;
    private List<SimpleUserModel> likes;
    private List<MomentCommentModel> comments;
    private boolean isMyMoment;

    private String timestamp;
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserModel getAuthor() {
        return author;
    }

    public void setAuthor(UserModel author) {
        this.author = author;
    }

    @Nullable
    public MomentContentModel getContent() {
        return content;
    }

    public void setContent(MomentContentModel content) {
        this.content = content;
    }

    public String getForwardTotal() {
        return forwardTotal;
    }

    public void setForwardTotal(String forwardTotal) {
        this.forwardTotal = forwardTotal;
    }

    public String getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(String commentTotal) {
        this.commentTotal = commentTotal;
    }

    public String getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(String likeTotal) {
        this.likeTotal = likeTotal;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public MomentModel getForwardMoment() {
        return forwardMoment;
    }

    public void setForwardMoment(MomentModel forwardMoment) {
        this.forwardMoment = forwardMoment;
    }

    public List<SimpleUserModel> getLikes() {
        return likes;
    }

    public void setLikes(List<SimpleUserModel> likes) {
        this.likes = likes;
    }

    public List<MomentCommentModel> getComments() {
        return comments;
    }

    public void setComments(List<MomentCommentModel> comments) {
        this.comments = comments;
    }

    public boolean isMyMoment() {
        return isMyMoment;
    }

    public void setMyMoment(boolean myMoment) {
        isMyMoment = myMoment;
    }

    /**
     * When a forwarded moment exists, only its content decides: a forward of a RICH moment is rich
     * even if this moment's own content is TEXT. Otherwise a null content, or a type other than
     * RICH (null included), gives false.
     */
    public boolean isRichMoment() {
        boolean isRich = true;
        if (forwardMoment != null) {
            if (forwardMoment.getContent() == null ||
                    forwardMoment.getContent().getContentType() != MomentContentModel.Type.RICH) {
                isRich = false;
            }
        } else {
            if (content == null || content.getContentType() != MomentContentModel.Type.RICH) {
                isRich = false;
            }
        }
        return isRich;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getImage() {
        return content != null && content.getFile() != null ? content.getFile().getUrl() : null;
    }

    /**
     * getImage already returns null for a null content or file, so a forward with no picture
     * yields null rather than falling back to this moment's image.
     */
    public String getCoverImage() {
        return forwardMoment != null ? forwardMoment.getImage() : getImage();
    }

    /**
     * Returns "" only when content is null; when content exists but its text is null, null is
     * returned.
     */
    public String getTextContent() {
        return content != null ? content.getText() : "";
    }

    public MomentModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.content, flags);
        dest.writeString(this.forwardTotal);
        dest.writeString(this.commentTotal);
        dest.writeString(this.likeTotal);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        // A null publish date is written as -1 and read back as null, the same sentinel the
        // comment model uses.
        dest.writeLong(this.publishDate != null ? this.publishDate.getTime() : -1);
        // forwardMoment is written recursively through its own writeToParcel, so a chain of
        // forwards nests one level per forward.
        dest.writeParcelable(this.forwardMoment, flags);
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null, so
        // null likes or comments stay null after a round trip rather than becoming empty.
        dest.writeTypedList(this.likes);
        dest.writeTypedList(this.comments);
        dest.writeByte(this.isMyMoment ? (byte) 1 : (byte) 0);
        dest.writeString(this.timestamp);
        dest.writeString(this.reason);
    }

    protected MomentModel(Parcel in) {
        this.id = in.readString();
        this.author = in.readParcelable(UserModel.class.getClassLoader());
        this.content = in.readParcelable(MomentContentModel.class.getClassLoader());
        this.forwardTotal = in.readString();
        this.commentTotal = in.readString();
        this.likeTotal = in.readString();
        this.isLike = in.readByte() != 0;
        this.isFavorite = in.readByte() != 0;
        long tmpPublishDate = in.readLong();
        this.publishDate = tmpPublishDate == -1 ? null : new Date(tmpPublishDate);
        // MomentModel's own class loader is passed so the nested forwarded moment can find this
        // class's CREATOR.
        this.forwardMoment = in.readParcelable(MomentModel.class.getClassLoader());
        this.likes = in.createTypedArrayList(SimpleUserModel.CREATOR);
        this.comments = in.createTypedArrayList(MomentCommentModel.CREATOR);
        this.isMyMoment = in.readByte() != 0;
        this.timestamp = in.readString();
        this.reason = in.readString();
    }

    public static final Creator<MomentModel> CREATOR = new Creator<MomentModel>() {
        @Override
        public MomentModel createFromParcel(Parcel source) {
            return new MomentModel(source);
        }

        @Override
        public MomentModel[] newArray(int size) {
            return new MomentModel[size];
        }
    };
}
