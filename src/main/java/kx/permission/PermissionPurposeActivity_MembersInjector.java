/*
 * Fills the historyRepository field of a PermissionPurposeActivity with a HistoryRepository taken
 * from a provider. injectMembers fetches the value and passes it to the static setter. Callers can
 * also use that setter directly with a repository they already have.
 */
package kx.permission;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.permission.data.HistoryRepository;

public final class PermissionPurposeActivity_MembersInjector implements MembersInjector<PermissionPurposeActivity> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public PermissionPurposeActivity_MembersInjector(
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  public static MembersInjector<PermissionPurposeActivity> create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new PermissionPurposeActivity_MembersInjector(historyRepositoryProvider);
  }

  @Override
  public void injectMembers(PermissionPurposeActivity instance) {
    // Pulls a repository on every injection, so two activities share one only if the provider is
    // scoped.
    injectHistoryRepository(instance, historyRepositoryProvider.get());
  }

  public static void injectHistoryRepository(PermissionPurposeActivity instance,
      HistoryRepository historyRepository) {
    // Assigns the field directly, which requires it to be visible within this package, not
    // private.
    instance.historyRepository = historyRepository;
  }
}
