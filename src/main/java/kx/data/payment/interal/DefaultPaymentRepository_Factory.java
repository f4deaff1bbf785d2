/*
 * Builds DefaultPaymentRepository instances for Dagger from three providers: the payment API, the
 * auth-state source and the app config. get() resolves each provider once per call, in constructor
 * order, and hands the values to newInstance. Nothing is cached here, so every get() yields a new
 * repository.
 */
package kx.data.payment.interal;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;
import kx.common.AuthStateProvider;
import kx.data.payment.remote.PaymentApi;

public final class DefaultPaymentRepository_Factory implements Factory<DefaultPaymentRepository> {
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<AppConfig> appConfigProvider;

  public DefaultPaymentRepository_Factory(Provider<PaymentApi> paymentApiProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<AppConfig> appConfigProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.authStateProvider = authStateProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DefaultPaymentRepository get() {
    // Providers are resolved at call time rather than in the constructor, so dependencies are
    // requested only when a repository is actually asked for.
    return newInstance(paymentApiProvider.get(), authStateProvider.get(), appConfigProvider.get());
  }

  public static DefaultPaymentRepository_Factory create(Provider<PaymentApi> paymentApiProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<AppConfig> appConfigProvider) {
    return new DefaultPaymentRepository_Factory(paymentApiProvider, authStateProvider, appConfigProvider);
  }

  /**
   * Calls the constructor directly with ready instances, so get() and any non-provider caller
   * build the repository the same way.
   */
  public static DefaultPaymentRepository newInstance(PaymentApi paymentApi,
      AuthStateProvider authStateProvider, AppConfig appConfig) {
    return new DefaultPaymentRepository(paymentApi, authStateProvider, appConfig);
  }
}
