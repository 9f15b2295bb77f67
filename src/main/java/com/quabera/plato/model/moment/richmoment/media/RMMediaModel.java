/*
 * Base type for rich-moment media; each concrete subtype reports its size and kind.
 */
package com.quabera.plato.model.moment.richmoment.media;

public abstract class RMMediaModel {
    public abstract long getSize();

    public abstract MediaType getMediaType();

    public enum MediaType {
        IMAGE, TEXT, URL, USER, MOMENT
    }
}
