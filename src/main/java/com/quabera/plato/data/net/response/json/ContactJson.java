/*
 * Relationship record held in UserJson.contact. Every field is a string, including the is-prefixed
 * flags, degree999, contactday and contactdate.
 */
package com.quabera.plato.data.net.response.json;

/**
 * 用户的联系方式
 */
public class ContactJson {
    public String userid;
    public String friendname;
    public String chatimg;
    public String photodegree;
    public String degree999;
    public String isfriend;
    public String isban;
    public String issender;
    public String isspecial;
    public String contactday;
    public String contactdate;
    public String isfollow;
    public String isbanmyfircir;
    public String isbanhisfircir;
    public String isbanfircir;
}
