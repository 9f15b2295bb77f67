package com.quabera.plato.emoticon.entity;

/**
 * One parsed line of an emoticon asset file.
 */
public class EmoticonInfo {
    /**
     * Drawable id from the local file name; 0 if it is not found.
     */
    public int          resId;                      // This resource id in
                                                     // android resource
    public String       name;                       // Emoticon name shown in text
    public String       fileNameOnServer;           // GIF file name on server
}
