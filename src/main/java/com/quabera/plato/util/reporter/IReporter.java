package com.quabera.plato.util.reporter;

/**
 * Reports one analytics event by its id (e.g. "event_chat").
 */
public interface IReporter {
    /**
     * Implementations decide how an id is recorded; UmengReporter hands it to record.
     */
    void report(String event);
}
