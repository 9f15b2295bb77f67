/*
 * Pairs a group type with a pic and converts the pair both ways, as fastjson JSON and as a
 * two-field "pic,type" text form. parseFromCsvString also accepts JSON, so either stored form
 * reads back through it.
 */
package com.quabera.plato.model.chat;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class GroupDesc {
    private String pic;
    private String type;

    public GroupDesc() {

    }

    /**
     * Takes type first and then pic, the reverse of the CSV field order used by toCsvString and
     * the parser.
     */
    public GroupDesc(String type, String pic) {
        this.pic = pic;
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    public String toCsvString() {
        // A null field is written as the text "null" by string concatenation.
        return pic + "," + type;
    }

    /**
     * Yields null whenever fastjson throws, so callers get no exception.
     */
    public static GroupDesc parseFromJsonString(String str) {
        GroupDesc desc = null;
        try {
            desc = JSON.parseObject(str, GroupDesc.class);
        } catch (Exception e) {

        }

        return desc;
    }

    public static GroupDesc parseFromCsvString(String str) {
        if (TextUtils.isEmpty(str)) {
            return new GroupDesc("0", "0");
        }

        // Null or empty input gives type "0" and pic "0". For example, "a.png,2" gives pic "a.png"
        // and type "2", while "a.png" gives type "0". Tokens past the second are ignored. A first
        // token containing "type" or "pic" sends the whole string to the JSON parser.
        String[] descs = str.split(",");
        if (descs.length > 1) {
            if (descs[0].contains("type") || descs[0].contains("pic")) {
                return parseFromJsonString(str);
            } else {
                return new GroupDesc(descs[1], descs[0]);
            }

        } else {
            return new GroupDesc("0", descs.length > 0 ? descs[0] : "0");
        }
    }
}
