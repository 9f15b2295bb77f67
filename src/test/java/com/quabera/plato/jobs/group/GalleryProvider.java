/*
 * Answers image queries in Robolectric tests from the static PHOTOS list that a test fills before
 * registering the provider. Each query returns one row per listed file, whatever URI, projection,
 * selection or sort order it is given. The write methods leave the list as it is and report no
 * change.
 */
package com.quabera.plato.jobs.group;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The phone's picture gallery for the album screen: the image files a test put on the phone. */
public class GalleryProvider extends ContentProvider {

    /**
     * Static and mutable, so it outlives a single test: each test clears it before adding files.
     * query reads it on every call, so files added later show at the next query.
     */
    public static final List<File> PHOTOS = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_MODIFIED});
        for (File photo : PHOTOS) {
            // Every row says PNG whatever the file holds. DATE_MODIFIED is in seconds, so
            // lastModified's milliseconds are divided by 1000: for example, 1500000000123 becomes
            // 1500000000.
            cursor.addRow(new Object[] {photo.getAbsolutePath(), "image/png", photo.lastModified() / 1000});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
