/*
 * Shows a list of users tied to one privacy setting and lets the user open a profile or remove
 * someone from the list. Subclasses choose the title, the server query type, the ban type for
 * removal and the local cache column. On create, a cached copy is read from the current user's
 * UserSettings row and shown first. A server request then replaces it and the raw response is
 * written back to that row. Removal posts to the server and, on success, updates the list and
 * blanks the cache.
 */
package com.quabera.plato.activity.settings.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.adapters.UserListAdapter;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.model.UserSettings;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.PlatoNormalDialog;
import com.quabera.plato.view.PlatoTitleBar;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PrivacyListBaseActivity extends BaseActivity {

    /**
     * The views and adapter are set up in initViews; mUsers holds the list currently shown,
     * whether it came from the cache or from the server.
     */
    protected PlatoTitleBar mTitleBar;
    protected ListView mLvBlacklist;
    protected List<UserNew> mUsers;
    protected UserListAdapter mAdapter;

    /**
     * Used as the user_id key of the UserSettings row that holds the cache.
     */
    protected String mMyUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);

        mMyUserId = EntityContext.getInstance().getCurrentUserId(mContext);

        // initViews must run before the database load, because handleQueryDataInDb passes the
        // cached users to mAdapter, which is created there.
        initViews();

        // Cached users appear at once. The network request below then replaces them when it
        // succeeds; if it fails, the cached list stays.
        handleQueryDataInDb();

        handleQueryBlacklist();

    }

    private void initViews() {
        mLvBlacklist = (ListView) findViewById(R.id.lv_blacklist);
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mTitleBar.setTitle(getTitleName());
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new UserListAdapter(mContext);
        mLvBlacklist.setAdapter(mAdapter);
        mLvBlacklist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserNew user = (UserNew) parent.getAdapter().getItem(position);
                Intent intent = new Intent(PrivacyListBaseActivity.this.mContext, UserHomeActivity.class);
                intent.putExtra(Extra.USER_ID, user.getUserid());
                intent.putExtra(Extra.USER, user);
                PrivacyListBaseActivity.this.startActivity(intent);
            }
        });

        // Long-press asks for confirmation before removing the row's user; returning true consumes
        // the gesture so the tap handler does not also open the profile.
        mLvBlacklist.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final UserNew user = (UserNew) parent.getAdapter().getItem(position);
                final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
                dialog.setMessage("从列表中移除？");
                dialog.setConfirmClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        handleRemoveFromBlacklist(user);
                    }
                });
                dialog.show();
                return true;
            }
        });
    }

    /**
     * Sends the subclass's query type to GET_USER_LIST. On success it shows the "userlist" entries
     * and stores the whole raw response value as the new cache.
     */
    private void handleQueryBlacklist() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", getQueryType());

        HttpHelper.post(mContext, Resource.GET_USER_LIST, params, new HttpHelper.HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                mUsers = response.getListInVal(true, "userlist", UserNew.class);
                mAdapter.setUsers(mUsers);

                saveBlacklistJsonToDb(response.getValue());
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });

    }

    /**
     * Reads the cached JSON through getJsonFromSettings and expects an array whose first object
     * carries a "userlist" field holding an array of users. A missing row, an empty string or any
     * parse error leaves the adapter untouched.
     */
    private void handleQueryDataInDb() {
        UserSettings settings = null;
        try {
            settings = getDbHelper().getUserSettingsDao().queryForSameId(new UserSettings(mMyUserId));
        } catch (SQLException e) {
            Log.e(TAG, "SQLException", e);
        }

        // settings stays null if the lookup threw or found no row, so the cache is skipped.
        if (settings != null) {
            String json = getJsonFromSettings(settings);
            if (!TextUtils.isEmpty(json)) {
                List<UserNew> users = null;
                try {
                    Log.d(TAG, "Load data from db");
                    String userlist = JSON.parseArray(json).getJSONObject(0).getString("userlist");
                    users = JSON.parseArray(userlist, UserNew.class);
                } catch (Exception e) {
                    Log.e(TAG, "json error", e);
                }
                // users is null when parsing threw, so a malformed cache never clears the adapter.
                if (users != null) {
                    this.mUsers = users;
                    mAdapter.setUsers(mUsers);
                }
            }
        }
    }
    
    /**
     * createIfNotExists makes sure the row exists, so the column update below has a row to match.
     * Only the subclass's column is changed, so lists that share the same settings row do not
     * overwrite each other.
     */
    private void saveBlacklistJsonToDb(String json){
        UserSettings settings = new UserSettings(mMyUserId);
        try {
            getDbHelper().getUserSettingsDao().createIfNotExists(settings);
            UpdateBuilder<UserSettings, Integer> updateBuilder = getDbHelper().getUserSettingsDao().updateBuilder();
            updateBuilder.updateColumnValue(getJsonCacheColumn(), json);
            updateBuilder.where().eq("user_id", mMyUserId);
            updateBuilder.update();
        } catch (SQLException e) {
            Log.e(TAG, "SQLException", e);
        }
    }

    /**
     * The user is only dropped locally after the server confirms. Both outcomes dismiss the
     * progress dialog first.
     */
    private void handleRemoveFromBlacklist(final UserNew user) {
        showProgress(null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("friendid", user.getUserid());
        params.put("bantype", getBanType());

        HttpHelper.post(mContext, Resource.DEL_BAN, params, new HttpHelper.HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                dismissProgress();
                mUsers.remove(user);
                mAdapter.setUsers(mUsers);
                
                // Blanking the cache makes the next start skip the database load, because of the
                // isEmpty check, and wait for the server list. This avoids showing the removed
                // user again.
                saveBlacklistJsonToDb("");
                
                showToast("移除成功");
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                showToast(error);
            }
        });
    }
    
    protected abstract String getTitleName();
    
    /**
     * Must name the column that getJsonFromSettings reads back; otherwise the saved JSON never
     * reaches the next load.
     */
    protected abstract String getJsonCacheColumn();
    
    protected abstract String getQueryType();
    
    protected abstract String getBanType();
    
    protected abstract String getJsonFromSettings(UserSettings settings);

}
