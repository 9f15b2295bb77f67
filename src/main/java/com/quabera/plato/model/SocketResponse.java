/*
 * Holds a JSON string received under the key val and turns it into typed objects or lists with
 * fastjson on demand. Each call parses value afresh, and the isArray flag says whether value is
 * one object or an array whose first element is used. When value is null, the methods return null
 * or an empty list.
 */
package com.quabera.plato.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：socket类
 */
public class SocketResponse {

    @JSONField(name = "val")
    private String value;

    public SocketResponse() {
    }

    public SocketResponse(String val) {
        this.value = val;
    }

    /**
     * With isArray set, value must be a JSON array and only its first element is returned; an
     * empty array gives null. A null value gives null.
     */
    public <T> T parseValToObj(boolean isArray, Class<T> objClass) {
        T result = null;
        if (isArray) {
            if (value != null) {
                List<T> array = JSON.parseArray(value, objClass);
                if (!array.isEmpty()) {
                    result = array.get(0);
                }
            }
        } else {
            if (value != null) {
                result = JSON.parseObject(value, objClass);
            }
        }

        return result;
    }

    /**
     * Unlike parseValToObj, this returns every element of the array.
     */
    public <T> List<T> parseValToList(Class<T> objClass) {
        if (value == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(value, objClass);
    }

    /**
     * Reads one field as text: with value {"a":5} and key a the result is "5"; with isArray the
     * field comes from the first object of the array.
     */
    public String getItemInVal(boolean isArray, String key) {

        String result = null;
        if (isArray) {
            if (value != null) {
                com.alibaba.fastjson.JSONArray array = JSON.parseArray(value);
                if (!array.isEmpty()) {
                    result = array.getJSONObject(0).getString(key);
                }
            }
        } else {
            if (value != null) {
                result = JSON.parseObject(value).getString(key);
            }
        }
        return result;
    }

    public <T> List<T> getListInVal(boolean isArray, String valKey, Class<T> objClass) {
        if (value == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(getItemInVal(isArray, valKey), objClass);
    }

    /**
     * The field found by key is itself parsed as JSON: value {"u":{"id":1}} with key u maps
     * {"id":1} onto objClass. Value is parsed twice, once for each getItemInVal call.
     */
    public <T> T parseValToObj(boolean isArray, String valKey, Class<T> objClass) {
        if (getItemInVal(isArray, valKey) == null) {
            return null;
        }
        return JSON.parseObject(getItemInVal(isArray, valKey), objClass);
    }


}
