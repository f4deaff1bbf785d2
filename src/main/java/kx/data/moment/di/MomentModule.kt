package kx.data.moment.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.data.DataEventsFlow
import kx.data.MutableDataEventsFlow
import kx.data.asDataEventsFlow
import kx.data.moment.remote.MomentApi
import kx.model.Moment
import kx.model.MomentComment
import kx.network.ApiCreator

@Module
internal object MomentModule {

    @Provides
    @Singleton
    internal fun api(apiCreator: ApiCreator): MomentApi {
        return apiCreator.create(MomentApi::class)
    }

    @Provides
    @Singleton
    internal fun mutableMomentDataEvents(): MutableDataEventsFlow<Int, Moment> {
        // Events are keyed by Moment::id, so each event is tied to one moment.
        return MutableDataEventsFlow(Moment::id)
    }

    /**
     * Wraps the same singleton source as a read-only view. Producers inject the mutable type and
     * observers inject this one.
     */
    @Provides
    @Singleton
    internal fun momentDataEvents(source: MutableDataEventsFlow<Int, Moment>): DataEventsFlow<Int, Moment> {
        return source.asDataEventsFlow()
    }

    @Provides
    @Singleton
    internal fun mutableMomentCommentDataEvents(): MutableDataEventsFlow<Int, MomentComment> {
        // Comment events are keyed by MomentComment::id, separate from the moment events.
        return MutableDataEventsFlow(MomentComment::id)
    }

    @Provides
    @Singleton
    internal fun momentDataMomentCommentEvents(source: MutableDataEventsFlow<Int, MomentComment>): DataEventsFlow<Int, MomentComment> {
        return source.asDataEventsFlow()
    }

}
