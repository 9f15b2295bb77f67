/*
 * Activity-scoped subcomponent that uses the same three modules as MeetActivityComponent but is
 * created from a parent graph. It injects the meet activity and its confirm and seek fragments.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.MeetActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.scope.ActivityScope;
import com.quabera.plato.view.activity.meet.ConfirmFragment;
import com.quabera.plato.view.activity.meet.MeetActivity;
import com.quabera.plato.view.activity.meet.SeekFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
    modules = {
        ActivityModule.class,
        MeetActivityModule.class,
        RepositoryModule.class
    }
)
public interface MeetComponent {

    void inject(MeetActivity meetActivity);

    // Fragments injected by the same MeetComponent instance share its activity-scoped bindings
    // with the activity.
    void inject(ConfirmFragment confirmFragment);

    void inject(SeekFragment seekFragment);

}
