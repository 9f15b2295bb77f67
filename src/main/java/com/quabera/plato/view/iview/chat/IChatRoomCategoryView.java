/*
 * Exposes only the implementing screen's Activity and Context to callers.
 */
package com.quabera.plato.view.iview.chat;

import android.app.Activity;
import android.content.Context;

public interface IChatRoomCategoryView {
	
	Activity activity();
	
	Context context();
}
