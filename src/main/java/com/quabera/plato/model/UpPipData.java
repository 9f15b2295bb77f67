/*
 * Builds the upload body for publishing a card: one Main part that describes the primary content
 * and file, plus a list of child parts, each the JSON form of a PipEntity. Main's constructors
 * read the local file to fill its size, type, preview url, width and height, and take the mood
 * from the current user. setChildsByPipEneities then appends one child per entity and adds each
 * image child's file size to Main's total, so Main must be set before it runs. child can also
 * travel through a Parcel.
 */
package com.quabera.plato.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.quabera.plato.PlatoApplication;
import com.quabera.plato.util.FileSizeUtil;
import com.quabera.plato.util.ImageFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：发布时的福卡实体类(上传发布)
 */
public class UpPipData {

    /**
     * Query suffix appended to an image's file url to form its picurl.
     */
    public static final String MPICURL = "?iopcmd=thumbnail&type=4&width=374";
    /**
     * File type codes kept as strings; Main stores filetype as text and compares it against IMAGE
     * with equals.
     */
    public static final String SOUNDRECORDING = "1";
    public static final String IMAGE = "2";
    public static final String CONTENTTXT = "4";

    @JSONField(name = "main")
    private Main main;
    @JSONField(name = "child")
    private List<child> child = new ArrayList<>();

    public List<child> getChild() {
        return child;
    }

    public void setChild(List<child> child) {
        this.child = child;
    }

    /**
     * Appends rather than replaces, so calling this twice adds the entities twice; numeric fields
     * are stored as their decimal text.
     */
    public void setChildsByPipEneities(List<PipEntity> pipEntities) {
        for (PipEntity pip : pipEntities) {
            UpPipData.child cd = new UpPipData.child();
            cd.setChildcon(pip.getchildcon());
            cd.setChildtype(String.valueOf(pip.getChildtype()));
            cd.setChildx(String.valueOf(pip.getChildx()));
            cd.setChildy(String.valueOf(pip.getChildy()));
            cd.setChildpath(pip.getChildpath());

            // 图片类型：按MB计算大小并累加到main
            if (pip.getChildtype() == 2) {
                double m = FileSizeUtil.getFileOrFilesSize(pip.getPath(), 3);
                m = Math.floor(m * 100) / 100;
                this.getMain().addSize(m);
                cd.setChildsize(Double.toString(m));
            } else {
                cd.setChildsize("0");
            }
            // childdata and childobjs arrive as JSON text and are parsed into objects, so they end
            // up nested rather than quoted when the whole body is serialized.
            if (pip.getChilddata() != null) {
                com.alibaba.fastjson.JSONObject childdata = JSON.parseObject(pip.getChilddata());
                cd.setChilddata(childdata);
            }
            if (pip.getChildobjs() != null) {
                com.alibaba.fastjson.JSONObject objs = JSON.parseObject(pip.getChildobjs());
                cd.setChildobjs(objs);
            }
            this.child.add(cd);
        }
    }

    public void setMain(Main main) {
        this.main = main;
    }

    public Main getMain() {
        return main;
    }

    /**
     * Fields default to empty text, so unset ones are sent as empty strings; content and musicname
     * are the exceptions and stay null until set.
     */
    public static class Main {
        @JSONField(name = "content")
        private String content;
        @JSONField(name = "filetype")
        private String filetype = "";
        @JSONField(name = "fileurl")
        private String fileurl = "";
        @JSONField(name = "fileseconds")
        private String fileseconds = "";
        @JSONField(name = "mood")
        private String mood = "";
        @JSONField(name = "picurl")
        private String picurl = "";
        @JSONField(name = "picwidth")
        private String picwidth = "";
        @JSONField(name = "picheight")
        private String picheight = "";
        @JSONField(name = "musicname")
        private String musicname;
        @JSONField(name = "musicurl")
        private String musicurl = "";
        @JSONField(name = "filesize")
        private String filesize = "";

        public Main() {
        }

