/*
 * Builds SearchMomentViewModel instances from a MomentRepository provider: get() takes a
 * repository from the provider and passes it to newInstance, which calls the view model
 * constructor.
 */
package kx.feature.search.moment;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.moment.MomentRepository;

public final class SearchMomentViewModel_Factory implements Factory<SearchMomentViewModel> {
  /**
   * This provider is asked again on every get() call, and each call constructs a new view model.
   */
  private final Provider<MomentRepository> momentRepositoryProvider;

  public SearchMomentViewModel_Factory(Provider<MomentRepository> momentRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  @Override
  public SearchMomentViewModel get() {
    return newInstance(momentRepositoryProvider.get());
  }

  public static SearchMomentViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider) {
    return new SearchMomentViewModel_Factory(momentRepositoryProvider);
  }

  /**
   * Static, so callers holding a repository can build a view model without a factory object.
   */
  public static SearchMomentViewModel newInstance(MomentRepository momentRepository) {
    return new SearchMomentViewModel(momentRepository);
  }
}
