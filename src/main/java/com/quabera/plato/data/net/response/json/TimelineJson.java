/*
 * Timeline reply made of three separate lists. fastjson leaves a list null when its key is missing
 * from the reply.
 */
package com.quabera.plato.data.net.response.json;

import java.util.List;

public class TimelineJson {
    /** 热门用户推荐 */
    public List<RecommendUserJson> userlist;
    /** 热门用户推荐下的好友圈 */
    public List<RecommendMomentJson> fricirlist;
    /** 好友圈事件 */
    public List<MomentEventJson> eventlist;
}
