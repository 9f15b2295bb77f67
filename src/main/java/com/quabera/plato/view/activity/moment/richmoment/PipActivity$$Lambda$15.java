/*
 * A dialog button listener that sends the dialog and the clicked button index to the held
 * PipActivity's instance method _lambda$showDialog$14.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$15 implements DialogInterface.OnClickListener {
    /**
     * The target activity, fixed for the listener's lifetime because the field is final.
     */
    private final PipActivity arg$1;

    private PipActivity$$Lambda$15(PipActivity pip) {
        this.arg$1 = pip;
    }

    private static DialogInterface.OnClickListener get$Lambda(PipActivity target) {
        return new PipActivity$$Lambda$15(target);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(PipActivity target) {
        return new PipActivity$$Lambda$15(target);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        // This calls an instance method on the activity, unlike the showDiaLog listeners, which go
        // through static methods.
        this.arg$1._lambda$showDialog$14(dialogInterface, i);
    }
}
