/*
 * Turns a View click into a call to the held PipActivity's _lambda$editTextNode$22. The call
 * carries an EditText and a View, both captured at creation, plus the view that was clicked.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.view.View;
import android.widget.EditText;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$22 implements View.OnClickListener {
    private final PipActivity arg$1;
    private final EditText arg$2;
    /**
     * A second view captured alongside the EditText. It is separate from the clicked view that
     * onClick receives.
     */
    private final View arg$3;

    private PipActivity$$Lambda$22(PipActivity pip, EditText editText, View view) {
        this.arg$1 = pip;
        this.arg$2 = editText;
        this.arg$3 = view;
    }

    private static View.OnClickListener get$Lambda(PipActivity target, EditText editText, View view) {
        return new PipActivity$$Lambda$22(target, editText, view);
    }

    public static View.OnClickListener lambdaFactory$(PipActivity target, EditText editText, View view) {
        return new PipActivity$$Lambda$22(target, editText, view);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The argument order is captured EditText, captured view, then clicked view. The two View
        // arguments share a type, so swapping them would compile but pass the wrong views.
        this.arg$1._lambda$editTextNode$22(this.arg$2, this.arg$3, view);
    }
}
