/*
 * Holds the body of one post as string fields mapped by fastjson, and parses its fullcontent JSON
 * into an UpPipData the first time that data is needed. Most accessors call initPip. After
 * parsing, the main section overwrites mood, file type, file URL, content, seconds and picture
 * URL. Several getters copy those values from it again on every call, so parsed data overrides
 * anything set through setters. Accessors supply defaults when data is missing: a fixed content
 * text, file type "5", mood "1" and size "0.1". Only the string fields are parcelled, so mPip and
 * music are rebuilt from fullcontent after unparcelling.
 */
package com.quabera.plato.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.quabera.plato.util.PlatoLog;

import java.util.ArrayList;

public class FricirNew implements Parcelable {
    public FricirNew(){

    }

    /**
     * Cached by getMusic; once built, it is never refreshed.
     */
    Music music=null;
    public String getFullcontent() {
        return fullcontent;
    }

    public void setFullcontent(String fullcontent) {
        this.fullcontent = fullcontent;
    }

    public UpPipData getmPip() {
        initPip();
        return mPip;
    }

    public void setmPip(UpPipData mPip) {
        this.mPip = mPip;
    }

    /**
     * The parsed form of fullcontent. It stays null while fullcontent is empty or fails to parse.
     */
    private UpPipData mPip;

    @JSONField(name = "fricirid")
    private String fricirid;
    @JSONField(name = "content")
    private String content;
    @JSONField(name = "fileseconds")
    private String fileseconds;
    @JSONField(name = "filetype")
    private String filetype;
    @JSONField(name = "fileurl")
    private String fileurl;
    @JSONField(name = "isfavorite")
    private String isfavorite;
    @JSONField(name = "fricirmood")
    private String fricirmood;
    @JSONField(name = "picurl")
    private String picurl;
    @JSONField(name = "hitnum")
    private String hitnum;
    @JSONField(name = "praisenum")
    private String praisenum;
    @JSONField(name = "sharenum")
    private String sharenum;
    @JSONField(name = "bbsnum")
    private String bbsnum;
    @JSONField(name = "shareid")
    private String shareid;
    @JSONField(name = "ishot")
    private String ishot;
    @JSONField(name = "inputdate")
    private String inputdate;
    @JSONField(name = "ispraise")
    private String ispraise;
    @JSONField(name = "fullcontent")
    private String fullcontent;


    /**
     * Reads fields in the same order that writeToParcel writes them; the two must change together.
     */
    protected FricirNew(Parcel in) {
        this.fricirid = in.readString();
        this.content = in.readString();
        this.fileseconds = in.readString();
        this.filetype = in.readString();
        this.fileurl = in.readString();
        this.isfavorite = in.readString();
        this.fricirmood = in.readString();
        this.picurl = in.readString();
        this.hitnum = in.readString();
        this.praisenum = in.readString();
        this.sharenum = in.readString();
        this.bbsnum = in.readString();
        this.shareid = in.readString();
        this.ishot = in.readString();
        this.inputdate = in.readString();
        this.ispraise = in.readString();
        this.fullcontent = in.readString();
    }

    /**
     * Builds and caches a Music that carries only the URL; the name is not set. Returns null while
     * there is no music URL, and tries again on the next call.
     */
    public Music getMusic() {
        if (music==null) {
         String musicurl=getMusicurl();
            if (musicurl!=null){
                music=new Music();
                music.setUrl(musicurl);
            }
        }
        return music;
    }

    @Override
    public String toString() {
        return "FricirNew{" +
                "music=" + music +
                ", fricirid='" + fricirid + '\'' +
                ", content='" + content + '\'' +
                ", fileseconds='" + fileseconds + '\'' +
                ", filetype='" + filetype + '\'' +
                ", fileurl='" + fileurl + '\'' +
                ", isfavorite='" + isfavorite + '\'' +
                ", fricirmood='" + fricirmood + '\'' +
                ", picurl='" + picurl + '\'' +
                ", hitnum='" + hitnum + '\'' +
                ", praisenum='" + praisenum + '\'' +
                ", sharenum='" + sharenum + '\'' +
                ", bbsnum='" + bbsnum + '\'' +
                ", shareid='" + shareid + '\'' +
                ", ishot='" + ishot + '\'' +
                ", inputdate='" + inputdate + '\'' +
                ", fullcontent='" + fullcontent + '\'' +
                ", mPip=" + mPip +
                ", ispraise='" + ispraise + '\'' +
                '}';
    }

    /**
     * Returns the parsed child list, or null when nothing has been parsed. The cast requires the
     * list from UpPipData to be an ArrayList.
     */
    public ArrayList<UpPipData.child> getChild() {
        initPip();
        ArrayList<UpPipData.child> mPipChilds = null;
        if (mPip!=null) {
            mPipChilds=(ArrayList<UpPipData.child>) mPip.getChild();
        }
        return mPipChilds;
    }

    /**
     * Parses only once, because a non-null mPip skips everything. On success with a main section,
     * the main values replace the JSON-mapped fields, and empty content is replaced by the fixed
     * default text. A JSONException is logged and leaves mPip null, so the next accessor call
     * tries to parse again.
     */
    private void initPip() {
        if (mPip==null&&!TextUtils.isEmpty(fullcontent)) {
            try {
                mPip = JSONObject.parseObject(fullcontent, UpPipData.class);
                if (mPip.getMain()!=null) {
                    fricirmood=mPip.getMain().getMood();
                    filetype=mPip.getMain().getFiletype();
                    fileurl=mPip.getMain().getFileurl();
                    content=mPip.getMain().getContent();
                    if (content==null||content.equals("")){
                        content="分享留情";
                    }
                    fileseconds=mPip.getMain().getFileseconds();
                    picurl=mPip.getMain().getPicurl();
                }
            } catch (JSONException e) {
              PlatoLog.e("test",e.toString());
            }
        }
    }

