/*
 * Turns a View click into a call on the PipActivity it holds: onClick passes the clicked view to
 * that activity's _lambda$initUi$0.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$1 implements View.OnClickListener {
    /**
     * The activity that receives every click. It is final and set once by the constructor.
     */
    private final PipActivity arg$1;

    private PipActivity$$Lambda$1(PipActivity pip) {
        this.arg$1 = pip;
    }

    private static View.OnClickListener get$Lambda(PipActivity target) {
        return new PipActivity$$Lambda$1(target);
    }

    /**
     * Each call builds a new listener, so two calls give two distinct objects bound to the same
     * activity.
     */
    public static View.OnClickListener lambdaFactory$(PipActivity target) {
        return new PipActivity$$Lambda$1(target);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$initUi$0(view);
    }
}
