/*
 * One comment with author userid, nickname and sex, plus inputdate, content and bbsid.
 */
package com.quabera.plato.data.net.response.json;

public class CommentJson {
    public String userid;
    public String nickname;
    public String sex;
    public String inputdate;
    public String content;
    public String bbsid;
}
