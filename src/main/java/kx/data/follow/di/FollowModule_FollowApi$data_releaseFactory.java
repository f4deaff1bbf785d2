/*
 * Supplies a FollowApi by passing the ApiCreator from its provider to FollowModule's provider
 * method, and throws if that method returns null.
 */
package kx.data.follow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.follow.remote.FollowApi;
import kx.network.ApiCreator;

public final class FollowModule_FollowApi$data_releaseFactory implements Factory<FollowApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public FollowModule_FollowApi$data_releaseFactory(
      Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public FollowApi get() {
    // The ApiCreator is resolved on each get(), so a new FollowApi is built per call unless the
    // binding is scoped.
    return followApi$data_release(apiCreatorProvider.get());
  }

  public static FollowModule_FollowApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new FollowModule_FollowApi$data_releaseFactory(apiCreatorProvider);
  }

  public static FollowApi followApi$data_release(ApiCreator apiCreator) {
    return Preconditions.checkNotNullFromProvides(FollowModule.INSTANCE.followApi$data_release(apiCreator));
  }
}
