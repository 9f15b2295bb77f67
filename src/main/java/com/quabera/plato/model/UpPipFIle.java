package com.quabera.plato.model;

import java.io.File;

/**
 * A file to upload to UFile: its local path, the signature the server gave for it and how many
 * bytes of it have been sent.
 */
public class UpPipFIle {
    private String path;
    /** 1 keeps the file's own extension in the object key; other values upload as ".jpg". */
    private int type;
    /**
     * This stays null until the server's signature is set.
     */
    private String authorise;
    /** Bytes sent so far. */
    private long len;

    /**
     * type stays 0 here, so the file uploads as ".jpg".
     */
    public UpPipFIle(String path) {
        this.path = path;
    }

    public UpPipFIle(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public String getAuthorise() {
        return authorise;
    }

    public void setAuthorise(String authorise) {
        this.authorise = authorise;
    }

    public long getLen() {
        return len;
    }

    public void setLen(long len) {
        this.len = len;
    }

    /**
     * The size of the local file, 0 when there is none.
     */
    public long getLength() {
        // A missing or remote path gives 0 before File is ever asked.
        if (isUp()) {
            return 0;
        }
        return new File(path).length();
    }

    /**
     * A file without a path, or one that is already a remote url, needs no upload.
     */
    public boolean isUp() {
        return path == null || path.contains("http://");
    }
}
