/*
 * Lists audio tracks from the device media store in place of the network list, by overriding the
 * two hooks that the parent's getData calls in order. Until the stored clause flag is set, a
 * consent panel is shown and no tracks are read. Confirming saves the flag, hides the panel and
 * runs getData again, which now queries the media store and formats each duration with initTime.
 */
package com.quabera.plato.view.activity.moment;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.Music;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 本地音乐
 */
public class ShowLocalMusicActivity extends ShowMusicActivity {

    /**
     * Does not call the parent version, so the cached network list from preferences is never
     * loaded here.
     */
    @Override
    protected void getByLocal() {
        mViewTitle.setTitle("本地音乐");

        //预览声明
        if (!PreferencesUtils.getKeyClause(this)) {
            initClauseView();
        }
    }

    /**
     * 初始化声明
     */
    void initClauseView() {
        // The normal title is hidden while the consent panel shows; loadLocalMusic makes it
        // visible again once the flag is set.
        mViewTitle.setVisibility(View.GONE);
        findViewById(R.id.music_group).setVisibility(View.VISIBLE);
        PlatoTitleBar musicTitle = (PlatoTitleBar) findViewById(R.id.music_view_title);
        View rightView = musicTitle.getBtnRight();
        if (rightView instanceof TextView) {
            ((TextView) rightView).setTextColor(0xFF479AFF);
        }
        musicTitle.setRightBtnClickListener(v -> {
            // The flag must be saved before getData, because loadLocalMusic reads it and returns
            // an empty list while it is false.
            PreferencesUtils.saveKeyClause(this, true);
            findViewById(R.id.music_group).setVisibility(View.GONE);
            getData();//声明确认后 显示音频
        });
        musicTitle.setLeftBtnClickListener(v -> this.finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void getMusicDataByNet() {
        // Must come before setMusicList, which only inserts the two placeholder rows (local and
        // none) while this flag is false.
        mAdapter.setOnlyShowNormal(true);
        //加载本地音乐
        mAdapter.setMusicList(loadLocalMusic());
    }

    /**
     * 加载本地存储文件，记着加音乐读取权限
     */
    private List<Music> loadLocalMusic() {
        List<Music> musicList = new ArrayList<>();
        // On the first getData call from onCreate this is still false without consent, so an empty
        // list is shown behind the panel.
        Boolean keyClause = PreferencesUtils.getKeyClause(this);

        if (keyClause) {
            mViewTitle.setVisibility(View.VISIBLE);
            final ContentResolver contentResolver = getContentResolver();
            // A null projection returns every column; a null cursor yields an empty list.
            Cursor c = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            if (c == null) {
                return musicList;
            }
            c.moveToFirst();
            if (c.moveToFirst()) {
                do {
                    String name = c.getString(c.getColumnIndex(MediaStore.Audio.Media.TITLE));//音乐标题
                    long size = c.getLong(c.getColumnIndex(MediaStore.Audio.Media.SIZE));//音乐大小   byte
                    String path = c.getString(c
                            .getColumnIndex(MediaStore.Audio.Media.DATA));//音乐路径
                    long time = c.getLong(c
                            .getColumnIndex(MediaStore.Audio.Media.DURATION)); //时长
                    c.getString(c
                            .getColumnIndex(MediaStore.Audio.Media.ALBUM));//专辑
                    String artist = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)); //艺术家 作者
                    // 去除时长小于1秒的音乐，表示为不合法
                    if (time >= 1000) {
                        Music music = new Music();
                        music.setName(name);
                        music.setSize(size);
                        music.setUrl(path);
                        music.setDuration(initTime(time));
                        music.setArtist(artist);
                        musicList.add(music);
                    }
                } while (c.moveToNext());
            }
            c.close();
        }
        return musicList;
    }

    /**
     * 初始化时间
     */
    private String initTime(long time) {
        String result = null;
        // Output has the form minutes, a double quote, two-digit seconds, a double quote; for
        // example 5000 ms gives 00"05" and 45000 ms gives 00"45".
        if (time < 10000) {// 小于10秒钟
            result = "00\"0" + time / 1000 + "\"";
        } else if (time < 60000) {// 小于1分钟
            result = "00\"" + time / 1000 + "\"";
        } else if (time < 600000) {// 小于10分钟
            // Seconds left after whole minutes; for 75000 ms, 75000 / 60000 = 1 and (75000 -
            // 60000) / 1000 = 15, giving 01"15".
            int second = (int) (time - (time / 60000) * 60000) / 1000;
            if (second < 10)
                result = "0" + (time / 60000) + "\"0" + second + "\"";
            else
                result = "0" + (time / 60000) + "\"" + second + "\"";
        } else {
            // Minutes are no longer zero-padded; 605000 ms gives 10 minutes and 5 seconds, so
            // 10"05".
            int second = (int) (time - (time / 60000) * 60000) / 1000;
            if (second < 10)
                result = time / 60000 + "\"0" + second + "\"";
            else
                result = time / 60000 + "\"" + second + "\"";
        }
        return result;
    }
}
