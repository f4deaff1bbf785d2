/*
 * Creates NicknameEditViewModel objects for Dagger. The factory keeps providers for UserRepository
 * and MessageService, and get draws one value from each and passes them to newInstance, which runs
 * the constructor, so every get produces a new view model. create wraps providers, and newInstance
 * accepts ready values.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.user.UserRepository;

// 昵称编辑
public final class NicknameEditViewModel_Factory implements Factory<NicknameEditViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public NicknameEditViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public NicknameEditViewModel get() {
    // The repository comes before the message service, matching the constructor's parameter order.
    return newInstance(userRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static NicknameEditViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new NicknameEditViewModel_Factory(userRepositoryProvider, messageServiceProvider);
  }

  public static NicknameEditViewModel newInstance(UserRepository userRepository,
      MessageService messageService) {
    return new NicknameEditViewModel(userRepository, messageService);
  }
}
