/*
 * Entry point that injects dependencies into a SearchMerchantFragment instance.
 */
package kx.feature.search.merchant;

public interface SearchMerchantFragment_GeneratedInjector {
  void injectSearchMerchantFragment(SearchMerchantFragment searchMerchantFragment);
}
