/*
 * Dagger factory that produces KXLocation through KXLocationModule's provides method. get reads
 * the context, Tencent location manager and JSON mapper from their providers and passes them on.
 * create builds a factory from those providers, and the static kxLocation lets a caller supply the
 * three values directly. The factory keeps no instance, so any single-instance scoping is applied
 * by whatever wraps it.
 */
package kx.location.di;

import android.content.Context;

import com.tencent.map.geolocation.TencentLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.common.JsonMapper;
import kx.location.KXLocation;

public final class KXLocationModule_KxLocationFactory implements Factory<KXLocation> {
  private final Provider<Context> contextProvider;
  private final Provider<TencentLocationManager> tencentLocationManagerProvider;
  private final Provider<JsonMapper> jsonMapperProvider;

  public KXLocationModule_KxLocationFactory(
      Provider<Context> contextProvider,
      Provider<TencentLocationManager> tencentLocationManagerProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.contextProvider = contextProvider;
    this.tencentLocationManagerProvider = tencentLocationManagerProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public KXLocation get() {
    // Each call asks all three providers anew and builds a new object through the module.
    return kxLocation(contextProvider.get(), tencentLocationManagerProvider.get(), jsonMapperProvider.get());
  }

  public static KXLocationModule_KxLocationFactory create(
      Provider<Context> contextProvider,
      Provider<TencentLocationManager> tencentLocationManagerProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new KXLocationModule_KxLocationFactory(contextProvider, tencentLocationManagerProvider, jsonMapperProvider);
  }

  public static KXLocation kxLocation(
      Context context,
      TencentLocationManager tencentLocationManager,
      JsonMapper jsonMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since the
    // provides method is declared to yield a value.
    return Preconditions.checkNotNullFromProvides(KXLocationModule.INSTANCE.kxLocation(context, tencentLocationManager, jsonMapper));
  }
}
