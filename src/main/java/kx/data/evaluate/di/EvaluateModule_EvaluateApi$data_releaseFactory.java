/*
 * Supplies an EvaluateApi to the dependency graph. It takes a Retrofit instance from its provider,
 * passes it to EvaluateModule's provider method and throws if that method returns null.
 */
package kx.data.evaluate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.evaluate.remote.EvaluateApi;

import retrofit2.Retrofit;

public final class EvaluateModule_EvaluateApi$data_releaseFactory implements Factory<EvaluateApi> {
  private final Provider<Retrofit> retrofitProvider;

  public EvaluateModule_EvaluateApi$data_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvaluateApi get() {
    // Calls the module again on every get(); whether instances are shared depends on how the graph
    // scopes this binding.
    return evaluateApi$data_release(retrofitProvider.get());
  }

  public static EvaluateModule_EvaluateApi$data_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EvaluateModule_EvaluateApi$data_releaseFactory(retrofitProvider);
  }

  public static EvaluateApi evaluateApi$data_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EvaluateModule.INSTANCE.evaluateApi$data_release(retrofit));
  }
}
