package kx.location.di

import android.content.Context
import com.tencent.map.geolocation.TencentLocationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kx.common.JsonMapper
import kx.location.DefaultKXLocation
import kx.location.KXLocation

/**
 * One KXLocation for the app: it holds the stream the Tencent callbacks feed and the cached last
 * location.
 */
@Module
@InstallIn(SingletonComponent::class)
object KXLocationModule {

    @Provides
    @Singleton
    fun kxLocation(
        @ApplicationContext context: Context,
        tencentLocationManager: TencentLocationManager,
        jsonMapper: JsonMapper,
    ): KXLocation = DefaultKXLocation(context, tencentLocationManager, jsonMapper)
}
