/*
 * Dagger scope annotation, retained at runtime, for components and their bindings.
 */
package com.quabera.plato.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
