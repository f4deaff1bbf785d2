/*
 * Builds ChannelEditViewModel instances for Dagger from three providers: a category repository, a
 * user repository and a message service. The constructor only stores the providers. Each get()
 * call asks all three providers for a value at that moment and passes the values to newInstance,
 * which invokes the view model constructor directly.
 */
package kx.feature.merchant.business;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.product.CategoryRepository;
import kx.data.user.UserRepository;

public final class ChannelEditViewModel_Factory implements Factory<ChannelEditViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public ChannelEditViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public ChannelEditViewModel get() {
    // The argument order must match the ChannelEditViewModel constructor: category repository,
    // user repository, message service.
    return newInstance(categoryRepositoryProvider.get(), userRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static ChannelEditViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new ChannelEditViewModel_Factory(categoryRepositoryProvider, userRepositoryProvider, messageServiceProvider);
  }

  /**
   * Static path with no provider lookup, for callers that already hold all three dependencies.
   */
  public static ChannelEditViewModel newInstance(CategoryRepository categoryRepository,
      UserRepository userRepository, MessageService messageService) {
    return new ChannelEditViewModel(categoryRepository, userRepository, messageService);
  }
}
