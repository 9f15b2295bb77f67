/*
 * Reads audio tracks from the device media store through an injected ContentResolver and returns
 * them as RMMusicEntity lists wrapped in RxJava Observables. getLocalMusics runs the query and the
 * row loop as soon as it is called, not on subscription, because Observable.just receives a list
 * that is already built. Tracks shorter than one second are left out. Each kept track gets a
 * minutes-and-seconds duration string from initTime and the type "local".
 */
package com.quabera.plato.data.repository.datasource;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import com.quabera.plato.data.entity.moment.RMMusicEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RichMomentLocalDataStore {

    @Inject
    ContentResolver contentResolver;

    @Inject
    public RichMomentLocalDataStore() {}

    public Observable<List<RMMusicEntity>> getOnlineMusics() {
        return null;
    }

    public Observable<List<RMMusicEntity>> getLocalMusics() {
        return Observable.just(loadLocalMusic());
    }

    private List<RMMusicEntity> loadLocalMusic() {
        List<RMMusicEntity> rmMusicEntities = new ArrayList<>();
        // Queries external audio with no projection, selection or sort order. The rows come back
        // in whatever order the provider uses.
        Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // A null cursor or an empty result skips the loop, and the method returns an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String musicName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                String url = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                String artist = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                // Media store durations are in milliseconds, so this keeps only tracks of at least
                // 1000 ms.
                if (duration >= 1000) {
                    RMMusicEntity musicEntity = new RMMusicEntity();
                    musicEntity.setName(musicName);
                    musicEntity.setUrl(url);
                    musicEntity.setDuration(initTime(duration));
                    musicEntity.setType("local");
                    rmMusicEntities.add(musicEntity);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        return rmMusicEntities;
    }

    /**
     * Turns milliseconds into minutes, a double-quote sign, two-digit seconds and another
     * double-quote, dropping leftover milliseconds. For example, 5500 gives 00"05", 75000 gives
     * 01"15", and 725000 gives 12"05".
     */
    private String initTime(long time) {
        String min;
        String sec;
        if (time < 10000) {
            min = "00";
            // Under ten seconds the branch adds the leading zero itself, so 9999 ms becomes
            // 00"09".
            sec = "" + time / 1000;
            return min + "\"0" + sec + "\"";
        } else if (time < 60000) {
            min = "00";
            sec = "" + time / 1000;
            return min + "\"" + sec + "\"";
        } else if (time < 600000) {
            min = "0" + (time / 60000);
            long remainderMillis = time - ((time / 60000) * 60000);
            sec = "" + ((int) remainderMillis) / 1000;
            if (((int) remainderMillis) / 1000 < 10) {
                return min + "\"0" + sec + "\"";
            } else {
                return min + "\"" + sec + "\"";
            }
        } else {
            // From ten minutes up, the minute part has no padding, so 3600000 ms gives 60"00".
            min = "" + (time / 60000);
            long remainderMillis = time - ((time / 60000) * 60000);
            sec = "" + ((int) remainderMillis) / 1000;
            if (((int) remainderMillis) / 1000 < 10) {
                return min + "\"0" + sec + "\"";
            } else {
                return min + "\"" + sec + "\"";
            }
        }
    }

}
