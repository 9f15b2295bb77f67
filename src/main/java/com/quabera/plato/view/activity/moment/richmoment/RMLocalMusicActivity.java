/*
 * Dagger fills the adapter and presenter in onCreate, then the presenter is given this activity as
 * its view and told that the view exists. Music lists reach the screen through displayMusicList,
 * which hands them to the adapter, and the adapter's selection callback ends the activity with the
 * chosen track. The presenter is attached before handleViewCreated and destroyed together with the
 * activity.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.presenter.moment.richmoment.RMLocalMusicPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.RMMusicAdapter;
import com.quabera.plato.view.iview.moment.richmoment.IRMLocalMusicView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.VerticalListItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the music files on the device; the tapped track goes back under "music" with RESULT_OK.
 */
public class RMLocalMusicActivity extends BaseActivity implements IRMLocalMusicView {

    @Inject
    RMMusicAdapter mAdapter;
    @Inject
    RMLocalMusicPresenter mPresenter;

    private PlatoTitleBar mTitleBar;
    private RecyclerView mRvMusic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before mAdapter or mPresenter is used below; without it both fields
        // are null.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_rm_music);

        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mRvMusic = (RecyclerView) findViewById(R.id.rv_music);
        mTitleBar.setTitle("本地音乐");
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());

        mAdapter.setShowAllOptions(false);
        // Set before the adapter is attached, so every tap on a track reaches this callback, which
        // ends the screen at once.
        mAdapter.setMusicSelectListener(music -> {
            Intent data = new Intent();
            data.putExtra("music", music);
            setResult(RESULT_OK, data);
            finish();
        });
        mRvMusic.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMusic.addItemDecoration(new VerticalListItemDecoration(mContext, R.drawable.plato_divider));
        mRvMusic.setAdapter(mAdapter);

        // setView must come first so that handleViewCreated can report back to this view.
        mPresenter.setView(this);
        mPresenter.handleViewCreated();
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the activity itself finishes tearing down.
        mPresenter.destroy();
        super.onDestroy();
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
