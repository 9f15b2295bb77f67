package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.model.user.UserRelationshipModel;

/**
 * Follow button of a user row: "+关注" asks the listener to follow, "已关注"/"互相关注" show the
 * relationship, and it is hidden for the current user. displayAsWatch turns it into a "查看"
 * button whose click the caller sets.
 */
public class UserRelationshipButton extends TextView {

    private static final int COLOR_FOLLOW = Color.parseColor("#FF6D8C");
    private static final int COLOR_FOLLOWED = Color.parseColor("#999999");

    public interface OnFollowListener {
        void onFollow(UserModel model);
    }

    public UserRelationshipButton(Context context) {
        super(context);
        init();
    }

    public UserRelationshipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserRelationshipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows the relationship with the user; when not yet followed, a click calls the listener.
     */
    public void updateUi(final UserModel user, final OnFollowListener listener) {
        if (user == null || user.isSelf()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        UserRelationshipModel relationship = user.getRelationshipModel();
        if (relationship != null && relationship.isFollow()) {
            setText(relationship.isFriend() ? "互相关注" : "已关注");
            setTextColor(COLOR_FOLLOWED);
            setEnabled(false);
            setOnClickListener(null);
        } else {
            setText("+关注");
            setTextColor(COLOR_FOLLOW);
            setEnabled(true);
            setOnClickListener(v -> {
                if (listener != null) {
                    setEnabled(false);
                    listener.onFollow(user);
                }
            });
        }
    }

    /**
     * Shows a plain "查看" button; the caller sets its click listener.
     */
    public void displayAsWatch() {
        setVisibility(VISIBLE);
        setText("查看");
        setTextColor(COLOR_FOLLOW);
        setEnabled(true);
    }
}
