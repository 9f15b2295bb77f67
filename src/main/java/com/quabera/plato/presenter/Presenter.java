package com.quabera.plato.presenter;

/**
 * A presenter that follows the lifecycle of its view: the view calls resume, pause and destroy
 * from its own onResume, onPause and onDestroy. Presenters without work for a step keep the empty
 * default.
 */
public interface Presenter{

    /**
     * Called from the view's onResume.
     */
    default void resume() {
    }

    /**
     * Called from the view's onPause.
     */
    default void pause() {
    }

    /**
     * Called from the view's onDestroy.
     */
    default void destroy() {
    }
}
