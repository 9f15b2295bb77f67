package com.quabera.plato.model;

/**
 * A user mentioned in a text, parsed from a "<userid,name>" token.
 */
public class Person {
    /**
     * The token "<12,Ann>" gives userid "12" and name "Ann".
     */
    private String userid;
    private String name;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
