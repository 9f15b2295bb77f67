package com.quabera.plato.view.widget;

/**
 * Scroll container that reports whether it is at either end.
 */
public interface PullableScroll {

	/**
	 * @return true if it is fully scrolled back to the top
	 */
	boolean canPullDown();

	/**
	 * @return true if scroll bottom.
	 */
	boolean canPullUp();

}
