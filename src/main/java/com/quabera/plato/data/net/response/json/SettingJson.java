/*
 * Settings held as strings: helloword, the issound and isvibrate flags, interrupttime with
 * starttime and endtime, banword, newuser and userid.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 设置的Json
 */
public class SettingJson {
    public String helloword;
    public String issound;
    public String isvibrate;
    public String interrupttime;
    public String endtime;
    public String starttime;
    public String banword;
    public String newuser;
    public String userid;



}
