/*
 * Creates OppoInitializer objects through its no-argument constructor; create returns one shared
 * factory, while get builds a new initializer on each call.
 */
package kx.push;

import dagger.internal.Factory;

public final class OppoInitializer_Factory implements Factory<OppoInitializer> {
  @Override
  public OppoInitializer get() {
    return newInstance();
  }

  public static OppoInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OppoInitializer newInstance() {
    return new OppoInitializer();
  }

  private static final class InstanceHolder {
    private static final OppoInitializer_Factory INSTANCE = new OppoInitializer_Factory();
  }
}
