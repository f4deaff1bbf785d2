/*
 * Declares one method that takes a MerchantCertificationCorporateFragment to inject into.
 */
package kx.feature.merchant.certification;

public interface MerchantCertificationCorporateFragment_GeneratedInjector {
  void injectMerchantCertificationCorporateFragment(
      MerchantCertificationCorporateFragment fragment);
}
