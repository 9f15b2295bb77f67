/*
 * Serializable value holding a file id, a file string and an input date, all as plain Strings. The
 * only constructor takes all three values, so Java provides no no-argument constructor; the
 * setters can still replace each value afterwards.
 */
package com.quabera.plato.entity;

import java.io.Serializable;

public class Photo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String fileid;
    private String file;
    private String inputdate;

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getInputdate() {
        return inputdate;
    }

    public void setInputdate(String inputdate) {
        this.inputdate = inputdate;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Photo(String fileid, String file, String inputdate) {
        this.fileid = fileid;
        this.file = file;
        this.inputdate = inputdate;
    }

}
