/*
 * Holds one rich-content node's payload as sent over the wire. FullContentChildDataJsonMapper
 * fills only the fields for the node's type and leaves the rest null.
 */
package com.quabera.plato.util.moment;

public class FullContentChildDataJson {

    /*
     * url：图片或网页url; title：网页标题
     */
    public String url;
    public String title;
    /*
     * 文字-内容
     */
    public String text;
    /*
     * 提及-昵称
     */
    public String realname;
    /*
     * 提及-用户id
     */
    public String userid;
    /*
     * 相关说说-id
     */
    public String fricirid;
    /*
     * 相关说说-说说内容
     */
    public String content;

}
