/*
 * Standalone component, rather than a subcomponent, for the meet screen. Because
 * ApplicationComponent is a dependency, only what that interface exposes is reachable from it, and
 * it exposes the activity and socket client in turn.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.MeetActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.scope.ActivityScope;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.view.activity.meet.MeetActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {
        ActivityModule.class,
        MeetActivityModule.class,
        RepositoryModule.class
    }
)
public interface MeetActivityComponent {

    // Fills the meet activity's injected members from this graph.
    void inject(MeetActivity meetActivity);

    //暴露MeetActivityModule提供的objects
    MeetActivity meetActivity();

    MeetSocketClient meetSocketClient();
}
