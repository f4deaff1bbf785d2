/*
 * Supplies the Route returned by UserProfileRoteModule.INSTANCE.fillUserProfile() as a Dagger
 * factory. Both get() and the static fillUserProfile() delegate to the module, and create() hands
 * out one shared factory kept in a holder class.
 */
package kx.feature.mine.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kx.route.Route;

public final class UserProfileRoteModule_FillUserProfileFactory implements Factory<Route> {
  @Override
  public Route get() {
    return fillUserProfile();
  }

  public static UserProfileRoteModule_FillUserProfileFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Route fillUserProfile() {
    // checkNotNullFromProvides throws if the module returns null, so a null Route never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(UserProfileRoteModule.INSTANCE.fillUserProfile());
  }

  /**
   * The holder class is loaded on first use of create(), which creates the single instance lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final UserProfileRoteModule_FillUserProfileFactory INSTANCE = new UserProfileRoteModule_FillUserProfileFactory();
  }
}
