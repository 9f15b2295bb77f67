/*
 * Implements PipActivity.LoadImage. When finish() is called, the held activity's
 * _lambda$doImageCollapseAnimation$21 runs with the ImageView bound when this callback was built.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.widget.ImageView;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$21 implements PipActivity.LoadImage {
    private final PipActivity arg$1;
    /**
     * The view passed on to the activity when finish() runs. It is final.
     */
    private final ImageView arg$2;

    private PipActivity$$Lambda$21(PipActivity pip, ImageView imageView) {
        this.arg$1 = pip;
        this.arg$2 = imageView;
    }

    private static PipActivity.LoadImage get$Lambda(PipActivity target, ImageView view) {
        return new PipActivity$$Lambda$21(target, view);
    }

    public static PipActivity.LoadImage lambdaFactory$(PipActivity target, ImageView view) {
        return new PipActivity$$Lambda$21(target, view);
    }

    @Override
    @LambdaForm$Hidden
    public void finish() {
        // Without the captured view, the argument-less finish() would have nothing to hand over.
        this.arg$1._lambda$doImageCollapseAnimation$21(this.arg$2);
    }
}
