/*
 * Declares the one method Hilt calls to inject dependencies into ProductPickerFragment.
 */
package kx.feature.moment.products;

/**
 * 商品选择 Fragment 注入接口。
 */
public interface ProductPickerFragment_GeneratedInjector {
  void injectProductPickerFragment(ProductPickerFragment productPickerFragment);
}
