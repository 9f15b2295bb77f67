/*
 * Declares an activity-scoped Dagger component that draws on application-level bindings plus
 * activity and repository modules to fill EditUrlNodeActivity's injected members.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.di.PerActivity;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.view.activity.moment.richmoment.EditUrlNodeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RepositoryModule.class})
public interface ViewCommonComponent {

    // Fills the activity's injected members, so it must run before those members are read.
    void inject(EditUrlNodeActivity editUrlNodeActivity);

}
