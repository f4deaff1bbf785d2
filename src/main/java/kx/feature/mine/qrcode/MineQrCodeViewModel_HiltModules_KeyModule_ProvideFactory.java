/*
 * Feeds the QR-code view model's key into Dagger's key set. get delegates to the static provide,
 * which calls KeyModule.provide and rejects null with checkNotNullFromProvides. create returns a
 * single, lazily built instance.
 */
package kx.feature.mine.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineQrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineQrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MineQrCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MineQrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineQrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
