/*
 * Declares one method that takes a MerchantCertificationPersonalFragment to inject into.
 */
package kx.feature.merchant.certification;

public interface MerchantCertificationPersonalFragment_GeneratedInjector {
  void injectMerchantCertificationPersonalFragment(
      MerchantCertificationPersonalFragment fragment);
}
