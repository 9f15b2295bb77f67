/*
 * Turns a View click into a call on the PipActivity it holds: onClick passes the clicked view to
 * that activity's _lambda$initUi$1.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$2 implements View.OnClickListener {
    /**
     * The activity that receives each click. It is final and assigned only in the constructor.
     */
    private final PipActivity arg$1;

    private PipActivity$$Lambda$2(PipActivity pip) {
        this.arg$1 = pip;
    }

    private static View.OnClickListener get$Lambda(PipActivity target) {
        return new PipActivity$$Lambda$2(target);
    }

    /**
     * Returns a fresh listener on every call, all bound to the given activity.
     */
    public static View.OnClickListener lambdaFactory$(PipActivity target) {
        return new PipActivity$$Lambda$2(target);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$initUi$1(view);
    }
}
