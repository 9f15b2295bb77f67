/*
 * A stateless Func1 that casts its input to PipActivity and returns the result of the static
 * PipActivity._lambda$checkNeedShowDragTutorial$6.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final /* synthetic */ class PipActivity$$Lambda$7 implements Func1 {
    /**
     * Nothing is captured, so one instance is created and reused by every lambdaFactory$ call.
     */
    private static final PipActivity$$Lambda$7 instance = new PipActivity$$Lambda$7();

    private PipActivity$$Lambda$7() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The cast requires a PipActivity or null; any other object throws ClassCastException.
        return PipActivity._lambda$checkNeedShowDragTutorial$6((PipActivity) obj);
    }
}
