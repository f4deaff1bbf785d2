/*
 * Builds SignInViewModel instances for the dependency graph. The constructor or create() stores
 * five providers, and each get() pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor.
 */
package kx.feature.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.auth.AuthRepository;
import kx.data.system.SystemRepository;
import kx.data.user.UserRepository;
import kx.wechat.WechatAuth;

/**
 * Holds only providers, not the dependencies, so nothing is looked up until get() runs.
 */
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<WechatAuth> wechatAuthProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignInViewModel_Factory(Provider<WechatAuth> wechatAuthProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.wechatAuthProvider = wechatAuthProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    // Every call asks each provider again and builds a new SignInViewModel. Whether the
    // dependencies themselves are shared depends on how the providers are bound. The argument
    // order must match the SignInViewModel constructor.
    return newInstance(wechatAuthProvider.get(), authRepositoryProvider.get(), systemRepositoryProvider.get(), messageServiceProvider.get(), userRepositoryProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<WechatAuth> wechatAuthProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Gives the same result as calling the constructor with the same five providers.
    return new SignInViewModel_Factory(wechatAuthProvider, authRepositoryProvider, systemRepositoryProvider, messageServiceProvider, userRepositoryProvider);
  }

  public static SignInViewModel newInstance(WechatAuth wechatAuth, AuthRepository authRepository,
      SystemRepository systemRepository, MessageService messageService,
      UserRepository userRepository) {
    // Lets a caller that already holds the five dependencies build the view model without going
    // through providers.
    return new SignInViewModel(wechatAuth, authRepository, systemRepository, messageService, userRepository);
  }
}
