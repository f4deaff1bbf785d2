/*
 * Fills the kxLocation field of an EditUserAddressFragment. injectMembers pulls one value from the
 * stored Provider on each call and hands it to the static injectKxLocation, which writes the
 * field.
 */
package kx.feature.mine.address.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.location.KXLocation;

public final class EditUserAddressFragment_MembersInjector implements MembersInjector<EditUserAddressFragment> {
  private final Provider<KXLocation> kxLocationProvider;

  public EditUserAddressFragment_MembersInjector(Provider<KXLocation> kxLocationProvider) {
    this.kxLocationProvider = kxLocationProvider;
  }

  public static MembersInjector<EditUserAddressFragment> create(
      Provider<KXLocation> kxLocationProvider) {
    return new EditUserAddressFragment_MembersInjector(kxLocationProvider);
  }

  @Override
  public void injectMembers(EditUserAddressFragment instance) {
    injectKxLocation(instance, kxLocationProvider.get());
  }

  /**
   * Assigns straight onto the instance, so kxLocation on the fragment must not be private and must
   * be reachable from this package.
   */
  public static void injectKxLocation(EditUserAddressFragment instance, KXLocation kxLocation) {
    instance.kxLocation = kxLocation;
  }
}
