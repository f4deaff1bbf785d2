/*
 * Supplies KeyModule's class-name string to Dagger. get and provide both call KeyModule.provide
 * and run the result through checkNotNullFromProvides, which throws on null. create hands out one
 * shared instance, created when the nested holder class is first initialized.
 */
package kx.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareTargetRecommendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareTargetRecommendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareTargetRecommendViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class-initialization rules make this single instance lazy and thread-safe without locking.
     */
    private static final ShareTargetRecommendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareTargetRecommendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
