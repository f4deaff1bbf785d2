/*
 * Supplies DefaultMessageService objects to Dagger; get builds a new service through its
 * no-argument constructor on every call, and one shared, stateless factory serves all callers.
 */
package com.solveria.kxb.message;

import dagger.internal.Factory;

public final class DefaultMessageService_Factory implements Factory<DefaultMessageService> {
  @Override
  public DefaultMessageService get() {
    return newInstance();
  }

  public static DefaultMessageService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMessageService newInstance() {
    return new DefaultMessageService();
  }

  /**
   * Holds the single factory, built the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final DefaultMessageService_Factory INSTANCE = new DefaultMessageService_Factory();
  }
}
