/*
 * Album contract: it displays photos given as path strings and exposes a ContentResolver and a
 * Context to callers.
 */
package com.quabera.plato.view.iview.common;

import android.content.ContentResolver;
import android.content.Context;

import java.util.List;

public interface IAlbumView {

	void displayPhotos(List<String> paths);

	ContentResolver contentResolver();

	Context context();

}
