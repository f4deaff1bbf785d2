/*
 * Provides MutableDataEventsFlow<Integer, MomentComment> straight from MomentModule with no
 * inputs, so the factory holds no state and one shared instance serves every create call.
 */
package kx.data.moment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kx.data.MutableDataEventsFlow;
import kx.model.MomentComment;

public final class MomentModule_MutableMomentCommentDataEvents$data_releaseFactory implements Factory<MutableDataEventsFlow<Integer, MomentComment>> {
  @Override
  public MutableDataEventsFlow<Integer, MomentComment> get() {
    return mutableMomentCommentDataEvents$data_release();
  }

  public static MomentModule_MutableMomentCommentDataEvents$data_releaseFactory create() {
    // InstanceHolder is initialized on first use, giving a lazily built, thread-safe singleton
    // through JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static MutableDataEventsFlow<Integer, MomentComment> mutableMomentCommentDataEvents$data_release(
      ) {
    // Each get asks the module again, and a null result throws here.
    return Preconditions.checkNotNullFromProvides(MomentModule.INSTANCE.mutableMomentCommentDataEvents$data_release());
  }

  private static final class InstanceHolder {
    private static final MomentModule_MutableMomentCommentDataEvents$data_releaseFactory INSTANCE = new MomentModule_MutableMomentCommentDataEvents$data_releaseFactory();
  }
}
