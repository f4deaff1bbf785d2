/*
 * Provides singletons: the MomentApi built by ApiCreator, and two event-stream pairs, one for
 * moments and one for moment comments. In each pair the mutable flow is keyed by the entity's Int
 * id. The read-only DataEventsFlow is derived from that same injected mutable instance, so writers
 * and readers depend on different types of one source.
 */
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
    @JvmName("api\$data_release")
    internal fun api(apiCreator: ApiCreator): MomentApi {
        return apiCreator.create(MomentApi::class)
    }

    @Provides
    @Singleton
    @JvmName("mutableMomentDataEvents\$data_release")
    internal fun mutableMomentDataEvents(): MutableDataEventsFlow<Int, Moment> {
        // Moment::id is the key selector, matching the Int key type of the flow.
        return MutableDataEventsFlow(Moment::id)
    }

    @Provides
    @Singleton
    @JvmName("momentDataEvents\$data_release")
    internal fun momentDataEvents(source: MutableDataEventsFlow<Int, Moment>): DataEventsFlow<Int, Moment> {
        return source.asDataEventsFlow()
    }

    @Provides
    @Singleton
    @JvmName("mutableMomentCommentDataEvents\$data_release")
    internal fun mutableMomentCommentDataEvents(): MutableDataEventsFlow<Int, MomentComment> {
        return MutableDataEventsFlow(MomentComment::id)
    }

    @Provides
    @Singleton
    @JvmName("momentDataMomentCommentEvents\$data_release")
    internal fun momentDataMomentCommentEvents(source: MutableDataEventsFlow<Int, MomentComment>): DataEventsFlow<Int, MomentComment> {
        return source.asDataEventsFlow()
    }

}
