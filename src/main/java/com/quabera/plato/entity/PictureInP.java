/*
 * A tree of markers placed on an image, where each node is a picture (pinpType 0, with a file
 * path) or a text tag (pinpType 1), positioned by its offset from the image's left and top edges
 * as a fraction of the image size. addPictureInp links a child to its parent and names it with a
 * dash-separated path such as 1-2, while remove renumbers the remaining siblings. Nodes can also
 * be built from a server child record, and are parcelled with their children, which are relinked
 * to their parent on the way back.
 */
package com.quabera.plato.entity;

import com.quabera.plato.model.UpPipData;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureInP implements Parcelable {

    /**
     * Back link to the parent; the parent's node string is used whenever children are named.
     */
    public PictureInP mFatherPictureInp = null;// 父节点
    private List<PictureInP> childrenPinp;// 子节点
    private String path;// 图片路径 pinp图片
    private float leftMarginRatio;// 距离左边比例
    private float topMarginRatio;// 距离上面比例
    private String tagText;  //  标签内容
    public String imageName; // 文件名
    /**
     * Dash-separated position in the tree; a node that is never renamed keeps 1.
     */
    public String  node="1";  //节点
    /**
     * -1 means no filter; any other value is one greater than an index into EditBitmapUtils.colo,
     * as PipEntity reads it.
     */
    private int  isEdit= -1;  //滤镜

  /**
   * 0 for a picture, 1 for a text tag; PipEntity turns these into childtype 2 and 4.
   */
  private int  pinpType;   //类型

    @Override
    public int describeContents() {
        return 0;
    }

    protected PictureInP(Parcel in) {
        // The parent slot is always written empty; children read below are linked back to this
        // node, so they share this object as their parent.
        this.mFatherPictureInp = in.readParcelable(PictureInP.class.getClassLoader());
        this.childrenPinp = in.createTypedArrayList(PictureInP.CREATOR);
        if (this.childrenPinp != null) {
            for (PictureInP child : this.childrenPinp) {
                child.mFatherPictureInp = this;
            }
        }
        this.path = in.readString();
        this.leftMarginRatio = in.readFloat();
        this.topMarginRatio = in.readFloat();
        this.tagText = in.readString();
        this.imageName = in.readString();
        this.pinpType = in.readInt();
        this.node = in.readString();
        this.isEdit = in.readInt();
    }

    /**
     * Fields are written in exactly the order the Parcel constructor reads them; changing one side
     * without the other shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(null, flags);
        dest.writeTypedList(this.childrenPinp);
        dest.writeString(this.path);
        dest.writeFloat(this.leftMarginRatio);
        dest.writeFloat(this.topMarginRatio);
        dest.writeString(this.tagText);
        dest.writeString(this.imageName);
        dest.writeInt(this.pinpType);
        dest.writeString(this.node);
        dest.writeInt(this.isEdit);
    }

    public static final Creator<PictureInP> CREATOR = new Creator<PictureInP>() {
        @Override
        public PictureInP createFromParcel(Parcel in) {
            return new PictureInP(in);
        }

        @Override
        public PictureInP[] newArray(int size) {
            return new PictureInP[size];
        }
    };

    /**
     * Acts only when this node already has a child list; removal matches by object identity, since
     * equals is not overridden, and the remaining children are then renamed.
     */
    public void remove(PictureInP mp) {
        if (childrenPinp != null) {
            childrenPinp.remove(mp);
            Reset();
        }
    }

    /**
     * 子节点重新设置
     */
    private void Reset() {
        // Renames each remaining child as its parent's node plus a zero-based index, so under node
        // 1 they become 1-0, 1-1 and so on; every child must have its parent link set, or getNode
        // on it throws.
        List<PictureInP> childrens = childrenPinp;
        for (int i = 0; i < childrens.size(); i++) {
            PictureInP children = childrens.get(i);
            children.setNode(children.getmFatherPictureInp().getNode() + "-" + i);
        }
    }


    /**
     * 加入pip的标识 需要适配
     * @param x               屏点中x
     * @param y               屏点中y
     * @param mImageView      显示图片的imageview
     * @param mRelativelayout 包含imageview的布局
     */
    public void calculation(float x, float y,  ImageView mImageView, RelativeLayout mRelativelayout) {
        //计算出 被pinp绕过来  x 轴上 imagview 被切割的宽度  最好除以2

        Drawable mImageviewDraw = mImageView.getDrawable();
        // Uses the drawable's intrinsic pixel size and treats the image as centred in the layout
        // at that size.
        int  dw= mImageviewDraw.getIntrinsicWidth();
        int  dh =  mImageviewDraw.getIntrinsicHeight();

        // Half the spare width is the gap left of the image: for a 1080-wide layout and a 720-wide
        // drawable wFill is 180, and a touch at x 540 gives (540 - 180) / 720 = 0.5; the int
        // division drops an odd leftover pixel.
        int wFill = (mRelativelayout.getWidth() - dw)/2;
        //计算出 被pinp绕过来  y 轴上 imagview 被切割的高度(最顶端
        int hFill = (mRelativelayout.getHeight() - dh)/2;

        // Ratios fall below 0 or above 1 when the touch lands in the margin around the image.
        leftMarginRatio = (x-wFill)/dw;
        topMarginRatio = (y-hFill)/dh;
    }

    /**
     * @param pinpX
     * @param pinpY
     * @param groupW ImageViewLayout 的宽 ，高
     * @param groupH
     * @param imageW 图片(加载在imageview中) 的宽 ，高
     * @param imageH
     */
    public void calculation(float pinpX, float pinpY, float groupW, float groupH, float imageW, float imageH) {

        //计算出 被pinp绕过来  x 轴上 imagview 被切割的宽度  最好除以2
        float wFill = (groupW - imageW) / 2;
        //计算出 被pinp绕过来  y 轴上 imagview 被切割的高度(最顶端)
        float hFill = (groupH - imageH) / 2;

        // Same math in floats with sizes supplied by the caller: for a 1000 by 800 group and a 600
        // by 400 image both gaps are 200, so a marker at 500, 400 gives ratios 0.5 and 0.5.
        leftMarginRatio = (pinpX - wFill) / imageW;
        topMarginRatio = (pinpY - hFill) / imageH;
    }

    public List<PictureInP> getmChildsPictureInp() {
        return childrenPinp;
    }

    public void setmChildsPictureInp(List<PictureInP> mChildsPictureInp) {
        this.childrenPinp = mChildsPictureInp;
    }

    public PictureInP getmFatherPictureInp() {
        return mFatherPictureInp;
    }

    public PictureInP(int pinpType, String tagText) {
        this.pinpType = pinpType;
        this.tagText = tagText;
    }

    /**
     * Childtype 2 becomes a picture marker with childcon as its path, 4 a tag with childcon as its
     * text; any other type leaves pinpType 0, node 1 and no content. The x and y strings must
     * parse as floats, or NumberFormatException is thrown. The path is assigned directly here, so
     * imageName stays null.
     */
    public PictureInP(UpPipData.child dc)
    {
        if ( dc.getChildtype().equals("2") )
        {
            this.path = dc.getChildcon() ;
            this.pinpType = 0 ;
            this.node = dc.getChildpath();
            this.leftMarginRatio = Float.parseFloat( dc.getChildx()  )   ;
            this.topMarginRatio  =  Float.parseFloat( dc.getChildy() )   ;

        }  else  if ( dc.getChildtype().equals("4") )
        {
            this.tagText = dc.getChildcon() ;
            this.pinpType = 1 ;
            this.node = dc.getChildpath();
            this.leftMarginRatio = Float.parseFloat( dc.getChildx()  )  ;
            this.topMarginRatio  =  Float.parseFloat( dc.getChildy() ) ;
        }

    }


    /**
     * The null check matters because setPath builds a File from the path, which throws on null; a
     * non-null path also sets imageName to the file's name.
     */
    public PictureInP(String path) {
        this.path = path;
        this.pinpType =0;
        if ( path!= null)
            setPath(path);
        this.childrenPinp = null;
        this.mFatherPictureInp = null;  // 父节点null
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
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
     * Creates the list on first use, links the child back to this node and names it after the
     * parent with the one-based child count, so the third child of node 1 becomes 1-3; the second
     * setNode call replaces the first.
     */
    public void addPictureInp(PictureInP mPictureInp) {
        if (childrenPinp == null) {
            childrenPinp = new ArrayList<PictureInP>();
        }
        mPictureInp.mFatherPictureInp = this;
        childrenPinp.add(mPictureInp);
        mPictureInp.setNode(String.valueOf(getmChildsPictureInp().size()));  // 默认子节点个数
        String[] nodes = mPictureInp.getmFatherPictureInp().getNode().split("-");

        String fatherNode = nodes[nodes.length - 1];
        mPictureInp.setNode(mPictureInp.getmFatherPictureInp().getNode() + "-" + childrenPinp.size()); // 节点命名  0-1    0-2  0-3


    }

    @Override
    public String toString() {
        return "PictureInP{" +
                "mFatherPictureInp=" + mFatherPictureInp +
                ", childrenPinp=" + childrenPinp +
                ", path='" + path + '\'' +
                ", leftMarginRatio=" + leftMarginRatio +
                ", topMarginRatio=" + topMarginRatio +
                ", imageName='" + imageName + '\'' +
                ", node='" + node + '\'' +
                ", isEdit=" + isEdit +
                ", tagText='" + tagText + '\'' +
                ", pinpType=" + pinpType +
                '}';
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        File f = new File(path);
        imageName = f.getName();  // 文件名
    }

    public int getPinpType() {
        return pinpType;
    }

    public void setPinpType(int pinpType) {
        this.pinpType = pinpType;
    }


    /**
     * A node with neither a path nor tag text has nothing to show and reports true.
     */
    public boolean isRemove() {
        if (path == null && tagText == null)
            return true;
        return false;
    }

    public void setmFatherPictureInp(PictureInP mFatherPictureInp) {
        this.mFatherPictureInp = mFatherPictureInp;
    }
}
