/*
 * Links a MomentCardDialog delete event to the held PipActivity. When onMomentDelete fires, it
 * calls _lambda$onDragViewClick$17 with the Node captured when the listener was made. The callback
 * has no parameters, so the stored node is the only way the activity learns which item the delete
 * applies to.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import com.quabera.plato.model.Node;
import com.quabera.plato.view.widget.richmoment.MomentCardDialog;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$18 implements MomentCardDialog.OnMomentDeleteListener {
    private final PipActivity arg$1;
    /**
     * The node this listener acts on. The final field keeps the reference for the listener's
     * lifetime.
     */
    private final Node arg$2;

    private PipActivity$$Lambda$18(PipActivity pip, Node node) {
        this.arg$1 = pip;
        this.arg$2 = node;
    }

    private static MomentCardDialog.OnMomentDeleteListener get$Lambda(PipActivity target, Node captured) {
        return new PipActivity$$Lambda$18(target, captured);
    }

    public static MomentCardDialog.OnMomentDeleteListener lambdaFactory$(PipActivity target, Node captured) {
        return new PipActivity$$Lambda$18(target, captured);
    }

    @Override
    @LambdaForm$Hidden
    public void onMomentDelete() {
        // Only the captured node is passed, because the delete callback supplies nothing itself.
        this.arg$1._lambda$onDragViewClick$17(this.arg$2);
    }
}
