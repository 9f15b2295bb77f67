/*
 * Memorial day screen contract: it supplies a Context and displays a list of MemorialDayInfoModel
 * entries.
 */
package com.quabera.plato.view.iview.chat;

import android.content.Context;

import com.quabera.plato.model.chat.MemorialDayInfoModel;

import java.util.List;

public interface IMemorialDayView {
	
	Context context();

	void displayMemoryList(List<MemorialDayInfoModel> list);
}