    /**
     * Returns null when there is no parsed main section.
     */
    public String getMusicurl() {
        initPip();
        String musicUrl=null;
        if (mPip!=null&&mPip.getMain()!=null) {
           musicUrl= mPip.getMain().getMusicurl();
        }
        return musicUrl;
    }
    public String getMusicName() {
        initPip();
        String name=null;
        if (mPip!=null&&mPip.getMain()!=null) {
            name=  mPip.getMain().getMusicname();
        }

        return name;

    }
    /**
     * Requires fullcontent to parse into mPip, because the children are stored on the parsed
     * object.
     */
    public void setChild(ArrayList<UpPipData.child> children) {
         initPip();
        mPip.setChild(children);
    }

    /**
     * Never returns an empty value: a missing file size becomes "0.1", which
     * FricirList.getProgress reads as megabytes.
     */
    public String getSize() {
        initPip();
        String size=null;
        if (mPip!=null&&mPip.getMain()!=null) {
            size=mPip.getMain().getFilesize();
        }
        if (TextUtils.isEmpty(size)){
            size="0.1";
        }
        return size;

    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    /**
     * Replaces null or empty content with the fixed default text and stores it, so reading this
     * value also changes the field.
     */
    public String getContent() {
        if (content==null||content.equals("")){
            content="分享留情";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Parses only when the field is empty. Once a main section exists, its value replaces the
     * field on every call, so setFileseconds has no lasting effect.
     */
    public String getFileseconds() {
        if (TextUtils.isEmpty(fileseconds)){
            initPip();
        }
        if (mPip!=null&&mPip.getMain()!=null){
            fileseconds = mPip.getMain().getFileseconds();
        }
        return fileseconds;
    }

    public void setFileseconds(String fileseconds) {
        this.fileseconds = fileseconds;
    }

    /**
     * Follows the same pattern as getFileseconds, and uses "5" when both the field and the parsed
     * value are null.
     */
    public String getFiletype() {
        if (TextUtils.isEmpty(filetype)){
            initPip();
        }
        if (mPip!= null&&mPip.getMain()!=null) {
            filetype = mPip.getMain().getFiletype();
        }
        if (filetype==null) {
            filetype="5";
        }
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    /**
     * Triggers parsing only when the field is null, not when it is empty. Once a main section
     * exists, its URL always wins.
     */
    public String getFileurl() {
        if (fileurl==null){
            initPip();
        }
        if (mPip!=null&&mPip.getMain()!=null) {
            fileurl = mPip.getMain().getFileurl();
        }
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    /**
     * The default "1" applies only when parsing succeeded. With no parsed data, the stored value
     * is returned unchanged, even if it is null.
     */
    public String getFricirmood() {
        initPip();
        if(mPip!=null){
            if (mPip.getMain()!=null) {
                fricirmood = mPip.getMain().getMood();
            }
            if (fricirmood == null || fricirmood.equals("")) {
                fricirmood = "1";
            }
        }
        return fricirmood;
    }

    public void setFricirmood(String fricirmood) {
        this.fricirmood = fricirmood;
    }

    /**
     * Uses the same pattern as getFileseconds: the parsed main picture URL replaces the field
     * whenever it is available.
     */
    public String getPicurl() {
        if (TextUtils.isEmpty(picurl)){
            initPip();
        }
        if (mPip!=null&&mPip.getMain()!=null){
            picurl = mPip.getMain().getPicurl();
        }
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getPraisenum() {
        return praisenum;
    }

    public void setPraisenum(String praisenum) {
        this.praisenum = praisenum;
    }

    public String getHitnum() {
        return hitnum;
    }

    public void setHitnum(String hitnum) {
        this.hitnum = hitnum;
    }

    public String getFricirid() {
        return fricirid;
    }

    public void setFricirid(String fricirid) {
        this.fricirid = fricirid;
    }

    public String getSharenum() {
        return sharenum;
    }

    public void setSharenum(String sharenum) {
        this.sharenum = sharenum;
    }

    public String getShareid() {
        return shareid;
    }

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public String getInputdate() {
        return inputdate;
    }

    public void setInputdate(String inputdate) {
        this.inputdate = inputdate;
    }

    public String getIspraise() {
        return ispraise;
    }

    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getBbsnum() {
        return bbsnum;
    }

    public void setBbsnum(String bbsnum) {
        this.bbsnum = bbsnum;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the string fields. mPip and music are left out and are rebuilt from fullcontent
     * on demand.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fricirid);
        dest.writeString(this.content);
        dest.writeString(this.fileseconds);
        dest.writeString(this.filetype);
        dest.writeString(this.fileurl);
        dest.writeString(this.isfavorite);
        dest.writeString(this.fricirmood);
        dest.writeString(this.picurl);
        dest.writeString(this.hitnum);
        dest.writeString(this.praisenum);
        dest.writeString(this.sharenum);
        dest.writeString(this.bbsnum);
        dest.writeString(this.shareid);
        dest.writeString(this.ishot);
        dest.writeString(this.inputdate);
        dest.writeString(this.ispraise);
        dest.writeString(this.fullcontent);
    }

    public static final Creator<FricirNew> CREATOR = new Creator<FricirNew>() {
        public FricirNew createFromParcel(Parcel source) {
            return new FricirNew(source);
        }

        public FricirNew[] newArray(int size) {
            return new FricirNew[size];
        }
    };
}
