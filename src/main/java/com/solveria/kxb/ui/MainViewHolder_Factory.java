/*
 * Builds MainViewHolder instances for Dagger from five dependencies: an auth event handler, user,
 * system and chat repositories, and an InitializerProvider. The factory stores only Providers.
 * Every get call resolves each Provider anew and forwards the five results to newInstance, which
 * calls the constructor. The static create and the public constructor build the same factory.
 */
package com.solveria.kxb.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthEventHandler;
import kx.data.chat.ChatRepository;
import kx.data.system.InitializerProvider;
import kx.data.system.SystemRepository;
import kx.data.user.UserRepository;

public final class MainViewHolder_Factory implements Factory<MainViewHolder> {
  private final Provider<AuthEventHandler> authEventHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<InitializerProvider> initializerProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public MainViewHolder_Factory(Provider<AuthEventHandler> authEventHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<InitializerProvider> initializerProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.authEventHandlerProvider = authEventHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.initializerProvider = initializerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public MainViewHolder get() {
    // Calls each Provider once per get, in the constructor's parameter order. A Provider for an
    // unscoped binding yields a new object each time, so separate view holders do not share it.
    return newInstance(authEventHandlerProvider.get(), userRepositoryProvider.get(), systemRepositoryProvider.get(), initializerProvider.get(), chatRepositoryProvider.get());
  }

  public static MainViewHolder_Factory create(
      Provider<AuthEventHandler> authEventHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<InitializerProvider> initializerProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new MainViewHolder_Factory(authEventHandlerProvider, userRepositoryProvider, systemRepositoryProvider, initializerProvider, chatRepositoryProvider);
  }

  /**
   * Takes ready objects instead of Providers, so it can run without a Dagger graph, and it passes
   * all five straight to the constructor with no checks of its own.
   */
  public static MainViewHolder newInstance(AuthEventHandler authEventHandler,
      UserRepository userRepository, SystemRepository systemRepository,
      InitializerProvider initializerProvider, ChatRepository chatRepository) {
    return new MainViewHolder(authEventHandler, userRepository, systemRepository, initializerProvider, chatRepository);
  }
}
