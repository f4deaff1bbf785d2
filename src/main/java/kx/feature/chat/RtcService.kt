/*
 * Sets up the CallKit call UI for this customer once app setup is done and the chat repository
 * reports a logged-in state. start switches to Dispatchers.Default, waits for the initializer and
 * reads the IM app key. It then handles each true login emission: the first one builds options and
 * initializes CallKit, and later ones only update the account id. collectLatest cancels unfinished
 * handling when a newer emission arrives.
 */
package kx.feature.chat

import android.content.Context
import androidx.annotation.DrawableRes
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import kx.data.chat.ChatRepository
import kx.data.system.InitializerProvider

internal class RtcService(
    internal val customerId: Int,
    @DrawableRes val logo: Int,
    private val chatRepository: ChatRepository,
    private val initializerProvider: InitializerProvider,
) {
    /**
     * Returns only when the login stream completes, so it holds its coroutine for as long as the
     * stream runs.
     */
    suspend fun start(context: Context) = withContext(Dispatchers.Default) {
        initializerProvider.awaitInitDone()
        val imAppKey = context.getImAppKey()
        chatRepository.loginStateStream()
            .filter { it }
            .collectLatest {
                // If CallKit is already initialized, re-login only sets the current account, so
                // init is not run again.
                if (CallKitUI.init) {
                    CallKitUI.setCurrentUserAccId(customerId.toString())
                } else {
                    val options = CallKitUIOptions.Builder()
                        .rtcAppKey(imAppKey)
                        .currentUserAccId(customerId.toString())
                        .timeOutMillisecond(30_000L)
                        .notificationConfigFetcher {
                            // Call notifications use the logo passed to this service.
                            CallKitNotificationConfig(logo)
                        }
                        .resumeBGInvitation(true)
                        .rtcSdkOption(NERtcOption())
                        .rtcInitScope(true) //音视频频道与IM频道Login状态是否关联
                        .build()
                    // CallKit init runs on the main thread, away from the Default dispatcher this
                    // method runs on.
                    withContext(Dispatchers.Main) {
                        CallKitUI.init(context.applicationContext, options)
                    }
                }
            }
    }
}
