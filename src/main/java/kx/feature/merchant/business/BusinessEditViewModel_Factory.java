/*
 * Builds BusinessEditViewModel instances for Dagger from three providers: a category repository, a
 * user repository and a message service. The constructor only stores the providers. Each get()
 * call asks every provider for a value at that moment and passes the values to newInstance, which
 * calls the view model constructor directly.
 */
package kx.feature.merchant.business;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.product.CategoryRepository;
import kx.data.user.UserRepository;

public final class BusinessEditViewModel_Factory implements Factory<BusinessEditViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public BusinessEditViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public BusinessEditViewModel get() {
    // The argument order must match the BusinessEditViewModel constructor: category repository,
    // user repository, message service.
    return newInstance(categoryRepositoryProvider.get(), userRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static BusinessEditViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new BusinessEditViewModel_Factory(categoryRepositoryProvider, userRepositoryProvider, messageServiceProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static BusinessEditViewModel newInstance(CategoryRepository categoryRepository,
      UserRepository userRepository, MessageService messageService) {
    return new BusinessEditViewModel(categoryRepository, userRepository, messageService);
  }
}
