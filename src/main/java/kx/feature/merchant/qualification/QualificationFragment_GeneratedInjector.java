/*
 * Declares the single hook through which a QualificationFragment receives its injected members.
 */
package kx.feature.merchant.qualification;

public interface QualificationFragment_GeneratedInjector {
  void injectQualificationFragment(QualificationFragment qualificationFragment);
}
