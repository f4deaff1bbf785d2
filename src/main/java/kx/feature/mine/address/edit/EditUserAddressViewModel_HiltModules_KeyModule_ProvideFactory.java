/*
 * Exposes the KeyModule's class-name string as a Dagger Factory. get() and the static provide()
 * both call KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws
 * if it is null.
 */
package kx.feature.mine.address.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditUserAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditUserAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory. The JVM creates it on the first create() call, when this
   * class is initialized.
   */
  private static final class InstanceHolder {
    private static final EditUserAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
