/*
 * Callback given a current amount, a total and the URL it belongs to.
 */
package com.quabera.plato.progress;

public interface ProgressUpdate {
    public void notifi(long now,long all,String url);
}
