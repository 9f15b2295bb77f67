/*
 * A mutable record of one download URL, holding its total length and the bytes downloaded so far.
 * FricirList.updata updates these values and FricirList.getProgress adds them up. A length of 0
 * means the total is not yet known.
 */
package com.quabera.plato.model;

public class FricirPoint {
     private String url;
    private long length;
    private long downLoadbytes;

    @Override
    public String toString() {
        return "FricirPoint{" +
                "length=" + length +
                ", downLoadbytes=" + downLoadbytes +
                ", url='" + url + '\'' +
                '}';
    }

    public String getUrl() {
        return url;
    }

    /**
     * The arguments are the URL, the total length and the downloaded bytes, in that order.
     */
    public FricirPoint(String url, long length, long downLoadbytes) {
        this.length = length;
        this.downLoadbytes = downLoadbytes;
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getDownLoadbytes() {
        return downLoadbytes;
    }

    public void setDownLoadbytes(long downLoadbytes) {
        this.downLoadbytes = downLoadbytes;
    }
}
