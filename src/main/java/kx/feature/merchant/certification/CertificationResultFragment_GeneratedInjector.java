/*
 * Declares one method that takes a CertificationResultFragment to inject into.
 */
package kx.feature.merchant.certification;

public interface CertificationResultFragment_GeneratedInjector {
  void injectCertificationResultFragment(CertificationResultFragment fragment);
}
