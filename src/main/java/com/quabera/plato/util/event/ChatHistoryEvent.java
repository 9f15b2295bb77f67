/*
 * A marker event with no fields; subscribers react to its class alone.
 */
package com.quabera.plato.util.event;

public class ChatHistoryEvent {

}
