/*
 * Builds a tree of overlay items (photo, text, user card, moment, URL) placed on an image by
 * position ratios relative to the drawable's size. Parents hold their children in a list, and each
 * child reaches its parent through a weak reference. addChildNode and remove keep hierarchical
 * names such as "1-2", built from the parent's name. The UpPipData.child constructor turns server
 * child codes into type constants, mirroring the mapping PipEntity applies in reverse. Parcelable
 * support flattens a subtree recursively and relinks parents when it is read back.
 */
package com.quabera.plato.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 广播数据封装类
 */

public class Node implements Parcelable {

    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_USER_CARD = 2;
    public static final int TYPE_MOMENT = 3;
    public static final int TYPE_URL = 4;

    /**
     * Starts as an empty list, but the path constructor sets it to null; addChildNode then
     * recreates it, and remove does nothing while it is null.
     */
    private List<Node> childNodes = new ArrayList<>();//子节点
    /**
     * A child does not keep its parent alive; getParentNode returns null once the parent has been
     * collected.
     */
    private WeakReference<Node> parentNode;//父节点,用弱引用

    private String path;//图片节点的路径
    /**
     * Ratios are offsets from the drawable's top-left corner divided by the drawable's width or
     * height, as produced by calculateRatios and calculation.
     */
    private float leftMarginRatio;//LeftMargin比例
    private float topMarginRatio;//TopMargin比例

    private int type;//节点类型 0图片 1文本 2用户卡片 3分享动态 4分享链接
    public String nodeName = "1";
    /**
     * -1 means no filter; PipEntity reads any other value v as index v - 1 into
     * EditBitmapUtils.colo.
     */
    private int isEdit = -1;
    private String tagText;//为文本节点和URL节点分享的文本内容
    private JSONObject data;//user data fricir data

    public Node() {
    }

    /**
     * Maps server childtype codes 2, 4, 6, 7 and 5 to types 0 to 4, copying the name and position.
     * childx and childy must parse as floats or a NumberFormatException is thrown. Any other code
     * leaves type 0 and nodeName "1". Only photos get path, and only cards, moments and URLs get
     * data.
     */
    public Node(UpPipData.child dc) {
        if (dc.getChildtype().equals("2")) {
            this.path = dc.getChildcon();
            this.type = 0;
            this.nodeName = dc.getChildpath();
            this.leftMarginRatio = Float.parseFloat(dc.getChildx());
            this.topMarginRatio = Float.parseFloat(dc.getChildy());
        } else if (dc.getChildtype().equals("4")) {
            this.tagText = dc.getChildcon();
            this.type = 1;
            this.nodeName = dc.getChildpath();
            this.leftMarginRatio = Float.parseFloat(dc.getChildx());
            this.topMarginRatio = Float.parseFloat(dc.getChildy());
        } else if (dc.getChildtype().equals("6")) {
            this.tagText = dc.getChildcon();
            this.type = 2;
            this.nodeName = dc.getChildpath();
            this.leftMarginRatio = Float.parseFloat(dc.getChildx());
            this.topMarginRatio = Float.parseFloat(dc.getChildy());
            this.data = dc.getChilddata();
        } else if (dc.getChildtype().equals("7")) {
            this.tagText = dc.getChildcon();
            this.type = 3;
            this.nodeName = dc.getChildpath();
            this.leftMarginRatio = Float.parseFloat(dc.getChildx());
            this.topMarginRatio = Float.parseFloat(dc.getChildy());
            this.data = dc.getChilddata();
        } else if (dc.getChildtype().equals("5")) {
            this.tagText = dc.getChildcon();
            this.type = 4;
            this.nodeName = dc.getChildpath();
            this.leftMarginRatio = Float.parseFloat(dc.getChildx());
            this.topMarginRatio = Float.parseFloat(dc.getChildy());
            this.data = dc.getChilddata();
        }
    }

    public Node(String path) {
        this.path = path;
        this.type = TYPE_PHOTO;
        if (path != null) {
            setPath(path);
        }
        // A photo node built this way has no child list until addChildNode creates one.
        this.childNodes = null;
        this.parentNode = null;
    }

    public Node(int nodetype, JSONObject data) {
        this.type = nodetype;
        this.data = data;
    }

    public Node(int nodetype, String text) {
        this.type = nodetype;
        this.tagText = text;
    }

    public List<Node> getChildNodes() {
        return childNodes;
    }

