package com.quabera.plato.view.widget;

/**
 * This is the interface that a Listview which can be pulled down for refresh
 * should implements.
 * 
 */
public interface Pullable {

	/**
	 * To confirm the view can be pull down. Especially the view has to scroll
	 * back to the top, there has nothing can be scroll back.
	 * 
	 * @return true if it is fully scrolled back to the top
	 */
	boolean canPullDown();

}
