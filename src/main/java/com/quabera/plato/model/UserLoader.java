/*
 * Resolves a UserNew by id, checking the local database first. A row found through UserDao goes
 * straight to the listener. Otherwise the id is posted to GET_USER_INFO through HttpHelper, and
 * the parsed user is passed on and cached. Results and errors go to an optional LoadListener. The
 * DatabaseHelper is built lazily and closed by release only if this loader built it; a helper
 * given to setDbHelper before loading is used instead and left open.
 */
package com.quabera.plato.model;

import android.content.Context;
import android.util.Log;

import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**查询数据库->读服务器。当查询记录时应用
 */
public class UserLoader {
    public static final String TAG = UserLoader.class.getSimpleName();
    

    public interface LoadListener {
        void onSuccess(UserNew user);
        void onError(String error);
    }

    private Context mContext;
    
    /**
     * Set true only by getDbHelper, when it builds its own helper; release closes the helper only
     * while this is true.
     */
    private boolean mShouldReleaseDbHelper = false;
    
    private DatabaseHelper mDbHelper;
    
    public UserLoader(Context context) {
        mContext = context;
    }
    
    public void loadUser(String userid, LoadListener listener) {
        loadUserFromDb(userid, listener);
    }
    
    /**
     * The database lookup runs synchronously on the caller's thread; only a null result falls
     * through to the network request.
     */
    private void loadUserFromDb(String userId, LoadListener listener) {
        UserNew user = UserDao.getUserInDB(getDbHelper(), userId);
        if (user != null) {
            Log.i(TAG, "get user from database");
            if (listener != null) {
                listener.onSuccess(user);
            }
        } else {
            queryUserFromServer(userId, listener);
        }
    }
    
    private void queryUserFromServer(String userId, final LoadListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", userId);
        // The callback's onError passes the description on, so the listener is also told when the
        // request itself fails. onError(null) is reached when the response carries no
        // parsable "user".
        HttpHelper.post(mContext, Resource.GET_USER_INFO, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                UserNew user = response.parseValToObj(true, "user", UserNew.class);
                if (user != null) {
                    if (listener != null) {
                        listener.onSuccess(user);
                    }
                    // The listener is called before saving, and saveUserToDb only logs SQL errors,
                    // so a failed save never reaches the listener.
                    saveUserToDb(user);
                } else {
                    if (listener != null) {
                        listener.onError(null);
                    }
                }
            }
            @Override
            public void onError(String description) {
                if (listener != null) {
                    listener.onError(description);
                }
            }
        });
    }
    
    /**
     * Builds a helper on first use and marks it as owned by this loader, so later calls reuse the
     * same instance.
     */
    private DatabaseHelper getDbHelper() {
        if (mDbHelper == null) {
            mDbHelper = new DatabaseHelper(mContext);
            mShouldReleaseDbHelper = true;
        }
        return mDbHelper;
    }
    
    /**外部传入的dbHelper不会被本类释放*/
    public void setDbHelper(DatabaseHelper dbHelper) {
        mDbHelper = dbHelper;
        mShouldReleaseDbHelper = false;
    }
    
    private void saveUserToDb(UserNew user) {
        try {
            // The soulmate row is written first and only when present; createOrUpdate replaces an
            // existing row with the same id, so reloading a user does not add duplicates.
            if (user.getSoulmate() != null) {
                getDbHelper().getSoulmateDao().createOrUpdate(user.getSoulmate());
            }
            
            getDbHelper().getUserNewDao().createOrUpdate(user);
            
            // 如果是当前用户，保存到Entity中
            if (user.getUserid().equals(EntityContext.getInstance().getCurrentUserId(mContext))) {
                // When the id matches EntityContext's current user id, that stored current user is
                // refreshed too.
                EntityContext.getInstance().saveCurrentUser(mContext, user);
            }
        } catch (SQLException e) {
            // SQL failures stop the save at the failing step and are only logged.
            Log.e(TAG, "", e);
        }
    }
    
    /**释放自行创建的dbHelper*/
    public void release() {
        if (mShouldReleaseDbHelper) {
            mDbHelper.close();
        }
    }
}
