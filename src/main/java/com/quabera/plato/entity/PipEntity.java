/*
 * Turns one PictureInP marker into a row of up_file_eneity for upload, keyed by the post time
 * joined with the marker's node path. The main constructor rounds the marker position to three
 * decimals and maps pinpType 0 to childtype 2 (picture) and 1 to 4 (tag). For pictures it first
 * writes the image to a new file, applying a colour filter when one was chosen. Tags carry their
 * text in childcon and start with isUp true; pictures carry a path and start false.
 */
package com.quabera.plato.entity;

import android.content.Context;
import android.graphics.Bitmap;

import com.quabera.plato.util.EditBitmapUtils;
import com.quabera.plato.util.FileUtils;
import com.quabera.plato.util.ImageFactory;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "up_file_eneity")
public class PipEntity {

    public static final int MUSIC = 1;
    public static final int IMAGE = 2;
    public static final int TXT = 2;

    public String getmMercyTime() {
        return mMercyTime;
    }

    @DatabaseField(columnName = "path")
    private String path;

    @DatabaseField(columnName = "isUp")
    private boolean isUp = false;

    @DatabaseField(columnName = "childpath")
    private String childpath;//	节点路径	格式0-1-2

    @Override
    public String toString() {
        return "PipEntity{" +
                "path='" + path + '\'' +
                ", isUp=" + isUp +
                ", childpath='" + childpath + '\'' +
                ", childtype=" + childtype +
                ", childcon='" + childcon + '\'' +
                ", childx=" + childx +
                ", childy=" + childy +
                ", mMercyTime='" + mMercyTime + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public String getChildpath(){
        return childpath;
    }
    @DatabaseField(columnName = "childtype")
    private int childtype;

    public int getChildtype() {
        return childtype;
    }

    public String getChildcon() {
        return childcon;
    }

    public float getChildx() {
        return childx;
    }

    public float getChildy() {
        return childy;
    }

    @DatabaseField(columnName = "childcon")
    private String childcon;

    @DatabaseField(columnName = "childx")
    private float childx;

    @DatabaseField(columnName = "childy")
    private float childy;

    @DatabaseField(columnName = "mMercyTime")
    private String mMercyTime;

    @DatabaseField(columnName = "id", id = true, unique = true)
    private String id;//pipid

    public PipEntity(String pipId) {
        this.id = pipId;
    }

    public boolean isUp() {
        return isUp;
    }

    public String getchildcon() {
        return childcon;
    }

    public PipEntity() {

    }

    /**
     * 创建一个pipEntity
     *
     * @param mp
     * @param mercyTime
     * @param mContext
     */
    public PipEntity(PictureInP mp, String mercyTime, Context mContext) {

        this.childpath = mp.getNode();
        // Rounds to three places: 0.12345 becomes 123.45, rounds to 123, and ends as 0.123; the
        // cast to float comes before the division so the decimals survive.
        this.childx = (float) (Math.round(mp.getLeftMarginRatio() * 1000)) / 1000;  // 四舍五入 保留3位小数
        this.childy = (float) (Math.round(mp.getTopMarginRatio() * 1000)) / 1000;
        // pinp类型 0:图片 -> 2, 1:标签 -> 4
        if (mp.getPinpType() == 0) {
            this.childtype = 2;
        } else if (mp.getPinpType() == 1) {
            this.childtype = 4;
        }


        if (childtype == 2) {

            // isEdit is one above the filter index, so a value of 1 selects
            // EditBitmapUtils.colo[0]; the source is first passed through ImageFactory.compress
            // with 800 and 480.
            if (mp.getIsEdit() != -1) {

                        /*  给bitmap 滤镜处理*/
                Bitmap bitmap = ImageFactory.compress(mp.getPath(), 800, 480);
                Bitmap mBitmapExchangeNewBitmap = EditBitmapUtils.ColorMarit(bitmap, EditBitmapUtils.colo[mp.getIsEdit() - 1]);
                // The marker's own path is replaced by the saved file, so the PictureInP passed in
                // changes too; both bitmaps are recycled after the save and must not be used
                // again.
                mp.setPath(FileUtils.saveBitmap(mBitmapExchangeNewBitmap));

                mBitmapExchangeNewBitmap.recycle();
                bitmap.recycle();

            } else {
                // Without a filter the image is copied through FileUtils.savePip and the marker
                // takes the returned path.
                mp.setPath(FileUtils.savePip(mContext, mp.getPath()));
            }
            this.isUp = false;
            this.path = mp.getPath();
        } else if (childtype == 4) {
            this.isUp = true;
            this.childcon = mp.getTagText();
        }


        mMercyTime = mercyTime;
        // The id is the time with the node path appended, so time 1500 and node 1-2 give 15001-2.
        id = mMercyTime + childpath;
        this.mMercyTime = mercyTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Equality uses id alone, so two entries with the same post time and node compare equal; id
     * must be set or this throws.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof PipEntity) {
            PipEntity mPipEntity = (PipEntity) o;
            return (id).equals(mPipEntity.getId());
        }
        return false;
    }

    private String getTime() {
        Date date = new Date();
        return String.valueOf(date.getTime());
    }

    public String getPath() {
        return path;
    }

}
