/*
 * Declares the single method that sets injected fields on an EditUserAddressFragment.
 */
package kx.feature.mine.address.edit;

public interface EditUserAddressFragment_GeneratedInjector {
  void injectEditUserAddressFragment(EditUserAddressFragment editUserAddressFragment);
}
