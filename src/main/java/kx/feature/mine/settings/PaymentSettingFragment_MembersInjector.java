/*
 * Sets the adapter field of a PaymentSettingFragment from a held provider. Dagger calls
 * injectMembers on a fragment it did not construct; injectAdapter also lets a caller supply an
 * adapter directly.
 */
package kx.feature.mine.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSettingFragment_MembersInjector implements MembersInjector<PaymentSettingFragment> {
  private final Provider<PaymentMethodStateAdapter> adapterProvider;

  public PaymentSettingFragment_MembersInjector(Provider<PaymentMethodStateAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaymentSettingFragment> create(
      Provider<PaymentMethodStateAdapter> adapterProvider) {
    return new PaymentSettingFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PaymentSettingFragment instance) {
    // Each call asks the provider again, so whether fragments share one adapter is decided by the
    // provider, not here.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PaymentSettingFragment instance,
      PaymentMethodStateAdapter adapter) {
    // This assigns the field directly, so the field cannot be private.
    instance.adapter = adapter;
  }
}
