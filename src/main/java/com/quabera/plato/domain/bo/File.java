package com.quabera.plato.domain.bo;

/**
 * A local file to upload, given by its path.
 */
public class File {
    private String path;

    /**
     * Leaves path null. In this package File means this class, not java.io.File.
     */
    public File() {
    }

    public File(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
