/*
 * Supplies the BankLocalDatabase to Dagger by passing the Context from its provider to the
 * BankModule singleton's diskDatabase$data_release.
 */
package kx.data.bank.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.bank.local.BankLocalDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankModule_DiskDatabase$data_releaseFactory implements Factory<BankLocalDatabase> {
  private final Provider<Context> contextProvider;

  public BankModule_DiskDatabase$data_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BankLocalDatabase get() {
    // Nothing in this class caches the database: each get calls the module again, and a null
    // result makes checkNotNullFromProvides throw a NullPointerException.
    return diskDatabase$data_release(contextProvider.get());
  }

  public static BankModule_DiskDatabase$data_releaseFactory create(
      Provider<Context> contextProvider) {
    return new BankModule_DiskDatabase$data_releaseFactory(contextProvider);
  }

  public static BankLocalDatabase diskDatabase$data_release(Context context) {
    return Preconditions.checkNotNullFromProvides(BankModule.INSTANCE.diskDatabase$data_release(context));
  }
}
