/*
 * Dagger factory for TencentLocationManager that forwards to TencentLocationModule. get takes the
 * context from its provider and calls the static tencentLocationManager. That method calls the
 * module through its INSTANCE and rejects a null result.
 */
package kx.location.di;

import android.content.Context;

import com.tencent.map.geolocation.TencentLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TencentLocationModule_TencentLocationManagerFactory implements Factory<TencentLocationManager> {
  private final Provider<Context> contextProvider;

  public TencentLocationModule_TencentLocationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TencentLocationManager get() {
    // No caching: every get call reaches getInstance again with the current context.
    return tencentLocationManager(contextProvider.get());
  }

  public static TencentLocationModule_TencentLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new TencentLocationModule_TencentLocationManagerFactory(contextProvider);
  }

  public static TencentLocationManager tencentLocationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(TencentLocationModule.INSTANCE.tencentLocationManager(context));
  }
}
