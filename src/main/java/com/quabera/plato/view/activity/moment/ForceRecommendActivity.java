/*
 * Shows recommended users grouped by category in an expandable list, records their ids in a local
 * table, and follows them all in one batch. onCreate clears that table and requests the
 * recommendations; on success, each non-empty category becomes a group in the parallel group/child
 * lists and each user id is stored, then handler message 100 builds a new adapter and expands
 * every group. The menu view joins all stored ids into a comma list and sends them as
 * "friendlist", but only when at least four are stored. A single shared MediaPlayer plays one
 * user's audio at a time, and a second tap on the playing view stops it; onPause releases the
 * player.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.CommendBean;
import com.quabera.plato.model.CommendList;
import com.quabera.plato.model.Commenduserid;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.FricirNew;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.adapters.ForceRecommendAdapter;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:  强制推荐关注 列表
 */
public class ForceRecommendActivity extends BaseActivity {
    public final static String TAG = ForceRecommendActivity.class.getSimpleName();
    private ExpandableListView mExpandableLv_list;
    private PlatoTitleBar mTitleBar;
    private ForceRecommendAdapter mForceRecommendAdapter;
    private CommendList mCommendList;

    private LinearLayout mLinearview_menu;

    /**
     * Number of refreshes made through the right title button, capped at 3.
     */
    private int mPage = 0;

