/*
 * Declares one method that takes a MerchantCertificationBasicFragment to inject into.
 */
package kx.feature.merchant.certification;

public interface MerchantCertificationBasicFragment_GeneratedInjector {
  void injectMerchantCertificationBasicFragment(
      MerchantCertificationBasicFragment fragment);
}
