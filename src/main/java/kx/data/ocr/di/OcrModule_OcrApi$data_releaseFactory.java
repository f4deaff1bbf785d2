/*
 * Supplies OcrApi for injection: get() resolves AppConfig and Gson and passes both to OcrModule's
 * ocrApi provider method. That method builds a Retrofit client whose interceptor may rebase each
 * request URL and always sets the APPCODE Authorization header. This factory itself keeps no
 * instance between calls.
 */
package kx.data.ocr.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.common.AppConfig;
import kx.data.ocr.remote.OcrApi;

public final class OcrModule_OcrApi$data_releaseFactory implements Factory<OcrApi> {
  private final Provider<AppConfig> configProvider;
  private final Provider<Gson> gsonProvider;

  public OcrModule_OcrApi$data_releaseFactory(
      Provider<AppConfig> configProvider,
      Provider<Gson> gsonProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OcrApi get() {
    // The config provider is resolved before the Gson provider, matching the module method's
    // parameter order.
    return ocrApi$data_release(configProvider.get(), gsonProvider.get());
  }

  public static OcrModule_OcrApi$data_releaseFactory create(
      Provider<AppConfig> configProvider,
      Provider<Gson> gsonProvider) {
    return new OcrModule_OcrApi$data_releaseFactory(configProvider, gsonProvider);
  }

  public static OcrApi ocrApi$data_release(
      AppConfig config,
      Gson gson) {
    // A null OcrApi from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OcrModule.INSTANCE.ocrApi$data_release(config, gson));
  }
}
