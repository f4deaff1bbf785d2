/*
 * Builds PaymentSettingViewModel instances for Dagger. get() pulls a PaymentRepository from its
 * provider and hands it to newInstance, which calls the constructor. create() wraps a provider,
 * and newInstance serves callers that already hold a repository.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.payment.PaymentRepository;

public final class PaymentSettingViewModel_Factory implements Factory<PaymentSettingViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentSettingViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentSettingViewModel get() {
    // Every call builds a new view model and fetches the repository from the provider again.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentSettingViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentSettingViewModel_Factory(paymentRepositoryProvider);
  }

  public static PaymentSettingViewModel newInstance(PaymentRepository paymentRepository) {
    return new PaymentSettingViewModel(paymentRepository);
  }
}
