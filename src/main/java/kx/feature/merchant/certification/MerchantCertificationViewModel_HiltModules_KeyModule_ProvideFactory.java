/*
 * Supplies a String to Dagger by delegating to KeyModule.provide(); every call to create() returns
 * the one shared factory, and get() and provide() give the same checked value.
 */
package kx.feature.merchant.certification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantCertificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantCertificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands null to the graph.
    return Preconditions.checkNotNullFromProvides(MerchantCertificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the JVM builds the
   * singleton lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MerchantCertificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantCertificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
