/*
 * A Func1 that casts its input to PipActivity and returns what the held activity's
 * _lambda$checkNeedShowDragTutorial$7 produces for it.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final /* synthetic */ class PipActivity$$Lambda$8 implements Func1 {
    /**
     * Because this function captures an activity, unlike the static-method ones, lambdaFactory$
     * builds a new instance each time.
     */
    private final PipActivity arg$1;

    private PipActivity$$Lambda$8(PipActivity pip) {
        this.arg$1 = pip;
    }

    private static Func1 get$Lambda(PipActivity target) {
        return new PipActivity$$Lambda$8(target);
    }

    public static Func1 lambdaFactory$(PipActivity target) {
        return new PipActivity$$Lambda$8(target);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The held activity and the passed-in one are separate references and may differ.
        return this.arg$1._lambda$checkNeedShowDragTutorial$7((PipActivity) obj);
    }
}
