/*
 * Supplies the view model key string: get and provide both delegate to KeyModule.provide, and
 * create returns one shared instance.
 */
package kx.feature.merchant.qualification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QualificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("unused")
  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(QualificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so the single instance is created lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final QualificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QualificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
