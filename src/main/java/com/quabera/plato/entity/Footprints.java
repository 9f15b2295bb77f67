package com.quabera.plato.entity;

import java.io.Serializable;

/**
 * The footprint settings of a user's profile; file names the footprint file shown with the photos.
 */
public class Footprints implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; only a file name is kept here, not the file.
     */
    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
