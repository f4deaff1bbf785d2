/*
 * Supplies the MainViewHolder key string to Dagger from one shared, stateless factory. provide
 * passes on KeyModule.provide's result, and checkNotNullFromProvides throws if that result is
 * null.
 */
package com.solveria.kxb.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewHolder_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewHolder_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainViewHolder_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewHolder_HiltModules_KeyModule_ProvideFactory();
  }
}
