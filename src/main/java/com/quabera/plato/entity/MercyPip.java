/*
 * Holds one post of text, an optional attached file and optional music, stored as a row of
 * MercyPip_Data keyed by its upload time; content and filetype are also read from JSON. The main
 * constructor normalises the media paths before anything is saved: a remote music link is kept as
 * the music URL, local music is copied through FileUtils.saveMusic, and an .amr recording is
 * copied into the audio cache so the row points at the copy. The isUp flag starts false and
 * changes only through setUp.
 */
package com.quabera.plato.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.util.FileUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 上传和拉取远程的pip
 */
@DatabaseTable(tableName = "MercyPip_Data")
public class MercyPip {

    /**
     * The time string is the primary key, so two posts built with the same time map to the same
     * row.
     */
    @DatabaseField(columnName = "time", id = true, unique = true)
    private String time;// 上传时间
    @DatabaseField(columnName = "isUp")
    private boolean isUp = false;
    @JSONField(name = "content")
    @DatabaseField(columnName = "content")
    private String content;// 文字信息
    @JSONField(name = "filetype")
    @DatabaseField(columnName = "filetype")
    private String filetype;//文件类型
    @DatabaseField(columnName = "musicurl")
    private String musicurl;// 音乐地址
    @DatabaseField(columnName = "mood")
    private String mood;
    @DatabaseField(columnName = "mLocalmusicurl")
    private String mLocalmusicurl;// 本地音乐地址
    @DatabaseField(columnName = "mLocalFileUrl")
    private String mLocalFileUrl;// 文件地址

    @DatabaseField(columnName = "fileseconds")
    private String fileseconds;

    @DatabaseField(columnName = "fileurl")
    private String fileurl;//文件地址
    @DatabaseField(columnName = "child_id")
    private String child_id;
    @DatabaseField(columnName = "ShowContent")
    private String ShowContent;

    public String getFiletype() {
        return filetype;
    }

    public String getFileseconds() {
        return fileseconds;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setFileseconds(String fileseconds) {
        this.fileseconds = fileseconds;
    }

    public String getmLocalmusicurl() {
        return mLocalmusicurl;
    }

    public String getmLocalFileUrl() {

        return mLocalFileUrl;
    }

    public String getFileurl() {
        return fileurl;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public String getContent() {
        return content;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    public String getShowContent() {
        return ShowContent;
    }

    public void setShowContent(String showContent) {
        this.ShowContent = showContent;
    }

    /**
     * The fileurl argument is stored as the local file path; the fileurl field itself is left null
     * by this constructor.
     */
    public MercyPip(String time, String content, String filetype, String fileurl, String mLocalmusicurl, String mood) {
        this.time = time;
        this.content = content;
        this.filetype = filetype;
        this.mLocalFileUrl = fileurl;
        this.mLocalmusicurl = mLocalmusicurl;//本地的路径
        if (mLocalmusicurl != null) {
            if (mLocalmusicurl.contains("http://") || mLocalmusicurl.contains("https://")) {
                this.musicurl = mLocalmusicurl;
            } else {
                this.mLocalmusicurl = FileUtils.saveMusic(mLocalmusicurl);
            }
        }
        //amr文件复制到音频缓存目录
        if (mLocalFileUrl != null && !mLocalFileUrl.equals("")) {
            // Only paths containing .amr are copied, to PlatoConstant.AUDIO_CACHE_DIR under a name
            // from FileUtils.getTime() plus .amr, and the copy's path replaces the one passed in;
            // other file types keep their original path.
            if (mLocalFileUrl.contains(".amr")) {
                String toPath = PlatoConstant.AUDIO_CACHE_DIR + FileUtils.getTime() + ".amr";
                FileUtils.copyFile(mLocalFileUrl, toPath, true);
                this.mLocalFileUrl = toPath;
            }
        }
        this.mood = mood;
    }


    /**
     * No-argument constructor for ORMLite and fastjson to build instances; unlike the main
     * constructor it copies no media.
     */
    public MercyPip() {
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MercyPip(String mTime) {
        time = mTime;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getTime() {
        return time;
    }
}
