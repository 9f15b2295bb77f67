/*
 * One user tag with tagtype, tagid, tagname, an isuse flag and an eventid.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 用户标签
 */
public class UserTagJson {
    public String tagtype;
    public String tagid;
    public String tagname;
    public String isuse;
    public String eventid;
}
