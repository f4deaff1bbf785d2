/*
 * Supplies the AppGuideViewModel key string to Dagger from one shared, stateless factory. provide
 * passes on KeyModule.provide's result, and checkNotNullFromProvides throws if that result is
 * null.
 */
package com.solveria.kxb.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppGuideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
