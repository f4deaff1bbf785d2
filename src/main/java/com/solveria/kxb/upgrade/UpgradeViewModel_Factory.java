/*
 * Builds UpgradeViewModel instances for Dagger from an UpgradeRepository and a SavedStateHandle,
 * and keeps only Providers for the two. On each call, get resolves both Providers and passes the
 * values to newInstance, which calls the constructor. Nothing is cached here, so every get yields
 * a separate view model.
 */
package com.solveria.kxb.upgrade;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.UpgradeRepository;

public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<UpgradeRepository> upgradeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UpgradeViewModel_Factory(Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.upgradeRepositoryProvider = upgradeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // Resolves the repository first and the handle second, matching the constructor's parameter
    // order.
    return newInstance(upgradeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static UpgradeViewModel_Factory create(
      Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpgradeViewModel_Factory(upgradeRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Takes ready objects instead of Providers, so it can run without a Dagger graph, and it passes
   * both straight to the constructor unchecked.
   */
  public static UpgradeViewModel newInstance(UpgradeRepository upgradeRepository,
      SavedStateHandle savedStateHandle) {
    return new UpgradeViewModel(upgradeRepository, savedStateHandle);
  }
}
