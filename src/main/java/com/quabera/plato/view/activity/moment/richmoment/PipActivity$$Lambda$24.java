/*
 * Implements PipActivity.LoadImage. When finish() is called, the held activity's _lambda$null$19
 * runs with the ImageView captured when the callback was created.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.widget.ImageView;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$24 implements PipActivity.LoadImage {
    private final PipActivity arg$1;
    /**
     * The image view given to the activity on finish. It is final and set only by the constructor.
     */
    private final ImageView arg$2;

    private PipActivity$$Lambda$24(PipActivity pip, ImageView imageView) {
        this.arg$1 = pip;
        this.arg$2 = imageView;
    }

    private static PipActivity.LoadImage get$Lambda(PipActivity target, ImageView view) {
        return new PipActivity$$Lambda$24(target, view);
    }

    public static PipActivity.LoadImage lambdaFactory$(PipActivity target, ImageView view) {
        return new PipActivity$$Lambda$24(target, view);
    }

    @Override
    @LambdaForm$Hidden
    public void finish() {
        // finish() has no parameters, so the captured view is the only data that reaches the
        // activity method.
        this.arg$1._lambda$null$19(this.arg$2);
    }
}
