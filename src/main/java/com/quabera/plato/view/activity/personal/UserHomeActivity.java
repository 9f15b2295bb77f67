/*
 * Shows one user's profile in a list header, with that user's FricirList entries below it, for the
 * id passed in the launching Intent. Profile data is drawn first from the local database. A server
 * reply then replaces it and is written back to the database. Entries appear first from a
 * compressed cache and are then reloaded page by page from the server, and each first-page reload
 * rewrites that cache. Clicks on the header, the bottom bar and each entry either open other
 * activities or send follow, praise and favorite requests whose replies update the shown user and
 * entries in place. An AudioPresenter, driven from the activity lifecycle, plays entry audio and
 * calls back through the IAudioView methods, which mark the playing entry in the adapter.
 */
package com.quabera.plato.view.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.db.UserCacheDao;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.UserCache;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.MediaLoader;
import com.quabera.plato.net.MediaLoader.OnResponseListener;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.view.activity.user.FanListActivity;
import com.quabera.plato.view.activity.user.FollowListActivity;
import com.quabera.plato.view.activity.user.ShowUserAvatarActivity;
import com.quabera.plato.view.activity.user.SoulmateListActivity;
import com.quabera.plato.view.activity.chat.GroupChatListActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.media.PlayVideoActivity;
import com.quabera.plato.view.activity.moment.MerCyBaseActivity;
import com.quabera.plato.view.activity.moment.MercyDetailsActivity;
import com.quabera.plato.view.activity.moment.richmoment.ShowPipActivity;
import com.quabera.plato.view.adapters.FricirListAdpter;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户主页
 * <p/>
 * 1). 需展示用户的基本信息 <br/>
 * 2). 若为当前用户，则需展示“编辑个人资料”浮动按钮 <br/>
 * 3). 若为其他用户，则需展示底部的聊一聊按钮 <br/>
 * 4). 展示用户的朋友圈信息 <br/>
 * 5). 展示的用户为当前登陆的用户时，可修改资料，对其他用户的朋友圈进行评论等操作 <br/>
 */
public class UserHomeActivity extends MerCyBaseActivity implements OnClickListener, IAudioView {

    public static final String MEKY_USERHOME = "UserHomeActivity";
    /**
     * Request code for opening MoreSettingsActivity. onActivityResult matches it so that a 1001
     * result from that screen is passed on as this activity's own result.
     */
    public static final int REQUEST_MORE_SETTINGS = 1;

    private PlatoTitleBar mTitleBar;
    private PlatoAvatarView mViewAvatar;
    private PlatoAvatarView mViewSoulmateAvatar;

    private ImageView mIvSoulmateHalo;
    private PlatoNameView mViewName;
    private ImageView mIvNameConnector;
    private PlatoNameView mViewSoulmateName;

    private TextView mTvDistance;
    private TextView mTvDegree;
    private TextView mTvAge;
    private TextView mTvBrief;
    private TextView mTvVisitorTotal;
    private TextView mTvFollowTotal;
    private TextView mTvFansTotal;

    private TextView mTvFavorite;
    private TextView mTvLabel;

    private Button mBtnFollow;
    private Button mBtnChat;
    private LinearLayout mLlytUserDetails;
    private RelativeLayout mRlytBottomBar;
    private ImageView mIvBottomDivider;
    private RelativeLayout mRlytUserInfo;

    /**
     * Id of the user whose home is shown, read from the launching Intent. onCreate finishes the
     * activity when it is empty, so every later method can rely on it being non-empty.
     */
    private String mUserId;
    /**
     * Last user object drawn on screen, taken from either the database or the server. It stays
     * null until one of those loads succeeds, and the click handlers that read it, such as follow
     * and the soulmate avatar, depend on that.
     */
    private UserNew mUser;
    /**
     * Computed once in onCreate by comparing the shown id with the logged-in user's id. It chooses
     * between the edit button and the more-settings button, and it hides the bottom follow and
     * chat bar on the user's own home.
     */
    private boolean mIsMyHome = false;

