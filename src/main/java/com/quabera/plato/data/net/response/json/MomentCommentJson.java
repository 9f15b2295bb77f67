/*
 * One entry of MomentJson.bbslist, with author fields, an iseffective flag, inputdate and content.
 */
package com.quabera.plato.data.net.response.json;

public class MomentCommentJson {
    public String bbsid;
    public String userid;
    public String nickname;
    public String sex;
    public String iseffective;
    public String inputdate;
    public String content;
}
