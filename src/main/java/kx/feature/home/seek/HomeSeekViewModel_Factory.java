/*
 * Builds HomeSeekViewModel instances for Dagger from a SeekRepository and an InitializerProvider.
 * The providers are stored at construction and are resolved only when get is called, so each get
 * constructs a fresh view model. create wraps the constructor, and newInstance bypasses providers.
 */
package kx.feature.home.seek;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.seek.SeekRepository;
import kx.data.system.InitializerProvider;

public final class HomeSeekViewModel_Factory implements Factory<HomeSeekViewModel> {
  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<InitializerProvider> initializerProvider;

  public HomeSeekViewModel_Factory(Provider<SeekRepository> seekRepositoryProvider,
      Provider<InitializerProvider> initializerProvider) {
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public HomeSeekViewModel get() {
    // Resolves the seek repository, then the initializer, matching the view model constructor's
    // parameter order.
    return newInstance(seekRepositoryProvider.get(), initializerProvider.get());
  }

  public static HomeSeekViewModel_Factory create(
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<InitializerProvider> initializerProvider) {
    return new HomeSeekViewModel_Factory(seekRepositoryProvider, initializerProvider);
  }

  /**
   * Static path that builds the view model from dependencies that are already resolved.
   */
  public static HomeSeekViewModel newInstance(SeekRepository seekRepository,
      InitializerProvider initializerProvider) {
    return new HomeSeekViewModel(seekRepository, initializerProvider);
  }
}
