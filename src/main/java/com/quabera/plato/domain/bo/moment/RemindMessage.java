/*
 * Mutable bean for one notification entry, listed and paged by RemindMessageRepository. The type
 * enum records whether the entry concerns a user or a moment.
 */
package com.quabera.plato.domain.bo.moment;

import com.quabera.plato.domain.bo.User;
import java.util.Date;

/**
 * One remind message (notification) about a user or a moment.
 */
public class RemindMessage {
    /**
     * A String id, the same type RemindMessageRepository.deleteRemindMessage takes.
     */
    private String id;
    /**
     * The key is a separate field from the id; nothing here ties the two together.
     */
    private String key;
    private Type type;
    private User user;
    private String message;
    /**
     * A String timestamp, the same type that loadMoreRemindMessages takes to page.
     */
    private String timestamp;
    private Date date;
    /**
     * Defaults to false until set.
     */
    private boolean isNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * The parameter shares the field's name, so "this." is required; without it the assignment
     * would only write back to the parameter.
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Whether the message is about a user or about a moment.
     */
    public enum Type {
        USER,
        MOMENT
    }
}