    private BottomMenu mMenu;
    private BottomMenu mMenuDown;
    private FricirListAdpter mAdapter;
    /**
     * Next page number to request. A refresh resets it to 1 before sending, and each successful
     * reply increments it. After page 1 arrives it holds 2, so the next load-more asks for page 2.
     */
    private int mPage = 1;
    /**
     * Lets only one entry request run at a time. The delayed refresh can be posted from onCreate,
     * onResume, pull-to-refresh and getFricirlist, and any call that arrives while this is true is
     * dropped.
     */
    private boolean mIsLoading = false;
    private Handler mHandler;
    private AudioPresenter mAudioPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);

        mUserId = getIntent().getStringExtra(Extra.USER_ID);

        if (TextUtils.isEmpty(mUserId)) {
            showToast("无效的用户");
            finish();
            return;
        }

        // mUserId is known to be non-empty here, so equals is called on it rather than on the
        // stored current id.
        mIsMyHome = mUserId.equals(EntityContext.getInstance().getCurrentUserId(mContext));

        mHandler = new Handler();

        // initViews must run before loadMomentsFromDb because it creates mAdapter, which receives
        // the cached entries. Cached entries show at once, the profile is requested from the
        // server now, and page 1 of the entries is requested 500 ms later through mRefreshMoments.
        initViews();
        loadMomentsFromDb();
        handleQueryUser();
        mHandler.postDelayed(mRefreshMoments, 500);

        mLv_dynamicdetails.setmOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });

        // The presenter gets this activity as its view. Its resume, pause and destroy calls are
        // made from the matching lifecycle methods of this activity.
        mAudioPresenter = new AudioPresenter();
        mAudioPresenter.setView(this);
        mAudioPresenter.create();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests in the shared queue tagged plato_normal and removes any delayed refresh
        // that has not run yet. The presenter is then destroyed before the base class tears the
        // activity down.
        HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
        if (null != mHandler) {
            mHandler.removeCallbacks(mRefreshMoments);
        }
        if (null != mAudioPresenter) {
            mAudioPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the profile from the database on every resume, so changes written there while
        // this screen was in the background appear on return. When no row exists, it falls back to
        // a server query.
        loadUserFromDb();

        // The saved flag is reset before the reload is scheduled, so a set flag triggers one entry
        // reload rather than one on every later resume.
        if (PreferencesUtils.getIsfresh(mContext)) {
            PreferencesUtils.saveIsfresh(mContext, false);
            mHandler.postDelayed(mRefreshMoments, 500);
        }

        upFile(mHandler);
        mAudioPresenter.resume();
    }

    @Override
    public void getFricirlist() {
        // Schedules the same delayed first-page reload that onCreate uses. The loading flag
        // absorbs it if another reload is already running.
        mHandler.postDelayed(mRefreshMoments, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mAudioPresenter.pause();
    }

    private void initViews() {
        mLv_dynamicdetails = (CustomListView) findViewById(R.id.lv_my_moments);
        // The header is inflated against the list so it gets the list's layout parameters, but it
        // is not attached. addHeaderView then places it above the entries as a non-selectable row
        // with no data.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.view_user_detail,
                mLv_dynamicdetails, false);
        mLv_dynamicdetails.addHeaderView(header, null, false);

        // The adapter starts with an empty list. Cached or fetched entries replace that list
        // through setDataSetChanged.
        mAdapter = new FricirListAdpter(mContext, new ArrayList<FricirList>(), false);
        initFricirListView();
        mAdapter.setMomentClickListener(new MyMomentsClickListener());
        mLv_dynamicdetails.setAdapter(mAdapter);
        // Load-more stays off until the first refresh succeeds and turns it on. This way a
        // load-more can't run before page 1 has advanced mPage.
        mLv_dynamicdetails.setCanRefresh(true);
        mLv_dynamicdetails.setCanLoadMore(false);
        mLv_dynamicdetails.setAutoLoadMore(false);
        mLv_dynamicdetails.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item is looked up through the list view's own adapter at the click
                // position, and its fricirid opens the details screen.
                FricirList mFricirbean = (FricirList) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, MercyDetailsActivity.class);
                intent.putExtra("mFricirid", mFricirbean.getFricirnew().getFricirid());
                UserHomeActivity.this.startActivity(intent);
            }
        });

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);

        mRlytBottomBar = (RelativeLayout) findViewById(R.id.rlyt_bottom_bar);
        mIvBottomDivider = (ImageView) findViewById(R.id.iv_divider);
        mBtnFollow = (Button) findViewById(R.id.btn_follow);
        mBtnChat = (Button) findViewById(R.id.btn_chat);

        mTvBrief = (TextView) header.findViewById(R.id.tv_brief);
        mTvFavorite = (TextView) header.findViewById(R.id.tv_favorite);

        mViewAvatar = (PlatoAvatarView) header.findViewById(R.id.view_my_avatar);
        mIvSoulmateHalo = (ImageView) header.findViewById(R.id.iv_soulmate_halo);
        mViewSoulmateAvatar = (PlatoAvatarView) header.findViewById(R.id.view_soulmate_avatar);
        mViewName = (PlatoNameView) header.findViewById(R.id.view_my_name);

        mIvNameConnector = (ImageView) header.findViewById(R.id.iv_name_connector);
        mViewSoulmateName = (PlatoNameView) header.findViewById(R.id.view_soulmate_name);
        mTvLabel = (TextView) header.findViewById(R.id.tv_label);

        mTvAge = (TextView) header.findViewById(R.id.tv_age);
        mTvDistance = (TextView) header.findViewById(R.id.tv_distance);
        mTvDegree = (TextView) header.findViewById(R.id.tv_degree);

        mRlytUserInfo = (RelativeLayout) header.findViewById(R.id.rlyt_user_info);
        mTvVisitorTotal = (TextView) header.findViewById(R.id.view_visitor).findViewById(
                R.id.tv_number);
        mTvFollowTotal = (TextView) header.findViewById(R.id.view_follow).findViewById(
                R.id.tv_number);
        mTvFansTotal = (TextView) header.findViewById(R.id.view_fans).findViewById(R.id.tv_number);

        mLlytUserDetails = (LinearLayout) header.findViewById(R.id.llyt_user_detail);

        mViewAvatar.setOnClickListener(this);
        mRlytUserInfo.setOnClickListener(this);
        mViewSoulmateAvatar.setOnClickListener(this);
        mBtnFollow.setOnClickListener(this);
        mBtnChat.setOnClickListener(this);

        mTitleBar.setLeftBtnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mLv_dynamicdetails.setOnRefreshListener(new CustomListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads both the profile and, 500 ms later, page 1 of the
                // entries. handleQueryMoments ends the refresh indicator when that request returns
                // or fails.
                handleQueryUser();
                mHandler.postDelayed(mRefreshMoments, 500);
            }
        });

        mLv_dynamicdetails.setOnLoadListener(new CustomListView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Load-more requests mPage as it stands, without resetting it, and appends the
                // reply to the current list.
                handleQueryMoments(false);
            }
        });

        ((TextView) findViewById(R.id.view_visitor).findViewById(R.id.tv_category)).setText("公开群");
        ((TextView) findViewById(R.id.view_follow).findViewById(R.id.tv_category)).setText("关注");
        ((TextView) findViewById(R.id.view_fans).findViewById(R.id.tv_category)).setText("粉丝");

        // The three count blocks share one layout. The outer view id tells them apart, both for
        // the labels set above and for the click handling in onClick.
        findViewById(R.id.view_visitor).setOnClickListener(this);
        findViewById(R.id.view_follow).setOnClickListener(this);
        findViewById(R.id.view_fans).setOnClickListener(this);

    }

    private void setViewsByUser(UserNew user) {
        // Empty praise, group, follow and fan counts are shown as "0" rather than left blank.
        mTitleBar.setTitle(user.getNickname());
        mTvBrief.setText(user.getBrife());
        mTvFavorite.setText(TextUtils.isEmpty(user.getPraisenum()) ? "0" : user.getPraisenum());

        // Only the string "1" marks stealth, which replaces the distance with a fixed label. Any
        // other value shows the distance text as given.
        if (user.getIsstealth().equals("1")) {
            mTvDistance.setText("隐身");
        } else {
            mTvDistance.setText(user.getDistance());
        }
        // The degree is scaled to a percentage and truncated by the int cast. For example, 0.756
        // becomes 75.6, then 75, shown as "75%".
        mTvDegree.setText(String.valueOf((int) (user.getDegree() * 100)) + "%");
        mTvVisitorTotal.setText(TextUtils.isEmpty(user.getGroupnum()) ? "0" : user.getGroupnum());
        mTvFollowTotal
                .setText(TextUtils.isEmpty(user.getFollownum()) ? "0" : user.getFollownum());
        mTvFansTotal.setText(TextUtils.isEmpty(user.getFannum()) ? "0" : user.getFannum());

        // Without an age, only the constellation is shown. Otherwise the user_home_age format
        // string receives the age and the constellation as its two arguments.
        if (TextUtils.isEmpty(user.getAge())) {
            mTvAge.setText(user.getConstellation());
        } else {
            mTvAge.setText(String
                    .format(getString(R.string.user_home_age), user.getAge(), user.getConstellation()));
        }

        // These helpers rewrite the same views each time. Calling setViewsByUser again with a
        // newer user object, from the server or after a follow, therefore overwrites the earlier
        // state.
        setTitleBarByUser();
        setBottomBarByUser(user);
        setAvatarsByUser(user);
        setBgByMood(user.getMood());
        setTagByUser(user);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the settings screen's 1001 result up to whoever started this home.
        if (requestCode == REQUEST_MORE_SETTINGS && resultCode == 1001) {
            setResult(1001);
        }
    }

    private void loadUserFromDb() {
        // When a stored row exists, no server query is started from here. onCreate and
        // pull-to-refresh start their own queries.
        UserNew user = UserDao.getUserInDB(getDbHelper(), mUserId);
        if (null != user) {
            Log.i(TAG, "get data from database");
            setViewsByUser(user);
            mUser = user;
        } else {
            handleQueryUser();
        }
    }

    private void setTitleBarByUser() {
        // Right buttons are cleared in both branches because this runs on every redraw. Without
        // the clear, each redraw on another user's home would add one more button. On the own
        // home, initBianji shows the floating edit button instead.
        if (mIsMyHome) {
            initBianji();
            mTitleBar.clearRightButton();
        } else {
            mTitleBar.clearRightButton();
            mTitleBar.addRightButton(R.drawable.icon_but_diandian);
            mTitleBar.setRightBtnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MoreSettingsActivity.class).putExtra(
                            Extra.USER_ID, mUser.getUserid());
                    startActivityForResult(intent, REQUEST_MORE_SETTINGS);
                }
            });
        }
    }

    private void initBianji() {
        // Shows the floating button and makes it open UserDetailsActivity in editable mode for the
        // shown id. Tapping the header info opens the same screen with editing off.
        findViewById(R.id.mImage_bianji_press).setVisibility(View.VISIBLE);
        findViewById(R.id.mImage_bianji_press).setOnClickListener(new OnClickListener() {// 进入编辑个人资料

            @Override
            public void onClick(View v) {
                Intent details = new Intent(mContext, UserDetailsActivity.class);
                details.putExtra(Extra.IS_EDITABLE, true);
                details.putExtra(Extra.USER_ID, mUserId);
                startActivity(details);
            }
        });
    }

    private void setBottomBarByUser(UserNew user) {
        if (mIsMyHome) {// 隐藏底部按钮
            mRlytBottomBar.setVisibility(View.GONE);
        } else {
            mRlytBottomBar.setVisibility(View.VISIBLE);
            // Only "1" counts as already followed. That state hides both the follow button and its
            // divider, leaving the chat button alone in the bar.
            if ("1".equals(user.getIsfollow())) {// 已经关注，无法再关注一次
                mBtnFollow.setVisibility(View.GONE);
                mIvBottomDivider.setVisibility(View.GONE);
            } else {
                mBtnFollow.setVisibility(View.VISIBLE);
                mIvBottomDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setAvatarsByUser(UserNew user) {
        mViewAvatar.setAvatar(user.getPhoto(), user.getPhotodegree());
        mViewAvatar.setMood(user.getMood());
        mViewAvatar.setLock(user.getIslock());
        mViewName.setName(user.getNickname());
        mViewName.setSex(user.getSex());

        // Both branches fill the soulmate avatar, name and connector the same way when issoulmate
        // is 1 and a soulmate object is present. When issoulmate is 1 but no object came back,
        // only the name and connector are hidden. They differ when issoulmate is not 1: on the
        // logged-in user's own profile the soulmate avatar gets the setAvatarMorImage placeholder,
        // while on another user's profile it is left as it was.
        if (EntityContext.getInstance().getCurrentUser(mContext).getUserid().equals(user.getUserid())) {
            if (user.getIssoulmate() == 1) {
                if (null != user.getSoulmate())// 如果获取到了用户的soulmate对象
                {
                    mViewSoulmateAvatar.setAvatar(user.getSoulmate().getPhoto(), user.getSoulmate()
                            .getPhotodegree());
                    mViewSoulmateAvatar.setMood(user.getSoulmate().getMood());
                    mViewSoulmateAvatar.setLock(user.getSoulmate().getIslock());
                    mViewSoulmateName.setName(user.getSoulmate().getNickname());
                    mViewSoulmateName.setSex(user.getSoulmate().getSex());
                    mIvNameConnector.setVisibility(View.VISIBLE);
                    mViewSoulmateName.setVisibility(View.VISIBLE);
                } else {
                    mIvNameConnector.setVisibility(View.GONE);
                    mViewSoulmateName.setVisibility(View.GONE);
                }
            } else {
                mViewSoulmateAvatar.setAvatarMorImage();
                mIvNameConnector.setVisibility(View.GONE);
                mViewSoulmateName.setVisibility(View.GONE);
            }
        } else {
            if (user.getIssoulmate() == 1) {
                if (null != user.getSoulmate())// 如果获取到了用户的soulmate对象
                {
                    mViewSoulmateAvatar.setAvatar(user.getSoulmate().getPhoto(), user.getSoulmate()
                            .getPhotodegree());
                    mViewSoulmateAvatar.setMood(user.getSoulmate().getMood());
                    mViewSoulmateAvatar.setLock(user.getSoulmate().getIslock());
                    mViewSoulmateName.setName(user.getSoulmate().getNickname());
                    mViewSoulmateName.setSex(user.getSoulmate().getSex());
                    mIvNameConnector.setVisibility(View.VISIBLE);
                    mViewSoulmateName.setVisibility(View.VISIBLE);
                } else {
                    mIvNameConnector.setVisibility(View.GONE);
                    mViewSoulmateName.setVisibility(View.GONE);
                }
            } else {
                mIvNameConnector.setVisibility(View.GONE);
                mViewSoulmateName.setVisibility(View.GONE);
            }
        }
    }

    private void setBgByMood(String mood) {
        // Moods "1" to "5" each select one background drawable. Any other value, null included,
        // leaves the current background unchanged.
        if ("1".equals(mood)) {
            mLlytUserDetails.setBackgroundResource(R.drawable.mood_xingfen01);
        } else if ("2".equals(mood)) {
            mLlytUserDetails.setBackgroundResource(R.drawable.mood_kaixin01);
        } else if ("3".equals(mood)) {
            mLlytUserDetails.setBackgroundResource(R.drawable.mood_wuliao01);
        } else if ("4".equals(mood)) {
            mLlytUserDetails.setBackgroundResource(R.drawable.mood_nanguo01);
        } else if ("5".equals(mood)) {
            mLlytUserDetails.setBackgroundResource(R.drawable.mood_shengqi01);
        }
    }

    private void setTagByUser(UserNew user) {
        // A non-empty event tag takes priority and is shown on a fixed background. Otherwise a
        // non-empty user tag is shown on the drawable that getUserTagDrawable returns for the
        // praise count. A result of 0 means no drawable, and the label is hidden.
        if (TextUtils.isEmpty(user.getEventtag())) {
            if (TextUtils.isEmpty(user.getUsertag())) {
                mTvLabel.setVisibility(View.GONE);
            } else {
                int resId = PlatoUtils.getUserTagDrawable(mContext, user.getPraisenum());
                if (resId == 0) {
                    mTvLabel.setVisibility(View.GONE);
                } else {
                    mTvLabel.setVisibility(View.VISIBLE);
                    mTvLabel.setBackgroundResource(resId);
                    mTvLabel.setText(user.getUsertag());
                }
            }
        } else {
            mTvLabel.setVisibility(View.VISIBLE);
            mTvLabel.setBackgroundResource(R.drawable.bg_user_tag_4);
            mTvLabel.setText(user.getEventtag());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The follow button behaves the same as the follow item in the bottom menu and records
            // the same analytics event.
            case R.id.btn_follow:
                handleFollow();
                MobclickAgent.onEvent(mContext, "event_user_follow");
                break;
            case R.id.btn_chat:
                Intent chat = new Intent(mContext, ChatActivity.class);
                chat.putExtra("extra_peer_user_id", mUserId);
                startActivity(chat);
                MobclickAgent.onEvent(mContext, "event_user_chat");
                break;
            // Each count block opens its list screen for mUserId, with the TYPE string given here.
            case R.id.view_visitor:
                Intent groupList = new Intent(mContext, GroupChatListActivity.class);
                groupList.putExtra(Extra.USER_ID, mUserId);
                groupList.putExtra(Extra.TYPE, "2");
                startActivity(groupList);
                break;
            case R.id.view_follow:
                Intent follow = new Intent(mContext, FollowListActivity.class);
                follow.putExtra("user", new UserModel(mUserId));
                follow.putExtra(Extra.TYPE, "4");
                startActivity(follow);
                break;
            case R.id.view_fans:
                Intent fans = new Intent(mContext, FanListActivity.class);
                fans.putExtra("user", new UserModel(mUserId));
                fans.putExtra(Extra.TYPE, "5");
                startActivity(fans);
                break;

            case R.id.view_my_avatar:
                Intent avatar = new Intent(mContext, ShowUserAvatarActivity.class);
                avatar.putExtra(Extra.USER, mUser);
                startActivity(avatar);
                MobclickAgent.onEvent(mContext, "event_moments_detail");
                break;
            case R.id.view_soulmate_avatar:
                // Nothing happens until mUser is loaded. With a soulmate object, the soulmate's
                // home opens as a new instance of this activity. Without one, the own home opens
                // SoulmateListActivity and another user's home only shows a toast.
                if (null != mUser) {
                    if (null != mUser.getSoulmate()) {
                        Intent userHome = new Intent(mContext, UserHomeActivity.class);
                        userHome.putExtra(Extra.USER_ID, mUser.getSoulmate().getUserid());
                        startActivity(userHome);
                    } else {
                        if (EntityContext.getInstance().getCurrentUser(mContext).getUserid().equals(mUser.getUserid())) {
                            Intent intent = new Intent(mContext, SoulmateListActivity.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(mContext, "尚无灵魂伴侣::>_<::", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }
                break;
            // Tapping the header info opens the same details screen as the edit button, but
            // read-only.
            case R.id.rlyt_user_info:
                Intent details = new Intent(mContext, UserDetailsActivity.class);
                details.putExtra(Extra.IS_EDITABLE, false);
                details.putExtra(Extra.USER_ID, mUserId);
                startActivity(details);
                break;
            default:
                break;
        }
    }

    private void handleQueryUser() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", mUserId);

        HttpHelper.post(mContext, Resource.GET_USER_INFO, params, new HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                // Parses the "user" object from the reply. If it is null, nothing on screen or in
                // the database changes.
                UserNew user = response.parseValToObj(true, "user", UserNew.class);
                if (null != user) {
                    Log.i(TAG, "get data from server");

                    // The screen and mUser are updated before the database writes, so a
                    // SQLException is only logged and the fresh data stays visible. The soulmate
                    // row is saved before the user row. When the fetched id is the logged-in
                    // user's, the saved current-user record is replaced as well.
                    setViewsByUser(user);
                    mUser = user;
                    try {
                        if (null != user.getSoulmate())
                            getDbHelper().getSoulmateDao().createOrUpdate(user.getSoulmate());
                        getDbHelper().getUserNewDao().createOrUpdate(user);

                        if (user.getUserid().equals(EntityContext.getInstance().getCurrentUserId(UserHomeActivity.this))) {
                            EntityContext.getInstance().saveCurrentUser(UserHomeActivity.this, user);
                        }
                    } catch (SQLException e) {
                        Log.e(TAG, "", e);
                    }
                }
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }

    private void loadMomentsFromDb() {
        // The cache holds compressed JSON for the entry list. It is decompressed and parsed, and
        // the parsed list becomes both the adapter data and mFricirlist. A missing row, empty text
        // or IOException leaves the empty list built in initViews.
        UserCache uc = UserCacheDao.getUserExtension(getDbHelper(), mUserId);
        if (null != uc && null != uc.getMomentsJson()) {
            try {
                String momentsJson = StringUtils.decompress(uc.getMomentsJson());
                if (!TextUtils.isEmpty(momentsJson)) {
                    List<FricirList> moments = JSON.parseArray(momentsJson, FricirList.class);
                    if (null != moments) {
                        mAdapter.setDataSetChanged(mFricirlist = moments);
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "IOException", e);
            }
        }
    }

    private void handleFollow() {
        // mUser must already be loaded, because the friend id is read from it. A progress dialog
        // stays up until either callback dismisses it.
        showProgress(null);

        Map<String, String> params = new HashMap<String, String>();
        params.put("friendid", mUser.getUserid());

        HttpHelper.post(mContext, Resource.ADD_FOLLOW, params, new HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                dismissProgress();
                // On success the local copy is adjusted instead of refetched. isfollow becomes
                // "1", both visibility flags become "0", and the fan count rises by one: "12"
                // becomes "13", and an empty count becomes "1". A follownum in the reply replaces
                // mUser's follow count only when it is present. The redraw then hides the follow
                // button. Finally, mUser's follownum goes to saveCurrentUserFollow, and the four
                // changed fields are written to the database row.
                String follownum = response.getItemInVal(true, "follownum");
                mUser.setIsfollow("1");
                mUser.setHisfircirvisiable("0");
                mUser.setMyfircirvisiable("0");
                int fans = (TextUtils.isEmpty(mUser.getFannum()) ? 0 : Integer.valueOf(mUser.getFannum())) + 1;
                mUser.setFannum(String.valueOf(fans));
                if (null != follownum) {
                    mUser.setFollownum(follownum);
                }
                setViewsByUser(mUser);
                EntityContext.getInstance().saveCurrentUserFollow(mContext, getDbHelper(),
                        mUser.getFollownum());

                UserDao.updateUserField(getDbHelper(), mUser.getUserid(), "isfollow", "1");
                UserDao.updateUserField(getDbHelper(), mUser.getUserid(), "hisfircirvisiable", "0");
                UserDao.updateUserField(getDbHelper(), mUser.getUserid(), "myfircirvisiable", "0");
                UserDao.updateUserField(getDbHelper(), mUser.getUserid(), "fannum",
                        String.valueOf(fans));
            }

            @Override
            public void onError(String error) {
                dismissProgress();
                showToast(error);
            }
        });
    }

    /**
     * A single Runnable instance is posted with delays from several places. Because it is always
     * the same object, removeCallbacks in onDestroy drops every pending post of it.
     */
    private Runnable mRefreshMoments = new Runnable() {

        @Override
        public void run() {
            handleQueryMoments(true);
        }
    };

    private void handleQueryMoments(final boolean isRefresh) {
        // Drops the call while another entry request is running. The flag is cleared in both
        // callbacks, so the next call can proceed.
        if (mIsLoading)
            return;
        mIsLoading = true;
        if (isRefresh) {
            mPage = 1;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", mUserId);
        params.put("page", String.valueOf(mPage));
        params.put("type", "1");

        HttpHelper.post(mContext, Resource.GETFRICIRLIST, params, new HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                // mPage advances only on success. With a reply of 15 entries on refresh, mPage
                // becomes 2 and load-more is enabled. If the next page then returns 8 entries,
                // they are appended, mPage becomes 3, and the size check below turns load-more
                // off.
                mPage++;
                List<FricirList> moments = response.parseValToList(FricirList.class);
                if (isRefresh) {
                    mLv_dynamicdetails.onRefreshComplete();
                    // mFricirlist is assigned the same list that is handed to the adapter.
                    // Load-more later appends to mFricirlist and hands it to the adapter again.
                    mAdapter.setDataSetChanged(mFricirlist = moments);
                    mLv_dynamicdetails.setCanLoadMore(true);
                    mLv_dynamicdetails.setAutoLoadMore(true);

                    // The raw reply value is compressed and stored under moments_json, and a null
                    // value clears the cache. Only refreshes write here, so the cache holds page
                    // 1, which loadMomentsFromDb shows on the next open.
                    try {
                        if (null != response.getValue()) {
                            byte[] uc = StringUtils.compress(response.getValue());
                            UserCacheDao.updateUserExtension(getDbHelper(), mUserId,
                                    "moments_json", uc);
                        } else {
                            UserCacheDao.updateUserExtension(getDbHelper(), mUserId,
                                    "moments_json", null);
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "IOException", e);
                    }
                } else {
                    mLv_dynamicdetails.onLoadMoreComplete();
                    // An empty load-more page leaves the list as it is. The size check below then
                    // switches load-more off.
                    if (moments != null && moments.size() > 0) {
                        mLv_dynamicdetails.setCanLoadMore(true);
                        mLv_dynamicdetails.setAutoLoadMore(true);
                        mFricirlist.addAll(moments);
                        mAdapter.setDataSetChanged(mFricirlist);
                    }
                }
                // Any reply of 10 or fewer entries, or none at all, is taken as the last page. An
                // exact 10 therefore also stops further paging, while 11 keeps it on.
                if (moments == null || moments.size() <= 10) {
                    mLv_dynamicdetails.setCanLoadMore(false);
                    mLv_dynamicdetails.setAutoLoadMore(false);
                }
                mIsLoading = false;
            }

            @Override
            public void onError(String error) {
                // Only the indicator matching the request kind is closed, and the flag is cleared.
                // mPage is unchanged, so a retry asks for the same page.
                if (isRefresh)
                    mLv_dynamicdetails.onRefreshComplete();
                else
                    mLv_dynamicdetails.onLoadMoreComplete();
                showToast(error);
                mIsLoading = false;
            }
        });
    }

    /**
     * 点赞
     *
     * @param mFricirInfo
     */
    private void handleFavorite(FricirList mFricirInfo) {

        // The praise flag toggles between "1" and "-1". Starting from "1" with a praise count of
        // 3, the flag becomes "-1" and the count 2. Starting from "-1" with 0, the flag becomes
        // "1" and the count 1. A decrement below zero is clamped to 0. The header total is parsed
        // from its TextView and adjusted the same way.
        String favorite = mFricirInfo.getFricirnew().getIspraise();
        String newFavorite = "1".equals(favorite) ? "-1" : "1";
        mFricirInfo.getFricirnew().setIspraise(newFavorite);
        int iNum = Integer.valueOf(mFricirInfo.getFricirnew().getPraisenum());
        int numParse = Integer.parseInt(mTvFavorite.getText().toString());
        if (newFavorite.equals("1")) {
            iNum++;
            numParse++;
        } else {
            iNum--;
            numParse--;
            if (iNum < 0) {
                iNum = 0;
            }
            if (numParse < 0) {
                numParse = 0;
            }
        }
        // The header total and mUser's praise count change only on another user's home. The
        // entry's count and the adapter are updated before the request is sent, and an error reply
        // only shows a toast.
        if (mUser != null) {
            if (!mUser.getUserid().equals(EntityContext.getInstance().getCurrentUserId(this))) {
                mTvFavorite.setText(numParse + "");
                mUser.setPraisenum(numParse + "");
            }

            mFricirInfo.getFricirnew().setPraisenum(String.valueOf(iNum));
            mAdapter.notifyDataSetChanged();

            Map<String, String> params = new HashMap<String, String>();
            params.put("fricirid", mFricirInfo.getFricirnew().getFricirid());
            params.put("ispraise", newFavorite);

            HttpHelper.post(mContext, Resource.ADDFRICIRPRAISE, params, new HttpCallback() {

                @Override
                public void onSuccess(Response response) {
                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }
            });
        }
    }

    /**
     * 底部下拉菜单
     */
    public void setBottomFavoriteMenu(final FricirList mFricirbean) {
        // A new menu is built for each long-press. Follow and chat appear only when the entry's
        // author is not the logged-in user, and follow also requires that the author is not
        // already followed. Share and a favorite toggle are always added, followed by the entries
        // from addMenuBtn.
        mMenuDown = new BottomMenu(mContext);
        if (mFricirbean != null) {
            if (!mFricirbean.getUsernew().getUserid().equals(EntityContext.getInstance().getCurrentUserId(this))) {
                if (!"1".equals(mFricirbean.getUsernew().getIsfollow())) {// 已经关注，无法再关注一次
                    mMenuDown.addButton("关注", new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            handleFollow();
                            MobclickAgent.onEvent(mContext, "event_user_follow");
                            mMenuDown.dismiss();
                        }
                    });
                }
                mMenuDown.addButton("聊一下", new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent chat = new Intent(mContext, ChatActivity.class);
                        chat.putExtra("extra_peer_user_id", mUserId);
                        startActivity(chat);
                        MobclickAgent.onEvent(mContext, "event_user_chat");
                    }
                });
            }
            mMenuDown.addButton("分享", new OnClickListener() {

                @Override
                public void onClick(View v) {
                    showShare(mFricirbean);
                    mMenuDown.dismiss();
                }
            });
            Log.e("", "mFricirbean    ====   " + mFricirbean.getFricirnew().getIsfavorite());
            // An isfavorite of "0" offers adding a favorite; any other value offers removing it.
            // The add and remove calls flip this flag only on success, so the next menu shows the
            // opposite choice.
            if ("0".equals(mFricirbean.getFricirnew().getIsfavorite())) {
                mMenuDown.addButton("收藏", new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        addFavorite(mFricirbean);
                        mMenuDown.dismiss();
                    }
                });
            } else {
                mMenuDown.addButton("取消收藏", new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        delFavorite(mFricirbean);
                        mMenuDown.dismiss();
                    }
                });

            }
            addMenuBtn(mMenuDown, mFricirbean);
        }

        // The popup is anchored to the title bar view and placed at the bottom of the window.
        mMenuDown.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 添加收藏
     *
     * @param mFricirbean
     */
    private void addFavorite(final FricirList mFricirbean) {
        final Map<String, String> params = new HashMap<String, String>();
        // Both favorite calls send targettype "1" with the entry's fricirid. The entry's
        // isfavorite flag changes only after the server accepts the request.
        params.put("targettype", "1");
        params.put("targetid", mFricirbean.getFricirnew().getFricirid());
        HttpHelper.post(mContext, Resource.ADDFAVORITE, params, new HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                mFricirbean.getFricirnew().setIsfavorite("1");
                showToast("收藏成功！");
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 取消收藏
     *
     * @param mFricirbean
     */
    private void delFavorite(final FricirList mFricirbean) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("targettype", "1");
        params.put("targetid", mFricirbean.getFricirnew().getFricirid());
        HttpHelper.post(mContext, Resource.DELFAVORITE, params, new HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                showToast("取消成功！");
                mFricirbean.getFricirnew().setIsfavorite("0");
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void updateView(int position) {
        // Redraws the single adapter row at the given position.
        mAdapter.update(position);
    }

    private void handleAdd_Follow(UserNew mUserNew) {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(mUserNew.getUserid())) {
            params.put("friendid", mUserNew.getUserid());

            HttpHelper.post(mContext, Resource.ADD_FOLLOW, params, new HttpCallback() {

                @Override
                public void onSuccess(Response response) {
                    String follownum = response.getItemInVal(true, "follownum");
                    updateUserFollownum(follownum);
                    Log.e("", "follownum   ==  " + follownum);
                    showToast("关注成功！");
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    private void updateUserFollownum(String Follownum) {
        UserNew UserNew = EntityContext.getInstance().getCurrentUser(mContext);
        UserNew.setFollownum(Follownum);
        EntityContext.getInstance().saveCurrentUser(mContext, UserNew);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the adapter's per-entry clicks. As an inner class, it reaches the activity's
     * presenter, list and helper methods directly.
     */
    class MyMomentsClickListener implements FricirListAdpter.MomentClickListener {

        @Override
        public void onAvatarClick(FricirList moment) {
            Intent intent = new Intent(mContext, UserHomeActivity.class);
            intent.putExtra(Extra.USER_ID, moment.getUsernew().getUserid());
            intent.putExtra(Extra.USER, moment.getUsernew());
            startActivity(intent);
            MobclickAgent.onEvent(mContext, "event_moments_detail");
        }

        @Override
        public void onAudioClick(final FricirList moment) {
            // Plays the first file in the entry's file list. MediaLoader fetches it to a local
            // path, and the presenter then starts the audio or stops it if it is already playing.
            // The PlatoAudio id is the entry's fricirid, which setupViewForPlayingAudio later
            // hands to the adapter to mark that row. An empty URL only shows a toast.
            String url = moment.getFilelistnew().get(0).getFileurl();
            if (!TextUtils.isEmpty(url)) {
                MediaLoader.loadAudio(url, new OnResponseListener() {
                    @Override
                    public void onSuccess(final String path) {
                        final PlatoAudio audio = new PlatoAudio(moment.getFricirnew().getFricirid(),
                                path, moment.getUsernew().getNickname(), moment.getUsernew()
                                .getSex(), TAG);
                        mAudioPresenter.playOrStopAudio(audio);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            } else {
                showToast("找不到语音文件");
            }
        }

        @Override
        public void onContentClick(final FricirList moment) {
            Intent mIntent = new Intent(mContext, MercyDetailsActivity.class);
            mIntent.putExtra("mFricirid", moment.getFricirnew().getFricirid());
            startActivity(mIntent);
            MobclickAgent.onEvent(mContext, "event_moments_detail");
        }

        @Override
        public void onPhotoClick(FricirList moment) {
            // An entry with music opens ShowPipActivity with the whole entry. Otherwise
            // ShowBigImageActivity gets the full image URL and the thumbnail URL.
            if (moment.getMusic() != null) {
                Intent intent = new Intent(UserHomeActivity.this, ShowPipActivity.class);
                intent.putExtra("moment", moment);
                startActivity(intent);
            } else {
                Intent intent = new Intent(UserHomeActivity.this, ShowBigImageActivity.class);
                intent.putExtra("extra_image", moment.getFricirnew().getFileurl());
                intent.putExtra("extra_thumbnail", moment.getFricirnew().getPicurl());
                startActivity(intent);
            }
        }

        @Override
        public void onVideoClick(FricirList moment) {
            Intent intent = new Intent(mContext, PlayVideoActivity.class);
            intent.putExtra("extra_video_path", moment.getFilelistnew().get(0).getFileurl());
            startActivity(intent);
        }

        /**
         * 回复 bbs
         **/
        @Override
        public void onCommentClick(final FricirList mFricirbean) {
            // Unlike the content click, which sends only the fricirid, this passes the whole entry
            // with type "2" to the details screen.
            Intent intent = new Intent(mContext, MercyDetailsActivity.class);
            intent.putExtra("mFricirbean", mFricirbean);
            intent.putExtra("type", "2");
            startActivity(intent);
            MobclickAgent.onEvent(mContext, "event_moments_bbs");
        }

        @Override
        public void onRefresh(int type) {

        }

        @Override
        public void onImageDownClick(final FricirList mFricirbean) {
            setBottomFavoriteMenu(mFricirbean);
        }

        @Override
        public void onFavoriteClick(FricirList mFricirbean) {
            handleFavorite(mFricirbean);
        }

        @Override
        public void onForwardAudioClick(final FricirList moment) {
            // The audio file and the speaker's name and sex come from the shared inner entry. The
            // id is the outer entry's fricirid, so the outer row is the one marked as playing.
            String url = moment.getSharenew().getFilelistnew().get(0).getFileurl();
            if (!TextUtils.isEmpty(url)) {
                MediaLoader.loadAudio(url, new OnResponseListener() {
                    @Override
                    public void onSuccess(final String path) {
                        final PlatoAudio audio = new PlatoAudio(moment.getFricirnew().getFricirid(),
                                path, moment.getSharenew().getUsernew().getNickname(), moment
                                .getSharenew().getUsernew().getSex(), TAG);
                        mAudioPresenter.playOrStopAudio(audio);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            } else {
                showToast("找不到语音文件");
            }
        }

        @Override
        public void onForwardPhotoClick(FricirList moment) {
            Intent intent = new Intent(mContext, ShowBigImageActivity.class);
            // Shared-entry photos and videos use the first file of the inner entry's file list.
            intent.putExtra("extra_image", moment.getSharenew().getFilelistnew().get(0).getFileurl());
            startActivity(intent);
        }

        @Override
        public void onForwardVideoClick(FricirList moment) {
            Intent intent = new Intent(mContext, PlayVideoActivity.class);
            intent.putExtra("extra_video_path", moment.getSharenew().getFilelistnew().get(0).getFileurl());
            startActivity(intent);
        }

        @Override
        public void onForwardContentClick(FricirList moment) {
            Intent intent = new Intent(mContext, MercyDetailsActivity.class);
            // Both the content click and the background click on a shared entry open the details
            // of the inner shared entry, not of the outer one.
            intent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
            startActivity(intent);
            MobclickAgent.onEvent(mContext, "event_moments_detail");
        }

        @Override
        public void onForwardContentBgClick(FricirList moment) {
            Intent intent = new Intent(mContext, MercyDetailsActivity.class);
            intent.putExtra("mFricirid", moment.getSharenew().getFricirnew().getFricirid());
            startActivity(intent);
            MobclickAgent.onEvent(mContext, "event_moments_detail");
        }

        @Override
        public void onStartPip(FricirList moment) {
            // The entry's position is found with indexOf, which compares by equals. A result of -1
            // means the entry is not in the current list, and the call is ignored.
            int i = mFricirlist.indexOf(moment);
            if (i != -1) {
                BaseOnStartPip(moment, i);
            }
        }
    }

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public void setupViewForPlayingAudio(PlatoAudio audio) {
        // Marks the row whose id equals the playing audio's id, which is the entry's fricirid.
        mAdapter.setPlayingMessageId(audio.getId());
    }

    @Override
    public void setupViewForNoAudioPlaying() {
        // Stopping and failing both clear the playing mark, so no row stays highlighted after
        // either.
        mAdapter.setPlayingMessageId(null);
    }

    @Override
    public void setupViewForAudioError() {
        mAdapter.setPlayingMessageId(null);
    }

}