    public Node getParentNode() {
        return parentNode == null ? null : parentNode.get();
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String node) {
        this.nodeName = node;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public float getLeftMarginRatio() {
        return leftMarginRatio;
    }

    public void setLeftMarginRatio(float leftMarginRatio) {
        this.leftMarginRatio = leftMarginRatio;
    }

    public float getTopMarginRatio() {
        return topMarginRatio;
    }

    public void setTopMarginRatio(float topMarginRatio) {
        this.topMarginRatio = topMarginRatio;
    }

    /**
     * After the removal, the remaining children are renamed through Reset.
     */
    public void remove(Node mp) {
        if (childNodes != null) {
            childNodes.remove(mp);
            Reset();
        }
    }

    /**
     * Renames each child parentName-index with a zero-based index, so under "1" the children
     * become "1-0", "1-1" and so on. Each child's weak parent link must still resolve, or
     * getNodeName is called on null.
     */
    private void Reset() {
        List<Node> childrenPinp = this.childNodes;
        for (int i = 0; i < childrenPinp.size(); i++) {
            Node p = childrenPinp.get(i);
            p.setNodeName(p.getParentNode().getNodeName() + "-" + i);
        }
    }

    /**
     * The parent link is set first because the new name is read back through it. The suffix is the
     * list size after adding, so the third child of "1" becomes "1-3".
     */
    public void addChildNode(Node childNode) {
        childNode.setParentNode(this);
        if (childNodes == null) {
            childNodes = new ArrayList<Node>();
        }
        childNodes.add(childNode);
        childNode.setNodeName(childNode.getParentNode().getNodeName() + "-" + childNodes.size());
    }

    /**
     * Assumes the drawable is centred in the layout: subtract the side gap, then divide by the
     * drawable size. Example: layout width 1080, drawable 800, x = 540 gives (540 - 140) / 800 =
     * 0.5. The gap uses int division, so an odd difference is truncated.
     */
    public void calculateRatios(float x, float y, ImageView view, RelativeLayout layout) {
        Drawable drawable = view.getDrawable();
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        int wView = layout.getWidth();
        int hView = layout.getHeight();

        leftMarginRatio = (x - (wView - dw) / 2) / dw;
        topMarginRatio = (y - (hView - dh) / 2) / dh;
    }

    /**
     * Same formula, but with float sizes supplied by the caller, so the gap is not truncated.
     */
    public void calculation(float x, float y, float wGroup, float hGroup, float dw, float dh) {
        leftMarginRatio = (x - (wGroup - dw) / 2) / dw;
        topMarginRatio = (y - (hGroup - dh) / 2) / dh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor exactly. The parent slot is written as null;
     * the Parcel constructor relinks each child to the node that holds it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(null, flags);
        // Each child is written through its own writeToParcel, so the whole subtree is flattened
        // recursively.
        dest.writeTypedList(childNodes);
        dest.writeString(path);
        dest.writeFloat(leftMarginRatio);
        dest.writeFloat(topMarginRatio);
        dest.writeString(tagText);
        dest.writeInt(type);
        dest.writeString(nodeName);
        dest.writeInt(isEdit);
        dest.writeSerializable(data);
    }

    protected Node(Parcel in) {
        // Reads and discards the null parent slot so that every later read stays aligned with the
        // write order.
        in.readParcelable(Node.class.getClassLoader());
        childNodes = in.createTypedArrayList(Node.CREATOR);
        if (childNodes != null) {
            for (Node child : childNodes) {
                child.setParentNode(this);
            }
        }
        path = in.readString();
        leftMarginRatio = in.readFloat();
        topMarginRatio = in.readFloat();
        tagText = in.readString();
        type = in.readInt();
        nodeName = in.readString();
        isEdit = in.readInt();
        // data was written as a Serializable and is cast back to JSONObject here.
        data = (JSONObject) in.readSerializable();
    }

    /**
     * Used by the framework and by createTypedArrayList when child nodes are rebuilt.
     */
    public static final Creator<Node> CREATOR = new Creator<Node>() {
        @Override
        public Node createFromParcel(Parcel in) {
            return new Node(in);
        }

        @Override
        public Node[] newArray(int size) {
            return new Node[size];
        }
    };

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Every call wraps the parent in a new weak reference; passing null gives a reference whose
     * get() returns null.
     */
    public void setParentNode(Node parentNode) {
        this.parentNode = new WeakReference<Node>(parentNode);
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing Node; it only stores the given
     * text.
     */
    public class TextNodeBuild {
        private String text;

        public TextNodeBuild(String text) {
            this.text = text;
        }

    }
}
