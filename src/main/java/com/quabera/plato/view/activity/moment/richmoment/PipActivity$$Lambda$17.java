/*
 * Links a UserCardDialog delete event to the held PipActivity. When onUserDelete fires, it calls
 * _lambda$onDragViewClick$16 with the Node captured at creation. The event itself carries no data,
 * so that captured node is what tells the activity which item is meant.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import com.quabera.plato.model.Node;
import com.quabera.plato.view.widget.richmoment.UserCardDialog;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$17 implements UserCardDialog.OnUserDeleteListener {
    private final PipActivity arg$1;
    /**
     * The node reference is fixed when the listener is built. Later changes in the activity do not
     * retarget it.
     */
    private final Node arg$2;

    private PipActivity$$Lambda$17(PipActivity pip, Node node) {
        this.arg$1 = pip;
        this.arg$2 = node;
    }

    private static UserCardDialog.OnUserDeleteListener get$Lambda(PipActivity target, Node captured) {
        return new PipActivity$$Lambda$17(target, captured);
    }

    public static UserCardDialog.OnUserDeleteListener lambdaFactory$(PipActivity target, Node captured) {
        return new PipActivity$$Lambda$17(target, captured);
    }

    @Override
    @LambdaForm$Hidden
    public void onUserDelete() {
        // The activity receives the captured node, not anything from the dialog.
        this.arg$1._lambda$onDragViewClick$16(this.arg$2);
    }
}
