/*
 * Declares the single method that sets injected fields on a UserAddressesFragment.
 */
package kx.feature.mine.address.list;

public interface UserAddressesFragment_GeneratedInjector {
  void injectUserAddressesFragment(UserAddressesFragment userAddressesFragment);
}
