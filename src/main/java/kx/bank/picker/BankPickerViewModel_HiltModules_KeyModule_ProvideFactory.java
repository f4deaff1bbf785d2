/*
 * Supplies the BankPickerViewModel key string to Dagger. The factory is a single shared instance,
 * and each get call returns the string from KeyModule.provide.
 */
package kx.bank.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; the provides method
    // above always returns a non-null literal.
    return Preconditions.checkNotNullFromProvides(BankPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single INSTANCE the first time create is called, and create
   * returns that instance from then on.
   */
  private static final class InstanceHolder {
    private static final BankPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
