package com.quabera.plato.presenter;

/**
 * Marker interface with no methods; the presenters shown do not implement it.
 */
public interface Presenter{
}
