/*
 * Mutable holder of five strings with a getter and setter each and no logic; every field starts
 * null, and nothing here checks or combines them, so callers must set all five before they use the
 * values.
 */
package com.quabera.plato.model;

/**
 * The values a UFile upload signature is computed over: HTTP method, content MD5, content type,
 * bucket and object key.
 */
public class AuthorizationBean {
    private String http_method;
    private String content;
    private String action_type;
    private String bucket;
    /**
     * The object key exactly as set; nothing here adds a prefix or escapes it.
     */
    private String key;

    public String getHttp_method() {
        return http_method;
    }

    public void setHttp_method(String http_method) {
        this.http_method = http_method;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
