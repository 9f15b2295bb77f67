package com.quabera.plato.data.entity;


/**
 * A child node of the old rich-moment content (the "child" list).
 */
public class RichMomentChildEntity {


    /**
     * Holds no fields, so every instance is empty.
     */
    public RichMomentChildEntity() {
    }
}
