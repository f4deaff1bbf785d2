/*
 * Declares the method that injects dependencies into a PaymentDialog.
 */
package kx.feature.order.payment;

public interface PaymentDialog_GeneratedInjector {
  void injectPaymentDialog(PaymentDialog paymentDialog);
}
