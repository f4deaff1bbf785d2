/*
 * Runs at app startup through androidx.startup and does only Umeng's pre-init. It reads the app id
 * and channel from Hilt's AppConfig, the same values UMengInitializer later passes to the full
 * init.
 */
package kx.statistics

import android.content.Context
import androidx.startup.Initializer
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.EntryPointAccessors

/**
 * 预初始化阶段仅调用preInit方法
 * 配合[UMengInitializer]使用
 * */

class UMengPreInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // 通过EntryPoint获取AppConfig
        val entryPoint = EntryPointAccessors.fromApplication(
            context = context.applicationContext,
            entryPoint = UMengInitializerEntryPoint::class.java
        )
        val config = entryPoint.appConfig()
        UMConfigure.preInit(context, config.umengAppId, config.channel.toString())
    }

    /**
     * No other startup initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
