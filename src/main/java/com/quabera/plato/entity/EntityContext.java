package com.quabera.plato.entity;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.CommendList;
import com.quabera.plato.model.UserNew;

/**
 * The oldest screens' view of the current user: the same cache as model.EntityContext, plus the
 * user as the older {@link User} type, converted field by field through JSON.
 */
public class EntityContext {

    private static EntityContext instance;

    /**
     * The converted user; cleared by every save here so the next getUser rebuilds it.
     */
    private User mUser;

    private EntityContext() {
    }

    /**
     * Synchronized so two threads cannot create two instances.
     */
    public static synchronized EntityContext getInstance() {
        if (instance == null) {
            instance = new EntityContext();
        }
        return instance;
    }

    private com.quabera.plato.model.EntityContext shared() {
        return com.quabera.plato.model.EntityContext.getInstance();
    }

    public String getUserId(Context context) {
        return shared().getUserId(context);
    }

    public String getCurrentUserId(Context context) {
        return shared().getCurrentUserId(context);
    }

    public UserNew getCurrentUser(Context context) {
        return shared().getCurrentUser(context);
    }

    public boolean saveCurrentUser(Context context, UserNew user) {
        mUser = null;
        return shared().saveCurrentUser(context, user);
    }

    public boolean saveCurrentUser(DatabaseHelper dbHelper, UserNew user) {
        mUser = null;
        return shared().saveCurrentUser(dbHelper, user);
    }

    public CommendList getCommendList(Context context) {
        return shared().getCommendList(context);
    }

    public void setCommendList(Context context, CommendList commendList) {
        shared().setCommendList(context, commendList);
    }

    /**
     * The current user as a {@link User}, built from the current UserNew the first time and kept
     * until the user is saved again.
     */
    public User getUser(Context context) {
        if (mUser == null) {
            UserNew current = getCurrentUser(context);
            mUser = current != null
                    ? JSON.parseObject(JSON.toJSONString(current), User.class) : new User();
        }
        return mUser;
    }

    /**
     * Keeps the given user and writes its fields back into the stored current user.
     */
    public void setUser(Context context, User user) {
        JSONObject merged = new JSONObject();
        UserNew current = getCurrentUser(context);
        if (current != null) {
            merged.putAll((JSONObject) JSON.toJSON(current));
        }
        // Put after the stored fields, so for keys in both the given user wins; keys only in the
        // stored user stay.
        merged.putAll((JSONObject) JSON.toJSON(user));
        shared().saveCurrentUser(context, merged.toJavaObject(UserNew.class));
        // Set after saving; saving through shared() does not clear mUser, so it holds the given
        // user, not a reread.
        mUser = user;
    }

    /**
     * The current user's sex ("1" male, "0" female), or null when unknown.
     */
    public String getSex(FragmentActivity activity) {
        UserNew current = getCurrentUser(activity);
        return current != null ? current.getSex() : null;
    }
}
