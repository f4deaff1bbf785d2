/*
 * Supplies DefaultTencentMapApi instances through Dagger: get reads a Context from its provider at
 * call time and hands it to the constructor via newInstance, so every get builds a new object.
 */
package kx.data.system.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultTencentMapApi_Factory implements Factory<DefaultTencentMapApi> {
  private final Provider<Context> contextProvider;

  public DefaultTencentMapApi_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTencentMapApi get() {
    return newInstance(contextProvider.get());
  }

  // Static entry point used to wire this factory; it only stores the provider and calls nothing.
  public static DefaultTencentMapApi_Factory create(Provider<Context> contextProvider) {
    return new DefaultTencentMapApi_Factory(contextProvider);
  }

  public static DefaultTencentMapApi newInstance(Context context) {
    return new DefaultTencentMapApi(context);
  }
}
