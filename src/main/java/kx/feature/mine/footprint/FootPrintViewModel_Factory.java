/*
 * Creates FootPrintViewModel instances for Dagger from a UserRepository provider and a
 * MessageService provider. get pulls one value from each provider per call and forwards them to
 * newInstance, which runs the view model's constructor; create builds the factory from the same
 * two providers.
 */
package kx.feature.mine.footprint;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.user.UserRepository;

public final class FootPrintViewModel_Factory implements Factory<FootPrintViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public FootPrintViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public FootPrintViewModel get() {
    // A fresh get on each provider per call means any sharing comes from the providers' own scope.
    return newInstance(userRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static FootPrintViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new FootPrintViewModel_Factory(userRepositoryProvider, messageServiceProvider);
  }

  public static FootPrintViewModel newInstance(UserRepository userRepository,
      MessageService messageService) {
    return new FootPrintViewModel(userRepository, messageService);
  }
}
