/*
 * Dagger factory that supplies SeekAreaHistoryDatabase by passing a Context to
 * SeekModule.seekAreaHistoryDatabase$data_release. get() resolves the Context and calls the module
 * each time, so any single instance across calls has to come from the provider's scoping, not from
 * this class.
 */
package kx.data.seek.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.seek.local.SeekAreaHistoryDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeekModule_SeekAreaHistoryDatabase$data_releaseFactory implements Factory<SeekAreaHistoryDatabase> {
  private final Provider<Context> contextProvider;

  public SeekModule_SeekAreaHistoryDatabase$data_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SeekAreaHistoryDatabase get() {
    return seekAreaHistoryDatabase$data_release(contextProvider.get());
  }

  public static SeekModule_SeekAreaHistoryDatabase$data_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SeekModule_SeekAreaHistoryDatabase$data_releaseFactory(contextProvider);
  }

  public static SeekAreaHistoryDatabase seekAreaHistoryDatabase$data_release(Context context) {
    // A null database from the module throws at this point instead of reaching
    // SeekModule_SeekDao$data_releaseFactory.
    return Preconditions.checkNotNullFromProvides(SeekModule.INSTANCE.seekAreaHistoryDatabase$data_release(context));
  }
}
