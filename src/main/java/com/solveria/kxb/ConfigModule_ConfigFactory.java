package com.solveria.kxb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kx.common.AppConfig;

/**
 * Holds no state, so one lazily created instance serves every request for AppConfig.
 */
public final class ConfigModule_ConfigFactory implements Factory<AppConfig> {
  @Override
  public AppConfig get() {
    return config();
  }

  public static ConfigModule_ConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfig config() {
    // Throws if ConfigModule.config() returns null, so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.config());
  }

  private static final class InstanceHolder {
    private static final ConfigModule_ConfigFactory INSTANCE = new ConfigModule_ConfigFactory();
  }
}
