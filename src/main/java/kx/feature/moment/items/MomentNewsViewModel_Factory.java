/*
 * Produces MomentNewsViewModel instances from three providers: the area repository, auth state and
 * location. get resolves all three at call time and passes them to newInstance, the only code that
 * runs the constructor. create wraps the providers in a new factory. Nothing is cached between
 * calls.
 */
package kx.feature.moment.items;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.system.AreaRepository;
import kx.location.KXLocation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentNewsViewModel_Factory implements Factory<MomentNewsViewModel> {
  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<KXLocation> kxLocationProvider;

  public MomentNewsViewModel_Factory(Provider<AreaRepository> areaRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<KXLocation> kxLocationProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.kxLocationProvider = kxLocationProvider;
  }

  @Override
  public MomentNewsViewModel get() {
    // Order follows the constructor; since the three types differ, a mismatch is a compile error
    // rather than a wrong wiring.
    return newInstance(areaRepositoryProvider.get(), authStateProvider.get(), kxLocationProvider.get());
  }

  public static MomentNewsViewModel_Factory create(
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<KXLocation> kxLocationProvider) {
    return new MomentNewsViewModel_Factory(areaRepositoryProvider, authStateProvider, kxLocationProvider);
  }

  public static MomentNewsViewModel newInstance(AreaRepository areaRepository,
      AuthStateProvider authStateProvider, KXLocation kxLocation) {
    return new MomentNewsViewModel(areaRepository, authStateProvider, kxLocation);
  }
}
