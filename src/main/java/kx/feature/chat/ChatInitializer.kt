/*
 * Initializes the IM client as one of the app's AppInitializer steps and declares order 10. It
 * builds SDK options from the app key stored in the manifest meta-data and from the injected push
 * and status-bar notification configs. All SDK calls run on the main thread. Only after init does
 * it register the custom attachment parser and set up chat views, and only when IMKitUtils reports
 * the main process.
 */
package kx.feature.chat

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.utils.IMKitUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kx.common.AppInitializer
import kx.data.chat.attachment.AttachmentContainerParser
import kx.feature.chat.p2p.ChatViewExt

@Singleton
class ChatInitializer @Inject constructor(
    private val mixPushConfig: MixPushConfig,
    private val statusBarNotificationConfig: StatusBarNotificationConfig,
) : AppInitializer {

    override val order: Int = 10

    override suspend fun invoke(context: Context) {
        // The SDK calls run on Dispatchers.Main whichever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            IMKitClient.init(
                context.applicationContext,
                null,
                SDKOptions().also {
                    it.appKey = context.getImAppKey()
                    it.notifyStickTopSession = true
                    it.statusBarNotificationConfig = statusBarNotificationConfig
                    it.mixPushConfig = mixPushConfig
                },
            )

            // Custom attachment parsing and chat views are only set up in the main process
            if (IMKitUtils.isMainProcess(context)) {
                NIMClient.getService(MsgService::class.java)
                    .registerCustomAttachmentParser(AttachmentContainerParser)
                ChatViewExt.init()
            }
        }
    }
}

// Reads the IM app key from the application's manifest meta-data
fun Context.getImAppKey(): String {
    // From Android 13 (TIRAMISU) getApplicationInfo takes an ApplicationInfoFlags object, and
    // earlier versions take the int flag. Both paths ask for GET_META_DATA so metaData is filled
    // in. A missing meta-data bundle or app key throws instead of returning null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        applicationContext.packageManager.getApplicationInfo(
            applicationContext.packageName,
            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
        )
    } else {
        applicationContext.packageManager.getApplicationInfo(
            applicationContext.packageName,
            PackageManager.GET_META_DATA,
        )
    }!!.metaData.getString("com.netease.nim.appKey")!!
}
