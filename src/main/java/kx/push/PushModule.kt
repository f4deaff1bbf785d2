/*
 * A Dagger module supplying two singleton push settings: the mixed push config with per-vendor app
 * ids, keys and certificate names, and the status bar notification LED config.
 */
package kx.push

import android.graphics.Color

import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.mixpush.MixPushConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object PushModule {

    @Provides
    @Singleton
    fun mixPushConfig(): MixPushConfig {
        // apply sets the fields on a new config and returns it, and @Singleton makes every
        // injection share that one instance.
        return MixPushConfig().apply {
            xmAppId = "YOUR_XM_APP_ID"
            xmAppKey = "YOUR_XM_APP_KEY"
            xmCertificateName = "xmpush"
            oppoAppId = "YOUR_OPPO_APP_ID"
            oppoAppKey = "YOUR_OPPO_APP_KEY"
            oppoAppSercet = "YOUR_OPPO_APP_SECRET"
            oppoCertificateName = "oppopush"
            vivoCertificateName = "vivopush"
            hwAppId = "YOUR_HW_APP_ID"
            hwCertificateName = "hwpush"
            honorCertificateName = "honorpush"
        }
    }

    @Provides
    @Singleton
    fun statusBarNotificationConfig(): StatusBarNotificationConfig {
        return StatusBarNotificationConfig().apply {
            // The LED blinks green, on for 1000 ms and then off for 1500 ms.
            ledARGB = Color.GREEN
            ledOnMs = 1000
            ledOffMs = 1500
        }
    }
}
