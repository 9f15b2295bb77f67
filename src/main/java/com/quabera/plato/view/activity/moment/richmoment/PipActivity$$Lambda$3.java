/*
 * A stateless Func1 that casts its input to PipActivity and returns the result of the static
 * PipActivity._lambda$checkNeedShowTutorial$2.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final /* synthetic */ class PipActivity$$Lambda$3 implements Func1 {
    /**
     * One shared instance is enough because nothing is captured, so lambdaFactory$ hands out the
     * same object.
     */
    private static final PipActivity$$Lambda$3 instance = new PipActivity$$Lambda$3();

    private PipActivity$$Lambda$3() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Any non-null input that is not a PipActivity makes the cast throw ClassCastException.
        return PipActivity._lambda$checkNeedShowTutorial$2((PipActivity) obj);
    }
}
