/*
 * Declares one method that takes a SimilarProductFragment and injects its dependencies into it.
 */
package kx.feature.product.similar;

public interface SimilarProductFragment_GeneratedInjector {
  void injectSimilarProductFragment(SimilarProductFragment similarProductFragment);
}
