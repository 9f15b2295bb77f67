/*
 * Mutable bean for one comment, held in Moment.comments. It pairs the author and text with two
 * permission flags that the view can read.
 */
package com.quabera.plato.domain.bo.moment;

import com.quabera.plato.domain.bo.SimpleUser;
import java.util.Date;

/**
 * One comment on a moment.
 */
public class MomentComment {
    private String id;
    private String content;
    /**
     * The date is a Date here, unlike the String timestamp that Moment and RemindMessage also
     * keep.
     */
    private Date date;
    private SimpleUser user;
    /**
     * Both flags are false unless a setter turns them on, so an unset comment offers neither
     * removal nor reporting.
     */
    private boolean isCanRemove;
    private boolean isCanReport;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public SimpleUser getUser() {
        return user;
    }

    public void setUser(SimpleUser user) {
        this.user = user;
    }

    public boolean isCanRemove() {
        return isCanRemove;
    }

    public void setCanRemove(boolean canRemove) {
        isCanRemove = canRemove;
    }

    public boolean isCanReport() {
        return isCanReport;
    }

    public void setCanReport(boolean canReport) {
        isCanReport = canReport;
    }
}
