/*
 * Activity-scoped subcomponent that injects MainActivity. It adds MainActivityModule to the
 * activity and repository modules and inherits whatever ActivityBaseComponent declares.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.MainActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.TimelineFragmentModule;
import com.quabera.plato.di.scope.ActivityScope;
import com.quabera.plato.view.activity.MainActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
    modules = {
        ActivityModule.class,
        RepositoryModule.class,
        MainActivityModule.class
    }
)
public interface MainActivityComponent extends ActivityBaseComponent {

    void inject(MainActivity mainActivity);

    // Each call creates a fragment-scoped child graph from the given TimelineFragmentModule, and
    // the child can also use this component's bindings.
    TimelineFragmentComponent getTimelineFragmentComponent(TimelineFragmentModule timelineFragmentModule);
}
