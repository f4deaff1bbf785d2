/*
 * Supplies TencentLocationManager to the singleton component by calling
 * TencentLocationManager.getInstance with the application context. The binding has no scope, so
 * each request calls getInstance again.
 */
package kx.location.di

import android.content.Context
import com.tencent.map.geolocation.TencentLocationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TencentLocationModule {

    @Provides
    fun tencentLocationManager(@ApplicationContext context: Context): TencentLocationManager =
        TencentLocationManager.getInstance(context)
}
