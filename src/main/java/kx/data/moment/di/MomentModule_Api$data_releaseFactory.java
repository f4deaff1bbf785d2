/*
 * Produces MomentApi for injection by passing an ApiCreator from the held provider to
 * MomentModule's provider method and rejecting a null result.
 */
package kx.data.moment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.moment.remote.MomentApi;
import kx.network.ApiCreator;

public final class MomentModule_Api$data_releaseFactory implements Factory<MomentApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public MomentModule_Api$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public MomentApi get() {
    return api$data_release(apiCreatorProvider.get());
  }

  public static MomentModule_Api$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new MomentModule_Api$data_releaseFactory(apiCreatorProvider);
  }

  public static MomentApi api$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; nothing is
    // cached, so each get reaches the module again.
    return Preconditions.checkNotNullFromProvides(MomentModule.INSTANCE.api$data_release(apiCreator));
  }
}
