/*
 * A Dagger factory that builds a DefaultOaidProvider from a Context. get asks the Context provider
 * on every call and constructs a fresh instance, while newInstance serves callers that already
 * hold a Context.
 */
package kx.statistics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOaidProvider_Factory implements Factory<DefaultOaidProvider> {
  private final Provider<Context> contextProvider;

  public DefaultOaidProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultOaidProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultOaidProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultOaidProvider_Factory(contextProvider);
  }

  public static DefaultOaidProvider newInstance(Context context) {
    return new DefaultOaidProvider(context);
  }
}
