package com.quabera.plato.entity;


/**
 * A province heading in the city picker.
 */
public class ExpandableAdress {

    /**
     * The province name; null until set.
     */
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
