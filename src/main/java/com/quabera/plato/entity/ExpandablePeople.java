package com.quabera.plato.entity;


/**
 * A city row under a province in the city picker.
 */
public class ExpandablePeople {

    /**
     * The city name; null until set.
     */
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
