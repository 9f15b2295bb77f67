/*
 * Receives bytes read so far, the total length and a done flag.
 */
package com.quabera.plato.progress;

interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
