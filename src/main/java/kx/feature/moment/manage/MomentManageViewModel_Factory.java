/*
 * Builds MomentManageViewModel instances for Hilt. The constructor or create stores two providers,
 * and each get call reads both and hands the values to newInstance, which calls the view model
 * constructor.
 */
package kx.feature.moment.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.moment.MomentRepository;

/**
 * 动态管理 ViewModel 的 Hilt 工厂。
 */
public final class MomentManageViewModel_Factory implements Factory<MomentManageViewModel> {
  private final Provider<MomentRepository> momentRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public MomentManageViewModel_Factory(
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public MomentManageViewModel get() {
    // Both providers are read on every call, so each get returns a new view model. The argument
    // order must match the constructor's: repository first, then message service.
    return newInstance(momentRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static MomentManageViewModel_Factory create(
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new MomentManageViewModel_Factory(momentRepositoryProvider, messageServiceProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static MomentManageViewModel newInstance(MomentRepository momentRepository,
      MessageService messageService) {
    return new MomentManageViewModel(momentRepository, messageService);
  }
}
