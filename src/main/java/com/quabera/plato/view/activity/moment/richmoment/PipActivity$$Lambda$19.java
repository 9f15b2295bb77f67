/*
 * Carries a URL edit from a UrlCardDialog back to the held PipActivity. onUrlEdit calls
 * _lambda$onDragViewClick$18 with two values: the Node captured when the listener was made, and
 * the RichMomentUrlModel that the dialog supplies. The node identifies which item the edited URL
 * belongs to.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import com.quabera.plato.model.Node;
import com.quabera.plato.model.richmoment.RichMomentUrlModel;
import com.quabera.plato.view.widget.richmoment.UrlCardDialog;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$19 implements UrlCardDialog.OnUrlEditListener {
    private final PipActivity arg$1;
    /**
     * The node the edit applies to. Its reference is fixed at creation.
     */
    private final Node arg$2;

    private PipActivity$$Lambda$19(PipActivity pip, Node node) {
        this.arg$1 = pip;
        this.arg$2 = node;
    }

    private static UrlCardDialog.OnUrlEditListener get$Lambda(PipActivity target, Node captured) {
        return new PipActivity$$Lambda$19(target, captured);
    }

    public static UrlCardDialog.OnUrlEditListener lambdaFactory$(PipActivity target, Node captured) {
        return new PipActivity$$Lambda$19(target, captured);
    }

    @Override
    @LambdaForm$Hidden
    public void onUrlEdit(RichMomentUrlModel richMomentUrlModel) {
        // The order is the captured node first, then the model from the dialog. The model is
        // passed as received, with no null check here.
        this.arg$1._lambda$onDragViewClick$18(this.arg$2, richMomentUrlModel);
    }
}
