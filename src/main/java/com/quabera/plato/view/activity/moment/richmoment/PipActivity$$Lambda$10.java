/*
 * Adapts a PipActivity.DialogLinstener into a dialog button listener. A click calls the static
 * PipActivity._lambda$showDiaLog$9 with the stored listener, the dialog and the button index. Only
 * the listener is kept here, not an activity.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$10 implements DialogInterface.OnClickListener {
    /**
     * The listener passed on to the static handler on each click. It is fixed at construction.
     */
    private final PipActivity.DialogLinstener arg$1;

    private PipActivity$$Lambda$10(PipActivity.DialogLinstener linstener) {
        this.arg$1 = linstener;
    }

    private static DialogInterface.OnClickListener get$Lambda(PipActivity.DialogLinstener linstener) {
        return new PipActivity$$Lambda$10(linstener);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(PipActivity.DialogLinstener linstener) {
        return new PipActivity$$Lambda$10(linstener);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is forwarded unchecked, so the static method alone decides what each
        // value means.
        PipActivity._lambda$showDiaLog$9(this.arg$1, dialogInterface, i);
    }
}
