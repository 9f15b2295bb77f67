/*
 * Fragment-scoped child graph that injects TimelineFragment from TimelineFragmentModule plus
 * whatever the parent MainActivityComponent provides.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.di.module.TimelineFragmentModule;
import com.quabera.plato.di.scope.FragmentScope;
import com.quabera.plato.view.activity.moment.TimelineFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(
    modules = {
            TimelineFragmentModule.class
    }
)
public interface TimelineFragmentComponent {

    void inject(TimelineFragment timelineFragment);
}
