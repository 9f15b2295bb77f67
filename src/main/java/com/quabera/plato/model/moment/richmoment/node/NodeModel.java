/*
 * Builds a tree of nodes, each with a position given as two ratios and one media item, and moves
 * that tree through an Android Parcel. addChild links a child both ways, setting the child's
 * parent and appending it to this node's list. Parent links are not written to the parcel; the
 * reading constructor rebuilds them by walking the children it has just read. Media goes out as
 * its MediaType followed by the concrete subtype, and the reader uses that type to choose the
 * class loader, so the switches in both methods must list the same cases.
 */
package com.quabera.plato.model.moment.richmoment.node;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabera.plato.model.moment.richmoment.media.RMImageModel;
import com.quabera.plato.model.moment.richmoment.media.RMMediaModel;
import com.quabera.plato.model.moment.richmoment.media.RMMomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMTextModel;
import com.quabera.plato.model.moment.richmoment.media.RMUrlModel;
import com.quabera.plato.model.moment.richmoment.media.RMUserModel;

import java.util.ArrayList;
import java.util.List;

public class NodeModel implements Parcelable {

    /**
     * Null until addChild or setChildren is called; the reading constructor always leaves a list
     * here, possibly an empty one.
     */
    private List<NodeModel> children;

    private boolean isRead;

    private String id;

    private boolean isRoot;

    private RMMediaModel media;

    /**
     * Back link set by addChild, by NodeModelFactory and by the reading constructor. It is not
     * itself parceled, so a node read back on its own has a null parent.
     */
    private NodeModel parent;
    /**
     * The position is kept as two ratios, which are parceled as raw floats with no range check.
     */
    private float xRatio;
    private float yRatio;

    /**
     * A new node starts unread; isRoot defaults to false, and the other fields default to null or
     * 0.
     */
    public NodeModel() {
        this.isRead = false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public float getxRatio() {
        return xRatio;
    }

    public void setxRatio(float xRatio) {
        this.xRatio = xRatio;
    }

    public float getyRatio() {
        return yRatio;
    }

    public void setyRatio(float yRatio) {
        this.yRatio = yRatio;
    }

    public NodeModel getParent() {
        return parent;
    }

    public void setParent(NodeModel parent) {
        this.parent = parent;
    }

    public List<NodeModel> getChildren() {
        return children;
    }

    public void setChildren(List<NodeModel> children) {
        this.children = children;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public RMMediaModel getMedia() {
        return media;
    }

    public void setMedia(RMMediaModel media) {
        this.media = media;
    }

    public void markAsRead() {
    }

    /**
     * Delegates to the media's own size, and a node without media counts as 0. For example, a node
     * holding an RMUserModel also yields 0, because that media always reports 0.
     */
    public long getSize() {
        return media == null ? 0 : media.getSize();
    }

    /**
     * Creates the list lazily for the first child, then sets the back link before appending.
     * Adding the same node twice puts it in the list twice.
     */
    public void addChild(NodeModel child) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        child.setParent(this);
        this.children.add(child);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeFloat(this.xRatio);
        dest.writeFloat(this.yRatio);
        dest.writeList(this.children);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRoot ? (byte) 1 : (byte) 0);
        // The enum is written as a Serializable so that the reader knows which subtype and class
        // loader to use before it reads the media itself.
        dest.writeSerializable(this.media.getMediaType());
        switch (this.media.getMediaType()) {
            case IMAGE:
                dest.writeParcelable((RMImageModel) this.media, flags);
                break;
            case MOMENT:
                dest.writeParcelable((RMMomentModel) this.media, flags);
                break;
            case TEXT:
                dest.writeParcelable((RMTextModel) this.media, flags);
                break;
            case URL:
                dest.writeParcelable((RMUrlModel) this.media, flags);
                break;
            case USER:
                dest.writeParcelable((RMUserModel) this.media, flags);
                break;
            // Reached only if MediaType gains a constant that has no case here.
            default:
                throw new IllegalArgumentException("not write media to parcel");
        }
    }

    protected NodeModel(Parcel in) {
        this.id = in.readString();
        this.xRatio = in.readFloat();
        this.yRatio = in.readFloat();

        // A fresh list is filled in place, and then each child gets this node as its parent,
        // restoring the links that the parcel does not carry.
        this.children = new ArrayList<>();
        in.readList(this.children, NodeModel.class.getClassLoader());
        for (NodeModel child : this.children) {
            child.setParent(this);
        }

        // Any nonzero byte reads as true, mirroring the 1 or 0 written by writeToParcel.
        this.isRead = in.readByte() != 0;
        this.isRoot = in.readByte() != 0;

        RMMediaModel.MediaType mediaType = (RMMediaModel.MediaType) in.readSerializable();
        // Must cover the same constants as the writer's switch; otherwise the media bytes would be
        // read with the wrong class.
        switch (mediaType) {
            case IMAGE:
                this.media = in.readParcelable(RMImageModel.class.getClassLoader());
                break;
            case MOMENT:
                this.media = in.readParcelable(RMMomentModel.class.getClassLoader());
                break;
            case TEXT:
                this.media = in.readParcelable(RMTextModel.class.getClassLoader());
                break;
            case URL:
                this.media = in.readParcelable(RMUrlModel.class.getClassLoader());
                break;
            case USER:
                this.media = in.readParcelable(RMUserModel.class.getClassLoader());
                break;
            default:
                throw new IllegalArgumentException("cannot pass this media type");
        }
    }

    public static final Parcelable.Creator<NodeModel> CREATOR = new Parcelable.Creator<NodeModel>() {
        @Override
        public NodeModel createFromParcel(Parcel source) {
            return new NodeModel(source);
        }

        @Override
        public NodeModel[] newArray(int size) {
            return new NodeModel[size];
        }
    };
}
