/*
 * Runs the held PipActivity's _lambda$showOptionMenu$13 when a PopupWindow is dismissed, so the
 * activity can react to the popup closing.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.widget.PopupWindow;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$14 implements PopupWindow.OnDismissListener {
    private final PipActivity arg$1;

    private PipActivity$$Lambda$14(PipActivity pip) {
        this.arg$1 = pip;
    }

    private static PopupWindow.OnDismissListener get$Lambda(PipActivity target) {
        return new PipActivity$$Lambda$14(target);
    }

    public static PopupWindow.OnDismissListener lambdaFactory$(PipActivity target) {
        return new PipActivity$$Lambda$14(target);
    }

    @Override
    @LambdaForm$Hidden
    public void onDismiss() {
        // onDismiss carries no arguments, so the stored activity is the only context the handler
        // gets.
        this.arg$1._lambda$showOptionMenu$13();
    }
}
