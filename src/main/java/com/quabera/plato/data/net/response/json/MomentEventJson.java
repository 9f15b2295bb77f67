/*
 * One event in TimelineJson.eventlist. It holds names, three picture fields, a brief, start and
 * end times, counters and flags, all kept as strings rather than parsed times or numbers.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 好友圈事件信息的json部分
 */
public class MomentEventJson {
    public String eventid;
    public String eventname;
    public String eventtype;
    public String bannerpic;
    public String bigpic;
    public String smallpic;
    public String eventbrief;
    public String starttime;
    public String endtime;
    public String hitnum;
    public String praisenum;
    public String iseffective;
    public String isfollow;
    public String fricirnum;
}
