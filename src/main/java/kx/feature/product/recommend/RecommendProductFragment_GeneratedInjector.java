/*
 * Declares one method that takes a RecommendProductFragment and injects its dependencies into it.
 */
package kx.feature.product.recommend;

public interface RecommendProductFragment_GeneratedInjector {
  void injectRecommendProductFragment(RecommendProductFragment recommendProductFragment);
}
