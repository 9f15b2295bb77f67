/*
 * Lists music options in a RecyclerView, fills the list through the presenter and returns the
 * user's choice to the caller. Picking a listed track returns at once. The voice and local options
 * open a child screen whose answer is forwarded through the same return path, and the clear option
 * answers without data. The presenter gets this view before it is asked to load, since it answers
 * by calling displayMusicList.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.presenter.moment.richmoment.RMEditMusicPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.common.media.RecordActivity;
import com.quabera.plato.view.adapters.RMMusicAdapter;
import com.quabera.plato.view.iview.moment.richmoment.IRMEditMusicView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Picks the background music of a rich moment: none, a voice recording, a local track or one of
 * the online tracks. The choice goes back under "music" with RESULT_OK; "none" answers
 * RESULT_CLEAR_MUSIC.
 */
public class RMEditMusicActivity extends BaseActivity implements IRMEditMusicView {

    /** Result code telling the caller to remove the current music. */
    public static final int RESULT_CLEAR_MUSIC = 2;

    /**
     * Request codes only need to differ from each other. Sharing the value 2 with
     * RESULT_CLEAR_MUSIC is harmless, because request and result codes are compared separately.
     */
    private static final int REQUEST_RECORD = 1;
    private static final int REQUEST_LOCAL_MUSIC = 2;

    @Inject
    RMMusicAdapter mAdapter;
    @Inject
    RMEditMusicPresenter mPresenter;

    private PlatoTitleBar mTitleBar;
    private RecyclerView mRvMusic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate, so mAdapter and mPresenter are null until this
        // line and must not be used before it.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_rm_music);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mRvMusic = (RecyclerView) findViewById(R.id.rv_music);
        mTitleBar.setTitle("背景音乐");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        mAdapter.setShowAllOptions(true);
        // Tapping a listed track hands its model straight to returnMusic, which closes this
        // screen.
        mAdapter.setMusicSelectListener(this::returnMusic);
        mAdapter.setMusicOptionsListener(new RMMusicAdapter.MusicOptionsListener() {
            @Override
            public void onUseVoiceClick() {
                startActivityForResult(new Intent(mContext, RecordActivity.class), REQUEST_RECORD);
            }

            @Override
            public void onUseLocalMusicClick() {
                startActivityForResult(new Intent(mContext, RMLocalMusicActivity.class),
                        REQUEST_LOCAL_MUSIC);
            }

            @Override
            public void onClearMusicClick() {
                // No data intent goes with this result; the caller sees only the code 2, which
                // differs from RESULT_OK (-1) and RESULT_CANCELED (0).
                setResult(RESULT_CLEAR_MUSIC);
                finish();
            }
        });
        mRvMusic.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMusic.addItemDecoration(new VerticalListItemDecoration(mContext, R.drawable.plato_divider));
        mRvMusic.setAdapter(mAdapter);

        mPresenter.setView(this);
        mPresenter.handleLoadOnlineMusic();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child, a missing intent or a missing music extra leaves this screen open, so
        // the user can pick again.
        if ((requestCode == REQUEST_RECORD || requestCode == REQUEST_LOCAL_MUSIC)
                && resultCode == Activity.RESULT_OK && data != null) {
            RMMusicModel music = data.getParcelableExtra("music");
            if (music != null) {
                returnMusic(music);
            }
        }
    }

    /**
     * Both the list tap and a child's result end here, so a picked track always reaches the caller
     * under the key music with RESULT_OK.
     */
    private void returnMusic(RMMusicModel music) {
        Intent data = new Intent();
        data.putExtra("music", music);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void displayMusicList(List<RMMusicModel> musics) {
        mAdapter.setData(musics);
    }
}
