/*
 * Generic envelope that fastjson fills from the keys code, msg, val, valnum and clientmirror into
 * fields with different Java names.
 */
package com.quabera.plato.data.net.response;

import com.alibaba.fastjson.annotation.JSONField;

public class PlatoResponse<T> {
    /**
     * The code is kept as a string and compared with equals against ResponseCode constants, for
     * example "200" for success.
     */
    @JSONField(name = "code")
    private String code;
    @JSONField(name = "msg")
    private String message;
    /**
     * The val payload is typed by T; ResponseFunc hands this value to subscribers after the code
     * check.
     */
    @JSONField(name = "val")
    private T      data;

    /**
     * valnum and clientmirror are kept as text, with no numeric parsing.
     */
    @JSONField(name = "valnum")
    private String  valueCount;
    @JSONField(name = "clientmirror")
    private String  synchronizeToken;

    public String getCode () {
        return code;
    }

    public void setCode (String code) {
        this.code = code;
    }

    public String getMessage () {
        return message;
    }

    public void setMessage (String message) {
        this.message = message;
    }

    public T getData () {
        return data;
    }

    public void setData (T value) {
        this.data = value;
    }

    public String getValueCount() {
        return valueCount;
    }

    public void setValueCount(String valueCount) {
        this.valueCount = valueCount;
    }

    public String getSynchronizeToken() {
        return synchronizeToken;
    }

    public void setSynchronizeToken(String synchronizeToken) {
        this.synchronizeToken = synchronizeToken;
    }
}
