/*
 * Holds one remind entry for the view layer: its id and key, its kind from RemindMessage.Type, the
 * user who caused it, the message text, and its time both as a raw timestamp string and as a Date.
 * It is a plain bean of getters and setters.
 */
package com.quabera.plato.model.moment;

import com.quabera.plato.domain.bo.moment.RemindMessage;
import com.quabera.plato.model.user.UserModel;
import java.util.Date;

/**
 * A remind message (a like, comment or the like on a moment) with the user who caused it.
 */
public class RemindMessageModel {
    private String id;
    private String key;
    private RemindMessage.Type type;
    private UserModel user;
    private String message;
    /**
     * The same time may be held twice, as text here and as the Date below; nothing in this class
     * keeps the two in step, so setting one leaves the other unchanged.
     */
    private String timestamp;
    private Date date;
    /**
     * Defaults to false until setNew is called.
     */
    private boolean isNew;

    public RemindMessageModel() {
    }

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

    public RemindMessage.Type getType() {
        return type;
    }

    public void setType(RemindMessage.Type type) {
        this.type = type;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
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

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

}
