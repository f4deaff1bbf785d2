/*
 * Supplies DataEventsFlow<Integer, MomentComment> from the MutableDataEventsFlow<Integer,
 * MomentComment> binding via MomentModule, mirroring the moment event factory but keyed to
 * comments.
 */
package kx.data.moment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.DataEventsFlow;
import kx.data.MutableDataEventsFlow;
import kx.model.MomentComment;

public final class MomentModule_MomentDataMomentCommentEvents$data_releaseFactory implements Factory<DataEventsFlow<Integer, MomentComment>> {
  private final Provider<MutableDataEventsFlow<Integer, MomentComment>> sourceProvider;

  public MomentModule_MomentDataMomentCommentEvents$data_releaseFactory(
      Provider<MutableDataEventsFlow<Integer, MomentComment>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DataEventsFlow<Integer, MomentComment> get() {
    // Each get fetches the mutable comment source again; the flow DefaultMomentCommentRepository
    // is constructed with and the one consumers of this type see coincide only if that binding is
    // scoped.
    return momentDataMomentCommentEvents$data_release(sourceProvider.get());
  }

  public static MomentModule_MomentDataMomentCommentEvents$data_releaseFactory create(
      Provider<MutableDataEventsFlow<Integer, MomentComment>> sourceProvider) {
    return new MomentModule_MomentDataMomentCommentEvents$data_releaseFactory(sourceProvider);
  }

  public static DataEventsFlow<Integer, MomentComment> momentDataMomentCommentEvents$data_release(
      MutableDataEventsFlow<Integer, MomentComment> source) {
    // A null result from the module throws NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(MomentModule.INSTANCE.momentDataMomentCommentEvents$data_release(source));
  }
}
