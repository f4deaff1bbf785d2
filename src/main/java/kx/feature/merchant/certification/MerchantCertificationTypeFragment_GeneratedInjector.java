/*
 * Declares one method that takes a MerchantCertificationTypeFragment to inject into.
 */
package kx.feature.merchant.certification;

public interface MerchantCertificationTypeFragment_GeneratedInjector {
  void injectMerchantCertificationTypeFragment(
      MerchantCertificationTypeFragment fragment);
}
