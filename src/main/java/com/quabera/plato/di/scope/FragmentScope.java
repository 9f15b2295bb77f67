package com.quabera.plato.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Bindings under this scope live as long as the fragment component instance that holds them.
 */
@Scope @Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
