/*
 * Exposes follow events as the DataEventsFlow type. get() takes the MutableDataEventsFlow from its
 * provider and hands it to FollowModule, which returns the DataEventsFlow to bind; a null result
 * throws.
 */
package kx.data.follow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.DataEventsFlow;
import kx.data.MutableDataEventsFlow;
import kx.model.Follow;

public final class FollowModule_FollowDataEvents$data_releaseFactory implements Factory<DataEventsFlow<Integer, Follow>> {
  /**
   * Source of the mutable flow. Whether readers of this binding observe the same flow that writers
   * emit into depends on how that binding is scoped.
   */
  private final Provider<MutableDataEventsFlow<Integer, Follow>> sourceProvider;

  public FollowModule_FollowDataEvents$data_releaseFactory(
      Provider<MutableDataEventsFlow<Integer, Follow>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DataEventsFlow<Integer, Follow> get() {
    // Resolves the source on each call and runs it through the module's provider method, with the
    // null check in followDataEvents$data_release.
    return followDataEvents$data_release(sourceProvider.get());
  }

  public static FollowModule_FollowDataEvents$data_releaseFactory create(
      Provider<MutableDataEventsFlow<Integer, Follow>> sourceProvider) {
    return new FollowModule_FollowDataEvents$data_releaseFactory(sourceProvider);
  }

  public static DataEventsFlow<Integer, Follow> followDataEvents$data_release(MutableDataEventsFlow<Integer, Follow> source) {
    return Preconditions.checkNotNullFromProvides(FollowModule.INSTANCE.followDataEvents$data_release(source));
  }
}
