/*
 * Declares an empty Dagger module that contributes no bindings to its component.
 */
package com.quabera.plato.di.module;

@dagger.Module
public class AuthorizationModule {
}
