/*
 * Supplies the MixPushConfig produced by PushModule's singleton as a Dagger Factory, with create
 * handing out one shared factory instance.
 */
package kx.push;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_MixPushConfigFactory implements Factory<MixPushConfig> {
  @Override
  public MixPushConfig get() {
    return mixPushConfig();
  }

  public static PushModule_MixPushConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MixPushConfig mixPushConfig() {
    // Nothing is cached here; each call goes back to PushModule.INSTANCE, and a null return
    // throws.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.mixPushConfig());
  }

  private static final class InstanceHolder {
    private static final PushModule_MixPushConfigFactory INSTANCE = new PushModule_MixPushConfigFactory();
  }
}