        /**
         * 文件是将要上传到uFile的需要处理上传
         *
         * @param pip
         */
        public Main(MercyPip pip) {
            // size starts at zero and grows only by the main file's size, so filesize is "0.0"
            // when the pip has no file url.
            double size = 0;
            // Content is copied only when it is non-null, and an empty content is replaced with a
            // fixed default text.
            if (pip.getContent() != null) {
                content = pip.getContent();
                if (content == null || content.equals("")) {
                    content = "分享留情";
                }
            }

            // The music fields are filled only when a local music url exists; musicurl then ends
            // up holding the pip's getMusicurl value, with the music name beside it.
            if (pip.getmLocalmusicurl() != null) {
                musicurl = pip.getmLocalmusicurl();
                if (!musicurl.contains("http://"))
                    ;
                musicurl = pip.getMusicurl();
                musicname = pip.getMusicname();
            }


            if (pip.getFileurl() != null) {
                fileurl = pip.getFileurl();
                // The size is read from the local copy of the file while fileurl keeps the remote
                // url, and it is truncated to two decimals as in setChildsByPipEneities.
                double m = FileSizeUtil.getFileOrFilesSize(pip.getmLocalFileUrl(), 3);
                m = Math.floor(m * 100) / 100;
                size += m;
                // A url that contains .amr counts as a sound recording and anything else as an
                // image with a thumbnail picurl; fileseconds is copied only when it is non-empty.
                if (fileurl.contains(".amr")) {
                    filetype = String.valueOf(SOUNDRECORDING);
                    if (pip.getFileseconds() != null && !pip.getFileseconds().equals("")) {
                        fileseconds = pip.getFileseconds();
                    }
                } else {
                    picurl = fileurl + MPICURL;
                    filetype = String.valueOf(IMAGE);
                }
            }


            filesize = String.valueOf(size);
            // Width and height are read from the local file only for image urls, so recordings
            // keep empty dimensions.
            if (!TextUtils.isEmpty(fileurl) && !fileurl.contains(".amr")) {
                Point point = getPictureWidhtHeight(pip.getmLocalFileUrl());
                picwidth = Integer.toString(point.x);
                picheight = Integer.toString(point.y);
            }
            // Needs a current user from EntityContext; both constructors that take data read the
            // mood this way.
            mood = EntityContext.getInstance().getCurrentUser(PlatoApplication.applicationContext).getMood();
        }

