/*
 * Version check fields, all strings, including newVersion and newVersionLink.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 检查新版本的Json
 */
public class CheckVersionJson {
    public String recommendnum;

    public String remindnum;

    public String newVersion;

    public String newVersionLink;
}
