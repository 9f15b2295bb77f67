/*
 * Service-scoped subcomponent for MomentBackendService over ServiceModule and RepositoryModule.
 * databaseHelper() is marked @Nullable, so its callers must handle a null result.
 */
package com.quabera.plato.di.component;

import android.support.annotation.Nullable;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.ServiceModule;
import com.quabera.plato.di.scope.ServiceScope;
import com.quabera.plato.view.service.MomentBackendService;

import dagger.Subcomponent;

@ServiceScope
@Subcomponent(
        modules = {
                ServiceModule.class,
                RepositoryModule.class
        }
)
public interface ServiceComponent {

    // Exposed to sub-graphs.
    @Nullable
    DatabaseHelper databaseHelper();

    // Called with the running service to fill its @Inject members from this graph.
    void inject(MomentBackendService service);
}
