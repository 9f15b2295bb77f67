/*
 * Sends a named statistics event to an analytics backend.
 */
package com.quabera.plato.util.recorder;

public interface Recorder {
  void record(String event) ;
}
