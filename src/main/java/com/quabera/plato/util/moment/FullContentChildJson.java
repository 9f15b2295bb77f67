/*
 * One positioned node of rich content on the wire: the node id, the position ratios and size as
 * strings, a type code, and the type-specific payload.
 */
package com.quabera.plato.util.moment;

public class FullContentChildJson {

    /**
     * Values for childtype; FullContentChildDataJsonMapper picks one per media type.
     */
    public static final String TYPE_IMAGE = "2";
    public static final String TYPE_TEXT = "4";
    public static final String TYPE_URL = "5";
    public static final String TYPE_USER = "6";
    public static final String TYPE_MOMENT = "7";

    public String childpath;
    /*
     * 节点坐标比例
     */
    public String childx;
    public String childy;
    public String childsize;
    /*
     * 2、图片 4、文字 5、网页 6、用户 7、说说
     */
    public String childtype;

    public FullContentChildDataJson childdata;

}
