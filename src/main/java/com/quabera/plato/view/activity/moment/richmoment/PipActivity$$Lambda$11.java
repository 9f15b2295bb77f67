/*
 * Wraps a PipActivity.DialogLinstener as a dialog button listener. A click calls the static
 * PipActivity._lambda$showDiaLog$10 with that listener, the dialog and the button index, and no
 * activity reference is held.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$11 implements DialogInterface.OnClickListener {
    /**
     * The listener handed to the static handler. It is final, so it cannot be swapped after
     * creation.
     */
    private final PipActivity.DialogLinstener arg$1;

    private PipActivity$$Lambda$11(PipActivity.DialogLinstener linstener) {
        this.arg$1 = linstener;
    }

    private static DialogInterface.OnClickListener get$Lambda(PipActivity.DialogLinstener linstener) {
        return new PipActivity$$Lambda$11(linstener);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(PipActivity.DialogLinstener linstener) {
        return new PipActivity$$Lambda$11(linstener);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and index are passed as received; no button value is filtered here.
        PipActivity._lambda$showDiaLog$10(this.arg$1, dialogInterface, i);
    }
}
