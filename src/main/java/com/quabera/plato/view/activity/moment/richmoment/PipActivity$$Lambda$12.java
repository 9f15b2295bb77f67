/*
 * Turns a View click into a call to the held PipActivity's _lambda$initEditImage$11. The call
 * carries two views: the ImageView captured when the listener was made, and the view that was
 * clicked.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.view.View;
import android.widget.ImageView;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$12 implements View.OnClickListener {
    private final PipActivity arg$1;
    /**
     * The image view bound at creation. It can be a different object from the clicked view that
     * onClick receives.
     */
    private final ImageView arg$2;

    private PipActivity$$Lambda$12(PipActivity pip, ImageView imageView) {
        this.arg$1 = pip;
        this.arg$2 = imageView;
    }

    private static View.OnClickListener get$Lambda(PipActivity target, ImageView captured) {
        return new PipActivity$$Lambda$12(target, captured);
    }

    public static View.OnClickListener lambdaFactory$(PipActivity target, ImageView captured) {
        return new PipActivity$$Lambda$12(target, captured);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The captured image view goes first and the clicked view second. Both are Views, so a
        // swap would still compile.
        this.arg$1._lambda$initEditImage$11(this.arg$2, view);
    }
}
