/*
 * Holds a group's picture and type and converts them to and from fastjson JSON and a two-value
 * comma-separated string.
 */
package com.quabera.plato.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class GroupDesc {
    /**
     * 群头像
     */
    private String pic;
    /**
     * 群类型
     */
    private String type;

    public GroupDesc() {
    }

    public GroupDesc(String pic, String type) {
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

    /**
     * Writes pic, then type. A null field becomes the text "null".
     */
    public String toCsvString() {
        return pic + "," + type;
    }

    /**
     * Returns null instead of throwing when fastjson fails to parse.
     */
    public static GroupDesc parseFromJsonString(String json) {
        GroupDesc desc = null;
        try {
            desc = JSON.parseObject(json, GroupDesc.class);
        } catch (Exception e) {
            // ignore
        }
        return desc;
    }

    /**
     * Never returns null. Empty input gives ("0","0"). "a,b,c" gives ("a","b") and drops the extra
     * values. "a" gives ("a","0"). "," splits into no values and gives ("0","0").
     */
    public static GroupDesc parseFromCsvString(String csv) {
        GroupDesc desc;
        if (TextUtils.isEmpty(csv)) {
            desc = new GroupDesc("0", "0");
        } else {
            String[] values = csv.split(",");
            if (values.length > 1) {
                desc = new GroupDesc(values[0], values[1]);
            } else {
                desc = new GroupDesc(values.length > 0 ? values[0] : "0", "0");
            }
        }
        return desc;
    }
}
