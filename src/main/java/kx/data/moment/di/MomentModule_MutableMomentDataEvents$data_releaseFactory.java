/*
 * Provides MutableDataEventsFlow<Integer, Moment> from MomentModule with no inputs; both
 * repository factories and the DataEventsFlow moment factory request this binding type.
 */
package kx.data.moment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kx.data.MutableDataEventsFlow;
import kx.model.Moment;

public final class MomentModule_MutableMomentDataEvents$data_releaseFactory implements Factory<MutableDataEventsFlow<Integer, Moment>> {
  @Override
  public MutableDataEventsFlow<Integer, Moment> get() {
    return mutableMomentDataEvents$data_release();
  }

  public static MomentModule_MutableMomentDataEvents$data_releaseFactory create() {
    // The stateless factory is shared via a lazily initialized holder class, so create never
    // allocates after the first call.
    return InstanceHolder.INSTANCE;
  }

  public static MutableDataEventsFlow<Integer, Moment> mutableMomentDataEvents$data_release() {
    return Preconditions.checkNotNullFromProvides(MomentModule.INSTANCE.mutableMomentDataEvents$data_release());
  }

  private static final class InstanceHolder {
    private static final MomentModule_MutableMomentDataEvents$data_releaseFactory INSTANCE = new MomentModule_MutableMomentDataEvents$data_releaseFactory();
  }
}
