/*
 * Creates DefaultAppResultDispatcher objects through its no-argument constructor. One stateless
 * factory instance is shared by all callers.
 */
package kx.nav;

import dagger.internal.Factory;

public final class DefaultAppResultDispatcher_Factory implements Factory<DefaultAppResultDispatcher> {
  @Override
  public DefaultAppResultDispatcher get() {
    // Each call builds a new dispatcher, because nothing here caches it.
    return newInstance();
  }

  public static DefaultAppResultDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAppResultDispatcher newInstance() {
    return new DefaultAppResultDispatcher();
  }

  private static final class InstanceHolder {
    private static final DefaultAppResultDispatcher_Factory INSTANCE = new DefaultAppResultDispatcher_Factory();
  }
}
