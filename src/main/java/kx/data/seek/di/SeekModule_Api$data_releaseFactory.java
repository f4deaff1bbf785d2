/*
 * Dagger factory that supplies SeekProductApi by passing an ApiCreator to
 * SeekModule.api$data_release. get() resolves the creator on each call, and a null result from the
 * module throws rather than being injected.
 */
package kx.data.seek.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.seek.remote.SeekProductApi;
import kx.network.ApiCreator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeekModule_Api$data_releaseFactory implements Factory<SeekProductApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public SeekModule_Api$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public SeekProductApi get() {
    return api$data_release(apiCreatorProvider.get());
  }

  public static SeekModule_Api$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new SeekModule_Api$data_releaseFactory(apiCreatorProvider);
  }

  public static SeekProductApi api$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null API.
    return Preconditions.checkNotNullFromProvides(SeekModule.INSTANCE.api$data_release(apiCreator));
  }
}
