/*
 * Supplies InformationApi objects for injection: get() pulls an ApiCreator from the held provider
 * and forwards it to InformationModule's informationApi provider method. The factory stores no
 * result, so each call repeats that work.
 */
package kx.data.information.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.information.remote.InformationApi;
import kx.network.ApiCreator;

public final class InformationModule_InformationApi$data_releaseFactory implements Factory<InformationApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public InformationModule_InformationApi$data_releaseFactory(
      Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public InformationApi get() {
    return informationApi$data_release(apiCreatorProvider.get());
  }

  public static InformationModule_InformationApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new InformationModule_InformationApi$data_releaseFactory(apiCreatorProvider);
  }

  /**
   * Callable without a factory instance when an ApiCreator is already at hand; it is the single
   * path both get() and outside callers use.
   */
  public static InformationApi informationApi$data_release(ApiCreator apiCreator) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(InformationModule.INSTANCE.informationApi$data_release(apiCreator));
  }
}
