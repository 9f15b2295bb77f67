/*
 * Screen that offers a music choice: a local-music row, a none row, then tracks from a preference
 * cache and then the network. Choosing a track returns it to the caller as the "music" extra,
 * choosing none returns RESULT_REMOVE_MUSIC, and the local row opens ShowLocalMusicActivity, whose
 * chosen track is passed straight through. Tapping a track's icon previews it through
 * AudioPresenter, which reports back through the IAudioView callbacks so the adapter can mark the
 * playing row. Subclasses change the source by overriding getByLocal and getMusicDataByNet.
 */
package com.quabera.plato.view.activity.moment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.quabera.plato.R;
import com.quabera.plato.model.Music;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 音乐列表
 */
public class ShowMusicActivity extends BaseActivity implements IAudioView {
    /**
     * Request code used when opening the local music screen from the local row.
     */
    public static final int REQUEST_LOCAL_MUSIC = 1;
    /**
     * Result code telling the caller to clear its chosen music.
     */
    public static final int RESULT_REMOVE_MUSIC = 2;

    @BindView(R.id.showmusiclist) ListView mLvMusic;
    @BindView(R.id.view_title) PlatoTitleBar mViewTitle;

    /**
     * Protected so the local subclass can switch it to plain rows and fill it from the media
     * store.
     */
    protected MusicAdapter mAdapter; // 音乐适配器
    private AudioPresenter mAudioPresenter; // 音频控制器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_music);
        mAudioPresenter = new AudioPresenter(); // 初始化音频控制器
        mAudioPresenter.setView(this); // 设置音频View
        // Binding must come before initViews, which uses both bound views; getData comes after,
        // because it needs mAdapter.
        ButterKnife.bind(this);
        initViews();
        mAudioPresenter.create(); // 创建音频控制器
        getData(); // 加载音频列表
    }

    private void initViews() {
        mViewTitle.setLeftBtnClickListener(v -> onBackPressed());

        mAdapter = new MusicAdapter();
        mAdapter.setOnMusicClickListener(music -> { // 试听音频
            // The adapter marks the playing row by comparing the id passed to
            // setupViewForPlayingAudio with each track URL.
            PlatoAudio platoAudio = new PlatoAudio(music.getUrl(), music.getUrl(), music.getName(), null, TAG);
            platoAudio.setStopOnViewPause(true); // 页面暂停时停止播放
            mAudioPresenter.playOrStopAudio(platoAudio);
        });
        mLvMusic.setAdapter(mAdapter);
        mLvMusic.setOnItemClickListener((parent, view, position, id) -> {
            // Type is chosen by position: 0 is the local row and 1 the none row, unless the
            // adapter shows only normal rows.
            switch (parent.getAdapter().getItemViewType(position)) {
                case MusicAdapter.TYPE_LOCAL: {
                    Intent intent = new Intent(mContext, ShowLocalMusicActivity.class);
                    startActivityForResult(intent, REQUEST_LOCAL_MUSIC);
                    break;
                }
                case MusicAdapter.TYPE_NONE:
                    setResult(RESULT_REMOVE_MUSIC);
                    finish();
                    break;
                case MusicAdapter.TYPE_NORMAL: {
                    Music music = (Music) parent.getAdapter().getItem(position);
                    String url = music.getUrl();
                    // 本地文件限制为10M以下
                    if (!url.contains("http://") && new File(url).length() >= 10 * 1024 * 1024L) {
                        showToast("该文件过大，仅支持10M以下音频");
                        break;
                    }
                    // The launching intent is reused as the result, carrying the track under
                    // "music".
                    Intent intent = getIntent();
                    intent.putExtra("music", music);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
                default:
                    break;
            }
        });
    }

    /**
     * 加载本地数据
     */
    protected void getByLocal() {
        // Shows the cached list from the last network load before the request answers.
        String localMusicStr = PreferencesUtils.getMusic(this);
        if (localMusicStr != null) {
            loadMusicFromJsonString(localMusicStr);
        }
    }

    /**
     * 加载音乐列表
     */
    protected void getData() {
        // Cache first, then network; a successful network reply replaces the cached list in the
        // adapter.
        getByLocal();
        getMusicDataByNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result is forwarded regardless of request and result code; the child
        // returns data only when a track was chosen, so backing out leaves this screen open.
        if (null != data) {
            Music music = data.getParcelableExtra("music");
            Intent intent = new Intent();
            intent.putExtra("music", music);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 加载音乐到adapter
     *
     * @param musicJson : json数组字符串
     */
    private void loadMusicFromJsonString(String musicJson) {
        // A null parse result leaves the current list unchanged.
        List<Music> musicList = JSONArray.parseArray(musicJson, Music.class);
        if (null != musicList) {
            mAdapter.setMusicList(musicList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAudioPresenter.destroy(); // 销毁音频控制器
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAudioPresenter.resume(); // 恢复音频播放控制器
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAudioPresenter.pause();
    }

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public void setupViewForPlayingAudio(PlatoAudio audio) {
        // Triggers a full redraw so only the matching row shows the pause icon.
        mAdapter.setPlayingMusic(audio.getId());
    }

    @Override
    public void setupViewForNoAudioPlaying() {
        mAdapter.setPlayingMusic(null);
    }

    @Override
    public void setupViewForAudioError() {
        mAdapter.setPlayingMusic(null);
    }

    /**
     * 加载网络音乐列表
     */
    protected void getMusicDataByNet() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Sends an empty parameter map; the raw reply is saved before parsing so the next open can
        // show it at once through getByLocal.
        HttpHelper.post(mContext, Resource.GET_MUSIC_LIST, paramsMap, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                String musicArray = response.getValue();
                PreferencesUtils.saveMusic(mContext, musicArray);
                loadMusicFromJsonString(musicArray); // 加载音乐到adapter
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }

    interface OnMusicClickListener {
        void onMusicPlay(Music music);
    }

    /**
     * 音乐适配器
     */
    class MusicAdapter extends BaseAdapter {
        /**
         * These values are also view type indexes, so they must stay within 0 to
         * getViewTypeCount() - 1.
         */
        public static final int TYPE_LOCAL = 0;
        public static final int TYPE_NONE = 1;
        public static final int TYPE_NORMAL = 2;

        /**
         * When placeholders are on, positions 0 and 1 hold null, so getItem must only be read for
         * normal rows.
         */
        private List<Music> mMusicList = new ArrayList<>();
        /**
         * URL of the track being previewed, or null when nothing is playing.
         */
        private String mPlayingMusic;
        private OnMusicClickListener mListener;
        private boolean mIsOnlyShowNormal = false;

        @Override
        public int getItemViewType(int position) {
            if (mIsOnlyShowNormal) {
                return TYPE_NORMAL;
            }
            switch (position) {
                case 0:
                    return TYPE_LOCAL;
                case 1:
                    return TYPE_NONE;
                default:
                    return TYPE_NORMAL;
            }
        }

        @Override
        public int getViewTypeCount() {
            // Three types let ListView recycle rows only among rows of the same type, so a reused
            // view's Holder fits its layout.
            return 3;
        }

        @Override
        public int getCount() {
            return mMusicList.size();
        }

        @Override
        public Music getItem(int position) {
            return mMusicList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            Holder holder;
            // Only the fields matching the row type are filled in Holder; the others stay null.
            if (convertView == null) {
                holder = new Holder();
                switch (type) {
                    case TYPE_LOCAL:
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_music_none, parent, false);
                        holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
                        holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                        holder.ivNavigate = (ImageView) convertView.findViewById(R.id.iv_navigate);
                        break;
                    case TYPE_NONE:
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_music_none, parent, false);
                        holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
                        holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                        holder.ivNavigate = (ImageView) convertView.findViewById(R.id.iv_navigate);
                        break;
                    default:
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_music_normal, parent, false);
                        holder.ivMusicIcon = (CircleImageView) convertView.findViewById(R.id.iv_music_icon);
                        holder.ivPlay = (ImageView) convertView.findViewById(R.id.iv_play);
                        holder.tvMusicName = (TextView) convertView.findViewById(R.id.tv_music_name);
                        holder.tvMusicTime = (TextView) convertView.findViewById(R.id.tv_music_time);
                        break;
                }
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            switch (type) {
                case TYPE_LOCAL:
                    holder.ivIcon.setImageResource(R.drawable.icon_pip_music_local);
                    holder.tvTitle.setText("本地音乐");
                    holder.ivNavigate.setVisibility(View.VISIBLE);
                    break;
                case TYPE_NONE:
                    holder.ivIcon.setImageResource(R.drawable.icon_pip_music_nothing);
                    holder.tvTitle.setText("无");
                    holder.ivNavigate.setVisibility(View.GONE);
                    break;
                default:
                    final Music music = getItem(position);
                    holder.tvMusicName.setText(music.getName());
                    holder.tvMusicTime.setText(music.getDuration());
                    // Set on each bind so a recycled row plays its current track, not the one it
                    // showed before.
                    holder.ivMusicIcon.setOnClickListener(v -> {
                        if (null != mListener) mListener.onMusicPlay(music);
                    });
                    // Compared against the URL because setupViewForPlayingAudio passes the audio
                    // id through unchanged.
                    if (mPlayingMusic != null && mPlayingMusic.equals(music.getUrl())) {
                        holder.ivPlay.setImageResource(R.drawable.icon_pip_music_pause);
                    } else {
                        holder.ivPlay.setImageResource(R.drawable.icon_pip_music_play);
                    }
                    break;
            }
            return convertView;
        }

        public void setMusicList(List<Music> list) {
            // Replaces the whole list; with placeholders on, two nulls go first so the data starts
            // at position 2.
            mMusicList.clear();
            if (!mIsOnlyShowNormal) {
                mMusicList.add(null);
                mMusicList.add(null);
            }
            mMusicList.addAll(list);
            notifyDataSetChanged();
        }

        public void setPlayingMusic(String url) {
            mPlayingMusic = url;
            notifyDataSetChanged();
        }

        public void setOnMusicClickListener(OnMusicClickListener onMusicClickListener) {
            mListener = onMusicClickListener;
        }

        /**
         * Has no effect on rows already in the list; call it before setMusicList.
         */
        public void setOnlyShowNormal(boolean isOnly) {
            mIsOnlyShowNormal = isOnly;
        }

        /**
         * 使用的属性根据item类型而定
         */
        class Holder {
            // 类型1:本地音乐  类型2：无  两个共有的属性
            ImageView ivIcon;
            TextView tvTitle;
            ImageView ivNavigate;

            // 音乐属性
            CircleImageView ivMusicIcon;
            /**
             * Shows the play or pause icon for the previewed track.
             */
            ImageView ivPlay;
            TextView tvMusicName;
            TextView tvMusicTime;
        }
    }
}
