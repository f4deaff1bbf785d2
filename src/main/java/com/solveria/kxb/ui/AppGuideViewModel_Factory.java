/*
 * Builds AppGuideViewModel instances for Dagger and keeps only a Provider for their
 * SystemRepository dependency. Each get call asks that Provider for a repository and hands it to
 * newInstance, which calls the constructor. Whether callers share one repository depends on how
 * the repository binding is scoped, not on this factory.
 */
package com.solveria.kxb.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.SystemRepository;

public final class AppGuideViewModel_Factory implements Factory<AppGuideViewModel> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  public AppGuideViewModel_Factory(Provider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public AppGuideViewModel get() {
    return newInstance(systemRepositoryProvider.get());
  }

  public static AppGuideViewModel_Factory create(
      Provider<SystemRepository> systemRepositoryProvider) {
    return new AppGuideViewModel_Factory(systemRepositoryProvider);
  }

  public static AppGuideViewModel newInstance(SystemRepository systemRepository) {
    return new AppGuideViewModel(systemRepository);
  }
}
