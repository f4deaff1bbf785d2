/*
 * Supplies DefaultSettingsRepository objects to Dagger from two stored providers, one for the
 * AuthStateProvider and one for the Context. create() builds the factory from providers, and get()
 * and newInstance both end in the same constructor call.
 */
package kx.data.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;

public final class DefaultSettingsRepository_Factory implements Factory<DefaultSettingsRepository> {
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<Context> contextProvider;

  public DefaultSettingsRepository_Factory(Provider<AuthStateProvider> authStateProvider,
      Provider<Context> contextProvider) {
    this.authStateProvider = authStateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultSettingsRepository get() {
    // Resolves both providers on each call, in constructor parameter order, so every get() returns
    // a new repository.
    return newInstance(authStateProvider.get(), contextProvider.get());
  }

  public static DefaultSettingsRepository_Factory create(
      Provider<AuthStateProvider> authStateProvider, Provider<Context> contextProvider) {
    return new DefaultSettingsRepository_Factory(authStateProvider, contextProvider);
  }

  public static DefaultSettingsRepository newInstance(AuthStateProvider authStateProvider,
      Context context) {
    return new DefaultSettingsRepository(authStateProvider, context);
  }
}
