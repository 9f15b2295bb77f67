/*
 * Implements PipActivity.LoadImage so that, when finish() is called, the held activity runs
 * _lambda$doCollapseNodeAnimation$20 on the ImageView captured at creation.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.widget.ImageView;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$20 implements PipActivity.LoadImage {
    private final PipActivity arg$1;
    /**
     * The image view the follow-up work acts on. It is set once and cannot change.
     */
    private final ImageView arg$2;

    private PipActivity$$Lambda$20(PipActivity pip, ImageView imageView) {
        this.arg$1 = pip;
        this.arg$2 = imageView;
    }

    private static PipActivity.LoadImage get$Lambda(PipActivity target, ImageView captured) {
        return new PipActivity$$Lambda$20(target, captured);
    }

    public static PipActivity.LoadImage lambdaFactory$(PipActivity target, ImageView captured) {
        return new PipActivity$$Lambda$20(target, captured);
    }

    @Override
    @LambdaForm$Hidden
    public void finish() {
        // finish() takes no arguments, so the captured field is the only source of the image view.
        this.arg$1._lambda$doCollapseNodeAnimation$20(this.arg$2);
    }
}
