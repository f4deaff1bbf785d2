/*
 * Supplies the mutable follow events flow from FollowModule. It needs no dependencies, so create()
 * hands out one shared factory held in a lazily initialised holder class.
 */
package kx.data.follow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kx.data.MutableDataEventsFlow;
import kx.model.Follow;

public final class FollowModule_MutableFollowDataEvents$data_releaseFactory implements Factory<MutableDataEventsFlow<Integer, Follow>> {
  @Override
  public MutableDataEventsFlow<Integer, Follow> get() {
    // Each get() calls the module again; sharing one flow across consumers needs the binding to be
    // scoped.
    return mutableFollowDataEvents$data_release();
  }

  public static FollowModule_MutableFollowDataEvents$data_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableDataEventsFlow<Integer, Follow> mutableFollowDataEvents$data_release() {
    return Preconditions.checkNotNullFromProvides(FollowModule.INSTANCE.mutableFollowDataEvents$data_release());
  }

  /**
   * The holder is initialised on the first create(), which gives a thread-safe single factory
   * through class initialisation.
   */
  private static final class InstanceHolder {
    private static final FollowModule_MutableFollowDataEvents$data_releaseFactory INSTANCE = new FollowModule_MutableFollowDataEvents$data_releaseFactory();
  }
}
