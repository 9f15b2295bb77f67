/*
 * A database record in the MercyPip_Data table, keyed by its time string, holding text content, a
 * mood, an attached file and optional music. The full constructor moves media into local storage
 * before anything is saved. Music paths that are not http(s) URLs go through FileUtils.saveMusic,
 * and .amr voice files are copied into the audio cache directory. The stored paths then point at
 * the app's own copies. The remaining accessors read or update single fields, and isUp defaults to
 * false.
 */
package com.quabera.plato.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.util.FileUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 匿名聊天页面数据
 */
@DatabaseTable(tableName = "MercyPip_Data")
public class MercyPip {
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
        ShowContent = showContent;
    }

    /**
     * Defaults to false for new records; setUp is the only method that changes it.
     */
    @DatabaseField(columnName = "isUp")
    private boolean isUp = false;
    @DatabaseField(columnName = "ShowContent")
    private String ShowContent;

    public MercyPip(String time, String content, String filetype, String fileurl, String mLocalmusicurl, String musicName, String mood) {

        this.time = time;
        this.content = content;
        this.filetype = filetype;
        // The fileurl argument is stored in mLocalFileUrl; this constructor leaves the fileurl
        // field itself unset.
        this.mLocalFileUrl = fileurl;
        this.mLocalmusicurl = mLocalmusicurl;
        // Music is processed only when a path is given, and musicname is stored only in that case,
        // so a null music path leaves musicname null even if a name is passed.
        if (mLocalmusicurl != null) {
            if (mLocalmusicurl.contains("http://") || mLocalmusicurl.contains("https://")) {
                musicurl = mLocalmusicurl;
                musicname=musicName;
            } else {
                this.mLocalmusicurl = FileUtils.saveMusic(mLocalmusicurl);
                musicname=musicName;
            }
        }

        // .amr files are copied into PlatoConstant.AUDIO_CACHE_DIR under a name built from
        // FileUtils.getTime(), and mLocalFileUrl is repointed at the copy; other file types keep
        // the caller's path.
        if (mLocalFileUrl != null && !mLocalFileUrl.equals("") && mLocalFileUrl.contains(".amr")) {
            String newPath = PlatoConstant.AUDIO_CACHE_DIR + FileUtils.getTime() + ".amr";
            FileUtils.copyFile(mLocalFileUrl, newPath, true);
            mLocalFileUrl = newPath;
        }
        this.mood = mood;
    }

    public MercyPip() {
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets only the primary key and leaves every other field at its default.
     */
    public MercyPip(String time) {
        this.time = time;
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

    public String getMusicname() {
        return musicname;
    }

    public void setMusicname(String musicname) {
        this.musicname = musicname;
    }

    /**
     * time is the id column, so two records with the same time string map to a single row.
     */
    @DatabaseField(id = true, columnName = "time", unique = true)
    private String time;

    @JSONField(name = "filetype")
    @DatabaseField(columnName = "filetype")
    private String filetype;

    @DatabaseField(columnName = "child_id")
    private String child_id;
    @JSONField(name = "content")
    @DatabaseField(columnName = "content")
    private String content;

    @DatabaseField(columnName = "fileseconds")
    private String fileseconds;
    @DatabaseField(columnName = "fileurl")
    private String fileurl;

    @DatabaseField(columnName = "mLocalmusicurl")
    private String mLocalmusicurl;

    @DatabaseField(columnName = "musicurl")
    private String musicurl;

    @DatabaseField(columnName = "musicname")
    private String musicname;

    @DatabaseField(columnName = "mLocalFileUrl")
    private String mLocalFileUrl;

    @DatabaseField(columnName = "mood")
    private String mood;
}
