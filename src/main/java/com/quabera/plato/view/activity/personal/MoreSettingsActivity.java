/*
 * Shows per-contact settings for the user whose id arrives in the launching intent: an editable
 * remark, blacklist and report entries, an unfollow button, and two switches for moments
 * visibility. onCreate requires the id. prepareData then fills mUser from the local database or
 * from the server, and setViewsByUser renders it. Each action posts a request through HttpHelper
 * and, on success, updates both the in-memory mUser and the stored user row by field name, so the
 * cache matches what the server accepted. mUser is shared by the click handlers and callbacks, and
 * most of them expect it to be loaded already.
 */
package com.quabera.plato.view.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.zcw.togglebutton.ToggleButton;
import com.zcw.togglebutton.ToggleButton.OnToggleChanged;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 详细设置
 */
public class MoreSettingsActivity extends BaseActivity implements OnClickListener {

    // 黑名单类型：1-拉到黑名单；2-屏蔽他的动态；3-屏蔽我的动态。
    private static final String TYPE_BLACKLIST = "1";
    /**
     * These values are sent as bantype, and the same value picks which local field the success
     * handler in handleMoveToBlackList updates.
     */
    private static final String TYPE_BLOCK_HIS_MOMENTS = "2";
    private static final String TYPE_HIDE_MY_MOMENTS = "3";

    /**
     * Request code checked in onActivityResult to recognise the result of the remark editor.
     */
    private static final int REQUEST_CHANGE_COMMENT = 1;

    private PlatoTitleBar mTitleBar;
    private RelativeLayout mRlytComment;
    private TextView mTvComment;
    private LinearLayout mLlytMomentsSettings;
    private ToggleButton mViewHideMyMoments, mViewBlockHisMoments;
    private Button mBtnStopFollow;

