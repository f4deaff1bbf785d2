package com.solveria.kxb;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.product.ProductRepository;
import kx.data.system.NoticeRepository;
import kx.data.system.SystemRepository;
import kx.data.user.UserRepository;

/**
 * Builds SystemNotificationViewModel from four repositories and an AuthStateProvider. The argument
 * order in get() and newInstance must match the view model's constructor.
 */
public final class SystemNotificationViewModel_Factory implements Factory<SystemNotificationViewModel> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public SystemNotificationViewModel_Factory(
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SystemNotificationViewModel get() {
    // Every call resolves all five dependencies again and returns a new view model. Nothing here
    // caches it, so a shared instance has to be held by the caller.
    return newInstance(noticeRepositoryProvider.get(), authStateProvider.get(), userRepositoryProvider.get(), systemRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static SystemNotificationViewModel_Factory create(
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new SystemNotificationViewModel_Factory(noticeRepositoryProvider, authStateProvider, userRepositoryProvider, systemRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from values already at hand, without providers.
   */
  public static SystemNotificationViewModel newInstance(NoticeRepository noticeRepository,
      AuthStateProvider authStateProvider, UserRepository userRepository,
      SystemRepository systemRepository, ProductRepository productRepository) {
    return new SystemNotificationViewModel(noticeRepository, authStateProvider, userRepository, systemRepository, productRepository);
  }
}
