/*
 * A database row in up_file_eneity describing one child item of a post, built from a Node. The
 * Node constructor maps the node type to a numeric childtype and rounds the position ratios. It
 * also writes photos to disk and keys the row by the post time plus the node name. childdata and
 * objs both keep the node's JSON data as text.
 */
package com.quabera.plato.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.quabera.plato.util.EditBitmapUtils;
import com.quabera.plato.util.FileUtils;
import com.quabera.plato.util.ImageFactory;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * fileupload
 */
@DatabaseTable(tableName = "up_file_eneity")
public class PipEntity {
    public PipEntity() {
    }

    public String getmMercyTime() {
        return mMercyTime;
    }

    public String getChildpath() {
        return childpath;
    }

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

    public boolean isUp() {
        return isUp;
    }

    public String getchildcon() {
        return childcon;
    }

    public static final int MUSIC = 0x1;
    public static final int IMAGE = 0x2;
    public static final int TXT = 0x2;

    public String getId() {
        return id;
    }

    private String getTime() {
        Date curDate = new Date();
        return String.valueOf(curDate.getTime());
    }

    /**
     * m is the owning post's time string; it becomes mMercyTime and the prefix of id.
     */
    public PipEntity(Node pip, String m, Context ctx) {
        this.childpath = pip.getNodeName();
        // Example: 0.12345 * 1000 = 123.45, which rounds to 123 and is stored as 0.123.
        this.childx = Math.round(pip.getLeftMarginRatio() * 1000) / 1000f;
        // 四舍五入保留三位小数
        this.childy = Math.round(pip.getTopMarginRatio() * 1000) / 1000f;
        // Reverses the mapping in Node's UpPipData.child constructor; an unknown node type leaves
        // childtype 0, which neither branch below handles.
        if (pip.getType() == Node.TYPE_PHOTO) {
            this.childtype = 2;
        } else if (pip.getType() == Node.TYPE_TEXT) {
            this.childtype = 4;
        } else if (pip.getType() == Node.TYPE_USER_CARD) {
            this.childtype = 6;
        } else if (pip.getType() == Node.TYPE_MOMENT) {
            this.childtype = 7;
        } else if (pip.getType() == Node.TYPE_URL) {
            this.childtype = 5;
        }
        // Photos start with isUp false and store the saved file path; text starts with isUp true
        // and stores its text in childcon; other types set neither.
        if (childtype == 2) {
            // A filtered photo is compressed with arguments 800 and 480, tinted with
            // EditBitmapUtils.colo[isEdit - 1] and saved. An unfiltered photo is passed to
            // FileUtils.savePip instead. Either way, the new path is written back into the Node.
            if (pip.getIsEdit() != -1) {
                Bitmap photo = ImageFactory.compress(pip.getPath(), 800, 480);
                Bitmap filtered = EditBitmapUtils.ColorMarit(photo, EditBitmapUtils.colo[pip.getIsEdit() - 1]);
                pip.setPath(FileUtils.saveBitmap(filtered));
                // Both bitmaps are recycled once the file is saved, so neither may be used
                // afterwards.
                filtered.recycle();
                photo.recycle();
            } else {
                pip.setPath(FileUtils.savePip(ctx, pip.getPath()));
            }
            this.isUp = false;
            path = pip.getPath();
        } else if (childtype == 4) {
            this.isUp = true;
            this.childcon = pip.getTagText();
        }
        mMercyTime = m;
        // Plain concatenation: m "123" with childpath "1-2" gives "1231-2".
        id = m + childpath;
        mMercyTime = m;
        // Both columns get the same JSON text, or an empty string when the node has no data.
        childdata = pip.getData() == null ? "" : pip.getData().toJSONString();
        this.objs = pip.getData() == null ? "" : pip.getData().toJSONString();

    }

    public PipEntity(String id) {
        super();
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on id alone, and this entity's id must be non-null or the call throws.
        if (o instanceof PipEntity) {
            PipEntity p = (PipEntity) o;
            return this.id.equals(p.getId());
        }
        return false;
    }

    @DatabaseField(columnName = "mMercyTime")
    private String mMercyTime;

    @DatabaseField(columnName = "childpath")
    private String childpath;

    /**
     * 2图片 4文本 6用户卡片 7分享动态 5分享链接
     */
    @DatabaseField(columnName = "childtype")
    private int childtype;
    @DatabaseField(columnName = "childcon")
    private String childcon;
    @DatabaseField(columnName = "childx")
    private float childx;
    @DatabaseField(columnName = "childy")
    private float childy;
    @DatabaseField(columnName = "isUp")
    private boolean isUp = false;

    @DatabaseField(columnName = "childdata")
    private String childdata;

    @DatabaseField(unique = true, id = true, columnName = "id")
    private String id;

    @DatabaseField(columnName = "path")
    private String path;

    public String getPath() {
        return path;
    }

    public void setChilddata(String childdata) {
        this.childdata = childdata;
    }

    public void setChildobjs(String objs) {
        this.objs = objs;
    }

    public String getChilddata() {
        return childdata;
    }

    public String getChildobjs() {
        return objs;
    }

    @DatabaseField(columnName = "objs")
    private String objs;
}
