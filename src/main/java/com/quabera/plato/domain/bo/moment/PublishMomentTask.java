/*
 * Bean describing one background publish, listed by MomentRepository.getUnFinishedTasks.
 */
package com.quabera.plato.domain.bo.moment;

/**
 * A background task publishing a moment, with its progress and error state.
 */
public class PublishMomentTask {
    /**
     * An int id, the same type that MomentRepository.retryTask and deleteTask take.
     */
    private int id;
    private String description;
    private String displayImage;
    /**
     * Completion is a float with no range check, so any value set here is returned as is.
     */
    private float completion;
    /**
     * Defaults to false; true marks a task whose publish failed.
     */
    private boolean isError;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public float getCompletion() {
        return completion;
    }

    public void setCompletion(float completion) {
        this.completion = completion;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }
}
