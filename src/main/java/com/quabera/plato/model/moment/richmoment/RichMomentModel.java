/*
 * Bundles an id, one music item and the root node of a node tree, and moves them through an
 * Android Parcel. Writing the root writes the whole tree, because NodeModel parcels its children
 * recursively. Reading the root back also rebuilds the child-to-parent links inside the tree.
 */
package com.quabera.plato.model.moment.richmoment;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;

public class RichMomentModel implements Parcelable{
    private String id;

    private RMMusicModel music;

    private NodeModel root;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RMMusicModel getMusic() {
        return music;
    }

    public void setMusic(RMMusicModel music) {
        this.music = music;
    }

    public NodeModel getRoot() {
        return root;
    }

    public void setRoot(NodeModel node) {
        this.root = node;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields go out as id, music, root, and the reading constructor below must read them
        // in this same order.
        dest.writeString(this.id);
        dest.writeParcelable(this.music, flags);
        dest.writeParcelable(this.root, flags);
    }

    public RichMomentModel() {
    }

    protected RichMomentModel(Parcel in) {
        this.id = in.readString();
        // Each class's loader lets the parcel resolve the concrete type that writeParcelable
        // recorded for that field.
        this.music = in.readParcelable(RMMusicModel.class.getClassLoader());
        this.root = in.readParcelable(NodeModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RichMomentModel> CREATOR = new Parcelable.Creator<RichMomentModel>() {
        @Override
        public RichMomentModel createFromParcel(Parcel source) {
            return new RichMomentModel(source);
        }

        @Override
        public RichMomentModel[] newArray(int size) {
            return new RichMomentModel[size];
        }
    };
}
