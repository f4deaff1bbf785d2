/*
 * Creates IntroductionEditViewModel objects for Dagger. The factory keeps providers for
 * UserRepository and MessageService. get takes one value from each and hands both to newInstance,
 * which calls the constructor, so each call returns a new view model. create builds the factory
 * from providers, and newInstance builds the view model from ready values.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.user.UserRepository;

// 个性介绍编辑
public final class IntroductionEditViewModel_Factory implements Factory<IntroductionEditViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public IntroductionEditViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public IntroductionEditViewModel get() {
    // The arguments must follow the constructor's order: repository, then message service.
    return newInstance(userRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static IntroductionEditViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new IntroductionEditViewModel_Factory(userRepositoryProvider, messageServiceProvider);
  }

  public static IntroductionEditViewModel newInstance(UserRepository userRepository,
      MessageService messageService) {
    return new IntroductionEditViewModel(userRepository, messageService);
  }
}
