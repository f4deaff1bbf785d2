/*
 * Provides a FeedbackApi to Dagger by passing an ApiCreator from its stored provider to
 * SystemModule.INSTANCE's feedBackApi$data_release; the class and method spell it with a capital
 * B, unlike the FeedbackApi type.
 */
package kx.data.system.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.system.remote.FeedbackApi;
import kx.network.ApiCreator;

public final class SystemModule_FeedBackApi$data_releaseFactory implements Factory<FeedbackApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public SystemModule_FeedBackApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public FeedbackApi get() {
    return feedBackApi$data_release(apiCreatorProvider.get());
  }

  public static SystemModule_FeedBackApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new SystemModule_FeedBackApi$data_releaseFactory(apiCreatorProvider);
  }

  public static FeedbackApi feedBackApi$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.feedBackApi$data_release(apiCreator));
  }
}
