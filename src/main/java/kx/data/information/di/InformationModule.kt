/*
 * Provides the two service interfaces for information items and their comments, each created by
 * the injected ApiCreator from its interface class.
 */
package kx.data.information.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.data.information.remote.InformationApi
import kx.data.information.remote.InformationCommentApi
import kx.network.ApiCreator

@Module
object InformationModule {
    /**
     * Singleton scope means every injection point in the component shares one instance.
     */
    @Singleton
    @Provides
    @JvmName("informationApi\$data_release")
    internal fun informationApi(apiCreator: ApiCreator): InformationApi {
        return apiCreator.create(InformationApi::class)
    }

    @Singleton
    @Provides
    @JvmName("commentApi\$data_release")
    internal fun commentApi(apiCreator: ApiCreator): InformationCommentApi {
        return apiCreator.create(InformationCommentApi::class)
    }
}
