package com.solveria.kxb.bugly;

import dagger.internal.Factory;

/**
 * Takes no dependencies, so one lazily created factory is reused. Each get() still builds a new
 * BuglyRemoteLog.
 */
public final class BuglyRemoteLog_Factory implements Factory<BuglyRemoteLog> {
  @Override
  public BuglyRemoteLog get() {
    return newInstance();
  }

  public static BuglyRemoteLog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuglyRemoteLog newInstance() {
    return new BuglyRemoteLog();
  }

  private static final class InstanceHolder {
    private static final BuglyRemoteLog_Factory INSTANCE = new BuglyRemoteLog_Factory();
  }
}