    private DatabaseHelper mDbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forcerecommendattention);
        mDbHelper = new DatabaseHelper(mContext);
        setFindView();
        delAllComuserid();
        handleQueryCommenlist();
    }

    //删除本地数据
    private void delAllComuserid() {
        try {
            // Deletes every stored recommended id so the follow batch holds only users returned
            // during this visit; a failure is only logged.
            mDbHelper.getcommenduseridlistDao().delete(mDbHelper.getcommenduseridlistDao().queryForAll());

        } catch (Exception e) {
            Log.e("", "delAllComuserid   ==  " + e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Releasing here stops any playing audio when the screen leaves the foreground; playAudio
        // creates a new player on the next tap.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void setFindView() {
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mExpandableLv_list = (ExpandableListView) findViewById(R.id.mExpandableLv_list);
        mLinearview_menu = (LinearLayout) findViewById(R.id.mLinearview_menu);

        mLinearview_menu.setVisibility(View.VISIBLE);
        mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows three refreshes: mPage goes 0→1, 1→2, 2→3; from 3 on, each click calls
                // addRightButton with the label text and a color instead.
                if (mPage < 3) {
                    mPage++;
                    // New lists stop the next response from being appended to the old groups; the
                    // stored id table is not cleared here, so ids from earlier batches stay in it.
                    group = new ArrayList<String>();
                    child = new ArrayList<List<CommendBean>>();
                    handleQueryCommenlist();
                } else {
                    mTitleBar.addRightButton("换一批", R.color.gz_dianji);
                }
            }
        });

        mLinearview_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFollow();
            }
        });
    }

    private void handleQueryCommenlist() {
        Map<String, String> params = new HashMap<>();
        HttpHelper.post(mContext,Resource.GETRECOMMENLIST, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                Log.e("", "getValue =  " + response.getValue());
                if (response.getValue() != null) {
                    try {


                                // If anything below throws, the remaining categories are skipped,
                                // but message 100 is still sent with whatever groups were already
                                // added.
                                mCommendList = response.parseValToObj(false, CommendList.class);
                                if (mCommendList.getNearbean() != null && mCommendList.getNearbean().size() > 0) {
                                    // Group order is fixed: the new-user category comes first,
                                    // then the titled-user category, each only when non-empty.
                                    addInfo("新人推荐", mCommendList.getNearbean());
                                    for (int i = 0; i < mCommendList.getNearbean().size(); i++) {
                                        Commenduserid mCommenduserid = new Commenduserid();
                                        mCommenduserid.setUserid(mCommendList.getNearbean().get(i).getUsernew().getUserid());
                                        // Every shown user's id is stored, and these rows are
                                        // exactly what addFollow later sends.
                                        mDbHelper.getcommenduseridlistDao().createIfNotExists(mCommenduserid);
                                    }
                                }
                                if (mCommendList.getTagbean() != null && mCommendList.getTagbean().size() > 0) {
                                    Log.e("", "getTagbean list === " + mCommendList.getTagbean().size());
                                    addInfo("有称号的人", mCommendList.getTagbean());
                                    for (int i = 0; i < mCommendList.getTagbean().size(); i++) {
                                        Commenduserid mCommenduserid = new Commenduserid();
                                        mCommenduserid.setUserid(mCommendList.getTagbean().get(i).getUsernew().getUserid());
                                        mDbHelper.getcommenduseridlistDao().createIfNotExists(mCommenduserid);
                                    }
                                }


                    } catch (Exception e) {
                        Log.e("", "handleQueryCommenlist onSuccess =  " + e);
                    }
                    // Sent only when the response value is non-null; a null value leaves the list
                    // unchanged.
                    handler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // A new adapter is built each time because a refresh replaces the group and child
            // lists with new objects.
            switch (msg.what) {
                case 100:
                    Log.e("", "group list === " + group.size());
                    mForceRecommendAdapter = new ForceRecommendAdapter(mContext, group, child);
                    mExpandableLv_list.setAdapter(mForceRecommendAdapter);
                    // Expands every group so all recommended users are visible at once.
                    for (int i = 0; i < group.size(); i++) {
                        mExpandableLv_list.expandGroup(i);
                    }
                    // Audio button taps in the list reach playAudio through this listener.
                    mForceRecommendAdapter.setmButtonListener(mButtonClickListener);
                    mExpandableLv_list.setGroupIndicator(null); // 设置图标为空  否则会  设置的两个图标

                    mExpandableLv_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                            // Returning true consumes the group click, so groups cannot be
                            // collapsed.
                            return true;
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    private void addFollow() {
        try {
            List<Commenduserid> Commenduserids = mDbHelper.getcommenduseridlistDao().queryForAll();

            StringBuilder mStringBuilder = new StringBuilder();
            for (Commenduserid mCommenduserid : Commenduserids) {
                // Each id gets a trailing comma, e.g. ids 12, 34, 56 and 78 give "12,34,56,78,".
                mStringBuilder.append(mCommenduserid.getUserid() + ",");
            }

            // Requires at least four stored ids; with three or fewer only the toast is shown and
            // nothing is sent.
            if (Commenduserids.size() > 4 || Commenduserids.size() == 4) {
                handleAdd_FollowList(mStringBuilder);
            } else {
                Toast.makeText(mContext, "请至少添加四人关注", Toast.LENGTH_SHORT).show();
            }
            Log.e("", "mStringBuilder    ===  " + mStringBuilder);
        } catch (Exception e) {
            Log.e("", "addFollow    ===  " + e);
        }
    }

    private void handleAdd_FollowList(StringBuilder mStringBuilder) {
        Map<String, String> params = new HashMap<>();
        // An empty builder sends nothing.
        if (!TextUtils.isEmpty(mStringBuilder)) {
            Log.e("", "getUserid   ====   " + mStringBuilder);
            params.put("friendlist", "" + mStringBuilder);

            HttpHelper.post(mContext,Resource.ADDMOREFOLLOW, params, new HttpHelper.HttpCallback() {
                @Override
                public void onSuccess(Response response) {
                    Log.e("", "response   ==  " + response.getValue());
                    // When the response carries a follow count, it is written to the saved current
                    // user.
                    String follownum = response.getItemInVal(true, "follownum");

                    if (!TextUtils.isEmpty(follownum)) {
                        updateUserFollownum(follownum);
                    }
                    // Saving this preference flag as true comes before opening the attention list,
                    // and this screen then finishes so Back does not return to it.
                    PreferencesUtils.saveIsfresh(mContext, true);

                    Toast.makeText(mContext, "关注成功！", Toast.LENGTH_SHORT).show();
                    Intent mIntent = new Intent(mContext, MyAttentionActivity.class);
                    startActivity(mIntent);
                    finish();
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }

    /**
     * Reads the saved current user, sets the new follow count string and saves the user back.
     */
    private void updateUserFollownum(String Follownum) {
        UserNew UserNew = EntityContext.getInstance().getCurrentUser(mContext);
        UserNew.setFollownum(Follownum);
        EntityContext.getInstance().saveCurrentUser(mContext, UserNew);
    }

    /**
     * Group titles; index i here matches the list of users at index i in child.
     */
    private List<String> group = new ArrayList<String>();
    //保存ExpandableListView 中的 child 项
    private List<List<CommendBean>> child = new ArrayList<>();

    //添加子项到 父组中
    private void addInfo(String g, ArrayList<CommendBean> mCommendBean) {
        // Both lists are appended together to keep their indices aligned.
        group.add(g);
        child.add(mCommendBean);
    }


    // 播放音频
    private MediaPlayer mMediaPlayer;
    /**
     * The view whose audio is playing; it lets a second tap on the same view stop playback instead
     * of restarting it.
     */
    private ButtonPaoPao mViewCurrentPlaying;

    ForceRecommendAdapter.ButtonClickListener mButtonClickListener = new ForceRecommendAdapter.ButtonClickListener() {

        @Override
        public void onButtonClickListener(ButtonPaoPao mBut_music, FricirNew mFricirNew, UserNew mUserNew) {
            // Plays the clicked item's file URL in the view whose button was tapped.
            playAudio(mBut_music, mFricirNew.getFileurl() );
        }
    };

    /**
     * Stops and releases a playing player first; if the tapped view is the one already playing, it
     * returns there, so a second tap only stops. Otherwise a new player is prepared asynchronously
     * and started when ready.
     */
    private void playAudio(final ButtonPaoPao viewAudio, final String audioPath) {
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                    if (mViewCurrentPlaying != null) {
                        mViewCurrentPlaying.setIsPaused(false);
                        if (mViewCurrentPlaying.equals(viewAudio)) {
                            return;
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            Log.e("audio", "IllegalStateException", e);
            // A player in an illegal state is thrown away so a new one is created below.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            if (mContext != null) {
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                // Audio routing: a wired headset plays on the voice-call stream with the speaker
                // off; otherwise the stored earpiece preference chooses in-call mode on the
                // voice-call stream, and without it normal mode, speaker on and the ring stream
                // are used.
                if (audioManager.isWiredHeadsetOn()) {
                    audioManager.setSpeakerphoneOn(false);
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                } else {
                    if (PreferencesUtils.getHasEar(mContext)) {
                        audioManager.setSpeakerphoneOn(false);
                        audioManager.setMode(AudioManager.MODE_IN_CALL);
                        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                    } else {
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        audioManager.setSpeakerphoneOn(true);
                        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                    }
                }
                // reset returns the player to its idle state before a new data source is set.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(audioPath);
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // On completion the player is released and the view is shown as not
                        // paused, so the next tap starts fresh.
                        mViewCurrentPlaying = null;
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        viewAudio.setIsPaused(false);
                    }
                });
                mMediaPlayer.prepareAsync();
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts only after preparation; the view then becomes the
                        // current one and shows its paused state as true.
                        mp.start();
                        mViewCurrentPlaying = viewAudio;
                        viewAudio.setIsPaused(true);
                    }
                });
            }
        } catch (IOException e) {
            Log.e("TAG", "playAudio IOException", e);
        }
    }
}
