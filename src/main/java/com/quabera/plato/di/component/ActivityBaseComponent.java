/*
 * Lists bindings that any extending component must expose to its subcomponents: a database helper
 * that may be null, and an image loader.
 */
package com.quabera.plato.di.component;

import android.support.annotation.Nullable;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;

public interface ActivityBaseComponent {
	//Exposed to subcomponent
	@Nullable DatabaseHelper getDatabaseHelper();
	IPlatoImageLoader getImageLoader();
}
