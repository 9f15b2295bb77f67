/*
 * Activity-scoped subcomponent over ActivityModule and RepositoryModule that declares no methods,
 * so it neither injects nor exposes anything.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.scope.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class, RepositoryModule.class})
public interface LoginComponent {
}
