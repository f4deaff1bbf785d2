/*
 * Builds SearchSeekViewModel instances from a SeekRepository provider: get() takes a repository
 * from the provider and passes it to newInstance, which calls the constructor.
 */
package kx.feature.search.seek;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.seek.SeekRepository;

public final class SearchSeekViewModel_Factory implements Factory<SearchSeekViewModel> {
  /**
   * This provider is asked again on every get() call, and each call constructs a new view model.
   */
  private final Provider<SeekRepository> seekRepositoryProvider;

  public SearchSeekViewModel_Factory(Provider<SeekRepository> seekRepositoryProvider) {
    this.seekRepositoryProvider = seekRepositoryProvider;
  }

  @Override
  public SearchSeekViewModel get() {
    return newInstance(seekRepositoryProvider.get());
  }

  public static SearchSeekViewModel_Factory create(
      Provider<SeekRepository> seekRepositoryProvider) {
    return new SearchSeekViewModel_Factory(seekRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from a ready repository without a factory object.
   */
  public static SearchSeekViewModel newInstance(SeekRepository seekRepository) {
    return new SearchSeekViewModel(seekRepository);
  }
}
