package com.quabera.plato.model.chat;

/**
 * The content of a Plato QR code: its type and the user id it names.
 */
public class PlatoQrCode {
    /**
     * Both values are kept as read; this class does not check the type or the user id.
     */
    private String type;
    private String userid;

    public PlatoQrCode() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
