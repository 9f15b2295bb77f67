/*
 * Input bean passed to MomentRepository.publishMoment. The text and the list of local files travel
 * together, and each file names the placeholder it stands for in the text.
 */
package com.quabera.plato.domain.bo.moment;

import java.util.List;

/**
 * Content of a moment to publish: the full content, its icon, description and files.
 */
public class PublishMomentContent {
    /**
     * The full content is held separately from the shorter description; nothing here derives one
     * from the other.
     */
    private String fullContent;
    private String icon;
    private String description;
    /**
     * The list is null until set, and a post with no files needs an empty list or a null check
     * downstream.
     */
    private List<PublishMomentFile> files;

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<PublishMomentFile> getFiles() {
        return files;
    }

    public void setFiles(List<PublishMomentFile> files) {
        this.files = files;
    }
}
