/*
 * Creates MineQrCodeViewModel objects for Dagger from a UserRepository provider. get fetches a
 * repository and passes it to newInstance, which calls the constructor, so each get yields a new
 * view model. create wraps a provider, while newInstance skips providers entirely.
 */
package kx.feature.mine.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.user.UserRepository;

// 我的二维码viewModel
public final class MineQrCodeViewModel_Factory implements Factory<MineQrCodeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MineQrCodeViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MineQrCodeViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static MineQrCodeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new MineQrCodeViewModel_Factory(userRepositoryProvider);
  }

  public static MineQrCodeViewModel newInstance(UserRepository userRepository) {
    return new MineQrCodeViewModel(userRepository);
  }
}
