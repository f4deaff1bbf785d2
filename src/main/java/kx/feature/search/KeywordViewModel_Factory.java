/*
 * Builds KeywordViewModel instances, which take no dependencies. create() returns one shared
 * stateless factory held in InstanceHolder, while each get() constructs a new view model.
 */
package kx.feature.search;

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
