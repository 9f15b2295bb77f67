package com.quabera.plato.data.entity;


/**
 * The main part of the old rich-moment content (the "main" object).
 */
public class RichMomentMainEntity {


    /**
     * Holds no fields, so every instance is empty.
     */
    public RichMomentMainEntity() {
    }
}
