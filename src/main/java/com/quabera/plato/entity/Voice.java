/*
 * Serializable holder of a profile voice clip's url and its length, both kept as strings and null
 * until set; nothing here turns voiceseconds into a number.
 */
package com.quabera.plato.entity;

import java.io.Serializable;

/**
 * A voice clip on a user's profile.
 */
public class Voice implements Serializable {

    private static final long serialVersionUID = 1L;

    private String voiceurl;
    private String voiceseconds;

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    public String getVoiceseconds() {
        return voiceseconds;
    }

    public void setVoiceseconds(String voiceseconds) {
        this.voiceseconds = voiceseconds;
    }
}
