/*
 * Callback contract a view implements to react when emoticon items are shown or clicked and when
 * the visible page changes.
 */
package com.quabera.plato.emoticon.view.I;

import com.quabera.plato.emoticon.entity.Emoticon;

public interface IView
{

	public void onItemDisplay(Emoticon emoticon);//item展示

	public void onItemClick(Emoticon emoticon);//item点击

	public void onPageChangeTo(int position);//页码改变

}
