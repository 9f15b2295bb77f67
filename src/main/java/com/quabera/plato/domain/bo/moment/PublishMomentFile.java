package com.quabera.plato.domain.bo.moment;

/**
 * One local file of a moment to publish and the placeholder it replaces in the content.
 */
public class PublishMomentFile {
    /**
     * A local path, not a URL.
     */
    private String path;
    /**
     * Must appear in PublishMomentContent.fullContent for the file to have a place in it.
     */
    private String placeholder;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
