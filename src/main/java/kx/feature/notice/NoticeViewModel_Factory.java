/*
 * Builds NoticeViewModel instances for Hilt. The constructor or create stores a notice repository
 * provider and an auth state provider, and each get call reads both and passes them to
 * newInstance, which calls the view model constructor.
 */
package kx.feature.notice;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.data.system.NoticeRepository;

/**
 * NoticeViewModel 的 Hilt 工厂。
 */
public final class NoticeViewModel_Factory implements Factory<NoticeViewModel> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public NoticeViewModel_Factory(Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public NoticeViewModel get() {
    // Both providers are read on every call, so each get returns a new view model; the argument
    // order must stay repository, then auth state.
    return newInstance(noticeRepositoryProvider.get(), authStateProvider.get());
  }

  public static NoticeViewModel_Factory create(Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new NoticeViewModel_Factory(noticeRepositoryProvider, authStateProvider);
  }

  /**
   * Static, so code holding both dependencies can build the view model without a factory instance.
   */
  public static NoticeViewModel newInstance(NoticeRepository noticeRepository,
      AuthStateProvider authStateProvider) {
    return new NoticeViewModel(noticeRepository, authStateProvider);
  }
}
