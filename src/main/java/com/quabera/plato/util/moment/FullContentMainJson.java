/*
 * Main part of the full-content wire object. FullContentJsonMapper fills type and, per type, the
 * file, media, link and music fields, all as strings.
 */
package com.quabera.plato.util.moment;

public class FullContentMainJson {

    /**
     * These codes are separate from FullContentChildJson's: text is "5" here but "4" for a child
     * node.
     */
    public static final String TYPE_AUDIO = "1";
    public static final String TYPE_PHOTO = "2";
    public static final String TYPE_RICH = "4";
    public static final String TYPE_TEXT = "5";
    public static final String TYPE_VIDEO = "6";

    /**
     * Values for musictype; MUSIC_TYPE_RECORD is sent when the music type is RECORD.
     */
    public static final String MUSIC_TYPE_MUSIC = "music";
    public static final String MUSIC_TYPE_RECORD = "report";

    /*
     * 说说内容
     */
    public String content;

    public String type;

    public String linktitle;
    public String linkurl;

    public String musicname;
    public String musicurl;
    public String musictype;
    /*
     * 2-图片地址,6-视频截图地址
     */
    public String fileurl;

    public String picwidth;
    public String picheight;

    public String filesize;
    /**
     * Not written by FullContentJsonMapper.
     */
    @Deprecated
    public String filetype;
    /*
     * 1-音频地址,6-视频地址
     */
    public String mediaurl;

}
