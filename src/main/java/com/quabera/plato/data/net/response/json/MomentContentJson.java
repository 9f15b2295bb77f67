/*
 * Post fields without an author or nested share. They are used as ShareMomentJson.fricir. Counters
 * such as hitnum and praisenum and flags such as ispraise are all strings.
 */
package com.quabera.plato.data.net.response.json;

/**
 * MomentJson用到的部分，doShareFricir用到的部分
 */
public class MomentContentJson {
    public String fricirid;
    public String isfavorite;
    public String bbsnum;
    public String sharenum;
    public String content;
    public String ishot;
    public String shareid;
    public String hitnum;
    public String ispraise;
    public String praisenum;
    public String fullcontent;
    public String inputdate;
}
