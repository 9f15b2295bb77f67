/*
 * A reminder entry with the related UserJson, an isnew flag, word text, inputdate and timestamp,
 * and the targettype and targetid it refers to.
 */
package com.quabera.plato.data.net.response.json;

public class RemindMessageJson {
    public UserJson  user;
    public String    key;
    public String    isnew;
    public String    inputdate;
    public String word;
    public String timestamp;
    public String targettype;
    public String targetid;
}
