/*
 * An Action1 that casts each value it receives to PipActivity and passes it to the held activity's
 * _lambda$checkNeedShowTutorial$3.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final /* synthetic */ class PipActivity$$Lambda$4 implements Action1 {
    /**
     * The receiving activity. Because it is captured, a new instance is built per factory call
     * rather than shared.
     */
    private final PipActivity arg$1;

    private PipActivity$$Lambda$4(PipActivity pip) {
        this.arg$1 = pip;
    }

    private static Action1 get$Lambda(PipActivity target) {
        return new PipActivity$$Lambda$4(target);
    }

    public static Action1 lambdaFactory$(PipActivity target) {
        return new PipActivity$$Lambda$4(target);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The cast object need not be the same activity as arg$1; both reach the method
        // separately.
        this.arg$1._lambda$checkNeedShowTutorial$3((PipActivity) obj);
    }
}
