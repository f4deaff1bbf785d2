/*
 * Declares the one method a Dagger component implements to inject a PaymentSettingFragment.
 */
package kx.feature.mine.settings;

// 支付设置Fragment
public interface PaymentSettingFragment_GeneratedInjector {
  void injectPaymentSettingFragment(PaymentSettingFragment paymentSettingFragment);
}
