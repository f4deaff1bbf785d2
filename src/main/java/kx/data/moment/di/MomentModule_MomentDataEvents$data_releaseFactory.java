/*
 * Supplies DataEventsFlow<Integer, Moment> by taking the MutableDataEventsFlow<Integer, Moment>
 * binding and passing it through MomentModule, so consumers of the DataEventsFlow type draw on
 * whatever source the mutable binding yields.
 */
package kx.data.moment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.DataEventsFlow;
import kx.data.MutableDataEventsFlow;
import kx.model.Moment;

public final class MomentModule_MomentDataEvents$data_releaseFactory implements Factory<DataEventsFlow<Integer, Moment>> {
  private final Provider<MutableDataEventsFlow<Integer, Moment>> sourceProvider;

  public MomentModule_MomentDataEvents$data_releaseFactory(
      Provider<MutableDataEventsFlow<Integer, Moment>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DataEventsFlow<Integer, Moment> get() {
    // The source is fetched on each get; consumers of this type and the repositories given the
    // mutable flow see one shared object only when the mutable binding is scoped, since this
    // factory keeps no reference.
    return momentDataEvents$data_release(sourceProvider.get());
  }

  public static MomentModule_MomentDataEvents$data_releaseFactory create(
      Provider<MutableDataEventsFlow<Integer, Moment>> sourceProvider) {
    return new MomentModule_MomentDataEvents$data_releaseFactory(sourceProvider);
  }

  public static DataEventsFlow<Integer, Moment> momentDataEvents$data_release(
      MutableDataEventsFlow<Integer, Moment> source) {
    return Preconditions.checkNotNullFromProvides(MomentModule.INSTANCE.momentDataEvents$data_release(source));
  }
}
