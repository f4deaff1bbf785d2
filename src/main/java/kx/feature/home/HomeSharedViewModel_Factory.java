/*
 * Supplies HomeSharedViewModel objects to Dagger: get() delegates to newInstance(), which calls
 * the no-argument constructor.
 */
package kx.feature.home;

import dagger.internal.Factory;

public final class HomeSharedViewModel_Factory implements Factory<HomeSharedViewModel> {
  @Override
  public HomeSharedViewModel get() {
    return newInstance();
  }

  public static HomeSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSharedViewModel newInstance() {
    return new HomeSharedViewModel();
  }

  /**
   * The holder class delays building the one shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final HomeSharedViewModel_Factory INSTANCE = new HomeSharedViewModel_Factory();
  }
}
