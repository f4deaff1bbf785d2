@file:JvmName("UpgradeDialogKt")

package com.solveria.kxb.upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import kx.common.ReleaseChannel

/**
 * Builds a VIEW intent for the store of the given channel. Channel 9 and any unlisted value open
 * defaultUrl unchanged.
 */
internal fun buildIntent(
    context: Context,
    @ReleaseChannel channel: Int,
    defaultUrl: String
): Intent {
    return Intent("android.intent.action.VIEW")
        .apply {
            // Both builders set the same flags, so the fallback opens the same way as a store
            // link.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            val packageName = context.applicationContext.packageName
            when (channel) {

                ReleaseChannel.XIAO_MI -> {
                    data = Uri.parse("mimarket://details?id=$packageName")
                }
                ReleaseChannel.HUA_WEI -> {
                    data = Uri.parse("appmarket://details?id=$packageName")
                }
                ReleaseChannel.OPPO -> {
                    data = Uri.parse("market://details?id=$packageName")
                    // Only this branch sets a package. It is therefore the only case UpgradeDialog
                    // checks for a missing store before falling back to defaultUrl.
                    `package` = "com.heytap.market"
                }
                ReleaseChannel.VIVO -> {
                    data = Uri.parse("vivomarket://details?id=$packageName")
                }
                ReleaseChannel.YYB -> {
                    data = Uri.parse("tmast://appdetails?pname=$packageName")
                }
                ReleaseChannel.TIK_TOK -> {
                    data = Uri.parse(defaultUrl)
                }
                ReleaseChannel.WDJ -> {
                    data = Uri.parse("https://www.wandoujia.com/apps/$packageName")
                }
                else -> {
                    data = Uri.parse(defaultUrl)
                }
            }
        }
}

internal fun buildDefaultIntent(url: String): Intent {
    return Intent("android.intent.action.VIEW")
        .apply {
            data = Uri.parse(url)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
}
