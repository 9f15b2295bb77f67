/*
 * Mutable bean for one post, used by the timeline, detail, favourite and event repositories.
 * Counters, flags and lists are set independently. No setter recomputes one field from another, so
 * the totals and the lists can disagree.
 */
package com.quabera.plato.domain.bo.moment;

import com.quabera.plato.domain.bo.SimpleUser;
import com.quabera.plato.domain.bo.User;
import java.util.Date;
import java.util.List;

/**
 * One moment (post) with its author, counters, likes and comments.
 */
public class Moment {
    private String id;
    private String content;
    /**
     * The author is a full User, while likers are SimpleUser entries.
     */
    private User author;
    private Date publishDate;
    /**
     * The timestamp is a String kept apart from publishDate, and nothing here keeps the two in
     * step.
     */
    private String timestamp;
    private String reason;
    /**
     * Totals are stored values, not derived from list sizes; likeTotal may be 12 while likes holds
     * only the entries that were sent.
     */
    private int forwardTotal;
    private int commentTotal;
    private int likeTotal;
    /**
     * These three flags default to false until a setter runs.
     */
    private boolean isLike;
    private boolean isFavorite;
    private boolean isMyMoment;
    /**
     * The forwarded post is another Moment, so it can carry a forward of its own; code walking
     * this chain must stop at null.
     */
    private Moment forwardMoment;
    /**
     * Both lists stay null until set, so callers must check for null before iterating.
     */
    private List<SimpleUser> likes;
    private List<MomentComment> comments;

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

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getForwardTotal() {
        return forwardTotal;
    }

    public void setForwardTotal(int forwardTotal) {
        this.forwardTotal = forwardTotal;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isMyMoment() {
        return isMyMoment;
    }

    public void setMyMoment(boolean myMoment) {
        isMyMoment = myMoment;
    }

    public Moment getForwardMoment() {
        return forwardMoment;
    }

    public void setForwardMoment(Moment forwardMoment) {
        this.forwardMoment = forwardMoment;
    }

    public List<SimpleUser> getLikes() {
        return likes;
    }

    public void setLikes(List<SimpleUser> likes) {
        this.likes = likes;
    }

    public List<MomentComment> getComments() {
        return comments;
    }

    public void setComments(List<MomentComment> comments) {
        this.comments = comments;
    }
}
