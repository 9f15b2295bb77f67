/*
 * One post in a list, with its author as a full UserJson and its praise users and comments as
 * lists. share holds a nested MomentJson of the same type, so a shared post can carry a share of
 * its own.
 */
package com.quabera.plato.data.net.response.json;

import java.util.List;

/**
 * 列表页的好友圈Json
 */
public class MomentJson  {
    public String fricirid;
    public UserJson user;
    public String isfavorite;
    public String bbsnum;
    public String sharenum;
    public String shareid;
    public String content;
    public String ishot;
    public String hitnum;
    public String timestamp;
    public String ispraise;
    public String praisenum;
    public String fullcontent;
    public String inputdate;
    public MomentJson  share;
    public List<SimpleUserJson> praiselist;
    public List<MomentCommentJson> bbslist;
}
