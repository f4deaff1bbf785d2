package com.solveria.kxb;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.common.AuthEventHandler;
import kx.data.RemoteAppConfigProvider;
import kx.data.auth.AuthRepository;
import kx.data.chat.ChatRepository;
import kx.data.system.InitializerProvider;
import kx.data.system.UpgradeRepository;
import kx.data.user.UserRepository;

/**
 * Sets MainActivity's seven injected fields after the platform creates the activity. Every target
 * field must stay non-private and keep its name, because the static setters below write them
 * directly.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RemoteAppConfigProvider> appConfigProvider;

  private final Provider<AuthEventHandler> authEventHandlerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<InitializerProvider> initializerProvider;

  private final Provider<UpgradeRepository> upgradeRepositoryProvider;

  /**
   * Stores providers rather than values, so no dependency is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<RemoteAppConfigProvider> appConfigProvider,
      Provider<AuthEventHandler> authEventHandlerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<InitializerProvider> initializerProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.authEventHandlerProvider = authEventHandlerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.initializerProvider = initializerProvider;
    this.upgradeRepositoryProvider = upgradeRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RemoteAppConfigProvider> appConfigProvider,
      Provider<AuthEventHandler> authEventHandlerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<InitializerProvider> initializerProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider) {
    return new MainActivity_MembersInjector(appConfigProvider, authEventHandlerProvider, authRepositoryProvider, userRepositoryProvider, chatRepositoryProvider, initializerProvider, upgradeRepositoryProvider);
  }

  /**
   * Fields are resolved one at a time in this order. If one provider throws, the fields before it
   * are already set and the fields after it keep their default null.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectAuthEventHandler(instance, authEventHandlerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectInitializerProvider(instance, initializerProvider.get());
    injectUpgradeRepository(instance, upgradeRepositoryProvider.get());
  }

  /**
   * The setters are static so a single field can be set without an injector instance.
   */
  public static void injectAppConfigProvider(MainActivity instance,
      RemoteAppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectAuthEventHandler(MainActivity instance,
      AuthEventHandler authEventHandler) {
    instance.authEventHandler = authEventHandler;
  }

  public static void injectAuthRepository(MainActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectChatRepository(MainActivity instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectInitializerProvider(MainActivity instance,
      InitializerProvider initializerProvider) {
    instance.initializerProvider = initializerProvider;
  }

  public static void injectUpgradeRepository(MainActivity instance,
      UpgradeRepository upgradeRepository) {
    instance.upgradeRepository = upgradeRepository;
  }
}
