/*
 * Registers the push client with AndroidX Startup: create gets the singleton client, initializes
 * it with the application context and returns it, with no prerequisite initializers.
 */
package kx.push

import android.content.Context

import androidx.startup.Initializer

import com.hihonor.push.sdk.HonorPushClient

/**
 * honor 推送初始化
 */
class HonorInitializer : Initializer<HonorPushClient> {
    override fun create(context: Context): HonorPushClient {
        val pushClient = HonorPushClient.getInstance()
        pushClient.init(context.applicationContext, true)
        return pushClient
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
