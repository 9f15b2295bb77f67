/*
 * Callback that receives each text message the WebSocket client passes on.
 */
package com.quabera.plato.view.activity.nearby;

public interface MessageListener {
	public void Message(String message);
}
