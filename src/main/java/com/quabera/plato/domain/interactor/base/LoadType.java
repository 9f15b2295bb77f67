/*
 * Names three kinds of load request: first load, load more and refresh.
 */
package com.quabera.plato.domain.interactor.base;

public enum LoadType {
    LOAD, LOAD_MORE, REFRESH
}
