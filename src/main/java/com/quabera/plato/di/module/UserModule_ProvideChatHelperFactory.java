/*
 * Adapts UserModule.provideChatHelper to Dagger's Factory. Each get() draws a Context and an
 * IUserContext from their providers, passes both to the module and rejects a null result. No
 * instance is kept here.
 */
package com.quabera.plato.di.module;

import android.content.Context;

import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideChatHelperFactory implements Factory<IChatHelper> {
  private final UserModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IUserContext> userContextProvider;

  public UserModule_ProvideChatHelperFactory(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<IUserContext> userContextProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are stored
    // silently and fail later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  @Override
  public IChatHelper get() {  
    // The providers are resolved first, Context then IUserContext, and only then is the module
    // called. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideChatHelper(contextProvider.get(), userContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChatHelper> create(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<IUserContext> userContextProvider) {  
    return new UserModule_ProvideChatHelperFactory(module, contextProvider, userContextProvider);
  }

  /**
   * Calls the module directly with caller-supplied arguments, with no providers and no null check.
   */
  public static IChatHelper proxyProvideChatHelper(
      UserModule instance,
      Context context,
      IUserContext userContext) {
    return instance.provideChatHelper(context, userContext);
  }
}
