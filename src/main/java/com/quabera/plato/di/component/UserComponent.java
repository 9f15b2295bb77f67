/*
 * User-scoped subcomponent built from UserModule. It creates the activity, service, login, main
 * and meet child graphs and exposes the chat helper and user context. Each factory method takes
 * the modules its child needs and builds a new child instance on every call.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.MainActivityModule;
import com.quabera.plato.di.module.MeetActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.ServiceModule;
import com.quabera.plato.di.module.UserModule;
import com.quabera.plato.di.scope.UserScope;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.Subcomponent;

@UserScope
@Subcomponent(
        modules = {
                UserModule.class
        }
)
public interface UserComponent {

    // Component "sub-components"
    ActivityComponent plus(ActivityModule activityModule, RepositoryModule repositoryModule);
    // The service graph pairs ServiceModule with RepositoryModule instead of ActivityModule.
    ServiceComponent plus(ServiceModule serviceModule, RepositoryModule repositoryModule);
    // Takes the same module pair as the activity graph, although LoginComponent declares no
    // methods.
    LoginComponent getLoginComponent(ActivityModule activityModule, RepositoryModule repositoryModule);
    MainActivityComponent getMainActivityComponent(ActivityModule activityModule, RepositoryModule repositoryModule, MainActivityModule mainActivityModule);
    // MeetComponent also needs a MeetActivityModule, which the caller must supply.
    MeetComponent getMeetComponent(ActivityModule activityModule, MeetActivityModule meetActivityModule, RepositoryModule repositoryModule);

    // Exposed to sub-graphs.
    IChatHelper getChatHelper();
    // Together with getChatHelper(), lets code holding a UserComponent fetch these objects
    // directly.
    IUserContext getUserContext();
}