    /**
     * Id of the user being configured, read from Extra.USER_ID; every request sends it as userid
     * or friendid.
     */
    private String mUserId;
    /**
     * Null until prepareData or handleQueryUser loads it, which is why the blacklist and report
     * handlers check it before acting.
     */
    private UserNew mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_settings);
        
        mUserId = getIntent().getStringExtra(Extra.USER_ID);
        // Without an id there is nothing to configure, so the screen shows a toast and closes
        // before any view is bound or request is sent.
        if (mUserId != null) {
            initViews();
            prepareData();
        } else {
            showToast("无效的用户！");
            finish();
        }
    }

    private void initViews() {
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mRlytComment = (RelativeLayout) findViewById(R.id.rlyt_change_comment);
        mLlytMomentsSettings = (LinearLayout) findViewById(R.id.llyt_moments_settings);
        mViewHideMyMoments = (ToggleButton) findViewById(R.id.view_hide_my_moments);
        mViewBlockHisMoments = (ToggleButton) findViewById(R.id.view_block_his_moments);
        mBtnStopFollow = (Button) findViewById(R.id.btn_stop_follow);
        // The remark row displays the user's nickname field, which handleEditComment replaces with
        // the remark the server returns.
        mTvComment = (TextView) findViewById(R.id.tv_nickname);

        mTitleBar.setLeftBtnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.rlyt_move_to_blacklist).setOnClickListener(this);
        findViewById(R.id.rlyt_report).setOnClickListener(this);
        mRlytComment.setOnClickListener(this);
        mBtnStopFollow.setOnClickListener(this);
        
        // Each switch flip sends a request at once; isOpen chooses ADD_BAN when switched on and
        // DEL_BAN when switched off.
        mViewHideMyMoments.setOnToggleChanged(new OnToggleChanged() {
            
            @Override
            public void onToggle(boolean isOpen) {
                handleMoveToBlackList(TYPE_HIDE_MY_MOMENTS, isOpen);
            }
        });
        mViewBlockHisMoments.setOnToggleChanged(new OnToggleChanged() {
            
            @Override
            public void onToggle(boolean isOpen) {
                handleMoveToBlackList(TYPE_BLOCK_HIS_MOMENTS, isOpen);
            }
        });
    }

    /**
     * A flag value of "1" means set, and any other value, including null, means unset. The remark
     * row and the unfollow button appear only for followed users, and a null user leaves the views
     * unchanged.
     */
    private void setViewsByUser(UserNew user) {
        if (user != null) {
            if ("1".equals(user.getIsfollow())) {
                mRlytComment.setVisibility(View.VISIBLE);
                mBtnStopFollow.setVisibility(View.VISIBLE);
                // Reads mUser rather than the parameter; every caller passes mUser, so both refer
                // to the same object.
                mTvComment.setText(mUser.getNickname());
            } else {
                mRlytComment.setVisibility(View.GONE);
                mBtnStopFollow.setVisibility(View.GONE);
            }

            // hisfircirvisiable drives the block-his-moments switch, and myfircirvisiable drives
            // the hide-my-moments switch.
            if ("1".equals(user.getHisfircirvisiable())) {
                mViewBlockHisMoments.setToggleOn(false);
            } else {
                mViewBlockHisMoments.setToggleOff(false);
            }
            if ("1".equals(user.getMyfircirvisiable())) {
                mViewHideMyMoments.setToggleOn(false);
            } else {
                mViewHideMyMoments.setToggleOff(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_change_comment: // 修改备注
                // Passes the current nickname and real name to the editor; the edited text comes
                // back through onActivityResult.
                Intent comment = new Intent(mContext, ChangeCommentActivity.class);
                comment.putExtra(Extra.NICKNAME, mUser.getNickname());
                comment.putExtra(Extra.REALNAME, mUser.getRealname());
                startActivityForResult(comment, REQUEST_CHANGE_COMMENT);
                break;

            case R.id.rlyt_move_to_blacklist: // 拉黑用户
                if (mUser != null) {
                    // Asks for confirmation first, because a successful blacklist also closes this
                    // screen.
                    final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
                    dialog.setMessage("拉黑用户你将不再收到他的消息，可在“设置->隐私->黑名单”中解除，是否拉黑？");
                    dialog.setConfirmClickListener(new OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            handleMoveToBlackList(TYPE_BLACKLIST, true);
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.rlyt_report: // 举报
                if (mUser != null) {
                    // Passes the reported user's id and type "1" under the keys complaintuserid
                    // and type.
                    Intent report = new Intent(mContext, ReportActivity.class);
                    report.putExtra("complaintuserid", mUserId);
                    report.putExtra("type", "1");
                    startActivity(report);
                }
                break;
            case R.id.btn_stop_follow: // 取消关注
                // Unlike blacklisting, a successful unfollow keeps the screen open and re-renders
                // it.
                final PlatoNormalDialog confirmDialog = new PlatoNormalDialog(mContext);
                confirmDialog.setMessage("此操作将会取消好友关注，是否继续？");
                confirmDialog.setConfirmClickListener(new OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        handleStopFollow(mUserId);
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels everything in the shared request queue tagged plato_normal before the activity
        // is destroyed.
        HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
        super.onDestroy();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the remark editor triggers a server update; cancelling the editor
        // leaves the remark unchanged.
        if (requestCode == REQUEST_CHANGE_COMMENT && resultCode == RESULT_OK) {
            String nickname = data.getStringExtra(Extra.NICKNAME);
            handleEditComment(mUserId, nickname);
        }
    }

    /** 数据准备 */
    private void prepareData() {
        // The cached row is used only when both visibility flags are present. For example, a row
        // stored with myfircirvisiable null falls through to handleQueryUser, so the switches are
        // never rendered from incomplete data.
        UserNew user = UserDao.getUserInDB(getDbHelper(), mUserId);
        if (user != null && user.getHisfircirvisiable() != null && user.getMyfircirvisiable() != null) {
            mUser = user;
            setViewsByUser(mUser);
        } else {
            handleQueryUser();
        }
    }
    
    /** 查询用户信息 */
    private void handleQueryUser() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", mUserId);
        HttpHelper.post(mContext, Resource.GET_USER_INFO, params, new HttpCallback() {
            
            @Override
            public void onSuccess(Response response) {
                // Reads the object under the key user; a null result leaves mUser unset and the
                // screen unrendered.
                UserNew user = response.parseValToObj(true, "user", UserNew.class);
                if (user != null) {
                    mUser = user;
                    setViewsByUser(mUser);
                    try {
                        // The soulmate is written before the user row. A SQLException is only
                        // logged, so the screen still shows the fetched data even when caching
                        // fails.
                        getDbHelper().getSoulmateDao().createOrUpdate(user.getSoulmate());
                        getDbHelper().getUserNewDao().createOrUpdate(user);
                    } catch (SQLException e) {
                        Log.e(TAG, "SQLException", e);
                    }
                }
            }
            
            @Override
            public void onError(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }
    /** 更多设置、浏览黑名单设置 */
    private void handleMoveToBlackList(final String type, final boolean isOpen) {
        // The progress indicator stays up until one of the two callbacks dismisses it.
        showProgress(null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("friendid", mUserId);
        params.put("bantype", type);
        HttpHelper.post(mContext, (isOpen) ? Resource.ADD_BAN : Resource.DEL_BAN, params, new HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                dismissProgress();
                // Blacklisting refreshes the current user's follow and fan counts from the
                // response, stores this user as not followed, sets result 1001 and closes the
                // screen.
                if (TYPE_BLACKLIST.equals(type)) { // 拉到黑名单
                    String follownum = response.getItemInVal(true, "follownum");
                    EntityContext.getInstance().saveCurrentUserFollow(mContext, getDbHelper(), follownum);

                    String fannum = response.getItemInVal(true, "fannum");
                    EntityContext.getInstance().saveCurrentUserFans(mContext, getDbHelper(), fannum);
                    
                    UserDao.updateUserField(getDbHelper(), mUserId, "isfollow", "0");
                    setResult(1001);
                    finish();
                } else if (TYPE_BLOCK_HIS_MOMENTS.equals(type)) { // 屏蔽TA朋友圈
                    // Mirrors the new flag into mUser and the database. For example, switching
                    // blocking on stores "1" in hisfircirvisiable, so the next prepareData can
                    // restore the switch from the cache without a request.
                    if (mUser != null) {
                        mUser.setHisfircirvisiable(isOpen ? "1" : "0");
                    }
                    UserDao.updateUserField(getDbHelper(), mUserId, "hisfircirvisiable", isOpen ? "1" : "0");
                } else if (TYPE_HIDE_MY_MOMENTS.equals(type)) { // 对TA隐藏我的朋友圈
                    if (mUser != null) {
                        mUser.setMyfircirvisiable(isOpen ? "1" : "0");
                    }
                    UserDao.updateUserField(getDbHelper(), mUserId, "myfircirvisiable", isOpen ? "1" : "0");
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the switch is not reset; it keeps the position the user chose while
                // the error is shown.
                dismissProgress();
                showToast(errorMsg);
            }
        });
    }
    
    /** 取消关注 */
    private void handleStopFollow(final String userid) {
        showProgress(null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("friendid", userid);
        HttpHelper.post(mContext, Resource.STOP_FOLLOW, params, new HttpCallback() {
            
            @Override
            public void onSuccess(Response response) {
                dismissProgress();
                // Decrements the fan count locally instead of fetching it again. A fannum of "12"
                // becomes 11, is rendered through setViewsByUser, and is written back to the
                // database as "11".
                mUser.setIsfollow("0");
                int fans = Integer.valueOf(mUser.getFannum()) - 1;
                mUser.setFannum(String.valueOf(fans));
                setViewsByUser(mUser);
                
                String follownum = response.getItemInVal(true, "follownum");
                // The current user's follow count is saved only when the response contains
                // follownum.
                if (follownum != null) {
                    EntityContext.getInstance().saveCurrentUserFollow(mContext, getDbHelper(), follownum);
                }
                UserDao.updateUserField(getDbHelper(), userid, "isfollow", "0");
                UserDao.updateUserField(getDbHelper(), userid, "fannum", String.valueOf(fans));
                // Result 1001 is set without finishing, so the caller receives it once the user
                // leaves this screen.
                setResult(1001);
            }
            
            @Override
            public void onError(String errorMsg) {
                dismissProgress();
                showToast(errorMsg);
            }
        });
    }
    
    /** 修改联系人备注 */
    private void handleEditComment(final String userid, String comment) {
        // Progress is shown until the server answers, and the remark text is sent as friendname.
        showProgress(null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("friendid", userid);
        params.put("friendname", comment);
        HttpHelper.post(mContext, Resource.EDITCONTACT, params, new HttpCallback() {
            
            @Override
            public void onSuccess(Response response) {
                dismissProgress();
                // The nickname returned by the server, not the text that was sent, is what gets
                // displayed and stored.
                String nickname = response.getItemInVal(true, "nickname");
                mUser.setNickname(nickname);
                setViewsByUser(mUser);
                UserDao.updateUserField(getDbHelper(), mUserId, "nickname", nickname);
            }
            
            @Override
            public void onError(String errorMsg) {
                dismissProgress();
                showToast(errorMsg);
            }
        });
    }
}
