/*
 * An injectable app initializer that starts the push manager, exposing an order value and a
 * suspending invoke.
 */
package kx.push

import android.content.Context

import com.heytap.msp.push.HeytapPushManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kx.common.AppInitializer

/**
 * oppo推送初始化
 */
@Singleton
internal class OppoInitializer @Inject constructor() : AppInitializer {
    override val order: Int = 4

    override suspend operator fun invoke(context: Context) {
        // Init always runs on the main dispatcher, whatever dispatcher the caller suspends on.
        withContext(Dispatchers.Main) {
            HeytapPushManager.init(context, true)
        }
    }
}
