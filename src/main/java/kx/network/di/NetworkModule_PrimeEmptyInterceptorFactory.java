/*
 * Supplies a Set of Interceptor objects taken from NetworkModule. One factory instance, created on
 * first use, is shared by all callers.
 */
package kx.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class NetworkModule_PrimeEmptyInterceptorFactory implements Factory<Set<Interceptor>> {
  @Override
  public Set<Interceptor> get() {
    return primeEmptyInterceptor();
  }

  public static NetworkModule_PrimeEmptyInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<Interceptor> primeEmptyInterceptor() {
    // Returns the module's set unchanged, but a null result raises an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.primeEmptyInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_PrimeEmptyInterceptorFactory INSTANCE = new NetworkModule_PrimeEmptyInterceptorFactory();
  }
}
