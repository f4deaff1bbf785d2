/*
 * Builds KeywordViewModel, which needs no dependencies. create() therefore always returns one
 * factory held in InstanceHolder, while get() still builds a new view model on each call.
 */
package kx.feature.information.search;

import dagger.internal.Factory;

public final class KeywordViewModel_Factory implements Factory<KeywordViewModel> {
  @Override
  public KeywordViewModel get() {
    return newInstance();
  }

  public static KeywordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordViewModel newInstance() {
    return new KeywordViewModel();
  }

  private static final class InstanceHolder {
    private static final KeywordViewModel_Factory INSTANCE = new KeywordViewModel_Factory();
  }
}
