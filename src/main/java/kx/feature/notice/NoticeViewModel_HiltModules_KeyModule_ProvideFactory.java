/*
 * Supplies the NoticeViewModel key string to Dagger. Both get and the static provide delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package kx.feature.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null key from the module method reach the key set.
    return Preconditions.checkNotNullFromProvides(NoticeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder defers building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final NoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
