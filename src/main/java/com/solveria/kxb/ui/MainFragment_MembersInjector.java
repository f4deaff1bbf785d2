/*
 * Fills the initializerProvider field of a MainFragment that already exists, rather than passing
 * the value through its constructor. injectMembers asks the Provider for a value on each call and
 * passes it to injectInitializerProvider, which writes the field directly.
 */
package com.solveria.kxb.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.data.system.InitializerProvider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<InitializerProvider> initializerProvider;

  public MainFragment_MembersInjector(Provider<InitializerProvider> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<InitializerProvider> initializerProvider) {
    return new MainFragment_MembersInjector(initializerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectInitializerProvider(instance, initializerProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must be reachable from this
   * package.
   */
  public static void injectInitializerProvider(MainFragment instance,
      InitializerProvider initializerProvider) {
    instance.initializerProvider = initializerProvider;
  }
}
