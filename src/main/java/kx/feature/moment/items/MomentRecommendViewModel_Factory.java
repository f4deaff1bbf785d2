/*
 * Dagger factory that builds MomentRecommendViewModel from an AreaRepository provider. get
 * resolves the provider and delegates to newInstance, which callers that already hold a repository
 * can use directly.
 */
package kx.feature.moment.items;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.AreaRepository;

public final class MomentRecommendViewModel_Factory implements Factory<MomentRecommendViewModel> {
  private final Provider<AreaRepository> areaRepositoryProvider;

  public MomentRecommendViewModel_Factory(Provider<AreaRepository> areaRepositoryProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  @Override
  public MomentRecommendViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(areaRepositoryProvider.get());
  }

  public static MomentRecommendViewModel_Factory create(
      Provider<AreaRepository> areaRepositoryProvider) {
    return new MomentRecommendViewModel_Factory(areaRepositoryProvider);
  }

  public static MomentRecommendViewModel newInstance(AreaRepository areaRepository) {
    return new MomentRecommendViewModel(areaRepository);
  }
}
