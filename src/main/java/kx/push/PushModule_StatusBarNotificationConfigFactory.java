/*
 * Supplies the StatusBarNotificationConfig built by PushModule's singleton instance as a Dagger
 * Factory; create returns the one shared factory.
 */
package kx.push;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_StatusBarNotificationConfigFactory implements Factory<StatusBarNotificationConfig> {
  @Override
  public StatusBarNotificationConfig get() {
    return statusBarNotificationConfig();
  }

  public static PushModule_StatusBarNotificationConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusBarNotificationConfig statusBarNotificationConfig() {
    // No caching happens at this level, so repeated get calls re-run the module method; a null
    // return throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.statusBarNotificationConfig());
  }

  private static final class InstanceHolder {
    private static final PushModule_StatusBarNotificationConfigFactory INSTANCE = new PushModule_StatusBarNotificationConfigFactory();
  }
}
