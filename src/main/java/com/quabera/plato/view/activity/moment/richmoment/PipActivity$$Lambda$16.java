/*
 * A dialog button listener that forwards the dialog and the clicked button index to the held
 * PipActivity's instance method _lambda$showDialog$15.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$16 implements DialogInterface.OnClickListener {
    /**
     * The activity that handles the click. It is set once in the constructor.
     */
    private final PipActivity arg$1;

    private PipActivity$$Lambda$16(PipActivity pip) {
        this.arg$1 = pip;
    }

    private static DialogInterface.OnClickListener get$Lambda(PipActivity target) {
        return new PipActivity$$Lambda$16(target);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(PipActivity target) {
        return new PipActivity$$Lambda$16(target);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        // The index i goes through as received, so the meaning of each button value is left to the
        // activity method.
        this.arg$1._lambda$showDialog$15(dialogInterface, i);
    }
}
