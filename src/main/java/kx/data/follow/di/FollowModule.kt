/*
 * Dagger module that supplies singleton follow dependencies: a FollowApi built through ApiCreator,
 * and one mutable data-events flow keyed by Follow.userId.
 */
package kx.data.follow.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.data.DataEventsFlow
import kx.data.MutableDataEventsFlow
import kx.data.asDataEventsFlow
import kx.data.follow.remote.FollowApi
import kx.model.Follow
import kx.network.ApiCreator

@Module
internal object FollowModule {

    @Provides
    @Singleton
    @JvmName("followApi\$data_release")
    internal fun followApi(apiCreator: ApiCreator): FollowApi = apiCreator.create(FollowApi::class)

    @Provides
    @Singleton
    @JvmName("mutableFollowDataEvents\$data_release")
    internal fun mutableFollowDataEvents(): MutableDataEventsFlow<Int, Follow> = MutableDataEventsFlow(Follow::userId)

    /**
     * Wraps the singleton mutable flow above, so read-only subscribers see events emitted through
     * the mutable one.
     */
    @Provides
    @Singleton
    @JvmName("followDataEvents\$data_release")
    internal fun followDataEvents(source: MutableDataEventsFlow<Int, Follow>): DataEventsFlow<Int, Follow> =
            source.asDataEventsFlow()
}
