/*
 * Supplies a PaymentApi to Dagger. It takes an ApiCreator from its provider and passes it to
 * PaymentModule.INSTANCE.paymentApi$data_release. The factory keeps no instance of its own, so
 * each get() call repeats that module call.
 */
package kx.data.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.payment.remote.PaymentApi;
import kx.network.ApiCreator;

public final class PaymentModule_PaymentApi$data_releaseFactory implements Factory<PaymentApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public PaymentModule_PaymentApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public PaymentApi get() {
    return paymentApi$data_release(apiCreatorProvider.get());
  }

  public static PaymentModule_PaymentApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new PaymentModule_PaymentApi$data_releaseFactory(apiCreatorProvider);
  }

  public static PaymentApi paymentApi$data_release(ApiCreator apiCreator) {
    // A null result from the module method fails here at once instead of reaching whoever injected
    // the PaymentApi.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.paymentApi$data_release(apiCreator));
  }
}
