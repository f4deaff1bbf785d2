/*
 * A Startup initializer that hands the application to the activity manager singleton and returns
 * that same instance; it declares no dependencies on other initializers.
 */
package kx.push

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.huawei.hms.support.common.ActivityMgr

/**
 * 华为推送初始化
 */
class HuaWeiInitializer : Initializer<ActivityMgr> {
    override fun create(context: Context): ActivityMgr {
        val mgr = ActivityMgr.INST
        mgr.init(context.applicationContext as Application)
        return ActivityMgr.INST
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
