/*
 * Turns a View click into a call to the held PipActivity's _lambda$editTextNode$23. It passes an
 * EditText, a Node and a View, all captured when the listener was made, together with the view
 * that was clicked.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.view.View;
import android.widget.EditText;

import com.quabera.plato.model.Node;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$23 implements View.OnClickListener {
    private final PipActivity arg$1;
    private final EditText arg$2;
    /**
     * The node reference is fixed at creation. The later click therefore targets the node chosen
     * at that time.
     */
    private final Node arg$3;
    /**
     * A captured view, distinct from the clicked view that onClick passes in.
     */
    private final View arg$4;

    private PipActivity$$Lambda$23(PipActivity pip, EditText editText, Node node, View view) {
        this.arg$1 = pip;
        this.arg$2 = editText;
        this.arg$3 = node;
        this.arg$4 = view;
    }

    private static View.OnClickListener get$Lambda(PipActivity target, EditText editText, Node responseNode, View view) {
        return new PipActivity$$Lambda$23(target, editText, responseNode, view);
    }

    public static View.OnClickListener lambdaFactory$(PipActivity target, EditText editText, Node responseNode, View view) {
        return new PipActivity$$Lambda$23(target, editText, responseNode, view);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The order is EditText, Node, captured View, then clicked View. The last two share a
        // type, so their order must be kept by hand.
        this.arg$1._lambda$editTextNode$23(this.arg$2, this.arg$3, this.arg$4, view);
    }
}