        /**
         * Builds a text-only main part: filetype is "5", and no file, size or dimension fields are
         * filled, so filesize keeps its empty default.
         */
        public Main(String content) {
            if (content != null) {
                this.content = content;
                if (this.content == null || this.content.equals("")) {
                    this.content = "分享留情";
                }
            }
            this.filetype = String.valueOf(5);
            mood = EntityContext.getInstance().getCurrentUser(PlatoApplication.applicationContext).getMood();
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public String getPicwidth() {
            return picwidth;
        }

        public void setPicwidth(String picwidth) {
            this.picwidth = picwidth;
        }

        /**
         * filesize must already hold a number, as the MercyPip constructor leaves it. The text is
         * parsed as a Double, m is added and the sum is stored back as text, so "1.5" plus 0.25
         * gives "1.75".
         */
        public void addSize(double m) {
            String temp = this.getFilesize();
            Double d = new Double(temp);
            d = d + m;
            this.setFilesize(Double.toString(d));
        }

        public String getPicheight() {
            return picheight;
        }

        public void setPicheight(String picheight) {
            this.picheight = picheight;
        }


        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getMusicname() {
            return musicname;
        }


        public void setMusicname(String musicname) {
            this.musicname = musicname;
        }


        public void setFiletype(String filetype) {
            this.filetype = filetype;
        }

        public String getMood() {
            return mood;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

        /**
         * Reads only the image header, so no pixels are loaded. The swap covers a rotation of
         * exactly 90 degrees: a 4000x3000 file stored that way gives a Point of 3000 by 4000,
         * while other angles keep the header's order.
         */
        private Point getPictureWidhtHeight(String filePath) {

            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
            newOpts.inJustDecodeBounds = true;
            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
            BitmapFactory.decodeFile(filePath, newOpts);
            newOpts.inJustDecodeBounds = false;
//          图片是要旋转的，w和h也相应的颠倒
            int degree = ImageFactory.getPicRotate(filePath);
            int w, h;
            w = newOpts.outWidth;
            h = newOpts.outHeight;
            if (degree == 90) {
                w = newOpts.outHeight;
                h = newOpts.outWidth;
            }
            return new Point(w, h);
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFiletype() {
            return filetype;
        }

        /**
         * Overload that takes a number; setFiletype(String) stores the text as given.
         */
        public void setFiletype(int filetype) {
            this.filetype = String.valueOf(filetype);
        }

        public String getFileurl() {
            return fileurl;
        }

        /**
         * Sets the url and, for the image type, its thumbnail picurl. The dimensions are always
         * read from filePath, so filetype should be set before calling this.
         */
        public void setFileurl(String fileurl, String filePath) {
            this.fileurl = fileurl;
            if (this.filetype.equals(UpPipData.IMAGE)) {
                picurl = this.fileurl + UpPipData.MPICURL;
            }
            Point point = getPictureWidhtHeight(filePath);
            picwidth = Integer.toString(point.x);
            picheight = Integer.toString(point.y);
        }


        public String getFileseconds() {
            return fileseconds;
        }

        public void setFileseconds(String fileseconds) {
            this.fileseconds = fileseconds;
        }

        public String getMusicurl() {
            return musicurl;
        }

        public void setMusicurl(String musicurl) {
            this.musicurl = musicurl;
        }

    }


    /**
     * One child part of the upload; the Parcel order in writeToParcel and in the Parcel
     * constructor must match field for field.
     */
    public static class child implements Parcelable {
        @JSONField(name = "childtype")
        private String childtype = "";
        @JSONField(name = "childcon")
        private String childcon = "";
        @JSONField(name = "childpath")
        private String childpath = "";
        @JSONField(name = "childx")
        private String childx = "";
        @JSONField(name = "childy")
        private String childy = "";
        @JSONField(name = "childsize")
        private String childsize = "";
        @JSONField(name = "childdata")
        private com.alibaba.fastjson.JSONObject childdata;
        /**
         * Serialized under the key objs, although its accessors are named childobjs.
         */
        @JSONField(name = "objs")
        private com.alibaba.fastjson.JSONObject objs;

        public child() {
            super();

        }

        /**
         * Reads the eight fields in exactly the order writeToParcel writes them; the two JSON
         * objects go through Java serialization.
         */
        public child(Parcel source) {
            childtype = source.readString();
            childcon = source.readString();
            childpath = source.readString();
            childx = source.readString();
            childy = source.readString();
            childsize = source.readString();
            childdata = (com.alibaba.fastjson.JSONObject) source.readSerializable();
            objs = (com.alibaba.fastjson.JSONObject) source.readSerializable();
        }

        public void setChildsize(String childsize) {
            this.childsize = childsize;
        }

        public String getChildsize() {
            return childsize;
        }

        public String getChildcon() {
            return childcon;
        }

        public void setChildcon(String childcon) {
            this.childcon = childcon;
        }

        public String getChildpath() {
            return childpath;
        }

        public void setChildpath(String childpath) {
            this.childpath = childpath;
        }

        public String getChildx() {
            return childx;
        }

        public void setChildx(String childx) {
            this.childx = childx;
        }

        public String getChildy() {
            return childy;
        }

        public void setChildy(String childy) {
            this.childy = childy;
        }

        public String getChildtype() {
            return childtype;
        }

        public void setChildtype(String childtype) {
            this.childtype = childtype;
        }

        public com.alibaba.fastjson.JSONObject getChilddata() {
            return childdata;
        }

        public com.alibaba.fastjson.JSONObject getChildobjs() {
            return objs;
        }

        public void setChilddata(com.alibaba.fastjson.JSONObject childdata) {
            this.childdata = childdata;
        }

        public void setChildobjs(com.alibaba.fastjson.JSONObject objs) {
            this.objs = objs;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(childtype);
            dest.writeString(childcon);
            dest.writeString(childpath);
            dest.writeString(childx);
            dest.writeString(childy);
            dest.writeString(childsize);
            dest.writeSerializable(this.childdata);
            dest.writeSerializable(this.objs);
        }

        public static final Creator<child> CREATOR = new Creator<child>() {
            @Override
            public child createFromParcel(Parcel source) {
                return new child(source);
            }

            @Override
            public child[] newArray(int size) {
                return new child[size];
            }
        };
    }
}
