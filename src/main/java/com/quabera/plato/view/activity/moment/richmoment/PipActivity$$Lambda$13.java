/*
 * Sends each option picked in a RichMomentEditMenu to the held PipActivity's
 * _lambda$showOptionMenu$12, so the activity handles the menu's choices.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import com.quabera.plato.view.widget.richmoment.RichMomentEditMenu;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class PipActivity$$Lambda$13 implements RichMomentEditMenu.OnMenuClickListener {
    private final PipActivity arg$1;

    private PipActivity$$Lambda$13(PipActivity pip) {
        this.arg$1 = pip;
    }

    private static RichMomentEditMenu.OnMenuClickListener get$Lambda(PipActivity target) {
        return new PipActivity$$Lambda$13(target);
    }

    /**
     * Every call creates a new listener tied to the given activity; nothing is cached or shared.
     */
    public static RichMomentEditMenu.OnMenuClickListener lambdaFactory$(PipActivity target) {
        return new PipActivity$$Lambda$13(target);
    }

    @Override
    @LambdaForm$Hidden
    public void onOptionClick(RichMomentEditMenu.Option option) {
        // The option is forwarded unchanged, with no null check made here.
        this.arg$1._lambda$showOptionMenu$12(option);
    }
}
