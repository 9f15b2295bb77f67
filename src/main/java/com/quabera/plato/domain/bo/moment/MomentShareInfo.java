package com.quabera.plato.domain.bo.moment;

/**
 * What is needed to share a moment: its id, text and cover image.
 */
public class MomentShareInfo {
    /**
     * All three are plain Strings; this class does not check that they are present.
     */
    private String momentId;
    private String content;
    private String coverImage;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
