/*
 * Fully initializes the Umeng SDK as one of the app's ordered AppInitializers, using the
 * configured app id and channel. Afterwards it switches page tracking to manual, so pages are
 * recorded through statisticsPageView.
 */
package kx.statistics

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import javax.inject.Inject
import kx.common.AppConfig
import kx.common.AppInitializer

class UMengInitializer @Inject constructor(
    private val config: AppConfig,
) : AppInitializer {

    override val order: Int = 20

    override suspend fun invoke(context: Context) {
        UMConfigure.init(
            context,
            config.umengAppId,
            config.channel.toString(),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }

}
