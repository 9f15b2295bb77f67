/*
 * Group size screen contract: it supplies a Context and is told when an edit succeeds.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

public interface IGroupSizeView {
	
	Context context();

	void setViewByEditSuccess();
}
